/*
 * Builds the Express variant of a parking pass on top of ParkingPassBase, which gets a fixed color
 * and title config and the info tap callback. Inside it, a centered column stacks the wallet name,
 * the barcode, and then one of two branches chosen by isDisabled. No state is held here, and every
 * callback is passed straight on, so the caller changes what is shown by recomposing with new
 * arguments.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Express

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.ui.CreditsAppliedButton
import com.solvavan.android.iparkit.Components.ParkingPass.BarcodeDisplay
import com.solvavan.android.iparkit.Components.ParkingPass.GoogleWalletName
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassBase
import com.solvavan.android.iparkit.Components.ParkingPass.ParkingPassConfig
import unnamed.IParkItAndroidTheme

/**
 * ExpressPass renders the Express pass variant with a prominent barcode.
 * When disabled, [disabledContent] is shown in place of the scan hint and credits button.
 */
@Composable
fun ExpressPass(
    modifier: Modifier = Modifier,
    barcode: String,
    name: String,
    showCredits: Boolean,
    isDisabled: Boolean = false,
    disabledContent: @Composable () -> Unit = {},
    onGoogleWalletTap: () -> Unit,
    onBarcodeTap: () -> Unit,
    onInfoTap: () -> Unit,
    onCreditsTap: () -> Unit
) {
    // animateContentSize animates the height change when the content swaps, for example when
    // isDisabled turns true and the hint and credits button give way to disabledContent.
    ParkingPassBase(
        modifier = modifier.animateContentSize(),
        config = ParkingPassConfig(
            topColor = IParkItAndroidTheme.colors.border,
            topTextColor = IParkItAndroidTheme.colors.iParkitWhite,
            infoColor = IParkItAndroidTheme.colors.iParkitWhite,
            contentColor = IParkItAndroidTheme.colors.darkGrey,
            title = "Express Pass",
        ),
        onInfoTap = onInfoTap
    ) {
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GoogleWalletName(name = name, onGoogleWalletTap = onGoogleWalletTap)
            // These arguments are positional, so their order must match BarcodeDisplay's
            // parameters; isDisabled goes here as well as to the branch below.
            BarcodeDisplay(
                Modifier.height(IntrinsicSize.Max),
                barcode,
                isDisabled,
                onBarcodeTap
            )
            // showCredits is read only in the enabled branch, so a disabled pass never shows the
            // credits button, even when showCredits is true.
            if (isDisabled) {
                // With the default empty disabledContent, this Box draws nothing, leaving only the
                // wallet name and barcode.
                Box(modifier = Modifier.padding(horizontal = 13.dp)) {
                    disabledContent()
                }
            } else {
                Text(
                    text = "Hold about 3 inches from red flashing light",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontWeight = FontWeight.Normal, fontSize = 14.sp)
                )
                // The credits tap is wrapped in a lambda that calls onCreditsTap.
                if(showCredits) {
                    CreditsAppliedButton(
                        modifier = Modifier.padding(horizontal = 19.dp),
                        onCreditsTap = { onCreditsTap() }
                    )
                }
            }
        }
    }
}


// --- Previews ---
@Preview
@Composable
private fun ExpressPassPrev(  ) {
    // The previews wrap the pass in IParkItAndroidTheme because its config and text style read
    // colors and typography from that theme.
    IParkItAndroidTheme {
        ExpressPass(
            modifier = Modifier.padding(16.dp),
            barcode = "12345678",
            name = "Alex Sample",
            showCredits = false,
            onGoogleWalletTap = {},
            onBarcodeTap = {},
            onInfoTap = {},
            onCreditsTap = {}
        )
    }
}

/**
 * This preview sets showCredits to true while disabled, so it shows the credits button staying
 * hidden; disabledContent is left at its empty default.
 */
@Preview
@Composable
private fun DiabledExpressPrev(  ) {
    IParkItAndroidTheme {
        ExpressPass(
            modifier = Modifier.padding(16.dp),
            barcode = "12345678",
            name = "Alex Sample",
            showCredits = true,
            isDisabled = true,
            onGoogleWalletTap = {},
            onBarcodeTap = {},
            onInfoTap = {},
            onCreditsTap = {}
        )
    }
}
