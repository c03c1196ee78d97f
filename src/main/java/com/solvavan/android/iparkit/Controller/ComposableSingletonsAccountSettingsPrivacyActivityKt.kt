/*
 * Composes parts of the privacy screen: a background image, then a column padded by the given
 * insets plus fixed spacing. The column holds one menu item that shows the delete account button.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage

/**
 * Renders the privacy screen with a no-op callback.
 */
@Composable
internal fun privacyScreenPreview() {
    PrivacyScreen {}
}

/**
 * Top level content for the screen
 */
@Composable
internal fun privacyScreenContent(passedInParamValues: PaddingValues) {
    BackgroundImage()

    // Padding modifiers add up in order: the passed values first, then 36dp on top and 12dp on
    // each side. With a 56dp top inset, content starts 92dp down.
    Column(
        modifier = Modifier
            .padding(passedInParamValues)
            .padding(top = 36.dp)
            .padding(horizontal = 12.dp),
        Arrangement.Top,
        Alignment.Start,
    ) {
        MenuItem(
            content = { deleteAccountButtonPreview() }
        )
    }
}

@Composable
internal fun deleteAccountButtonPreview() {
    DeleteAccountButton(
        modifier = Modifier
            .padding(horizontal = 18.dp)
    )
}
