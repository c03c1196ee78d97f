/*
 * Renders AddEditPlateForm in two Compose previews that pass no supported states, three empty
 * lists and a no-op callback. One starts from a blank AddPlateForm with false, and the other
 * pre-fills the plate with 123ABC and passes true.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.common.collect.ImmutableList

@Preview
@Composable
fun emptyFormPreview() {
    val form = AddPlateForm()
    val supportedStates = ImmutableList.of<String>()
    AddEditPlateForm(
        Modifier,
        form,
        supportedStates,
        emptyList(),
        emptyList(),
        emptyList(),
        false,
        {}
    )
}


@Preview
@Composable
fun filledFormPreview() {
    // Only the plate text and the boolean argument differ from the empty preview.
    val form = AddPlateForm(plateInput = TextFieldState("123ABC"))
    val supportedStates = ImmutableList.of<String>()
    AddEditPlateForm(
        Modifier,
        form,
        supportedStates,
        emptyList(),
        emptyList(),
        emptyList(),
        true,
        {}
    )
}
