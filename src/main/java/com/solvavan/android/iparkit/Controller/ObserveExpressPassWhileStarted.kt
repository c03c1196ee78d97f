package com.solvavan.android.iparkit.Controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Repeats [collectExpressPassState] while the lifecycle is in [Lifecycle.State.STARTED],
 * cancelling and restarting collection as the lifecycle moves between started and stopped.
 */
internal suspend fun ParkingPassHomeActivity.observeExpressPassWhileStarted() {
    // Suspends until DESTROYED; below STARTED collection is cancelled, so Wallet never launches
    // then.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectExpressPassState()
    }
}
