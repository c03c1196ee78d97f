/*
 * Shows LPRAnimation alone in a Compose preview, using default arguments.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun lprAnimationPreview() {
    LPRAnimation()
}
