/*
 * Packs several unrelated two-argument callbacks into one Function2 class. The constructor stores
 * three captured values and a selector. Each invoke casts those values and its two arguments to
 * the types the selected target expects, then returns that target's result. Selectors 0 through 4
 * pick purchase logging, the manage-subscription content, the payment-list content, the edit-name
 * result handler and the receipt click handler. Any other selector falls through to the LPR hourly
 * bottom bar.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.ViewModels.AccountSettingsUpdatePaymentUIState
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback that forwards its three captured values and both arguments
 * to the target selected by [arity].
 */
class SwitchedFunction2(val captured1: Any?, val captured2: Any?, val captured3: Any?, val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The selector given at construction must match the types of the captured values. A
        // mismatch throws ClassCastException here when the callback is invoked, not when the
        // object is built.
        when (arity) {
            0 -> return BookReservationResultHandler.logPurchaseEvent(
                captured1 as Bundle,
                captured2 as Reservation,
                captured3 as FirebaseAnalytics,
                p1 as Boolean,
                p2 as Garages
            )
            // For the Compose targets (selectors 1, 2 and the default branch), p1 is the Composer
            // and p2 an Int that is passed through unchanged, as a composable lambda receives
            // them.
            1 -> return AccountSettingsManageSubscriptionActivity.renderContent(
                captured1 as State<*>,
                captured2 as AccountSettingsManageSubscriptionActivity,
                captured3 as MutableState<Boolean>,
                p1 as Composer,
                p2 as Int
            )
            2 -> return AccountSettingsUpdatePaymentActivity.paymentListContent(
                captured1 as AccountSettingsUpdatePaymentUIState,
                captured2 as Function1<SelectablePaymentListItem, Unit>,
                captured3 as Function0<Unit>,
                p1 as Composer,
                p2 as Int
            )
            // For selectors 3 and 4 the second argument may be null because it is cast to a
            // nullable type, but p1 must still be a non-null Boolean.
            3 -> return EditNameActivity.handleUpdateResult(
                captured1 as String,
                captured2 as String,
                captured3 as EditNameActivity,
                p1 as Boolean,
                p2 as String?
            )
            4 -> return GuestReceiptsActivity.onReceiptClicked(
                captured1 as View,
                captured2 as GuestReceiptsActivity,
                captured3 as Ref.ObjectRef<*>,
                p1 as Boolean,
                p2 as Garages?
            )
            else -> return LPRExistingHourlyActivity.bottomBarContent(
                captured1 as LPRExistingHourlyViewModel.UIState,
                captured2 as Function0<Unit>,
                captured3 as Function0<Unit>,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
