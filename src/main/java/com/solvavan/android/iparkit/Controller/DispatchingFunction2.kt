/*
 * Adapts a two-argument function type into calls to static handlers on several screens, with a tag
 * picking the target. Each instance carries two values fixed at construction, and invoke passes
 * them first, then the two call arguments, casting all four to the target's parameter types.
 * Targets taking a Composer and an Int are composable content builders, while those taking a
 * Boolean plus a payload are result callbacks. A value of the wrong type makes the matching cast
 * throw only when the function is invoked, not when it is built.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.ViewModels.LPRAddPlateViewModel
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState

import kotlin.jvm.internal.Ref

// Two-argument callback that forwards to one of several handlers chosen by tag
class DispatchingFunction2(val tag: Int, val first: Any?, val second: Any?) :
    (Any?, Any?) -> Any? {
    /**
     * Tags 0 to 11 each select one branch, and any other tag, negative or larger, falls through to
     * the express-code handler. Tags 9 and 10 both target ParkingPassHomeActivity but different
     * content functions. For example, an instance built with tag 3, a UIState and a lambda, then
     * invoked with a Composer and 0, calls addPlateContent(uiState, lambda, composer, 0). Casts to
     * ArrayList<*> or to function types check only the runtime class, not element or parameter
     * types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (tag) {
        // CodeVerificationActivity
        0 -> CodeVerificationActivity.onUpdatePhoneResult(
            first as PhoneData,
            second as CodeVerificationActivity,
            p1 as Boolean,
            p2 as String
        )

        // ExpressInfo
        1 -> ExpressInfo.setupPager(
            first as ExpressInfo,
            second as Ref.IntRef,
            p1 as Boolean,
            p2 as ArrayList<*>
        )

        // GaragePayReservation
        2 -> GaragePayReservation.onPricesUpdated(
            first as GaragePayReservation,
            second as Garages,
            p1 as Boolean,
            p2 as Garages
        )

        // LPRAddPlateActivity
        3 -> LPRAddPlateActivity.addPlateContent(
            first as LPRAddPlateViewModel.UIState,
            second as () -> Unit,
            p1 as Composer,
            p2 as Int
        )

        // LPRExistingHourlyActivity
        4 -> LPRExistingHourlyActivity.existingHourlyContent(
            first as LPRExistingHourlyViewModel.UIState,
            second as () -> Unit,
            p1 as Composer,
            p2 as Int
        )

        // LPRLandingActivity
        5 -> LPRLandingActivity.landingContent(
            first as State<*>,
            second as LPRLandingActivity,
            p1 as Composer,
            p2 as Int
        )

        // LPRRemovePlateActivity
        6 -> LPRRemovePlateActivity.removePlateContent(
            first as LPRRemovePlateViewModel.UIState,
            second as () -> Unit,
            p1 as Composer,
            p2 as Int
        )

        // MapActivity
        7 -> MapActivity.onGarageListResult(
            first as String,
            second as MapActivity,
            p1 as Boolean,
            p2 as ArrayList<*>
        )

        // OneTimePassStandaloneActivity
        8 -> OneTimePassStandaloneActivity.parkingDetailsDialog(
            first as ReservationUIState,
            second as OneTimePassStandaloneActivity,
            p1 as Composer,
            p2 as Int
        )

        // ParkingPassHomeActivity
        9 -> ParkingPassHomeActivity.monthlySubscriptionContent(
            first as ExpressPassViewModel.ParkingPassState,
            second as MonthlySubscriptionUIState,
            p1 as Composer,
            p2 as Int
        )

        // ParkingPassHomeActivity
        10 -> ParkingPassHomeActivity.parkingPassContent(
            first as ExpressPassViewModel.ParkingPassState,
            second as Function1<*, *>,
            p1 as Composer,
            p2 as Int
        )

        // UserRegistrationCard
        11 -> UserRegistrationCard.onRegistrationResult(
            first as UserRegistrationCard,
            second as String,
            p1 as Boolean,
            p2 as Boolean
        )

        // UserSettingsExpressActivity
        else -> UserSettingsExpressActivity.onExpressCodeUpdated(
            first as UserSettingsExpressActivity,
            second as String,
            p1 as Boolean,
            p2 as String
        )
    }
}
