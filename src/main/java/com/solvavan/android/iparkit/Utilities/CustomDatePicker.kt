/*
 * Drives a bound layout's day, hour, half-hour and AM/PM NumberPickers so the user can pick a
 * date-time in a given zone, and reports each change. The constructor moves the starting value
 * into `zone`, selects the matching entries and then wires the listeners. Every listener rebuilds
 * the selection with getSelectedDate and hands it, with this picker's PickerOptions, to the
 * listener from setListener. The hour and AM/PM pickers also keep each other in step.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import com.solvavan.android.iparkit.databinding.CustomTimePickerDialogBinding
import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Each `dates` entry needs a two-character tail that the day labels drop, and its text after ", "
 * must parse as "MMM dd yy".
 */
class CustomDatePicker(
    private val datePicker: CustomTimePickerNewBinding,
    val date: CompatLocalDateTime,
    val zone: String,
    val dates: Array<String>,
    private val id: PickerOptions
) {
    /**
     * Stays null until setListener is called, so earlier changes move the pickers but are not
     * reported.
     */
    private var listener: CustomDatePickerListener? = null
    private val dayMonthDateFormatter = CompatDateTimeFormatter.ofPattern("EEE, MMM dd yy")

    init {
        datePicker.timePicker.visibility = GONE
        datePicker.hourPicker.visibility = VISIBLE
        datePicker.hourMinuteDivider.visibility = VISIBLE
        datePicker.minutePicker.visibility = VISIBLE
        datePicker.ampmPicker.visibility = VISIBLE

        val timeZone = TimeZone.getDefault()
        val venueTimeZoneID = timeZone.id
        // The start value is read as wall-clock time in the device's default zone and moved to the
        // same instant in `zone`, so the pickers show time in `zone`.
        val tzDate = date.atZone(venueTimeZoneID).withZoneSameInstant(zone)

        //Day Picker
        val picker = datePicker.dayPicker2
        // Clears old labels before the range changes, so the new maxValue is never checked against
        // a shorter label array.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = dates.size - 1
        // Each label is its entry minus the last two characters.
        picker.displayedValues = dates.map {
            it.substring(0, it.length - 2)
        }.toTypedArray()
        picker.wrapSelectorWheel = false
        // Selects the entry whose text equals the start day formatted with dayMonthDateFormatter;
        // with no match, indexOf yields -1.
        picker.value = dates.indexOf(tzDate.format(dayMonthDateFormatter))

        val hourPicker = datePicker.hourPicker
        val minutePicker = datePicker.minutePicker
        val ampmPicker = datePicker.ampmPicker
        val minute = tzDate.getMinute()

        datePicker.timePicker.visibility = GONE
        datePicker.hourPicker.visibility = VISIBLE
        datePicker.minutePicker.visibility = VISIBLE
        datePicker.ampmPicker.visibility = VISIBLE
        datePicker.hourMinuteDivider.visibility = VISIBLE

        // The hour picker holds 0–23 directly, so its value is the 24-hour hour that
        // getSelectedDate reads; the AM/PM picker only mirrors it.
        hourPicker.minValue = 0
        hourPicker.maxValue = 23

        //Set initial time
        val data = arrayOfNulls<String>(13)
        for (i in data.indices) {
            data[i] = i.toString()
        }
        data[0] = "12"
        val subList = arrayOfNulls<String>(11)
        for (j in subList.indices) {
            subList[j] = (j + 1).toString()
        }
        // This gives 24 labels: index 0 shows "12", 1–12 show "1"–"12" and 13–23 show "1"–"11";
        // value 15, for example, shows "3" beside PM.
        val hourLabels = data + subList
        // Label for 13:00 differs from the 1 AM label so both entries stay distinct
        hourLabels[13] = "1\r"
        hourPicker.displayedValues = hourLabels as Array<String>
        hourPicker.wrapSelectorWheel = false
        hourPicker.value = tzDate.getHour()

        minutePicker.wrapSelectorWheel = false
        minutePicker.minValue = 0
        minutePicker.maxValue = 1
        minutePicker.displayedValues = arrayOf("00", "30")
        // Minutes 30–59 select "30" and 0–29 select "00", so 10:47 shows as 10:30.
        if (minute >= 30) {
            minutePicker.value = 1
        } else {
            minutePicker.value = 0
        }

        ampmPicker.minValue = 0
        ampmPicker.maxValue = 1
        ampmPicker.wrapSelectorWheel = false
        ampmPicker.displayedValues = arrayOf("AM", "PM")
        if (tzDate.getHour() >= 12) {
            ampmPicker.value = 1
        } else {
            ampmPicker.value = 0
        }

        setTimeListeners()
    }
    /**
     * Builds the chosen wall-clock time in `zone` from the three picker indexes; the AM/PM picker
     * is not read because the hour is already 0–23.
     */
    private fun getSelectedDate(): CompatZonedDateTime {

        val day = datePicker.dayPicker2.value
        val hour = datePicker.hourPicker.value
        val minute = if (datePicker.minutePicker.value == 0) 0 else 30

        val formatter = CompatDateTimeFormatter(DateTimeFormatter.ofPattern("MMM dd yy"))
        // Drops the weekday and ", " from the day entry, so only "MMM dd yy" is parsed.
        return CompatDate.parse(dates[day].substringAfter(", ").trim(), formatter).atTime(hour,minute).atZone(zone)
    }

    private fun setTimeListeners() {
        val days = datePicker.dayPicker2
        val hours = datePicker.hourPicker
        val minute = datePicker.minutePicker
        val meridien = datePicker.ampmPicker

        // NumberPicker.setValue does not call these listeners, so the hour and AM/PM pickers can
        // set each other without a loop.
        minute.setOnValueChangedListener(::notifyMinuteChanged)
        hours.setOnValueChangedListener { picker,oldVal,newVal -> onHourChanged(picker, this, meridien, oldVal, newVal) }
        meridien.setOnValueChangedListener { picker, oldVal, newVal -> onAmPmChanged(picker, this, hours, oldVal, newVal) }
        days.setOnValueChangedListener(::notifyDayChanged)
    }

    private fun notifyMinuteChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val selectedDate = getSelectedDate()
        listener?.onNewDate(selectedDate, id)
    }

    private fun notifyDayChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val selectedDate = getSelectedDate()
        listener?.onNewDate(selectedDate, id)
    }

    fun setListener(customListener: CustomDatePickerListener) {
        listener = customListener
    }

    companion object {
        private fun onHourChanged(picker: NumberPicker,
                          customDatePicker: CustomDatePicker,
                          otherPicker: NumberPicker, oldVal: Int, newVal: Int) {
            // The listener is notified first, then AM/PM is synced; scrolling from 11 to 12, for
            // example, flips it to PM.
            val selectedDate = customDatePicker.getSelectedDate()
            customDatePicker.listener?.onNewDate(selectedDate, customDatePicker.id)
            val time = selectedDate.getHour()
            if (time >= 12) {
                otherPicker.value = 1
            } else {
                otherPicker.value = 0
            }
        }
        private fun onAmPmChanged(picker: NumberPicker,
                          customDatePicker: CustomDatePicker,
                          otherPicker: NumberPicker,
                          oldVal: Int,
                          newVal: Int) {
            // Shifts the hour by 12 so it matches the new half of the day; for example, 15 with AM
            // chosen becomes 3.
            if (newVal == 0) {
                otherPicker.value = otherPicker.value - 12
            } else {
                otherPicker.value = otherPicker.value + 12
            }
            val selectedDate = customDatePicker.getSelectedDate()
            customDatePicker.listener?.onNewDate(selectedDate, customDatePicker.id)
        }

        /**
         * Shows a bound layout in a title-less dialog with a transparent background, stretched to
         * full width by copying the window attributes and replacing only the width.
         */
        fun showDialog(ctx: Context, binding: CustomTimePickerDialogBinding) = Dialog(ctx).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            WindowManager.LayoutParams().also {
                it.copyFrom(window?.attributes)
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes = it
            }
        }
    }

    /**
     * Sent back in onNewDate so a single listener can tell the start picker from the end picker.
     */
    enum class PickerOptions {
        START_PICKER,
        END_PICKER
    }

    interface CustomDatePickerListener {
        fun onNewDate(date: CompatZonedDateTime, id: PickerOptions)
    }
}
