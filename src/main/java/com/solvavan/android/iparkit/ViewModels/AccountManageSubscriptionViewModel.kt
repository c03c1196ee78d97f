/*
 * Feeds the manage-subscription screen by merging the subscription service's information and
 * default payment method, the page service's terms and a local cancellation state into one
 * nullable UI state. Cancel and refresh run in viewModelScope, and their outcomes reach the screen
 * only through those flows.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.PageService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountManageSubscriptionViewModel : ViewModel() {

    private val _cancelUIState = MutableStateFlow(CancelUIState())

    // Emits null until subscription information is available
    val uiState = combine(MonthlySubscriptionService.information, MonthlySubscriptionService.defaultPaymentMethod, _cancelUIState, PageService.tos) { s, p, c, t ->
        s?.let {
            // Rebuilt whenever any of the four sources emits, with t.data supplying the terms
            // pair; the shared state keeps collecting for 5000 ms after the last subscriber
            // leaves.
            AccountManageSubscriptionUIState(
                subscription = it,
                paymentMethod = p,
                cancelUIState = c,
                tos = t.data
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun cancelSubscription() {
        viewModelScope.launch {

            // Set before the network call and cleared right after it, whatever the result, so the
            // flag covers only the call itself.
            _cancelUIState.update { it.copy(cancelInProgressTF = true) }

            val result = MonthlySubscriptionService.cancel()

            _cancelUIState.update { it.copy(cancelInProgressTF = false) }

            // Only a NetworkResult.Error counts as failure; every other result marks cancellation
            // complete.
            when(result) {
                is NetworkResult.Error -> {
                    _cancelUIState.update { it.copy(errorMsg = result.msg) }
                }
                else -> {

                    _cancelUIState.update {
                        it.copy(
                            cancelInProgressTF = false,
                            completeTF = true,
                        )
                    }

                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The refreshed subscription reaches uiState through the service's information flow.
            MonthlySubscriptionService.refreshMonthlySubscription()
        }
    }

    data class CancelUIState(
        val cancelInProgressTF: Boolean = false,
        val errorMsg: String? = null,
        val completeTF: Boolean = false,
    )


}
