package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.runtime.Composable

/**
 * This composes nothing.
 */
@Composable
fun topTabRowPreviewContent() {
    // Intentionally empty.
}

/**
 * The first tab is selected, and taps are ignored, so it never changes.
 */
@Composable
fun topTabRowContent() {
    // Sample content for TopTabRow.
    TopTabRow(
        selectedIndex = 0,
        onTabSelected = { /* no-op */ }
    )
}
