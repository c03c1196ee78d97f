/*
 * Defines IParkItSwitch, a Material 3 Switch whose checked track uses the theme's iParkitGreen,
 * plus a preview that shows it off and on.
 */
@file:JvmName("IParkitSwitchKt")

package com.solvavan.android.iparkit.Components.Generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import unnamed.IParkItAndroidTheme

@Composable
fun IParkItSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The switch shows only the checked value passed in, so the caller must update that value
    // inside onCheckedChange for a tap to take effect.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        colors = SwitchDefaults.colors(
            checkedTrackColor = IParkItAndroidTheme.colors.iParkitGreen
        )
    )
}

@Preview
@Composable
private fun IParKItSwitchPrev() {
    // Wraps the previews in IParkItAndroidTheme, whose colors supply the checked track color.
    IParkItAndroidTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IParkItSwitch(
                checked = false,
                onCheckedChange = {}
            )

            IParkItSwitch(
                checked = true,
                onCheckedChange = {}
            )
        }
    }
}
