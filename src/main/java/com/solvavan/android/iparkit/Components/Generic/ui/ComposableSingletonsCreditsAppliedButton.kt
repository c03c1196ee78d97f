/*
 * Holds one preview lambda that renders CreditsAppliedButton with an empty click handler.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCreditsAppliedButton {
    val creditsAppliedButtonPreview: @Composable () -> Unit = {
        CreditsAppliedButton { }
    }
}
