/*
 * Wraps the Material 3 checkbox in a themed composable: IParkitCheckBox decides whether to drop
 * minimum touch-target sizing, then delegates to a private helper that applies the app colors.
 * Callers own the checked state and must update it from the callback. A preview shows one checked
 * box in a card.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.IParkItAndroidTheme

@Composable
fun IParkitCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    minTouchTarget : Boolean = false,
    onCheckedChange: (Boolean) -> Unit
){
    // When minTouchTarget is true, the minimum interactive size is Dp.Unspecified for this subtree
    // only, so the checkbox is not padded out to the default touch area; otherwise the surrounding
    // value applies.
    if(minTouchTarget){
        CompositionLocalProvider (LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            InternalCheckbox(modifier, checked, onCheckedChange)
        }
    } else {
        InternalCheckbox(modifier, checked, onCheckedChange)
    }
}

@Composable
private fun InternalCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit){
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors().copy(
            checkedCheckmarkColor = IParkItAndroidTheme.colors.iParkitWhite,
            checkedBoxColor = IParkItAndroidTheme.colors.iParkitGreen,
            uncheckedBoxColor = Color(0xFF454848),
            checkedBorderColor = IParkItAndroidTheme.colors.iParkitGreen,
            uncheckedBorderColor = IParkItAndroidTheme.colors.alertDialog
        )
    )
}


@Composable
@Preview
private fun IParkitCheckboxPrev(){

    IParkItAndroidTheme{

        Card(
            modifier = Modifier
                .padding(8.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp
            )
        ) {
            Row(modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically){
                // The empty callback ignores taps, so the preview always stays checked.
                IParkitCheckBox(checked = true) {
                }
            }
        }
    }
}
