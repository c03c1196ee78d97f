package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.R

@Preview
@Composable
fun vehicleListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two items differ in icon, in the plate's last character, and in defaultTf, so both
        // variants show side by side.
        VehicleListItem(
            icon = R.drawable.blue_car_preview,
            plate = "123ABC",
            defaultTf = false
        )
        VehicleListItem(
            icon = R.drawable.crashedcar,
            plate = "123ABD",
            defaultTf = true
        )
    }
}
