/*
 * Previews RentalCarDetails with a no-op onNewDate callback and all other parameters left at their
 * defaults.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun rentalCarDetailsPreview() {
    RentalCarDetails(
        onNewDate = {},
    )
}
