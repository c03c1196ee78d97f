/*
 * Routes a generic three-argument call to one of several typed handlers for the reservation,
 * profile, subscription, verification and LPR screens. The constructor fixes the handler through
 * kind and binds two context values. Each invoke casts those values and its own arguments to the
 * chosen handler's parameter types.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.Model.PhoneStatus
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionUIState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

// Forwards the three arguments to the callback selected by kind, together with the two captured values.
class DelegatingFunction3(
    val kind: Int,
    val first: Any,
    val second: Any
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns whatever the chosen handler returns, typed only as Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 to 3 select a specific handler, and any other value, including a negative one,
        // falls through to the LPR screen content. An argument of the wrong type fails at its cast
        // with ClassCastException; for example, kind 1 with a Reservation as p3 fails because p3
        // must be a PhoneStatus.
        return when (kind) {
            0 -> EditUpcomingReservation1.onEditReservationResult(
                first as EditReservationActivity,
                second as Ref.ObjectRef<*>,
                p1 as Boolean,
                p2 as Reservation,
                p3 as String
            )

            1 -> ProfileActivitySetState1.onPhoneStatusResult(
                first as ProfileActivity,
                second as Ref.ObjectRef<*>,
                p1 as Boolean,
                p2 as String,
                p3 as PhoneStatus
            )

            2 -> AccountSettingsManageSubscriptionActivity.manageSubscriptionContent(
                first as AccountManageSubscriptionUIState,
                second as Function0<Unit>,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )

            3 -> CodeVerificationActivity.onVerificationResult(
                first as CodeVerificationActivity,
                second as PhoneData,
                p1 as Boolean,
                p2 as Int,
                p3 as String
            )

            else -> LPRLandingActivity.renderScreenContent(
                first as Function0<Unit>,
                second as Function0<Unit>,
                p1 as PaddingValues, p2 as Composer, p3 as Int
            )
        }
    }
}
