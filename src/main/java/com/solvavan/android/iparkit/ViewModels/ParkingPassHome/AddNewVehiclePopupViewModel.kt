/*
 * Backs the add-vehicle popup by keeping one UIState flow that the popup observes. Three
 * coroutines started in init keep that state current: one recomputes form validity whenever form
 * fields change, one stores terms-of-service text, and one copies color and state choices from the
 * cached vehicle details. savePlate sends the form to LPRService and records loading, error and
 * success in the same state. resetFlag returns the success flag, the form and the rental checkbox
 * to their starting values.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddNewVehiclePopupViewModel : ViewModel(), ParkingPassHomeActivity.PopupViewModelInterface {

    /**
     * Only this class writes the state; callers get the read-only StateFlow view through uiState.
     */
    private val _uiState = MutableStateFlow(UIState())
    var uiState: StateFlow<UIState> = _uiState

    /**
     * Its fields are Compose state, which lets the validity flow see edits; savePlate reads the
     * same fields when sending.
     */
    var form = AddPlateForm()
    /**
     * Reset by resetFlag but not read by validation or savePlate.
     */
    var rentalCheckedTf = mutableStateOf(false)

    init {

        //***** Combine incoming EditText flags into a Boolean and set the master input validity flag in UIState *****
        // Uses the ValidateLPRFields (use case)
        viewModelScope.launch {
            // snapshotFlow reruns this block whenever any Compose state it reads changes,
            // including tosCheckedTf through validateTOS, so each edit re-evaluates validity.
            snapshotFlow {
                ValidateLPRFields(
                    form=form,
                    tosValidator = ::validateTOS
                ).isValid().value
            }
                .distinctUntilChanged()
                .collect { newValue ->
                    _uiState.update { it.copy(inputValidTF = newValue) }
                }
        }

        //***** Load TOS data in background as soon as possible *****
        viewModelScope.launch {
            PageService.tos.collect {
                // Failed responses are skipped, so tos keeps its earlier value, which starts as a
                // pair of empty strings.
                if (it.successTf) {
                    _uiState.update { state ->
                        state.copy(tos = it.data)
                    }
                }
            }
        }

        //***** Wait for the vehicle details data to be available *****
        viewModelScope.launch {
            // filterNotNull waits until the cache holds a row, and each later emission replaces
            // both lists.
            App.db.vehicleDetailsDao().getCacheFlow().filterNotNull().collect { details ->
                _uiState.update {
                    // The states list is copied into a Guava ImmutableList to match the UIState
                    // field type.
                    it.copy(
                        colors = details.colors,
                        states = ImmutableList.copyOf(details.states),
                    )
                }
            }
        }
    }


    // Clear form fields
    fun clearForm() {
        form.make.value = ""
        form.model.value = ""
        // The plate is a text-input state object rather than a MutableState, so it is cleared
        // through its own setter.
        form.plateInput.setTextAndPlaceCursorAtEnd("")
        form.tosCheckedTf.value = false
        form.color.value = ""
        form.state.value = ""
    }



    // Reset the plateAddedTF flag
    fun clearPlateStatus (){
        // Until this runs, plateAddedTF stays true after a successful save.
        _uiState.update { it.copy(plateAddedTF = false) }
    }


    //****** OVERRIDES ******
    override val data: StateFlow<ParkingPassHomeActivity.PopupViewModelData?>
        get() = _uiState.map { state ->
            ParkingPassHomeActivity.PopupViewModelData(
                loadingTF = state.loadingTF,
                errorMsg = state.errorMsg,
                inputValidTF = state.inputValidTF,
                plateAddedTF = state.plateAddedTF
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = ParkingPassHomeActivity.PopupViewModelData()
        )

    /**
     * Clearing the form also changes snapshot state, so the validity flow re-evaluates and updates
     * inputValidTF.
     */
    override fun resetFlag() {
        clearPlateStatus()
        clearForm()
        rentalCheckedTf.value = false
    }

    //****** PUBLIC FUNCTIONS ******
    // Save the vehicle's plate data to the server
    fun savePlate() {
        // Set before launching so the popup can show progress before the network call starts.
        _uiState.update { it.copy(loadingTF = true) }

        viewModelScope.launch {
            // Values are read at send time, and the plate is always saved with defaultTf set to
            // true.
            val serviceResponse = LPRService.savePlate(
                plate = form.plateInput.text.toString(),
                state = form.state.value,
                color = form.color.value,
                make = form.make.value,
                model = form.model.value,
                defaultTf = true
            )

            // errorMsg is replaced by the response's message even on success, and plateAddedTF
            // mirrors successTf.
            _uiState.update { current ->
                current.copy(
                    loadingTF = false,
                    errorMsg = serviceResponse.errorMsg,
                    plateAddedTF = serviceResponse.successTf
                )
            }
        }
    }

    /**
     * Passed to ValidateLPRFields as the terms check, so validity requires the terms checkbox to
     * be ticked.
     */
    fun validateTOS(form: AddPlateForm):Boolean{
        return form.tosCheckedTf.value
    }

    




    /*****************************************************/
    //           INTERNAL DATA CLASS
    /*****************************************************/
    data class UIState(
        val loadingTF: Boolean = false,
        val errorMsg: String = "",
        val plateAddedTF: Boolean = false,
        val colors: List<String> =  listOf(), //TODO: Get data from the LPRService instead of the DB directly?
        val inputValidTF: Boolean = false,
        val tos: Pair<String, String> =  "" to "",
        val states: ImmutableList<String> = ImmutableList.of() //TODO: Get data from the LPRservice instead of the DB directly?
    )


}
