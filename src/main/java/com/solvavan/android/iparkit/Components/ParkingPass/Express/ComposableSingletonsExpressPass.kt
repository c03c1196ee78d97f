/*
 * Renders ExpressPass in sample states for Compose previews, with fixed placeholder text and empty
 * lambdas for every callback, so taps do nothing. One function stacks an unselected and a selected
 * pass; the other shows a selected pass that is also disabled and fills its disabled slot with
 * ExpressDisabledReservation.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Express

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ExpressDisabledReservation

@Composable
internal fun expressPassListPreview() {
    // The 20dp spacing keeps the two variants apart so their looks can be compared.
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        ExpressPass(
            passNumber = "MINTTESTTEST",
            name = "Test Name",
            isSelected = false,
            onClick = {},
            onEditClick = {},
            onDeleteClick = {},
            onInfoClick = {}
        )

        // Same arguments as the first pass except isSelected, so any visual difference comes from
        // selection alone.
        ExpressPass(
            passNumber = "MINTTESTTEST",
            name = "Test Name",
            isSelected = true,
            onClick = {},
            onEditClick = {},
            onDeleteClick = {},
            onInfoClick = {}
        )
    }
}

@Preview
@Composable
internal fun expressPassSelectedPreview() {
    // Sets isSelected and isDisabled together to show how selection and the disabled content
    // appear at once.
    ExpressPass(
        passNumber = "MINTTESTTEST",
        name = "Test Name",
        isSelected = true,
        isDisabled = true,
        // Content shown when the pass cannot be used for a reservation
        disabledContent = {
            ExpressDisabledReservation { }
        },
        onClick = {},
        onEditClick = {},
        onDeleteClick = {},
        onInfoClick = {}
    )
}
