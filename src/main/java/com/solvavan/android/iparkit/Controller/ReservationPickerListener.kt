/*
 * Forwards NumberPicker value changes either to EditReservationActivity's start or end picker
 * handler or to GaragePayReservation.onDatePicked, depending on a target code. The activity
 * constructor accepts any target. The Ref constructor always sets target 2, so it is routed to
 * GaragePayReservation.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.NumberPicker
import kotlin.jvm.internal.Ref

class ReservationPickerListener private constructor(
    private val target: Int,
    private val owner: Any,
    private val values: Array<String>
) : NumberPicker.OnValueChangeListener {

    constructor(activity: EditReservationActivity, values: Array<String>, target: Int) :
        this(target, activity, values)

    constructor(values: Array<String>, ref: Ref.ObjectRef<*>) : this(GARAGE_PAY, ref, values)

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Targets 0 and 1 cast owner to EditReservationActivity, while any other target casts it
        // to Ref.ObjectRef. The object stored as owner therefore has to match the type its target
        // expects.
        when (target) {
            START_PICKER -> EditReservationActivity.onStartPickerScrolled(
                owner as EditReservationActivity,
                values,
                picker,
                oldVal,
                newVal
            )
            END_PICKER -> EditReservationActivity.onEndPickerScrolled(
                owner as EditReservationActivity,
                values,
                picker,
                oldVal,
                newVal
            )
            else -> GaragePayReservation.onDatePicked(values, owner as Ref.ObjectRef<*>, picker, oldVal, newVal)
        }
    }

    private companion object {
        const val START_PICKER = 0
        const val END_PICKER = 1
        const val GARAGE_PAY = 2
    }
}
