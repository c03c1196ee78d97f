/*
 * Stacks two barcode display previews top to bottom in one column so that both values of its
 * boolean argument can be seen together in the IDE preview.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun barcodeDisplayPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both calls use the same text and an empty lambda, so only the boolean differs between
        // the two renders.
        BarcodeDisplay(Modifier, "MINTTESTTEST", false, {})
        BarcodeDisplay(Modifier, "MINTTESTTEST", true, {})
    }
}
