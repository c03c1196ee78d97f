/*
 * Backs a rental-car popup that saves a plate with a rental return time as its end date. The
 * `data` property merges the return time from `returnForm` with the local flags into the popup's
 * state, running the time through `ValidateRentalReturnTime`. When no time has been picked, the
 * check uses the current time from `roundTo30Minute` plus 30 minutes. Call `setCompletedPlate`
 * before `savePlate`, and `resetFlag` clears everything for the next use.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.PopupViewModelData
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.Extensions.roundTo30Minute
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateRentalReturnTime

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RentalCarDetailsPopupViewModel : ViewModel(), ParkingPassHomeActivity.PopupViewModelInterface {

    /**
     * `processingTF` is true while a save is running; `errorMsg` and `onComplete` come from the
     * save response.
     */
    data class RentalCarDetailsPopupLocalUIState(
        val processingTF: Boolean = false,
        val errorMsg: String = "",
        val onComplete: Boolean = false
    )

    /**
     * Only `resetFlag` replaces this form, and `savePlate` reads its return time.
     */
    var returnForm = AddPlateForm()
    private var plate = LPRPlate()

    private val _localUI = MutableStateFlow(RentalCarDetailsPopupLocalUIState())

    // A new shared flow is built on every access
    override val data: kotlinx.coroutines.flow.StateFlow<PopupViewModelData>
        get() = combine(
                    snapshotFlow { returnForm.rentalReturnTime.value },
                    _localUI
            ) { rentalReturnT, localUI ->
                PopupViewModelData(
                        localUI.processingTF,
                        localUI.errorMsg,
                        ValidateRentalReturnTime(rentalReturnT ?: ZonedDateTime.now().roundTo30Minute().plusMinutes(30)).invoke(),
                        localUI.onComplete
                )
            }.stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = PopupViewModelData()
            )

    /**
     * Fresh form, plate and default flags, so a reopened popup keeps nothing from the last one.
     */
    override fun resetFlag() {
        returnForm = AddPlateForm()
        plate = LPRPlate()
        _localUI.update { RentalCarDetailsPopupLocalUIState() }
    }

    fun setCompletedPlate(completedPlate: LPRPlate) {
        this.plate = completedPlate
    }

    /**
     * Marks processing before launching, so the UI shows it at once; `endDate` is the raw form
     * value, without the fallback time that `data` validates.
     */
    fun savePlate() {
        _localUI.update { it.copy(processingTF = true) }
        viewModelScope.launch {
            val response = LPRService.savePlate(
                plate = plate.plate,
                state = plate.state,
                color = plate.color,
                make = plate.make,
                model = plate.model,
                defaultTf = true,
                endDate = returnForm.rentalReturnTime.value
            )
            // One update clears processing and sets the result together, so no observer sees a
            // half-finished state.
            _localUI.update { it.copy(processingTF = false, errorMsg = response.errorMsg, onComplete = response.successTf) }
        }
    }
}
