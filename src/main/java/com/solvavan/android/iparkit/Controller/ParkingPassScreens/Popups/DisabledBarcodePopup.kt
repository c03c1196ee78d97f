/*
 * Shows a modal bottom sheet with a title, a fixed disabled icon, caller-supplied content and a
 * button at the bottom. Both the corner cancel icon and the button first animate the sheet hidden,
 * then call a caller callback. The sheet state is built one way for previews and another at
 * runtime.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.IParkitBottomSheet
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.R

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * onDismiss is passed to the sheet as its dismiss request and is also called by the corner icon,
 * so it can fire for more than one user action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DisabledBarcodePopup(
    modifier: Modifier = Modifier, title: String,
    buttonText: String,
    onDismiss: () -> Unit,
    onCloseTap: () -> Unit,
    content: @Composable () -> Unit
) {
    // In edit mode (previews) the sheet starts expanded
    val sheetState = if (LocalView.current.isInEditMode) {
        // Building SheetState directly shows the sheet already expanded in the preview, without
        // needing an opening animation.
        val initialValue = SheetValue.Expanded
        val density = LocalDensity.current

        SheetState(skipPartiallyExpanded = true, density, initialValue)
    } else {
        // With skipPartiallyExpanded set, the sheet moves only between hidden and fully expanded.
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    }

    IParkitBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismiss
    ) {
        // This scope runs the suspending hide() calls from the click handlers and is tied to this
        // composition.
        val scope = rememberCoroutineScope()

        Box {

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.action_cancel),
                null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 13.dp)
                    .clickable { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
            )

            Column(verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 38.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = title,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 19.sp,
                        fontWeight = FontWeight.Medium))

                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.action_disabled),
                    contentDescription = null
                    , modifier = Modifier.height(65.dp).width(65.dp))

                Box {
                    content()
                }

                // The weighted spacer takes the free height of the full-size column, which pushes
                // the button to the bottom of the sheet.
                Spacer(Modifier.weight(1f))

                PrimaryButton(text = buttonText,
                    modifier = Modifier.padding(horizontal = 17.dp, vertical = 10.dp),
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onCloseTap()
                        }
                    })
            }
        }
    }

}


@Preview()
@Composable
private fun DisabledBarcodePopupPrev() {
    IParkItAndroidTheme() {
        // The positional arguments pass "Preview" as the title and "CLOSE" as the button text,
        // with empty callbacks.
        DisabledBarcodePopup(Modifier, "Preview", "CLOSE", { }, { }) { Text("Hello", color = Color.White) }
    }
}
