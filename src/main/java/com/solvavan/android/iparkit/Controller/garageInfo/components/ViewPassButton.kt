/*
 * Supplies a 45dp-high Material button filled with the theme green, which calls the caller's
 * onClick when it is pressed.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.IParkItAndroidTheme

@Composable
fun ViewPassButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the container colour of the default button colours is replaced, so the disabled and
    // content colours keep their Material defaults.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(45.dp),
        colors = ButtonDefaults.buttonColors().copy(containerColor = IParkItAndroidTheme.colors.iParkitGreen)
    ) {
    }
}
