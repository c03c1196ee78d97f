/*
 * Renders a parking pass barcode over a framed background, with its identifier printed beneath it.
 * When the pass is unscannable, the whole box is blurred and dimmed through animated values. The
 * barcode bitmap comes from BitmapGenerator and is cached with remember, so it is rebuilt only
 * when its inputs change. A private preview shows one scannable and one unscannable instance side
 * by side.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.BitmapGenerator

import unnamed.IParkItAndroidTheme

/**
 * Displays a barcode for a parking pass together with its identifier as text.
 *
 * @param modifier Applied to the Box component.
 * @param barcode The identifier to be projected into a barcode.
 * @param unscannable When true, the barcode is blurred, dimmed, not clickable and rendered from a placeholder value.
 * @param onBarcodeTap Invoked when the user taps the barcode's image.
 */
@Composable
fun BarcodeDisplay(
    modifier: Modifier = Modifier,
    barcode: String,
    unscannable: Boolean = false,
    onBarcodeTap: () -> Unit
) {
    // Both values animate rather than jump when unscannable toggles: blur goes from 0.dp to 8.dp
    // and alpha from 1f to 0.75f.
    val blurRadius by animateDpAsState(targetValue = if (unscannable) 8.dp else 0.dp, label = "")
    val alpha by animateFloatAsState(targetValue = if (unscannable) 0.75f else 1f, label = "")

    // Blur and alpha apply to the whole box, so the frame, the barcode and the text soften
    // together; the extra 8.dp vertical padding switches instantly, without animation.
    Box(
        modifier = modifier.fillMaxWidth()
            .blur(blurRadius)
            .alpha(alpha)
            .padding(vertical = if (unscannable) 8.dp else 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The frame is declared first, so the centered barcode column that follows draws on top of
        // it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.barcode_box),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )

        // Keying on both barcode and unscannable limits regeneration to real input changes, not
        // the many recompositions the running animations cause.
        val barcodeBitmap = remember(barcode, unscannable) {
            // An empty identifier yields a null bitmap, which leaves only the empty text in the
            // column.
            if(barcode.isEmpty()) {
                null
            } else {
                // While unscannable, the fixed "UNSCANNABLE" string is encoded instead of the
                // identifier, so the blurred image does not carry the real value.
                BitmapGenerator.GenerateBarcode(
                    if(unscannable) "UNSCANNABLE" else barcode,
                    300
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null bitmap, no image or tap target is laid out.
            barcodeBitmap?.let {
                Image(
                    bitmap = barcodeBitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(130.dp)
                        .height(130.dp)
                        .clickable(enabled = !unscannable, onClick = onBarcodeTap)
                )
            }
            // The text always shows the real identifier, even when the image encodes the
            // placeholder.
            Text(
                text = barcode,
                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )
        }
    }
}

@Preview
@Composable
private fun BarcodeDisplayPrev() {
    IParkItAndroidTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(25.dp)
        ) {
            // Default unscannable is false here, so this instance is sharp and tappable.
            BarcodeDisplay(
                modifier = Modifier.size(100.dp),
                barcode = "UTTY1234567",
                onBarcodeTap = {}
            )

            // This instance exercises the blurred, dimmed, non-clickable path.
            BarcodeDisplay(
                modifier = Modifier
                    .width(300.dp)
                    .height(100.dp),
                barcode = "CAGV1020Y",
                unscannable = true,
                onBarcodeTap = {}
            )
        }
    }
}
