/*
 * Provides one reusable function object that several screens can pass wherever a one-argument
 * callback is expected. Each instance fixes three values and an id when it is created. invoke
 * casts those values and the argument to the types that the chosen handler expects, then returns
 * that handler's result.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayEvent
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMultiRateDisplayUIState
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateViewModel
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that forwards to one of several static handlers,
 * selected by [id], passing the three captured values and the argument.
 */
class CallbackRouter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int
) : (Any?) -> Any? {
    /**
     * Ids 0 to 5 each map to one handler, and any other id falls through to
     * SubscriptionEnrollmentActivity.handleAddPlateEvent. If the captured values or the argument
     * do not match the types for that id, the cast throws. Only id 0 casts arg to a nullable type,
     * so a null arg throws for every other id.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0  -> `EditReservationActivity$editUpcomingReservation$1`.onUpdateComplete(first as EditReservationActivity, second as PaymentMethod, third as Ref.ObjectRef<*>, arg as Boolean?)
        1  -> ActivateExpressSignUp.onTokenGenerated(first as String, second as String, third as ActivateExpressSignUp, arg as CardpointeResult)
        2  -> GarageInfoActivity.handleMultiRateEvent(first as SubscriptionMultiRateDisplayUIState, second as GarageInfoActivity, third as NavHostController, arg as SubscriptionMultiRateDisplayEvent)
        // Ids 3 and 4 take a LazyListScope as the argument, so they can only be invoked with one,
        // such as the receiver of a lazy list's content block.
        3  -> LPRExistingHourlyActivity.populateVehicleList(first as LPRExistingHourlyViewModel.UIState, second as Function1<*, *>, third as Function0<*>, arg as LazyListScope)
        4  -> LPRPlateListActivity.buildVehicleItems(first as MutableState<*>, second as Function1<*, *>, third as Function0<*>, arg as LazyListScope)
        5  -> LPRRemovePlateActivity.onFavoriteChanged(first as LPRRemovePlateActivity, second as LPRRemovePlateViewModel.UIState, third as MutableState<*>, arg as Boolean)
        else -> SubscriptionEnrollmentActivity.handleAddPlateEvent(first as NavHostController, second as SubscriptionEnrollmentActivity, third as AddPlateViewModel, arg as SubscriptionEnrollmentActivity.NavigationEvent)
    }
}
