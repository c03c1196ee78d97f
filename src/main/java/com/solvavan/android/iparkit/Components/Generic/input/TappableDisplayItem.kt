/*
 * Draws a full-width, 60dp-tall card with a dark fill, a 1dp border and 5dp rounded corners, and
 * lets the whole card take the click. Caller content sits inside it, inset 12dp from the start
 * edge.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun TappableItemBase(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) = Box(
    modifier
        .fillMaxWidth()
        .height(60.dp)
        .background(Color(0xFF222526), RoundedCornerShape(5.dp))
        .border(1.dp, Color(0xFF5E6962), RoundedCornerShape(5.dp))
        .clickable { onClick() }
) {
    // A Box places children at the top start by default, so this inner box centers the content
    // vertically.
    Box(
        Modifier
            .padding(start = 12.dp)
            .align(Alignment.CenterStart)) { content() }
}

/**
 * The preview has an empty body and a no-op click, so it shows only the card frame.
 */
@Preview
@Composable
private fun TappableItemBasePrev() {
    TappableItemBase(
        onClick = {

        }) {

    }
}
