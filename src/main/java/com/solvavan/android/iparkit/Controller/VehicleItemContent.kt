/*
 * Renders one row of a lazy vehicle list: it takes the vehicle at the given index and wraps its
 * list item in a tappable container that passes that vehicle to onClick.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel

class VehicleItemContent(
    private val vehicles: List<LPRPlateListViewModel.Vehicle>,
    private val onClick: (LPRPlateListViewModel.Vehicle) -> Unit
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // index must be within vehicles, otherwise the lookup throws.
        val vehicle = vehicles[index]
        TappableListItem(
            onClick = { onClick(vehicle) }
        ) {
            VehicleListItem(
                icon = if (vehicle.missingInfoTF) null else vehicle.carIcon,
                plate = vehicle.plate,
                defaultTf = vehicle.defaultTf
            )
        }
    }
}
