/*
 * Draws a two-tab header whose selection is held by the caller. The row shows selectedIndex as the
 * active tab and only reports taps through onTabSelected, so the caller must store the new index
 * and recompose with it. Tab titles and their indices come from TABS, and the chosen tab gets a
 * green underline and a green title.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import unnamed.IParkItAndroidTheme

/**
 * List order fixes the indices: 0 is "Express Pass" and 1 is "One Time Pass". These are the values
 * sent to onTabSelected and expected in selectedIndex.
 */
val TABS = listOf("Express Pass", "One Time Pass")

@Composable
fun TopTabRow (
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {




        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            containerColor = Color.Transparent,

            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // selectedIndex must lie within TABS' indices (0 or 1), because it indexes
                    // tabPositions directly here.
                    SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                        height = 1.5.dp,
                        color = IParkItAndroidTheme.colors.iParkitGreen,
                    )
                }
            },
            divider = {}
        ) {


            TABS.forEachIndexed { index, title ->

                Tab(
                    selected = index == selectedIndex,
                    onClick = {onTabSelected(index)},
                    modifier = Modifier.height(40.dp),
                    interactionSource = MutableInteractionSource()
                ) {

                    // The selected title is green and every other title white, so the text color
                    // follows the same index test as the indicator.
                    Text(
                        text = title,
                        style = IParkItAndroidTheme.typography.button.copy(
                            color =
                                if(index==selectedIndex) IParkItAndroidTheme.colors.iParkitGreen
                            else IParkItAndroidTheme.colors.iParkitWhite
                        )
                    )

                }

            }


        }

}


@Composable
@Preview
private fun TopTabRowPrev() {
    IParkItAndroidTheme {

        // Preview with the first tab selected and a no-op callback, so taps never move the
        // selection.
        TopTabRow(selectedIndex = 0, onTabSelected = {})

    }

}
