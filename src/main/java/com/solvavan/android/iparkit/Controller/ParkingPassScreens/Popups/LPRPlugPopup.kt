/*
 * Shows a popup that wraps LPRLanding and lays a close icon over its top-right corner. The three
 * callbacks pass straight through: onDismiss fires when the icon is tapped, and onAdd and
 * onNoThanks go to LPRLanding by position.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.solvavan.android.iparkit.Components.LPR.LPRLanding
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun LPRPlugPopup(
    modifier: Modifier = Modifier,
    onAdd: () -> Unit,
    onNoThanks: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The icon is aligned TopEnd instead of the box's TopStart default. The large zIndex keeps
        // it drawn above LPRLanding, which is declared later and would otherwise cover it.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.baseline_close_24),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 17.dp, end = 13.dp)
                .align(Alignment.TopEnd)
                .clickable(onClick = onDismiss)
                .zIndex(100f) // Распределение по оси Z
        )
        // The arguments are positional, so their order must match LPRLanding's parameter order.
        // The lambdas wrap onAdd and onNoThanks so that each call is forwarded unchanged.
        LPRLanding(
            Modifier.padding(top = 15.dp),
            { onAdd() },
            { onNoThanks() }
        )
    }
}

@Composable
@Preview
private fun SubscriptionLPRPlugPopupPrev() {
    IParkItAndroidTheme {
        LPRPlugPopup(onAdd = {}, onNoThanks = {}, onDismiss = {})
    }
}
