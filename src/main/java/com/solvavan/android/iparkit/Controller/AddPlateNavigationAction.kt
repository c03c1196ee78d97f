/*
 * Moves past the add-plate step only when the UI state reports successful validation; otherwise
 * run does nothing.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateUIState
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateViewModel

class AddPlateNavigationAction(
    private val addPlateState: AddPlateUIState,
    private val viewModel: AddPlateViewModel,
    private val navController: NavHostController,
    private val navigationState: MutableState<Any?>
) {

    fun run() {
        if (addPlateState.validationSuccessTF) {
            // The view model's navigation event is reset before
            // SubscriptionEnrollmentActivity.handleNavigation runs with the shared
            // navigationState.
            viewModel.resetNavigationEvent()
            SubscriptionEnrollmentActivity.handleNavigation(navController, navigationState)
        }
    }
}
