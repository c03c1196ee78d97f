package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

/**
 * Supported dialog components.
 *
 * @property [modifier] Standard modifier.
 * @property [sheetState] State of the sheet.
 * @property [onDismissRequest] What action to run when the sheet is dismissed.
 * @property [scrimColor] Color to render behind the sheet.
 * @property [content] Content to be rendered in the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IParkitBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    scrimColor: Color = Color.Transparent,
    content: @Composable () -> Unit
) {
    // The transparent scrim default leaves the screen behind the sheet undimmed.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = IParkItAndroidTheme.colors.darkGrey,
        scrimColor = scrimColor
    ) {
        // hack to keep status bar color shown by bottom sheet
        val view = LocalView.current
        // The sheet content sits in its own dialog window, reached through the view's parent. If
        // the parent is not a DialogWindowProvider, the cast yields null and the status bar is
        // left alone.
        val window = (view.parent as? DialogWindowProvider)?.window
        if (window != null) {
            // SideEffect runs after every successful recomposition, so the setting is re-applied
            // whenever the sheet recomposes. False keeps the status bar icons light, for the dark
            // sheet.
            SideEffect {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
        }
        // end of hack
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun IParkitBottomSheetPrev() {
    IParkItAndroidTheme {
        IParkitBottomSheet(
            sheetState = rememberModalBottomSheetState(),
            onDismissRequest = {}
        ) {
            Text(text = "Bottom sheet content")
        }
    }
}

/**
 * Popup dialog that provides a header, body, and at least one button.
 *
 * @property [modifier] A Modifier for Dialog.
 * @property [headerText] Text that will show at the top of the dialog in bold font.
 * @property [bodyText] Main body text of dialog.
 * @property [primaryButtonText] Text of button to the right.
 * @property [secondaryButtonText] Text of button to the left. Shows button if provided.
 * @property [onDismissRequest] Action to take when the dialog is dismissed.
 * @property [onPrimaryClick] Action to take when primary button is clicked.
 * @property [onSecondaryClick] Action to take when secondary button is clicked.
 */
@Composable
fun IParkitPopupDialog(
    modifier: Modifier = Modifier,
    headerText: String,
    bodyText: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onDismissRequest: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = {}
) {
    // onDismissRequest fires on back press or a tap outside the dialog. The dialog stays shown
    // until the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(5.dp),
            color = IParkItAndroidTheme.colors.listBg
        ) {
            // Only the top is padded; the button row supplies the space at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .padding(top = 25.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = headerText,
                    style = TextStyle(
                        color = IParkItAndroidTheme.colors.iParkitWhite,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif
                    )
                )
                Text(
                    text = bodyText,
                    style = TextStyle(
                        color = IParkItAndroidTheme.colors.alertDialog,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily.SansSerif
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The secondary button is shown only when its text is non-null. It comes first
                    // so that, with Arrangement.End, it sits left of the primary button. A null
                    // onSecondaryClick makes the button do nothing.
                    secondaryButtonText?.let { TextOnlyButton(
                        color = IParkItAndroidTheme.colors.iParkitPink,
                        text = secondaryButtonText,
                        onClick = { onSecondaryClick?.invoke() }
                    ) }
                    // The primary button is always shown and is rightmost. Neither button calls
                    // onDismissRequest, so the caller must hide the dialog from its click
                    // handlers.
                    TextOnlyButton(
                        color = IParkItAndroidTheme.colors.iParkitGreen,
                        text = primaryButtonText,
                        onClick = { onPrimaryClick() }
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun IParkitPopupDialogPrev() {
    IParkItAndroidTheme {
        // A secondary text is given so the preview shows both buttons; onSecondaryClick keeps its
        // no-op default.
        IParkitPopupDialog(
            headerText = "Header",
            bodyText = "Body text",
            primaryButtonText = "OK",
            secondaryButtonText = "Cancel",
            onDismissRequest = {},
            onPrimaryClick = {}
        )
    }
}

/**
 * Popup dialog that is only a body of text and an X button in the corner for dismiss.
 *
 * @property [modifier] A Modifier for Dialog.
 * @property [onDismissRequest] Action to take when dismissed or button pressed.
 * @property [content] Text to show on screen.
 */
@Composable
fun IParkitPopupTextOnly(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The 20.dp vertical padding is outside the rounded surface, leaving space above and below
        // it inside the dialog window.
        Surface(
            modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 20.dp
                ),
            shape = RoundedCornerShape(15.dp),
            color = IParkItAndroidTheme.colors.listBg
        ) {
            Column(
                modifier = Modifier.padding(
                    all = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Tapping the close icon calls the same onDismissRequest as back press or an
                    // outside tap. Align(CenterEnd) overrides the Box's TopStart, and with
                    // fillMaxWidth this puts the icon at the right edge.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_baseline_close_24),
                        contentDescription = null,
                        modifier = Modifier.align(
                            Alignment.CenterEnd
                        ).clickable(
                            onClick = onDismissRequest
                        )
                    )
                }
                content()
            }
        }
    }
}

@Composable
@Preview
private fun IParkitPopupTextOnlyPrev() {
    IParkItAndroidTheme {
        IParkitPopupTextOnly(onDismissRequest = {}) {
            Text(text = "Body text")
        }
    }
}
