package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Services.LPRService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LPRExistingHourlyViewModel : ViewModel() {

    //region UI State
    @Immutable
    data class UIState (
        val vehicles: List<LPRPlate> = emptyList(),
        val loadingTf: Boolean = false,
    )
    //endregion

    //region Public Properties
    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState
    /**
     * With the default capacity, trySend delivers only while a receiver is waiting; otherwise the
     * message is dropped.
     */
    val errors = Channel<String>()
    val saveCompleted = Channel<Unit>()

    //endregion

    //region Initialization
    init {
        viewModelScope.launch {
            // combine emits nothing until both flows have produced a first value, and then emits
            // again whenever either changes.
            combine(
                LPRService.GetPlates(),
                LPRService.currentTempPlate,
            ) { vehicles, plate ->
                Pair(vehicles, plate)
            }.collect { (vehicles, plate) ->
                val allVehicles = if (plate != null) {
                    // The temp plate takes the place of the saved plate whose plateID equals its
                    // originalPlateID, and is appended after the saved list.
                    vehicles
                        .filter { it.plateID != plate.originalPlateID }
                        .plus(plate)
                } else {
                    vehicles
                }

                // Every emission clears loadingTf, so the success path relies on this collector to
                // end the loading state.
                _uiState.update {
                    it.copy(
                        vehicles = allVehicles,
                        loadingTf = false,
                    )
                }
            }
        }
    }
    //endregion

    //region Public Methods
    fun savePlate() {
        // With no temp plate, nothing happens and loadingTf is never set.
        viewModelScope.launch {
            // Get the current plate
            val currentPlate = LPRService.currentTempPlate.value ?: return@launch
            // Zero means there is no earlier plate to replace. Otherwise that plate is removed
            // only after the save succeeds, so a failed save leaves it in place.
            val originalPlateID = currentPlate.originalPlateID

            // Set the loading flag
            _uiState.update { it.copy(loadingTf = true) }

            // Call the service method
            val resp = LPRService.savePlate(
                plate = currentPlate.plate,
                state = currentPlate.state,
                color = currentPlate.color,
                make = currentPlate.make,
                model = currentPlate.model,
                defaultTf = true
            )

            // Check for success or failure
            if (!resp.successTf) {
                // Unset the loading flag
                _uiState.update {
                    it.copy(
                        loadingTf = false,
                    )
                }

                // Pass the error
                errors.trySend(resp.errorMsg)
            } else {
                // Check to see if we need to remove the original plate
                if (originalPlateID == 0) {
                    // Pass the complete notification
                    saveCompleted.trySend(Unit)
                } else {
                    // Call the remove plate service method
                    val resp2 = LPRService.removePlate(originalPlateID)

                    // Check for failure
                    if (!resp2.successTf) {
                        // Unset the loading flag
                        _uiState.update {
                            it.copy(
                                loadingTf = false,
                            )
                        }

                        // Pass the error
                        errors.trySend(resp2.errorMsg)
                    } else {
                        // Pass the complete notification
                        saveCompleted.trySend(Unit)
                    }
                }
            }
        }
    }
    //endregion
}
