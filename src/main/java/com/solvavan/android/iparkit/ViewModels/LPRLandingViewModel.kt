/*
 * Picks which plate landing screen to show by fetching the user's plates once, when the view model
 * is created, and publishing the result through a read-only StateFlow. The state starts as Loading
 * and the fetch sets exactly one outcome. Empty data gives NewUserLanding, and a failed response
 * gives Error.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Services.LPRService

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LPRLandingViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState

    init {
        viewModelScope.launch {
            val platesAsync = async {
                // Monthly users pass their stored customer id, and everyone else passes null.
                val custId = if (LPRService.userMonthlyTf()) App.prefs.custId else null
                LPRService.GetPlatesFromAPI(custId)
            }

            val response = platesAsync.await()
            if (response.successTf) {
                if (response.data.isEmpty()) {
                    _uiState.value = UIState.NewUserLanding
                } else {
                    if (LPRService.userMonthlyTf()) {
                        // For monthly users, one plate without a state marks them as migrated. For
                        // example, plates with states "CA" and "" give MigratedMonthly.
                        _uiState.value = if (response.data.any { it.state.isEmpty() }) {
                            UIState.MigratedMonthly
                        } else {
                            UIState.ExistingUser
                        }
                    } else {
                        // For hourly users, one plate with a state is enough for ExistingUser.
                        // MigratedHourly is shown only when every state is empty.
                        _uiState.value = if (response.data.any { it.state.isNotEmpty() }) {
                            UIState.ExistingUser
                        } else {
                            UIState.MigratedHourly
                        }
                    }
                }
            } else {
                _uiState.value = UIState.Error(response.errorMsg)
            }
        }
    }

    /**
     * Counts the plates from getPlatesStatic, not from the response fetched in init, and suspends
     * while that call runs.
     */
    suspend fun getPlatesCount(): Int = LPRService.getPlatesStatic().size

    sealed class UIState {
        data object Loading : UIState()
        data object NewUserLanding : UIState()
        data object MigratedMonthly : UIState()
        data object MigratedHourly : UIState()
        data object ExistingUser : UIState()
        data class Error(val message: String) : UIState()
    }
}
