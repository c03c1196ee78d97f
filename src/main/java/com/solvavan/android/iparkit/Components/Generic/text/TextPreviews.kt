/*
 * Declares private Compose previews for four text composables, each fed fixed sample strings, so
 * nothing else in the app can call them.
 */
package com.solvavan.android.iparkit.Components.Generic.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun tosTextPreview() {
    // The tos pair carries HTML markup as its first value and a plain string as its second.
    TOSText(
        modifier = Modifier,
        preText = "Non Tappable ",
        linkText = "Tappable",
        tos = Pair("<h1>Hello</h1>", "Today")
    )
}

@Preview
@Composable
private fun htmlTextPreview() {
    HtmlText(
        htmlContent = "<h3>Hello preview</h3>"
    )
}

@Preview
@Composable
private fun iParkitTextInputPreview() {
    Box(modifier = Modifier.background(Color.Black)) {
        // remember keeps one TextFieldState across recompositions, so edits made in interactive
        // preview are not reset to "Hello world".
        val state = remember { TextFieldState("Hello world") }
        IParkitTextInput(
            state = state,
            title = "Test"
        )
    }
}

@Preview
@Composable
private fun fieldHeaderPreview() {
    FieldHeader(
        text = "Test Test"
    )
}
