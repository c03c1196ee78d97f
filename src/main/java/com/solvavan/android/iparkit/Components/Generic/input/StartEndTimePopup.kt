/*
 * Shows a dialog for picking either an arrival or an exit date and time, then reports the choice
 * through callbacks. The dialog inflates a view-binding layout and hands its picker include to
 * CustomDatePicker. The picker's listener writes each picked value into remembered start and end
 * state. On confirm, CustomTimePickerObj.validateDate checks the pair, and any non-empty message
 * is shown as a toast while the dialog stays open. Otherwise an end that comes before the start is
 * moved to the start plus thirty minutes, the edited time is passed on, and the dialog is
 * dismissed.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatDateUtils
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.CustomDatePicker
import com.solvavan.android.iparkit.Utilities.CustomTimePickerObj
import com.solvavan.android.iparkit.databinding.CustomTimePickerDialogBinding
import java.time.ZonedDateTime

@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@Composable
fun StartEndTimePopup(
    startTime: ZonedDateTime,
    endTime: ZonedDateTime,
    tz: String,
    isArrival: Boolean,
    onDismiss: () -> Unit,
    onNewStartTime: (ZonedDateTime) -> Unit,
    onNewEndTime: (ZonedDateTime) -> Unit
) {
    // These are seeded once from the parameters, so later changes to startTime or endTime do not
    // reset them while the dialog stays in the composition.
    var selectedStart by remember { mutableStateOf(startTime) }
    var selectedEnd by remember { mutableStateOf(endTime) }

    // This is remembered without keys, so the same listener instance is attached on every binding
    // update. The id sent by the picker decides which of the two state values it overwrites.
    val listener = remember {
        object : CustomDatePicker.CustomDatePickerListener {
            override fun onNewDate(date: CompatZonedDateTime, id: CustomDatePicker.PickerOptions) {
                when (id) {
                    CustomDatePicker.PickerOptions.START_PICKER -> {
                        selectedStart = date.toZonedDateObject()
                    }

                    CustomDatePicker.PickerOptions.END_PICKER -> {
                        selectedEnd = date.toZonedDateObject()
                    }
                }
            }
        }
    }

    Dialog(onDismissRequest = { onDismiss() }) {
        val context = LocalContext.current
        AndroidViewBinding(
            CustomTimePickerDialogBinding::inflate,
        ) {
            setTime.text = if (isArrival) "Arrival Time" else "Exit Time"
            val timePickerInclude = timePickerInclude2
            // The picker opens on the incoming parameter rather than the selected state, so its
            // first shown time follows the caller's value.
            val baseTime = if (isArrival) startTime else endTime
            val localTimePickedInfo =
                CompatZonedDateTime(baseTime).toLocalTime()
            val nextTwoSelectableDaysInString = getDatesFromCalender()

            val datePickerOptions =
                if (isArrival) CustomDatePicker.PickerOptions.START_PICKER else CustomDatePicker.PickerOptions.END_PICKER

            val datePicker = CustomDatePicker(
                timePickerInclude,
                localTimePickedInfo,
                tz,
                nextTwoSelectableDaysInString,
                datePickerOptions
            )
            datePicker.setListener(listener)

            cancelBtn.setOnClickListener { onDismiss() }
            timeOkBtn.setOnClickListener {
                val validationError =
                    CustomTimePickerObj.validateDate(selectedStart, selectedEnd, true, false)
                // An empty string from validateDate means the pair passed. Anything else is the
                // message to show.
                if (validationError != "") {
                    Toast.makeText(context, validationError, Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }

                // Push the end time past the start time when they are out of order
                if (selectedStart.isAfter(selectedEnd)) {
                    // For example, a start of 10:00 with an end of 9:40 reports an end of 10:30.
                    val adjustedEnd = selectedStart.plusMinutes(30)
                    onNewEndTime(adjustedEnd)
                }

                if (isArrival) {
                    onNewStartTime(selectedStart)
                } else if (!selectedStart.isAfter(selectedEnd)) {
                    onNewEndTime(selectedEnd)
                }

                onDismiss()
            }
        }
    }
}

// Formatted dates offered by the date picker
private fun getDatesFromCalender(): Array<String> {
    // Asks CompatDateUtils.generateDates for a count of 2, formatted as weekday, month, day and
    // two-digit year. The result becomes the choices given to CustomDatePicker.
    return CompatDateUtils.generateDates(2,CompatDateTimeFormatter.ofPattern("EEE, MMM dd yy")).toTypedArray()
}
