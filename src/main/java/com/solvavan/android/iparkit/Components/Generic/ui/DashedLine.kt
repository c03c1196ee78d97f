/*
 * Draws a full-width, 2dp-tall dashed horizontal rule in a fixed grey along the top edge of its
 * canvas.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

@Composable
fun DashedLine(
    modifier: Modifier = Modifier
) {
    // The intervals are in pixels, giving a 10px dash then a 10px gap with phase 0. The pattern
    // starts with a dash at the left edge and does not scale with screen density.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp)
    ) {
        drawLine(
            color = Color(0xFF5E6962),
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = 2f,
            pathEffect = pathEffect
        )
    }
}
