/*
 * Shows PasswordInput in the Compose preview pane, backed by a new empty TextFieldState so the
 * field starts blank.
 */
package com.solvavan.android.iparkit.Components.Generic.text

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun passwordInputPreview() {
    PasswordInput(
        textFieldState = TextFieldState()
    )
}
