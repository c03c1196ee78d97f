/*
 * Forwards NumberPicker value changes to EditReservationActivity's start-date or end-date scroll
 * handler. It passes along the activity, labels and calendar reference captured at construction,
 * together with the picker and its old and new values.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.NumberPicker
import kotlin.jvm.internal.Ref

class ReservationPickerDispatcher(
    private val activity: EditReservationActivity,
    private val labels: Array<String?>,
    private val calendarRef: Ref.ObjectRef<java.util.Calendar>,
    private val target: Int
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(selectedPicker: NumberPicker, oldVal: Int, newVal: Int) {
        // Only target 0 reaches onStartDateScrolled; every other value goes to onEndDateScrolled.
        when (target) {
            START_DATE -> EditReservationActivity.onStartDateScrolled(
                activity,
                labels,
                calendarRef,
                selectedPicker,
                oldVal,
                newVal
            )
            else -> EditReservationActivity.onEndDateScrolled(
                activity,
                labels,
                calendarRef,
                selectedPicker,
                oldVal,
                newVal
            )
        }
    }

    private companion object {
        const val START_DATE = 0
    }
}
