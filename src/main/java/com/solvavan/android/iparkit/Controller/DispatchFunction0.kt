/*
 * Turns one of fourteen helper calls into a zero-argument function object, chosen by an integer id
 * and fed from two untyped stored values. Each branch casts first and second to the parameter
 * types its helper needs, so every id must be built with arguments of matching runtime types. A
 * mismatch surfaces only when invoke runs. Ids 0 to 12 each have their own branch, and every other
 * id goes to the checkout call.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.FrameLayout
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutViewModel
import kotlin.jvm.internal.Ref

// Selects one of several callbacks by id and calls it with the two stored arguments.
class DispatchFunction0(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    /**
     * Fixes the id at 9 and takes its arguments as (second, first), storing them so branch 9
     * passes the Function0 ahead of the MutableState.
     */
    constructor(second: Function0<*>, first: MutableState<*>) : this(9, first, second)

    /**
     * Nothing is checked at construction, so a wrong pairing throws ClassCastException here. Any
     * id outside 0 to 12, such as 13 or -1, falls through to the checkout branch.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> runIfNotInProgress(first as AccountManageSubscriptionViewModel.CancelUIState, second as Function0<*>)
            1 -> AccountSettingsUpdatePaymentActivity.openAddPaymentScreen(first as AccountSettingsUpdatePaymentActivity, second as State<*>)
            2 -> CancelReservationActivity.onRefundRequested(first as CancelReservationActivity, second as Reservation)
            3 -> EditProgramCodeActivity.hideOverlay(first as EditProgramCodeActivity, second as FrameLayout)
            4 -> GarageInfoActivity.navigateUpOrFinish(first as NavHostController, second as GarageInfoActivity)
            5 -> GarageInfoActivity.openDirections(first as OneTimePassInfoUIState, second as GarageInfoActivity)
            6 -> GaragePayReservation.onCheckoutConfirmed(first as GaragePayReservation, second as Ref.BooleanRef)
            7 -> LPRExistingMonthlyActivity.isFormValid(first as PagerState, second as MutableState<*>)
            8 -> LPRExistingMonthlyActivity.notifyPageChanged(first as Function1<*, *>, second as PagerState)
            9 -> LPRRemovePlateActivity.dismissThenInvoke(second as Function0<*>, first as MutableState<*>)
            10 -> ParkingPassHomeActivity.runPopupsStateAction(first as MonthlySubscriptionUIState, second as ParkingPassHomeActivity)
            11 -> ParkingPassHomeActivity.popupManager(first as ParkingPassHomeActivity.Popup.Default, second as ParkingPassHomeActivity)
            12 -> ParkingPassHomeActivity.showNormalPopup(first as ParkingPassHomeActivity.Popup.Normal, second as ParkingPassHomeActivity)
            else -> SubscriptionEnrollmentActivity.continueCheckout(first as NavHostController, second as CheckoutViewModel)
        }
    }
}
