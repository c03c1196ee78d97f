/*
 * Draws a remote image filling its box and overlays a centered LoadingSpinner until the image has
 * loaded. The painter's state callback writes into a remembered holder, and reading that holder
 * below recomposes the overlay as loading progresses.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

@Composable
fun AsyncImageSpinner(modifier: Modifier = Modifier, imageUrl: String) {
    val state = remember { mutableStateOf<AsyncImagePainter.State?>(null) }
    val painter = rememberAsyncImagePainter(imageUrl, onState = { state.value = it })

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.fillMaxSize())
        // Only Success hides the spinner; null before the first callback, Loading, Empty and Error
        // all fall through to showing it.
        when (state.value) {
            is AsyncImagePainter.State.Loading -> { LoadingSpinner(Modifier.align(Alignment.Center)) }
            is AsyncImagePainter.State.Success -> {}
            else -> LoadingSpinner(Modifier.align(Alignment.Center))
        }
    }
}
