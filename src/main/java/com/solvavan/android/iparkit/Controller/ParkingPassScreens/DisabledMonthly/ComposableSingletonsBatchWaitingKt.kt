package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for BatchWaiting, with a no-op callback.
@Composable
internal fun batchWaitingPreview() {
    // The no-op lambda lets the preview render without a real handler.
    BatchWaiting(Modifier, {})
}
