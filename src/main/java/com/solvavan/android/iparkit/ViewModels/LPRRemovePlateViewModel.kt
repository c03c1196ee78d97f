/*
 * Holds the state for a screen that shows one license plate and lets the user remove it or make it
 * the default. A single StateFlow carries the plate, its car icon and formatted color, a loading
 * flag, the monthly flag read at creation, and a plate count kept live from init. getPlate fills
 * the plate fields. removePlate and setPlateDefault set the loading flag around their service
 * call, then report failure through errors or success through plateChanged.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.LPRUtilities

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LPRRemovePlateViewModel: ViewModel() {

    data class UIState(
        val vehicle: LPRPlate = LPRPlate(),
        val carIcon: Int = 0,
        val formattedColor: String = "",
        val loadingTf:Boolean = false,
        val monthlyTf: Boolean = false,
        val numPlates: Int = 0
    )
    /**
     * monthlyTf is captured once here, while removePlate reads the service flag again at call
     * time.
     */
    private val _uiState = MutableStateFlow(UIState(monthlyTf = LPRService.userMonthlyTf()))
    val uiState: StateFlow<UIState> = _uiState

    val errors = Channel<String>()
    val plateChanged = Channel<Unit>()

    init {
        viewModelScope.launch {
            // The collection runs for as long as viewModelScope lives, so numPlates follows every
            // emission and not only the first.
            LPRService.GetPlates().collect {
                _uiState.update { currentState ->
                    currentState.copy(numPlates = it.count())
                }
            }
        }
    }

    fun getPlate(plateId: Int) {
        viewModelScope.launch {
            val vehicle = LPRService.getSinglePlate(plateId)
            // A null result leaves the state as it was, so the screen keeps its defaults and no
            // error is sent.
            vehicle?.let {
                _uiState.value = _uiState.value.copy(
                    vehicle = vehicle,
                    carIcon = LPRUtilities.getCarIconFromString(vehicle.color),
                    formattedColor = LPRUtilities.formatColor(vehicle.color)
                )
            }
        }
    }

    fun removePlate(plateId: Int) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(loadingTf = true)
            }
            // Only monthly users send a customer id, and others pass null.
            val custId: Int? = if (LPRService.userMonthlyTf()) App.prefs.custId else null
            val result = LPRService.removePlate(plateId, custId)
            _uiState.update { currentState ->
                currentState.copy(loadingTf = false)
            }

            // Both channels use the default rendezvous capacity, so send suspends until the UI
            // receives it.
            if (!result.successTf) {
                errors.send(result.errorMsg)
            } else {
                plateChanged.send(Unit)
            }
        }
    }

    fun setPlateDefault(plateID: Int) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(loadingTf = true)
            }
            val result = LPRService.setPlateDefault(plateID)
            _uiState.update { currentState ->
                currentState.copy(loadingTf = false)
            }
            if (!result.successTf) {
                errors.send(result.errorMsg)
            }  else {
                plateChanged.send(Unit)
            }
        }
    }
}
