package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.runtime.Composable

/**
 * The no-op handler means tapping Learn More does nothing here.
 */
@Composable
fun lprBottomBannerContent() {
    // Sample content for LPRBottomBanner.
    LPRBottomBanner(onLearnMore = { /* no-op */ })
}
