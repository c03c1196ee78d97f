/*
 * Shows one SubscriptionDetails sample for plate 123ABC, with a vehicle icon looked up from a
 * colour name and plate edits ignored.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.runtime.Composable
import com.solvavan.android.iparkit.Utilities.LPRUtilities

@Composable
fun subscriptionDetailsContent() {
    val carIconRes = LPRUtilities.getCarIconFromString("Green")

    SubscriptionDetails(
        plate = "123ABC",
        vehicleId = carIconRes,
        plateEditTapped = { /* no-op */ }
    )
}
