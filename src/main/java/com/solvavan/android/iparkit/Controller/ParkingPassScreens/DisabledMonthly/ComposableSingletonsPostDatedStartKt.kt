/*
 * Supplies preview content that renders PostDatedStart with a fixed sample timestamp string.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for PostDatedStart.
@Composable
internal fun postDatedStartPreview() {
    PostDatedStart(Modifier, "2024-12-23T00:00:99Z")
}
