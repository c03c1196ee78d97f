package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable

// Preview content for MonthlyLockout with a single sample bullet point.
@Composable
internal fun monthlyLockoutPreview() {
    // A single entry is enough to render one row in the lockout list.
    val bulletPoints = listOf("Example 1")
    MonthlyLockout(
        header = "Preview",
        bulletPoints = bulletPoints
    )
}
