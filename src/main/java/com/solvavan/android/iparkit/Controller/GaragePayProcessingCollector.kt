/*
 * Mirrors the processing flag onto the pay screen. True dims the layout to half opacity and calls
 * setDisabled on the window, while false restores full opacity and calls setEnabled.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import kotlinx.coroutines.flow.FlowCollector

class GaragePayProcessingCollector(private val reservation: GaragePayReservation): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            reservation.binding.garagePayLayout.alpha = .5f

                reservation.window.setDisabled()

        } else {
            reservation.binding.garagePayLayout.alpha = 1f
                reservation.window.setEnabled()
        }
    }
}
