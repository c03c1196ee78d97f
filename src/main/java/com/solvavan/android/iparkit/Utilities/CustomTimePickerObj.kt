/*
 * Holds helpers for the picker screens: a two-year list of day strings, filling a bound picker
 * layout from a start date-time, reading the choice back as a zoned date-time, half-hour setup for
 * a platform TimePicker dialog, and start/end validation. The strings from getDatesFromCalender
 * are the shared key, because pickers show trimmed forms of them, find the start day by matching
 * formatted text and map the chosen index back into the array. initDatePickerFor fills the same
 * widgets as the CustomDatePicker constructor but attaches no listeners, so callers read the
 * result with getSelectedDate.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TimePicker
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object CustomTimePickerObj {

    private val dayMonthDateFormatter = CompatDateTimeFormatter.ofPattern("EEE, MMM dd yy")

    // Restricts the time picker's minute spinner to half-hour steps
    private fun setExpressInterval(custTimePicker: TimePicker) {
        val parkingMinuteUnit = Resources.getSystem().getIdentifier("minute", "id", "android")
        val mPicker = custTimePicker.findViewById<View>(parkingMinuteUnit) as NumberPicker
        mPicker.apply {
            minValue = 0
            maxValue = 1
            setOnValueChangedListener(null)
            displayedValues = arrayOf("00", "30")
        }
    }

    /**
     * Returns today plus the next 730 days, 731 entries in all; Locale.US keeps day and month
     * names in English on every device.
     */
    fun getDatesFromCalender(): Array<String> {
        val calendar = Calendar.getInstance()
        val list = ArrayList<String>()
        val dateformat2: DateFormat = SimpleDateFormat("EEE, MMM dd y", Locale.US)
        list.add(dateformat2.format(calendar.time))
        val n = 365 * 2
        for (i in 0 until n) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            list.add(dateformat2.format(calendar.time))
        }
        return list.toTypedArray()
    }

    fun getSelectedDate(picker: CustomTimePickerNewBinding, dates: Array<String>, tz: String): CompatZonedDateTime {
        val day = picker.dayPicker2.value
        val hour = picker.hourPicker.value
        val minute = if (picker.minutePicker.value == 0) 0 else 30

        // Parses the whole entry, weekday included, with dayMonthDateFormatter and puts the chosen
        // time in `tz`.
        return CompatDate.parse(dates[day], dayMonthDateFormatter).atTime(hour, minute).atZone(tz)
    }

    fun initDatePickerFor(
        datePicker: CustomTimePickerNewBinding,
        startDate: CompatLocalDateTime,
        zone: String,
        dates: Array<String>) {
        val timeZone = TimeZone.getDefault()
        val venueTimeZoneID = timeZone.id
        // Reads the start value in the device's default zone and re-expresses the same instant in
        // `zone` before selecting picker entries.
        val tzdate = startDate.atZone(venueTimeZoneID).withZoneSameInstant(zone)

        //Day Picker
        val picker = datePicker.dayPicker2
        // Drops old labels before changing the range, so maxValue is never checked against a
        // shorter earlier label array.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = dates.size - 1
        picker.displayedValues = dates.map {
            it.substring(0, it.length - 2)
        }.toTypedArray()
        picker.wrapSelectorWheel = false
        picker.value = dates.indexOf(tzdate.format(dayMonthDateFormatter))

        val hourPicker = datePicker.hourPicker
        val minutePicker = datePicker.minutePicker
        val ampmPicker = datePicker.ampmPicker
        val minute = tzdate.getMinute()

        datePicker.timePicker.visibility = GONE
        datePicker.hourPicker.visibility = VISIBLE
        datePicker.minutePicker.visibility = VISIBLE
        datePicker.ampmPicker.visibility = VISIBLE
        datePicker.hourMinuteDivider.visibility = VISIBLE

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
        // Index 0 shows "12", 1–12 show "1"–"12" and 13–23 show "1"–"11", so value 15 shows "3"
        // next to PM.
        val hourLabels = data + subList
        // Label for 13:00 differs from the 1 AM label so both entries stay distinct
        hourLabels[13] = "1\r"
        hourPicker.displayedValues = hourLabels as Array<String>
        hourPicker.wrapSelectorWheel = false
        hourPicker.value = tzdate.getHour()

        minutePicker.wrapSelectorWheel = false
        minutePicker.minValue = 0
        minutePicker.maxValue = 1
        minutePicker.displayedValues = arrayOf("00", "30")
        // Only a minute of exactly 30 selects "30"; every other minute, such as 45, shows "00".
        if (minute == 30) {
            minutePicker.value = 1
        } else {
            minutePicker.value = 0
        }

        ampmPicker.minValue = 0
        ampmPicker.maxValue = 1
        ampmPicker.wrapSelectorWheel = false
        ampmPicker.displayedValues = arrayOf("AM", "PM")
        if (tzdate.getHour() >= 12) {
            ampmPicker.value = 1
        } else {
            ampmPicker.value = 0
        }
    }

    /**
     * Shows the dialog, then sets the TimePicker to the calendar's hour and minute and selects
     * that day in the day picker.
     */
    fun setUpTimePicker(pickerDate: Calendar, dialog: Dialog, days: Array<String>) {
        val hour = pickerDate[Calendar.HOUR_OF_DAY]
        val minutes = pickerDate[Calendar.MINUTE]

        dialog.show()

        val dataView = dialog.findViewById<FrameLayout>(R.id.datatimepicker)
        val timePicks = dataView.findViewById<TimePicker>(R.id.time_picker)
        val day_picker = dataView.findViewById<NumberPicker>(R.id.day_picker)

        timePicks.setHour(hour)
        timePicks.setMinute(minutes)
        setExpressInterval(timePicks)

        //displayed values of day picker
        val dateFormat = SimpleDateFormat("EEE, MMM dd y", Locale.US)
        val formattedData = dateFormat.format(pickerDate.time)
        val dateIndex = days.indexOf(formattedData)


        day_picker.minValue = 0
        day_picker.maxValue = days.size - 1
        day_picker.displayedValues = days.map {
            // These labels drop the last five characters, unlike the two dropped by the bound
            // pickers.
            it.substring(0,it.length-5)
        }.toTypedArray()
        day_picker.wrapSelectorWheel = false
        day_picker.value = dateIndex

    }

    /**
     * Returns the first failing rule's message, or an empty string when the pair is acceptable.
     */
    fun validateDate(
        startDT: ZonedDateTime,
        endDT: ZonedDateTime,
        allowEndBeforeStart: Boolean,
        allowStartBeforeNow: Boolean = false
    ): String {
        val now = ZonedDateTime.now()
        // Rounds down to the half hour and drops seconds; 10:47:15, for example, becomes 10:30.
        val currentTime =
            now.withMinute(if (now.minute >= 30) 30 else 0).truncatedTo(ChronoUnit.MINUTES)
        val bStartDT =
            startDT.withMinute(if (startDT.minute >= 30) 30 else 0).truncatedTo(ChronoUnit.MINUTES)
        val bEndDT =
            endDT.withMinute(if (endDT.minute >= 30) 30 else 0).truncatedTo(ChronoUnit.MINUTES)

        return when {
            bStartDT.isBefore(currentTime) && !allowStartBeforeNow -> "Start time cannot be less than current time"
            // An end before now is rejected whatever the flags are.
            bEndDT.isBefore(currentTime) -> "End time cannot be less than current time"
            bEndDT.isBefore(bStartDT) && !allowEndBeforeStart -> "End time must cannot be before start time"
            // Equal rounded times fail even when allowEndBeforeStart is true; a start of 10:10 and
            // end of 10:20 both round to 10:00.
            bEndDT.isEqual(bStartDT) -> "Start time cannot be the same as the end time"
            else -> ""
        }
    }
}
