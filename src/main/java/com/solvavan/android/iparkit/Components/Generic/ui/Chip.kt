/*
 * Draws a pill-shaped chip: the outer box paints the given color behind a 36 dp rounded shape and
 * wraps its content unless the modifier sets a size. The inner box centers the content with 9 dp
 * horizontal and 6 dp vertical padding.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import unnamed.IParkItAndroidTheme

@Composable
fun Chip(modifier: Modifier = Modifier, color: Color, content: @Composable () -> Unit) {
    Box(
        modifier = modifier.background(color = color, shape = RoundedCornerShape(36.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits on the inner box, so the colored background extends past the content by
        // those insets on each side.
        Box(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 9.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun ChipPrev() {
    IParkItAndroidTheme {
    }
}
