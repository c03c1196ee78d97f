/*
 * Builds the state for a license plate list screen by combining the plate stream from LPRService
 * with the terms stream from PageService. Temporary plates are filtered out and each remaining
 * plate is mapped to a Vehicle. The result is shared as a StateFlow that holds null until the
 * first combined value arrives. Errors and a loading flag are exposed on their own.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.PageService
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class LPRPlateListViewModel: ViewModel() {
    /**
     * tos carries the data of the latest PageService.tos response, which is the pair ("", "")
     * until the real terms arrive.
     */
    @Immutable
    data class UIState (
        val vehicles: List<Vehicle> = emptyList(),
        val tos: Pair<String, String>
    )

    data class Vehicle (
        val carIcon: Int,
        val plate: String,
        val plateId: Int,
        val missingInfoTF: Boolean,
        val defaultTf: Boolean
    )

    // channel for errors
    val errors = Channel<String>()

    // loading
    private val _loadingTf = MutableStateFlow(false)
    val loadingTf: StateFlow<Boolean> = _loadingTf

    /**
     * onStart gives tos an empty pair at once, so combine can emit as soon as plates arrive rather
     * than waiting for PageService.tos; the upstream keeps running for 5,000 ms after the last
     * collector stops.
     */
    val uiState = combine(
        LPRService.GetPlates(),
        PageService.tos.onStart { emit( ApiResponse(data = Pair("",""))) }
    ) { plates, tos ->
        UIState(
            plates.filter { !it.tempPlateTF }.map {
                // missingInfoTF is true when the plate's state is empty; defaultTf is forced to
                // false whenever userMonthlyTf() returns true, which is checked again on each
                // combined emission.
                Vehicle(
                    LPRUtilities.getCarIconFromString(it.color),
                    it.plate,
                    it.plateID,
                    it.state.isEmpty(),
                    if (LPRService.userMonthlyTf()) false else it.defaultTF
                )
            },
            tos.data
        )

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )
}
