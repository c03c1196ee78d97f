/*
 * Routes a view click to one of four EditReservationActivity static handlers, chosen by the target
 * code fixed at construction. Every handler receives the same calendar reference, calendar,
 * activity and clicked view.
 */
package com.solvavan.android.iparkit.Controller

import android.view.View
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ReservationClickListener(
    private val calendarRef: Ref.ObjectRef<*>,
    private val calendar: Calendar,
    private val activity: EditReservationActivity,
    private val target: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Targets 0, 1 and 2 each pick their own handler. Any other value, such as 3 or -1, falls
        // through to applyEndSelectionAndRefresh.
        when (target) {
            START_SELECTION_TEST -> EditReservationActivity.applyStartSelectionTest(
                calendarRef,
                calendar,
                activity,
                v
            )
            START_TIME -> EditReservationActivity.applyStartTimeFromRef(
                calendarRef,
                calendar,
                activity,
                v
            )
            END_SELECTION_TEST -> EditReservationActivity.applyEndSelectionTest(
                calendarRef,
                calendar,
                activity,
                v
            )
            else -> EditReservationActivity.applyEndSelectionAndRefresh(
                calendarRef,
                calendar,
                activity,
                v
            )
        }
    }

    /**
     * These codes are private, so callers pass raw integers that must match them.
     */
    private companion object {
        const val START_SELECTION_TEST = 0
        const val START_TIME = 1
        const val END_SELECTION_TEST = 2
    }
}
