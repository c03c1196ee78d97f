package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.PopupViewModelData
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity.PopupViewModelInterface
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Popup state for choosing the default vehicle, built from the service's plate flow plus local
 * loading, error, saved and selection flags.
 */
class UpdateDefaultVehiclePopupViewModel : ViewModel(), PopupViewModelInterface {
    /*************************************************************************************************************    NON-UI state variables    *************************************************************************************************************/
    //determines wheter a loading icon is shown
    private val _loadingTF = MutableStateFlow( false )
    //contains a possible error message (often empty string)
    private val _errorMsg = MutableStateFlow( "" )
    //boolean flag for determining when a plate is saved
    private val _plateSavedTF = MutableStateFlow( false )
    //the selected plate in ListBox
    private val _selectedPlate = MutableStateFlow<Vehicle?>( null )

    //combining all NON-UI state
    val uiState: StateFlow<DefaultVehicleUIState?> = combine (
        LPRService.GetPlates(),
        _loadingTF,
        _errorMsg,
        _plateSavedTF,
        _selectedPlate,
        { plates, loading, errorMsg, plateSaved, selectedPlate ->
            //making sure the vehicles are in Vehicle
            val vehicles = plates.map { Vehicle( plate = it.plate, id = it.plateID, colorIcon = LPRUtilities.getCarIconFromString(it.color), defaultTF = it.defaultTF ) }
            //Check if selectedPlate is null. If it is, use the default plate
            val selectedVehicle = selectedPlate ?: plates.firstOrNull { plate -> plate.defaultTF }?.let { plate -> Vehicle( plate.plate, plate.plateID, colorIcon = LPRUtilities.getCarIconFromString(plate.color), defaultTF = true ) } ?: null
            //returning the UI state
            DefaultVehicleUIState (
                vehicles = vehicles,
                loadingTF = loading,
                errorMsg = errorMsg,
                plateSavedTF = plateSaved,
                selectedVehicle = selectedVehicle
            )
        }
    )   //this makes it a flow that continually updates (the stateIn is a hot flow that we can share)
        .stateIn( viewModelScope, SharingStarted.WhileSubscribed( 5000 ), null )


    /**
     * The null seed of uiState is filtered out, so PopupViewModelData() is emitted until the first
     * combined state arrives. The third field is always true.
     */
    override val data : StateFlow<PopupViewModelData>
        get() = uiState
        .filter{ uiState -> uiState != null }
        .map {uiState ->
            PopupViewModelData(
                uiState!!.loadingTF,
                uiState!!.errorMsg,
                true,
                uiState!!.plateSavedTF
            )
        }
        .stateIn( viewModelScope, SharingStarted.WhileSubscribed( 5000 ),
            PopupViewModelData ()
        )

    @Immutable
    data class DefaultVehicleUIState(
        val vehicles: List<Vehicle>,
        val loadingTF: Boolean = false,
        val errorMsg: String = "",
        val plateSavedTF: Boolean = false,
        val selectedVehicle: Vehicle?
    )

    /**
     * setDefault compares vehicles with data-class equality over all four fields. The default
     * fallback builds its Vehicle with defaultTF = true, so it equals the mapped list entry.
     */
    data class Vehicle (
        val plate: String,
        val id: Int,
        val colorIcon: Int,
        val defaultTF: Boolean
    )



    override fun resetFlag() {
        clearPlateStatus()
    }

    /*************************************************************************************************************    PRIVATE FUNCTIONS    *************************************************************************************************************/
    private fun clearPlateStatus () {
        // Reset so the next time the popup is used it does not start out reporting a saved plate.
        _plateSavedTF.value = false
        // Clearing the selection makes uiState fall back to the default plate again.
        _selectedPlate.value = null
    }

    /*************************************************************************************************************    PUBLIC FUNCTIONS    *************************************************************************************************************/
    fun setDefault () {
        //check if plate is already the default
        if( uiState.value?.selectedVehicle == uiState.value?.vehicles?.firstOrNull { plate -> plate.defaultTF } ) {
            //the plateID is already set to default, so we'll simulate the plate being saved to default
            _plateSavedTF.value = true
            // A null uiState makes both sides null, so it also counts as already default and
            // reports saved without a service call. With no user selection, selectedVehicle falls
            // back to the default plate, so this path is taken too.
            return
        }

        //not the default, so let's actually set it to default
        viewModelScope.launch {
            //turning loading on
            _loadingTF.value = true
            //first getting the plate ID
            val plateID = _selectedPlate.value?.id ?: 0
            //now actually making the call
            val requestTuple = LPRService.setPlateDefault( plateID )
            //turning loading off
            _loadingTF.value = false

            //updating our plate saved value
            _plateSavedTF.value = requestTuple.successTf
            //updating the error message properly
            _errorMsg.value = requestTuple.errorMsg
        }   //end launch
    }   //end setDefault

    /**
     * An explicit selection overrides the default fallback until clearPlateStatus runs.
     */
    fun setSelectedPlate( plate: Vehicle ) {
        //simply setting the selected plate
        _selectedPlate.value = plate
    }
}   //end UpdateDefaultVehiclePopupViewModel
