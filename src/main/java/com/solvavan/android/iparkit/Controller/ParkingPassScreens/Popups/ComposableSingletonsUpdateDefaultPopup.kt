/*
 * Holds two composable lambdas. helloFillText draws white "Hello" text that fills the available
 * height. updateDefaultSavePreview draws UpdateDefaultPopup inside a bottom-sheet state it builds
 * itself, and passes helloFillText as the popup's last argument.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

/**
 * The opt-in is needed because SheetState and SheetValue are marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsUpdateDefaultPopup {
    internal val helloFillText: @Composable () -> Unit = {
        composeHelloFillPreview()
    }

    internal val updateDefaultSavePreview: @Composable () -> Unit = {
        composeUpdateDefaultSavePreview()
    }

    @Composable
    private fun composeHelloFillPreview() {
        // fillMaxHeight stretches the text to the full height its parent allows.
        Text(
            "Hello",
            modifier = Modifier.fillMaxHeight(),
            color = Color.White
        )
    }

    @Composable
    private fun composeUpdateDefaultSavePreview() {
        // skipPartiallyExpanded true together with initialValue Expanded makes the sheet start
        // fully open with no half-open stop. LocalDensity.current can only be read inside a
        // composable, and the state is not remembered, so it is rebuilt on each recomposition.
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
        // The arguments go in this order: two callbacks that do nothing, false, the sheet state,
        // true, a title, a button label, and helloFillText as the content.
        UpdateDefaultPopup(
            Modifier,
            { },
            { },
            false,
            sheetState,
            true,
            "Preview",
            "SAVE",
            helloFillText
        )
    }
}
