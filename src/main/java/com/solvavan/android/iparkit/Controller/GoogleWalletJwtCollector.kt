package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.net.Uri

import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that opens the Google Wallet save URL whenever a JWT is emitted,
 * then clears the JWT.
 */
internal class GoogleWalletJwtCollector(
    private val activity: ParkingPassHomeActivity,
) : FlowCollector<ExpressPassViewModel.ParkingPassHomeUIState> {
    override suspend fun emit(value: ExpressPassViewModel.ParkingPassHomeUIState) {
        // Emissions without a JWT are ignored, so only a present token opens Wallet.
        if (value.googleWalletJWT != null) {
            val launchGoogleWallet =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.google.com/gp/v/save/${value.googleWalletJWT}"))
            activity.startActivity(launchGoogleWallet)
            // Clearing afterwards stops the same token reopening Wallet on a later emission.
            activity.expressPassViewModel.clearJWT()
        }
    }
}
