/*
 * Turns the plate lists emitted by LPRService.GetPlates() into the member's default plate text
 * plus a car icon, exposed as a StateFlow. Lists without any entry marked defaultTF are dropped,
 * so the state only changes when a default exists.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MemberDefaultPlateViewModel:ViewModel() {

    /**
     * Stays null until the first list with a default plate arrives; upstream collection pauses
     * five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<MemberDefaultPlateUIState?> = LPRService.GetPlates()
        .filter { it.any { plate -> plate.defaultTF } }
        .map { plateList ->

            val plate = plateList.first { it.defaultTF }

            // The icon comes from the color of the same first default entry as plate.
            val carIcon = LPRUtilities.getCarIconFromString(plateList.first{ it.defaultTF }.color)

            MemberDefaultPlateUIState(
                plate = plate.plate,
                icon = carIcon
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
}
