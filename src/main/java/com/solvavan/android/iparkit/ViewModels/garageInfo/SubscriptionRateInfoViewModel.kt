/*
 * Builds the screen state for one subscription rate from the garage and rate IDs in the navigation
 * route. One flow fetches the rate's price on the IO dispatcher, another fetches the garage's rate
 * list, and combine joins their results with the garage looked up in GarageService.garages. The
 * result is a StateFlow that starts as null and stays shared for five seconds after the last
 * collector leaves.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.solvavan.android.iparkit.Controller.GarageInfoActivity
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class SubscriptionRateInfoViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    /**
     * Decoding fails unless the current destination's arguments match
     * GarageInfoActivity.SubscriptionRateInfo.
     */
    private val subRateInfoRoute = savedStateHandle.toRoute<GarageInfoActivity.SubscriptionRateInfo>()

    private val _monthlyService = MonthlySubscriptionService

    /**
     * combine emits only after both flows have each emitted once. Either first call throws
     * NoSuchElementException when no garage or rate matches its ID.
     */
    val uiState: StateFlow<SubscriptionRateInfoUIState?> = combine(
        flow { emit(_monthlyService.calculatePriceGarage(subRateInfoRoute.rateID)) }.flowOn(
            Dispatchers.IO
        ),
        flow{
            val response = _monthlyService.getRatesForGarage(subRateInfoRoute.garageID, true)

            // Rates are only emitted on success; otherwise the combined state stays unset
            if (response.successTf){
                emit(response.data)
            }
        }
    ) { priceResponse, rates ->
        SubscriptionRateInfoUIState(
            GarageService.garages.first { it.id == subRateInfoRoute.garageID },
            priceResponse.data,
            rates.first { it.id == subRateInfoRoute.rateID })
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            null
        )
}
