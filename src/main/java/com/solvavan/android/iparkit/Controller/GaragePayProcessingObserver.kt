/*
 * observe() turns the processingTF state into a flow with snapshotFlow and hands each new value to
 * GaragePayProcessingCollector. It suspends until its coroutine is cancelled, so it needs a scope
 * tied to the screen.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.snapshotFlow

class GaragePayProcessingObserver(private val reservation: GaragePayReservation) {
    suspend fun observe() {
        snapshotFlow { isProcessing(reservation) }
            .collect(GaragePayProcessingCollector(reservation))
    }
    companion object {
        private fun isProcessing(reservation: GaragePayReservation): Boolean {
            return (reservation.localUIState.processingTF.value)
        }
    }
}
