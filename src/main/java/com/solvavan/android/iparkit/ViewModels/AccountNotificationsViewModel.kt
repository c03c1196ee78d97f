/*
 * Holds the notifications screen state in one StateFlow, fed by NotificationService and
 * PageService. On creation it launches four coroutines. One refreshes the SMS opt-in once and ends
 * initial loading. The other three copy the opt-in, terms-of-service and phone-verified flows into
 * the state as they emit. updateSMSStatus clears old messages, sets loading and then records the
 * server result.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Services.NotificationService
import com.solvavan.android.iparkit.Services.PageService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountNotificationsViewModel : ViewModel() {
    /**
     * Only this class writes the state; screens read it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(AccountNotificationsUIState())
    val uiState: StateFlow<AccountNotificationsUIState> = _uiState

    init {
        viewModelScope.launch {
            val response = NotificationService.refreshSMSOptIn()
            _uiState.update {
                // Initial loading ends whether or not the refresh failed, and errorMsg takes
                // whatever the response reports.
                it.copy(initLoadingTF = false, errorMsg = response.errorMsg)
            }
        }

        viewModelScope.launch {
            // These collectors run until viewModelScope is cancelled when the ViewModel is
            // cleared.
            NotificationService.SMSOptedIn.collect { value ->
                _uiState.update {
                    it.copy(smsAccountNotificationsOptedInTF = value)
                }
            }
        }

        viewModelScope.launch {
            PageService.tos.collect {
                _uiState.update { state ->
                    state.copy(tos = it.data)
                }
            }
        }

        viewModelScope.launch {
            NotificationService.userVerifiedPhone.collect {
                _uiState.update { state ->
                    state.copy(userVerifiedTF = it)
                }
            }
        }
    }

    fun refreshOptIn() {
        viewModelScope.launch {
            // The result is discarded, so this call never changes uiState itself.
            NotificationService.refreshSMSOptIn()
        }
    }

    fun updateSMSStatus(optIn: Boolean) {
        viewModelScope.launch {
            // Clearing the messages first means only the current attempt's error or blocked
            // message can show.
            _uiState.update { it.copy(loadingTF = true, blockedMsg = "", smsPhoneNumber = "", errorMsg = "") }

            when (val result = NotificationService.updateSMSOptIn(optIn)) {
                is NetworkResult.Error -> {
                    // The SMS provider refused the number: show its message and the returned data
                    if (result.type == "twilio_blocked") {
                        // result.data is asserted non-null, so a blocked error without data throws
                        // here.
                        _uiState.update { it.copy(loadingTF = false, blockedMsg = result.msg, smsPhoneNumber = result.data!!) }
                    } else {
                        _uiState.update { it.copy(loadingTF = false, errorMsg = result.msg) }
                    }
                }

                is NetworkResult.Success -> {
                    _uiState.update { it.copy(loadingTF = false) }
                }
            }
        }
    }
}
