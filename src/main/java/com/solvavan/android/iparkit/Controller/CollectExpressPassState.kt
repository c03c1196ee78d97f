package com.solvavan.android.iparkit.Controller

/**
 * Collects [ExpressPassViewModel.uiState] and opens the Google Wallet save URL
 * whenever a JWT is emitted, then clears the JWT.
 */
internal suspend fun ParkingPassHomeActivity.collectExpressPassState() {
    // Suspends until uiState completes or the calling coroutine is cancelled.
    expressPassViewModel.uiState.collect(GoogleWalletJwtCollector(this))
}
