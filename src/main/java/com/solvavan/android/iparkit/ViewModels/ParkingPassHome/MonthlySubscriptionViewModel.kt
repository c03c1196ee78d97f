/*
 * Turns a shared subscription service's two flows into one screen state held as a StateFlow in
 * viewModelScope.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Services.MonthlySubscriptionService

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MonthlySubscriptionViewModel : ViewModel() {

    private val _monthlyService = MonthlySubscriptionService

    /**
     * Stays null until both flows emit; then any new value from either pairs with the other's
     * latest.
     */
    val uiState: StateFlow<MonthlySubscriptionUIState?> = combine(
        _monthlyService.information,
        _monthlyService.defaultPaymentMethod
    ) { subscription, paymentMethod ->
        MonthlySubscriptionUIState(subscription, paymentMethod)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )
}
