/*
 * One View.OnClickListener class serves two click handlers, and the constructor that builds it
 * chooses which one. Each constructor sets variant and stores its arguments in shared untyped
 * payload slots. onClick casts those slots back to the types that constructor stored and passes
 * them on with the clicked view. The slot order differs from the argument order, so the casts in
 * onClick must stay matched to each constructor's assignments.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TimePicker

import com.solvavan.android.iparkit.Controller.GaragePayReservation

import java.util.Calendar
import java.util.TimeZone

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class TimePickerClickListener : View.OnClickListener {
    // Selects which handler runs on click: 0 for the start/end popup, otherwise the reservation time picker
    private val variant: Int
    /**
     * Both variants receive this unchanged as their first argument.
     */
    private val ref: Ref.ObjectRef<*>
    private val payload1: Any
    private val payload2: Any
    private val payload3: Boolean
    private val payload4: Any
    private val payload5: Any
    private val payload6: Any

    /**
     * This constructor builds the reservation variant. A click forwards its stored values to
     * GaragePayReservation.confirmCustomTimePick.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        tz: TimeZone,
        tp: TimePicker,
        lock: Boolean,
        reservation: GaragePayReservation,
        cal: Calendar,
        dialog: Dialog
    ) {
        variant = 1
        this.ref = ref
        payload1 = tz
        payload2 = tp
        payload3 = lock
        payload4 = reservation
        payload5 = cal
        payload6 = dialog
    }

    /**
     * In this variant, locked goes into payload3 and showError into payload4, swapped relative to
     * their argument order.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        strictDateTime: Ref.ObjectRef<*>,
        context: Context,
        showError: Function1<*, *>,
        locked: Boolean,
        onUpdate: Function1<*, *>,
        onClose: Function0<*>
    ) {
        variant = 0
        this.ref = ref
        payload1 = strictDateTime
        payload2 = context
        payload3 = locked
        payload4 = showError
        payload5 = onUpdate
        payload6 = onClose
    }

    /**
     * The casts are unchecked for the generic function types, so a slot holding the wrong type
     * only fails with ClassCastException when the view is clicked.
     */
    override fun onClick(v: View) {
        when (variant) {
            0 -> onOkClick(
                ref,
                payload1 as Ref.ObjectRef<*>?,
                payload2 as Context?,
                payload4 as Function1<*, *>,
                payload3,
                payload5 as Function1<*, *>,
                payload6 as Function0<*>,
                v
            )
            else -> GaragePayReservation.confirmCustomTimePick(
                ref,
                payload1 as TimeZone?,
                payload2 as TimePicker?,
                payload3,
                payload4 as GaragePayReservation,
                payload5 as Calendar?,
                payload6 as Dialog?,
                v
            )
        }
    }
}
