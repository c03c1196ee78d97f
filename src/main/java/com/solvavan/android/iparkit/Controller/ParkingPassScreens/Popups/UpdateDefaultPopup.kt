/*
 * Shows a bottom sheet popup that wraps caller-supplied content with a close icon, an optional
 * error message and a primary action button. The caller owns the loading, enabled and error state
 * and passes it in on each composition. While isLoading is true, the close icon and content are
 * dimmed and a click blocker is laid over the whole sheet. Closing with the icon hides the sheet
 * first and only then calls onDismiss. The button is shown only while the soft keyboard is closed.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitBottomSheet
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * sheetState and onDismiss are also handed to IParkitBottomSheet, and the default empty
 * errorMessage means no error row is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateDefaultPopup(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSaveTap: () -> Unit,
    isLoading: Boolean,
    sheetState: SheetState,
    buttonEnabled: Boolean,
    errorMessage: String = "",
    buttonText: String,
    content: @Composable () -> Unit
) {

    IParkitBottomSheet(
        modifier,
        sheetState,
        onDismiss,
    ){
        val coroutineScope = rememberCoroutineScope()
        // The keyboard inset is in pixels, and a value of 0 means the keyboard is hidden, which is
        // the only case where the button below is drawn.
        val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart) {

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_bg_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 13.dp)
                    .alpha(if (isLoading) 0.5f else 1f)
                    .clickable {
                        // onDismiss runs in invokeOnCompletion, so it fires after the hide
                        // animation's job ends rather than before, letting the sheet animate out
                        // before the caller removes it.
                        coroutineScope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion {
                                onDismiss()
                            }
                    }
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 38.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // weight(1f) gives the content all height left over after the error row and
                // button, which keeps those two pinned to the bottom of the column.
                Box(
                    modifier = Modifier
                        .alpha(if (isLoading) 0.5f else 1f)
                        .weight(1f)
                ) {
                    content()
                }

               // isNotBlank also hides messages made only of whitespace, such as " ".
               if(errorMessage.isNotBlank()) {

                   ErrorMessage(
                       Modifier
                           .fillMaxWidth()
                           .padding(horizontal = 17.dp)
                           .padding(bottom = 30.dp), errorMessage
                   )
               }

               // Button is hidden while the keyboard is shown
               if (imeBottom == 0) {
                   // processing = isLoading lets the button show its own busy state alongside the
                   // dimming elsewhere.
                   PrimaryButton(
                       modifier = Modifier.padding(horizontal = 17.dp, vertical = 10.dp),
                       text = buttonText,
                       enabled = buttonEnabled,
                       processing = isLoading,
                       onClick = onSaveTap
                   )
               }
            }

            // The blocker is the last child of the Box, so it is drawn above the close icon and
            // the column.
            if (isLoading) {
                FullScreenClickBlocker()
            }
        }
    }
}

/**
 * The preview only applies the theme to an empty body.
 */
@Preview
@Composable
private fun UpdateDefaultPrev() {
    IParkItAndroidTheme {

    }
}
