/*
 * Loads a garage's subscription rates through MonthlySubscriptionService and exposes them as a
 * StateFlow, sorted by displayRate and paired with the matching garage from GarageService.garages.
 * The garage ID comes from the navigation route stored in the SavedStateHandle. The state stays
 * null until a load succeeds.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.solvavan.android.iparkit.Controller.GarageInfoActivity
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SubscriptionMultiRateDisplayViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val multiRateRoute: GarageInfoActivity.SubscriptionMultiRateDisplay =
        savedStateHandle.toRoute<GarageInfoActivity.SubscriptionMultiRateDisplay>()

    /**
     * When the service reports failure nothing is emitted, so uiState stays null. The upstream
     * stops 5 seconds after the last collector leaves and runs the load again on the next
     * subscription.
     */
    val uiState: StateFlow<SubscriptionMultiRateDisplayUIState?> = flow {
        val subscriptionRates = MonthlySubscriptionService.getRatesForGarage(
            multiRateRoute.garageID, true
        )
        if (subscriptionRates.successTf) {
            emit(subscriptionRates.data)
        }
    }
        .map {
            // Rates are ordered with the highest displayRate first, and the garage is the first
            // entry in GarageService.garages whose id equals the route's garageID.
            SubscriptionMultiRateDisplayUIState(
                rates = it.sortedByDescending { it.displayRate },
                garage = GarageService.garages.firstOrNull { it.id == multiRateRoute.garageID }!!
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )
}
