/*
 * Turns the service's current express pass into screen state. Each non-null pass becomes a flat
 * record holding its monthly flag, its pass and disabled states as derived by PassUtils, its
 * barcode, its home location and its start date. The state starts as null until the first pass
 * arrives.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Utilities.PassDisabledState
import com.solvavan.android.iparkit.Utilities.PassState
import com.solvavan.android.iparkit.Utilities.PassUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LegacyMonthlyViewModel : ViewModel() {

    /**
     * Null passes are filtered out before mapping, so the state never goes back to null once a
     * pass has been shown. Collection from the service stops five seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<LegacyMonthlyUIState?> = ExpressPassService.currentExpressPass
        .filter { it != null }
        .map { pass ->
            LegacyMonthlyUIState(
                pass!!.monthly,
                PassUtils.getPassState(pass),
                PassUtils.getPassDisabledState(pass),
                pass.barcode,
                pass.homeLocation,
                pass.homeLocationAddress,
                pass.parkStartDate
            )
        }
        .stateIn (
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * garageName and garageAddress are filled from the pass's home location fields.
     */
    data class LegacyMonthlyUIState(
        val legacyMonthlyTF: Boolean,
        val passColor: PassState,
        val passDisabledState: PassDisabledState,
        val barcode: String,
        val garageName: String,
        val garageAddress: String,
        val startDate: String
    )
}
