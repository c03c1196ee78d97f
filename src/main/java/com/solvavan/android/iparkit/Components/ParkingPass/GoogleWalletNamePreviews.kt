/*
 * Shows the Google Wallet name composable in the IDE preview with sample text and an empty lambda.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun googleWalletNamePreview() {
    GoogleWalletName(Modifier, "Test Name", {})
}
