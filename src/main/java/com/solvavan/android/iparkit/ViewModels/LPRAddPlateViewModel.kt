/*
 * Backs the add-plate screen by merging several sources into one UIState flow: form validity, the
 * user's plate count, terms-of-service text and cached vehicle colors and states. Save actions
 * read the form directly and report their outcome through two channels rather than through state,
 * so each error or success reaches the screen once. validateTOS is handed to the validator, so
 * validity depends on the plate count as well as the form's checkbox.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class LPRAddPlateViewModel :
    ViewModel() {
    val form = AddPlateForm()
    /**
     * Held in Compose snapshot state, which snapshotFlow can track when it is read inside its
     * block; validateTOS reads it.
     */
    private var numPlates by mutableStateOf(0)
    private var monthlyTf: Boolean

    /**
     * Default Channel() is a rendezvous channel, so send suspends until the screen receives, and
     * each value goes to a single receiver.
     */
    val errors: Channel<String> = Channel()
    val plateAdded: Channel<Unit> = Channel()

    @Immutable
    data class UIState(
        val savingPlateTf: Boolean = false,
        val colors: List<String> = emptyList(),
        val monthlyTf: Boolean = false,
        val numPlates: Int = 0,
        val inputValidTF: Boolean = false,
        val tos: Pair<String, String> = Pair("", ""),
        val states: ImmutableList<String> = ImmutableList.of(),
    )

    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState

    init {
        viewModelScope.launch {
            // A fresh validator is built on every re-evaluation; distinctUntilChanged stops
            // repeated equal results from rewriting the state.
            snapshotFlow { ValidateLPRFields(form, ::validateTOS).isValid().value }
                .distinctUntilChanged().collect { isValid ->
                    _uiState.update {
                        it.copy(inputValidTF = isValid)
                    }
                }
        }

        // Read once at construction; savePlate relies on this cached value later.
        monthlyTf = LPRService.userMonthlyTf()

        if (monthlyTf) {
            _uiState.update { state -> state.copy(monthlyTf = true) }
        }

        viewModelScope.launch {
            LPRService.GetPlates().collect { platesList ->
                numPlates = platesList.size
                // Three plates give numPlates = 3, which lets validateTOS pass without the
                // checkbox.
                _uiState.update { state -> state.copy(numPlates = numPlates) }
            }
        }

        viewModelScope.launch {
            PageService.tos.collect { tosResult ->
                if (tosResult.successTf)
                    // A failed result leaves the previous text in place, which starts as a pair of
                    // empty strings.
                    _uiState.update { state -> state.copy(tos = tosResult.data) }
            }
        }

        viewModelScope.launch {
            // filterNotNull waits until a cache row exists; the states list is copied into a Guava
            // ImmutableList to fit the @Immutable state class.
            App.db.vehicleDetailsDao().getCacheFlow().filterNotNull().collect { vehicleDetailsCache ->
                _uiState.update { state ->
                    state.copy(
                        colors = vehicleDetailsCache.colors,
                        states = ImmutableList.copyOf(vehicleDetailsCache.states)
                    )
                }
            }
        }

        _uiState.update { state -> state.copy(monthlyTf = monthlyTf) }
    }

    fun savePlate() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _uiState.value = _uiState.value.copy(savingPlateTf = true)
                // Monthly users send their customer id and false for the terms flag; other users
                // send null and the checkbox value.
                val response = LPRService.savePlate(
                    form.plateInput.text.toString(),
                    form.state.value,
                    form.color.value,
                    form.make.value,
                    form.model.value,
                    if (monthlyTf) App.prefs.custId else null,
                    if (monthlyTf) false else form.tosCheckedTf.value,
                    form.rentalReturnTime.value
                )

                _uiState.value = _uiState.value.copy(savingPlateTf = false)

                if (!response.successTf) {
                    errors.send(response.errorMsg)
                } else {
                    plateAdded.send(Unit)
                }
            }
        }
    }

    fun savePlateTemp() {
        viewModelScope.launch {
            // Unlike savePlate, this runs on the scope's default dispatcher, and plateAdded is
            // sent as soon as the call returns.
            LPRService.saveNewPlateTempHourly(
                form.plateInput.text.toString(),
                form.state.value,
                form.color.value,
                form.make.value,
                form.model.value,
                0
            )
            plateAdded.send(Unit)
        }
    }

    fun validateTOS(form: AddPlateForm): Boolean {
        // Passes when the user already has at least one plate or has ticked the box: zero plates
        // and an unticked box give false.
        return (numPlates > 0) || form.tosCheckedTf.value
    }
}
