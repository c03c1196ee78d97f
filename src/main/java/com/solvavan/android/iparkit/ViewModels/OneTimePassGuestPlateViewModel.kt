/*
 * Holds the screen state for entering a guest plate and checking it with the server. The init
 * blocks turn Compose snapshot reads of the form into flows: one keeps inputValidTF in step with
 * the validator, one copies cached colors and states from the local database, and two clear the
 * plate-in-use and error fields once the plate text or state changes. validatePlate sets
 * processingTF, asks LPRService whether the plate exists, then stores either the result or the
 * error message.
 */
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

/**
 *
 *  @property inputValidTF Tracks immediately value is valid or not
 *
 * */
class OneTimePassGuestPlateViewModel : ViewModel() {
    /**
     * Shared input read by every snapshotFlow block below and by validatePlate.
     */
    val form =  AddPlateForm()

    @Immutable
    data class UIState(
        val colors : List<String> = listOf(),
        val inputValidTF: Boolean = false,
        val processingTF: Boolean = false,
        val plateInUseTF: Boolean = false,
        val validationSuccessTF : Boolean = false,
        val errorMsg: String = "",
        val states: ImmutableList<String> = ImmutableList.of(),
    )

    /**
     * All writes go through update, so each change is applied as a copy of the latest state.
     */
    private val _uiState = MutableStateFlow(UIState())

    val uiState: StateFlow<UIState> = _uiState

    init {
        viewModelScope.launch {
            // The block runs again whenever Compose state read inside it changes, and
            // distinctUntilChanged drops repeated results.
            snapshotFlow { ValidateLPRFields(form).isValid().value }
                .distinctUntilChanged()
                .collect { inputValidTF ->
                    _uiState.update { it.copy(inputValidTF = inputValidTF) }
                }
        }


        viewModelScope.launch {
            // filterNotNull skips emissions with no cache, so colors and states keep their empty
            // defaults until one arrives.
            App.db.vehicleDetailsDao().getCacheFlow().filterNotNull().collect{
                _uiState.update { uiState ->
                    uiState.copy(
                        colors = it.colors,
                        states = ImmutableList.copyOf(it.states)
                    )
                }
            }
        }

        // These snapshotFlow blocks reset the error message
        //        when the user changes the input.
        viewModelScope.launch {
            snapshotFlow { form.plateInput.text.toString() }
                .collectLatest {
                    // The check avoids a needless copy on every keystroke; it also runs once for
                    // the first emission when collection starts.
                    if(_uiState.value.plateInUseTF || _uiState.value.errorMsg.isNotEmpty())
                        _uiState.update { it.copy(
                            plateInUseTF = false,
                            errorMsg = ""
                        ) }
                }
        }

        viewModelScope.launch {
            // Same reset as for the plate text, triggered by a change of the selected state.
            snapshotFlow { form.state.value }
                .collectLatest {
                    if(_uiState.value.plateInUseTF || _uiState.value.errorMsg.isNotEmpty())
                        _uiState.update { it.copy(
                            plateInUseTF = false,
                            errorMsg = ""
                        ) }
                }
        }
    }

    /**
     * Clears the success flag so the same success is not acted on twice.
     */
    fun resetNavigationEvent(){
        _uiState.update { it.copy(validationSuccessTF = false) }
    }

    fun validatePlate(){

        viewModelScope.launch {
            // Earlier results are cleared first so no stale message or flag shows while the
            // request runs.
            _uiState.update {
                it.copy(
                    processingTF = true,
                    plateInUseTF = false,
                    errorMsg = ""
                )
            }

            when(val  rst = LPRService.checkIfPlateExists(
                form.plateInput.text.toString(),
                form.state.value
            ))
            {
                is NetworkResult.Success -> {
                    _uiState.update {
                        // A null result counts as not in use: data true gives plateInUseTF true
                        // and validationSuccessTF false, while false or null gives the reverse.
                        val inUseTF = rst.data == true
                        it.copy(
                            plateInUseTF = inUseTF,
                            validationSuccessTF = !inUseTF,
                            processingTF = false)
                    }
                }
                is NetworkResult.Error -> {
                    // validationSuccessTF is not changed here, and plateInUseTF stays false from
                    // the reset above.
                    _uiState.update {
                        it.copy(
                            processingTF = false,
                            errorMsg = rst.msg
                        ) }
                }
            }
        }
    }
}
