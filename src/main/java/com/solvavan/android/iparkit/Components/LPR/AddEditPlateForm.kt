/*
 * Renders a vehicle plate form: the plate number and state share one row, followed by color, make
 * and model dropdowns. Every dropdown writes its choice straight into the matching field of the
 * passed form, so the form object holds all entered values and the caller reads them back from it.
 * Choosing a make clears the model and reports the make through updateMake, so the caller can
 * supply a new models list. readOnly changes only the plate number field; the four dropdowns stay
 * selectable either way.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.text.FieldHeader
import com.solvavan.android.iparkit.Components.Generic.text.IParkitTextInput
import com.solvavan.android.iparkit.Components.Generic.ui.DropdownModel
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitDropdownMenu
import com.solvavan.android.iparkit.Utilities.plateFormatter

import unnamed.IParkItAndroidTheme

@Composable
fun AddEditPlateForm(
    modifier: Modifier = Modifier,
    form: AddPlateForm,
    states: ImmutableList<String>,
    makes: List<String>,
    models: List<String>,
    colors: List<String>,
    readOnly: Boolean,
    updateMake: (String) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Inner column spaces the plate/state row and the three dropdowns 30dp apart.
        Column(verticalArrangement = Arrangement.spacedBy(30.dp), horizontalAlignment = Alignment.Start) {
            // focusGroup makes focus traversal treat the plate and state fields as one group.
            Row(
                modifier = Modifier.focusGroup(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // In read-only mode the plate is shown as plain text under the same header, so it
                // cannot be edited.
                if (readOnly) {
                    // Plate and state each take weight 0.5f, splitting the row evenly.
                    Column(modifier = Modifier.weight(0.5f), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                        FieldHeader(text = "License Plate Number")
                        Text(form.plateInput.text.toString(),
                            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal))
                    }
                } else {
                    // Input is passed through plateFormatter; the keyboard uses capital letters,
                    // and its Next action moves focus on to the next field.
                    IParkitTextInput(modifier = Modifier.weight(0.5f),form.plateInput, "License Plate Number", plateFormatter, keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Next
                    ))
                }
                // Options are rebuilt only when the states list changes, and the write-back lambda
                // is kept while the same form instance is passed. selectedIndex is -1 when
                // form.state matches no entry, for example a blank state.
                IParkitDropdownMenu(modifier = Modifier.weight(0.5f),
                    label = "State",
                    options = remember(states) {
                        states.map { DropdownModel(it) { Text(it, style = IParkItAndroidTheme.typography.dropdownTextStyle) } }
                    },
                    selectedIndex = states.indexOfFirst { it == form.state.value },
                    selected = remember(form) { { form.state.value = it } }
                )
            }

            IParkitDropdownMenu(modifier = Modifier,
                label = "Vehicle Color",
                options = remember(colors) {
                    colors.map { DropdownModel(it) { Text(it, style = IParkItAndroidTheme.typography.dropdownTextStyle) } }
                },
                selectedIndex = colors.indexOfFirst { it == form.color.value },
                selected = remember(form) { { form.color.value = it } }
            )

            // When make changes, steps run in order: the make is stored, the model is reset to an
            // empty string so a model from the old make is not kept, then updateMake is called.
            // Switching from Toyota/Camry to Honda leaves model "" and its selectedIndex at -1.
            IParkitDropdownMenu(modifier = Modifier,
                label = "Vehicle Make",
                options = remember(makes) {
                    makes.map { DropdownModel(it) { Text(it, style = IParkItAndroidTheme.typography.dropdownTextStyle) } }
                },
                selectedIndex = makes.indexOfFirst { it == form.make.value },
                selected = remember(form, updateMake) {
                    {
                        form.make.value = it
                        form.model.value = ""
                        updateMake(it)
                    }
                }
            )

            // The dropdown is disabled while models is empty, such as before any make is chosen.
            IParkitDropdownMenu(modifier = Modifier,
                label = "Vehicle Model",
                options = remember(models) {
                    models.map {
                        DropdownModel(it) {
                            // Model names are cut to one line with an ellipsis.
                            Text(it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = IParkItAndroidTheme.typography.dropdownTextStyle)
                        }
                    }
                },
                disabled = models.isEmpty(),
                selectedIndex = models.indexOfFirst { it == form.model.value },
                selected = remember(form) { { form.model.value = it } }
            )
        }
    }
}

/**
 * Preview wraps the empty-form helper in the app theme.
 */
@Preview
@Composable
private fun AddPlatePrev() {
    IParkItAndroidTheme {
        emptyFormPreview()
    }
}

/**
 * Preview wraps the filled-form helper in the app theme.
 */
@Preview
@Composable
private fun EditPlatePrev() {
    IParkItAndroidTheme {
        filledFormPreview()
    }
}
