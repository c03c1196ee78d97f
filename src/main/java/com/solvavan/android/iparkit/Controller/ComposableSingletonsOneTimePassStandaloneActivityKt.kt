/*
 * Styles a snackbar for the given data with the theme's green container and black content, while
 * the data supplies its message and action.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.IParkItAndroidTheme

@Composable
internal fun snackbarPreview(data: SnackbarData) {
    Snackbar(
        snackbarData = data,
        containerColor = IParkItAndroidTheme.colors.iParkitGreen,
        contentColor = Color.Black
    )
}
