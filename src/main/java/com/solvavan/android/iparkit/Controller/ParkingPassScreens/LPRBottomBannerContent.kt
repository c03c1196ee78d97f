package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.runtime.Composable

/**
 * The no-op handler means tapping enter-a-garage does nothing here.
 */
@Composable
fun lprBottomBannerContent() {
    // Sample content for LPRBottomBanner.
    LPRBottomBanner(onEnterAGarageClick = { /* no-op */ })
}
