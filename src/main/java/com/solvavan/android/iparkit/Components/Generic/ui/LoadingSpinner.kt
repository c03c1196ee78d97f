package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import unnamed.IParkItAndroidTheme

@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    // The transparent track leaves only the moving green arc visible.
    CircularProgressIndicator(
        modifier = modifier
            .width(54.dp)
            .height(54.dp),
        color = IParkItAndroidTheme.colors.iParkitGreen,
        strokeWidth = 6.dp,
        trackColor = Color.Transparent
    )
}


/**
 * Renders a loading spinner centered on the screen.
 * It fills the entire available area and centers the CircularProgressIndicator.
 *
 * @param modifier Optional modifier to chain additional modifications.
 * @param blockTouches Whether taps on the covered area are consumed.
 */
@Composable
fun LoadingSpinnerFullScreen(modifier: Modifier = Modifier, blockTouches: Boolean = true) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(
                if (blockTouches) {
                    // The empty handler consumes taps so controls underneath do not receive them
                    // while loading.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null, // remove ripple
                        onClick = {}       // swallow taps
                    )
                } else Modifier
            )
    ) {
        // The spinner keeps its fixed 54dp size, whatever size the surrounding Box has.
        LoadingSpinner(modifier = Modifier.align(Alignment.Center))
    }
}

@Preview
@Composable
private fun LoadingSpinnerPrev() {
    // The theme wrapper is needed because the spinner reads its color from
    // IParkItAndroidTheme.colors.
    IParkItAndroidTheme {
        LoadingSpinner()
    }
}
