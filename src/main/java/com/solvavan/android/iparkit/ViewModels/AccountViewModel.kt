/*
 * Combines the monthly subscription account information and the default payment method into one UI
 * state stream that is rebuilt whenever either source emits.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AccountViewModel : ViewModel() {

    /**
     * Holds an empty AccountUIState until the first combined value arrives, and stops collecting
     * upstream 5000 ms after the last subscriber leaves.
     */
    val uiState : StateFlow<AccountUIState> =
        combine(MonthlySubscriptionService.information, MonthlySubscriptionService.defaultPaymentMethod) { account, pm ->
            AccountUIState(account, pm)
        }.stateIn(
            scope =viewModelScope,
            started =SharingStarted.WhileSubscribed(5000),
            initialValue =  AccountUIState()
        )

}
