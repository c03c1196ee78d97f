/*
 * Renders a one-time reservation parking pass by building a fixed ParkingPassConfig from theme
 * colors and the "One Time Pass" label. It then hands ParkingPassBase a centered column with the
 * wallet name row, the barcode and a scanning hint. Taps go straight through to the caller's
 * callbacks, and the composable keeps no state of its own.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.ParkingPass.BarcodeDisplay
import com.solvavan.android.iparkit.Components.ParkingPass.GoogleWalletName
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassBase
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassConfig

import unnamed.IParkItAndroidTheme

@Composable
fun ReservationPass(
    modifier: Modifier = Modifier,
    name: String,
    barcode: String,
    isEnabled: Boolean,
    onGoogleWalletTap: () -> Unit,
    onBarcodeTap: () -> Unit,
) {
    // The arguments are positional, so their order must match ParkingPassConfig's constructor; the
    // first color differs and the other three are the same theme grey.
    val config = ParkingPassConfig(
        IParkItAndroidTheme.colors.iParkitGreen,
        IParkItAndroidTheme.colors.darkGrey,
        IParkItAndroidTheme.colors.darkGrey,
        IParkItAndroidTheme.colors.darkGrey,
        "One Time Pass",
        false,
    )
    // The third argument is an empty lambda, so that ParkingPassBase callback does nothing for
    // this pass; the trailing lambda is the content shown inside the base.
    ParkingPassBase(modifier, config, {}) {
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GoogleWalletName(name = name, onGoogleWalletTap = onGoogleWalletTap)
            // The enabled flag is inverted: isEnabled = false sends unscannable = true, while
            // onBarcodeTap is passed on unchanged either way.
            BarcodeDisplay(barcode = barcode, unscannable = !isEnabled, onBarcodeTap = onBarcodeTap)
            Text(
                text = "Hold about 3 inches from red flashing light",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Composable
@Preview
private fun ReservationPassPrev() {
    IParkItAndroidTheme {
        // This preview is wrapped in the theme because ReservationPass reads IParkItAndroidTheme
        // colors and typography.
        ReservationPass(
            name = "Alex Example",
            barcode = "0123456789",
            isEnabled = true,
            onGoogleWalletTap = {  },
            onBarcodeTap = {  }
        )
    }
}
