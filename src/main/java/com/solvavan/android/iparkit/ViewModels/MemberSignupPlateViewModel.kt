package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MemberSignupPlateViewModel : ViewModel() {

    @Immutable
    data class UIState(
        val colors: List<String> = emptyList(),
        val inputValidTF: Boolean = false,
        val processingTF: Boolean = false,
        val plateInUseTF: Boolean = false,
        val validationSuccessTF: Boolean = false,
        val errorMsg: String = "",
        val states : ImmutableList<String> = ImmutableList.of()
    )

    // Compose form state for plate input (field + state)
    val form = AddPlateForm()

    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState

    init {
        // React to any plate/state field changes and update the validity flag in UI state
        viewModelScope.launch {
            snapshotFlow { ValidateLPRFields(form).isValid().value }
                .distinctUntilChanged()
                .collect { valid ->
                    _uiState.update { it.copy(inputValidTF = valid) }
                }
        }

        // Observe vehicle details (colors/states) and keep them in view model state. LPRService
        // fills that cache when first used, and a new member reaches this screen before anything
        // else has used it, so the fill is started here.
        LPRService.scope.launch { LPRService.cacheVehicleDetails() }
        viewModelScope.launch {
            // Before the cache exists, colors and states stay empty.
            App.db.vehicleDetailsDao().getCacheFlow().filterNotNull().collect { cache ->
                val colors = cache.colors
                // Guava's copyOf rejects null elements, so a cached state list containing null
                // throws here.
                val states = ImmutableList.copyOf(cache.states)
                _uiState.update { it.copy(colors = colors, states = states) }
            }
        }

        // Listen for text changes and clear plate error when user types
        viewModelScope.launch {
            snapshotFlow { form.plateInput.text.toString() }
                .collectLatest {
                    // Checks first so typing only emits a new state when there is an error to
                    // clear. snapshotFlow also emits the current text on start, which is harmless
                    // because nothing is set yet.
                    if (_uiState.value.plateInUseTF || _uiState.value.errorMsg.isNotEmpty()) {
                        _uiState.update { it.copy(plateInUseTF = false, errorMsg = "") }
                    }
                }
        }
        // Also listen for state changes and clear plate error when user picks a state
        viewModelScope.launch {
            snapshotFlow { form.state.value }
                .collectLatest {
                    if (_uiState.value.plateInUseTF || _uiState.value.errorMsg.isNotEmpty()) {
                        _uiState.update { it.copy(plateInUseTF = false, errorMsg = "") }
                    }
                }
        }
    }

    // Notify UI that a navigation event has been handled so it can reset the flag
    fun resetNavigationEvent() {
        // validationSuccessTF is a one-shot signal; if it is left true, the UI would act on it
        // again.
        _uiState.update { it.copy(validationSuccessTF = false) }
    }

    // Trigger plate validation;
    fun validatePlate() {
        // Clearing the old flags before the call keeps an earlier in-use or error result from
        // showing while the new check runs.
        viewModelScope.launch {
            // Reset flags and mark processing
            _uiState.update { it.copy(processingTF = true, plateInUseTF = false, errorMsg = "") }

            val plate = form.plateInput.text.toString()
            val stateVal = form.state.value

            when (val res = LPRService.checkIfPlateExists(plate, stateVal)) {
                is NetworkResult.Success -> {
                    // A null or false result counts as "not in use", so only an explicit true
                    // blocks navigation.
                    val inUse = res.data == true
                    // Only set navigation success when plate is not in use.
                    _uiState.update { it.copy(processingTF = false, plateInUseTF = inUse, validationSuccessTF = !inUse) }
                }
                is NetworkResult.Error -> {
                    // validationSuccessTF is untouched here, so a failed check never navigates.
                    _uiState.update { it.copy(processingTF = false, errorMsg = res.msg) }
                }
            }
        }
    }
}
