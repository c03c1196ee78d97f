/*
 * Backs a screen that edits a saved vehicle plate for hourly parking by keeping the shared form
 * and a single UI state the screen observes. loadPlateDetails fills the form and records which
 * plate is being edited. The save and remove methods then act on that plate and report progress,
 * success or errors through uiState. Until a load succeeds, originalPlateID stays 0, and that 0 is
 * what removal and temporary save receive.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HourlyEditPlateViewModel : ViewModel() {

    /**
     * errorMsg keeps the last failure message and is never cleared here. plateSavedTF is set only
     * after an operation completes.
     */
    data class UIState(
        val loadingTF: Boolean = false,
        val errorMsg: String = "",
        val plateSavedTF: Boolean = false,
        val inputValidTF: Boolean = false,
        val tos: Pair<String, String> = Pair("", ""),
        val states: ImmutableList<String> = ImmutableList.of(),
        val colors: List<String> = listOf()
    )

    val form = AddPlateForm()

    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState

    /**
     * Set only after a plate loads successfully; 0 means nothing is loaded.
     */
    private var originalPlateID = 0

    private var tempSaveTF = false

    fun loadPlateDetails(plateID: Int) {
        viewModelScope.launch {
            // An ID of 0 or a null lookup leaves the form untouched and originalPlateID unchanged.
            if(plateID == 0) { return@launch }
            val p = LPRService.getSinglePlate(plateID) ?: return@launch
            form.model.value = p.model
            form.make.value = p.make
            // plateInput holds text-field state, so its text is replaced through this call rather
            // than by assigning a value.
            form.plateInput.setTextAndPlaceCursorAtEnd(p.plate)
            form.color.value = p.color
            form.state.value = p.state
            originalPlateID = plateID
        }
    }

    fun removePlate() {
        viewModelScope.launch {
            _uiState.update { s -> s.copy(loadingTF = true )}
            val removePlateTF = LPRService.removePlate(originalPlateID)
            // Loading is cleared before the result is checked, so both outcomes end with loadingTF
            // false.
            _uiState.update { s -> s.copy(loadingTF = false) }
            if(removePlateTF.successTf) {
                _uiState.update { s -> s.copy(plateSavedTF = true) }
            } else {
                _uiState.update { s -> s.copy(errorMsg = removePlateTF.errorMsg) }
            }
        }
    }

    fun saveHourlyPlate() {
        viewModelScope.launch {
            _uiState.update { c -> c.copy(loadingTF = true) }
            val isNewPlate = LPRService.savePlate(
                plate = form.plateInput.text.toString(),
                state = form.state.value,
                color = form.color.value,
                make = form.make.value,
                model = form.model.value,
                defaultTf = form.tosCheckedTf.value
            )
            // If the new plate fails to save, the original is kept because the method returns
            // before removal.
            if(!isNewPlate.successTf) {
                _uiState.update { s -> s.copy(errorMsg = isNewPlate.errorMsg) }
                _uiState.update { c -> c.copy(loadingTF = false) }
                return@launch
            }
            // The new plate is saved, so the original one is removed
            val delPlate = LPRService.removePlate(originalPlateID)
            // plateSavedTF is set only when both the save and the removal succeed. A failed
            // removal reports its own message even though the new plate was saved.
            if(delPlate.successTf) {
                _uiState.update { s -> s.copy(plateSavedTF = true) }
            } else {
                _uiState.update { s -> s.copy(errorMsg = delPlate.errorMsg) }
            }
            _uiState.update { c -> c.copy(loadingTF = false) }
        }
    }

    fun saveHourlyTempPlate() {
        viewModelScope.launch {
            // The call's result is not checked and no loading flag is set, so plateSavedTF becomes
            // true as soon as the call returns.
            LPRService.saveNewPlateTempHourly(
                plate = form.plateInput.text.toString(),
                state = form.state.value,
                color = form.color.value,
                make = form.make.value,
                model = form.model.value,
                originalPlateID = originalPlateID
            )
            _uiState.update { s -> s.copy(plateSavedTF = true) }
        }
    }

    fun setTempSaveTF(tempSave: Boolean) {
        tempSaveTF = tempSave
    }

    /**
     * Passed as a callback to ValidateLPRFields; it adds the rule that the terms box must be
     * checked.
     */
    fun validator(form: AddPlateForm): Boolean {
        return form.tosCheckedTf.value
    }

    init {
        // Validate input
        viewModelScope.launch {
            // snapshotFlow re-runs the block when the Compose state it reads changes.
            // distinctUntilChanged lets only an actual change in validity update the state.
            snapshotFlow { ValidateLPRFields(form, ::validator).isValid().value }
                .distinctUntilChanged().collect { r ->
                    _uiState.update {s -> s.copy(inputValidTF = r) }
                }
        }
        // Load TOS
        viewModelScope.launch {
            // Unsuccessful results are ignored, so the previous terms pair stays in place.
            PageService.tos.collect { tos ->
                if(tos.successTf) {
                    _uiState.update { s -> s.copy(tos = tos.data) }
                }
            }
        }
        // read cached vehicle details
        viewModelScope.launch {
            // filterNotNull skips emissions until the cache holds vehicle details. The states are
            // copied into an immutable list for the UI state.
            App.db.vehicleDetailsDao().getCacheFlow()
                .filterNotNull()
                .collect { vd ->
                    _uiState.update { s ->
                        s.copy(
                            states = ImmutableList.copyOf(vd.states),
                            colors = vd.colors
                        ) }
                }
        }
    }
}
