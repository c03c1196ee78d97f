/*
 * An empty composable that draws nothing, for use as blank content.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.Composable

@Composable
internal fun parkingPassHomeEmptyContent() {
}
