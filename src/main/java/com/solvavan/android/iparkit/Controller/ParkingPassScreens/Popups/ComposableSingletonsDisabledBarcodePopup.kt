/*
 * Holds two composable lambdas. helloText draws white "Hello" text. disabledBarcodePreview draws
 * DisabledBarcodePopup and passes helloText in as that popup's last argument, which is a
 * composable lambda.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletonsDisabledBarcodePopup {
    internal val helloText: @Composable () -> Unit = {
        composeHelloTextPreview()
    }

    internal val disabledBarcodePreview: @Composable () -> Unit = {
        composeDisabledBarcodePreview()
    }

    @Composable
    private fun composeHelloTextPreview() {
        Text("Hello", color = Color.White)
    }

    @Composable
    private fun composeDisabledBarcodePreview() {
        // The two strings and the two callbacks that do nothing come before helloText, so the
        // popup gets the white Hello text as its nested composable.
        DisabledBarcodePopup(Modifier, "Preview", "CLOSE", { }, { }, helloText)
    }
}
