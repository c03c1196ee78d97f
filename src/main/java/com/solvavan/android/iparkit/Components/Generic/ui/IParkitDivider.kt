/*
 * Draws a full-width horizontal line in a fixed gray; its thickness comes from the height
 * parameter, which defaults to 0.5 dp.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A thin full-width divider line in a fixed gray color.
@Composable
fun IParkitDivider(
    modifier: Modifier = Modifier,
    height: Dp = 0.5.dp
) {
    // The caller's modifier comes first, and the width, height and color are chained after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(Color(0xFF5E6962))
    )
}
