/*
 * Holds the screen state for re-entering a batch of stored plates. On start it loads plates from
 * LPRService.getPlatesStatic, wraps each one with an editable AddPlateForm prefilled from that
 * plate, and publishes them sorted by plate text. Two further collectors copy terms text (tos) and
 * cached state and color lists into the same UIState flow. bulkSave works through the list in
 * order, removing each stored plate and then saving the edited form. It stops at the first
 * failure, refreshes plates from the API and shows the error. removePlate deletes one plate and
 * drops it from the list.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MonthlyEditPlateViewModel : ViewModel() {

    /**
     * Pairs a stored plate, whose plateID is used for removal, with the form holding the user's
     * edits, which start as that plate's values.
     */
    data class MissingMonthly(
        val plate: LPRPlate = LPRPlate(),
        val form: AddPlateForm = AddPlateForm()
    )

    @Immutable
    data class UIState(
        val missingMonthlyPlates: MutableList<MissingMonthly>? = null,
        val loadingTf: Boolean = false,
        val errorMsg: String = "",
        val allPlatesSaved: Boolean = false,
        val tos: Pair<String, String> = Pair("", ""),
        val states: ImmutableList<String> = ImmutableList.of(),
        val colors: List<String> = emptyList()
    )
    /**
     * Writable backing flow; the UI reads the read-only uiState view of the same flow.
     */
    internal val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState

    init {
        viewModelScope.launch {

            val missingMonthly = mutableListOf<MissingMonthly>()
            LPRService.getPlatesStatic().forEach {plate ->

                val state = AddPlateForm(
                    plateInput = TextFieldState(plate.plate),
                    state = mutableStateOf(plate.state),
                    make = mutableStateOf(plate.make),
                    model = mutableStateOf(plate.model),
                    color = mutableStateOf(LPRUtilities.formatColor(plate.color))
                )

                missingMonthly.add(MissingMonthly(plate, state))
            }

            // Orders by plate text, descending, so "XYZ1" is listed before "ABC2".
            missingMonthly.sortByDescending { it.plate.plate }

            // Builds a fresh UIState, so this step sets only missingMonthlyPlates and every other
            // field takes its default.
            _uiState.value = UIState(
                missingMonthlyPlates = missingMonthly
            )
        }

        viewModelScope.launch {
            PageService.tos.collect { tos ->
                if (tos.successTf) {
                    _uiState.update {
                        it.copy(tos = tos.data)
                    }
                }
            }
        }

        viewModelScope.launch {
            // Null cache emissions are skipped; each non-null cache replaces both the states and
            // colors lists.
            App.db.vehicleDetailsDao().getCacheFlow().filterNotNull().collect {cache ->
                _uiState.update { current ->
                    current.copy(states = ImmutableList.copyOf(cache.states), colors = cache.colors)
                }
            }
        }
    }

    fun bulkSave() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(loadingTf = true)
            }
            // For each plate the old record is removed first and the form is saved afterwards, so
            // a failed save leaves that old record removed.
            _uiState.value.missingMonthlyPlates!!.forEach { (plate, form) ->

                val removePlateMessage = LPRService.removePlate(plate.plateID, App.prefs.custId)
                if (!removePlateMessage.successTf) {
                    // Refreshes the plate list from the API after a failure.
                    LPRService.GetPlatesFromAPI(App.prefs.custId)
                    _uiState.update {
                        it.copy(loadingTf = false, errorMsg = removePlateMessage.errorMsg)
                    }
                    // Ends the whole coroutine, so later plates are not processed and
                    // allPlatesSaved stays false.
                    return@launch
                }

                val res = LPRService.savePlate(
                    plate = form.plateInput.text.toString(),
                    state = form.state.value,
                    color = form.color.value,
                    make = form.make.value,
                    model = form.model.value,
                    custId = App.prefs.custId,
                    defaultTf = false
                )

                if (!res.successTf) {
                    LPRService.GetPlatesFromAPI(App.prefs.custId)
                    _uiState.update {
                        it.copy(loadingTf = false, errorMsg = res.errorMsg)
                    }
                    return@launch
                }
            }

            // Reached only when every plate was removed and saved again; an empty list also
            // arrives here with allPlatesSaved set to true.
            _uiState.update {
                it.copy(loadingTf = false, allPlatesSaved = true)
            }
        }
    }

    fun removePlate(plateId: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(loadingTf = true)
            }
            val res = LPRService.removePlate(plateId, App.prefs.custId)
            if (!res.successTf) {
                _uiState.update {
                    it.copy(errorMsg = res.errorMsg, loadingTf = false)
                }
                return@launch
            }
            val missingMonthly = _uiState.value.missingMonthlyPlates!!.toMutableList()
            // Drops every entry whose plateID matches, which also covers duplicate IDs.
            missingMonthly.removeAll { (plate, _) ->
                plate.plateID == plateId
            }
            _uiState.update {
                it.copy(missingMonthlyPlates = missingMonthly, loadingTf = false)
            }
            _uiState.update {
                it.copy(loadingTf = false)
            }
        }
    }
}
