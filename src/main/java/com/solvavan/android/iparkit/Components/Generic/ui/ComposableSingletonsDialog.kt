/*
 * Holds composable lambdas as properties of one object, so each lambda is created once and then
 * shared by every caller that invokes it. Three previews drive the IParkit popup, dialog and
 * bottom sheet composables with fixed text and no-op callbacks. Two of those previews take their
 * body from separate content lambdas declared alongside them.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

/**
 * The opt-in is required because SheetState and SheetValue belong to the experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsDialog {
    // Content lambdas are declared before the previews that use them
    val popupTextOnlyContent: @Composable () -> Unit = {
        Text("Preview Composable", color = Color.White)
    }

    val popupTextOnlyPreview: @Composable () -> Unit = {
        IParkitPopupTextOnly(
            onDismissRequest = { },
            content = popupTextOnlyContent,
        )
    }

    /**
     * Every click and dismiss handler is empty, so tapping a button or dismissing triggers no
     * action from the caller.
     */
    val popupDialogPreview: @Composable () -> Unit = {
        IParkitPopupDialog(
            headerText = "Preview",
            bodyText = "Preview Body",
            primaryButtonText = "BUTTON 1",
            secondaryButtonText = "BUTTON 2",
            onPrimaryClick = { },
            onSecondaryClick = { },
            onDismissRequest = { },
        )
    }

    val bottomSheetContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth()) {
            Text("Preview text", Modifier.align(Alignment.Center), color = Color.White)
        }
    }

    /**
     * skipPartiallyExpanded removes the half-height stop. The density has to be read here, inside
     * composition, because LocalDensity is a composition local.
     */
    val bottomSheetPreview: @Composable () -> Unit = {
        // Not remembered: a fresh expanded sheet state on every composition
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded,
        )
        IParkitBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { },
            content = bottomSheetContent,
        )
    }
}
