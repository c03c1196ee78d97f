/*
 * Renders a bottom navigation bar of four fixed destinations on the theme's dark grey background
 * and reports taps through onItemSelected. The caller owns the selection: index holds the id of
 * the current destination, not a list position, and an entry counts as selected only when its id
 * equals index. A tap on the selected entry is ignored, so the callback only receives ids that
 * differ from index. The caller must pass the new id back in for the highlight to move.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun BottomNavBarCompose(modifier: Modifier = Modifier, index: Int, isLoggedIn: Boolean = false, onItemSelected: (Int) -> Unit) {

    // Keyed on isLoggedIn, so the list is rebuilt only when login state changes. That swaps the
    // fourth label between Account and Login while its id stays R.id.action_home.
    val items = remember(isLoggedIn) {
        listOf(
            menuItem(R.drawable.ic_parking_pass_24dp,"Parking Pass", R.id.action_parking_pass),
            menuItem(R.drawable.ic_map_24dp,"Find Parking", R.id.area_map),
            menuItem(R.drawable.ic_activity_24dp,"Activity", R.id.action_receipts),
            menuItem(R.drawable.ic_person_24dp,if (isLoggedIn) "Account" else "Login", R.id.action_home),
        )
    }
    NavigationBar(modifier = modifier,
        containerColor = IParkItAndroidTheme.colors.darkGrey,
    ) {
        // The position is discarded because selection is matched by id, so reordering this list
        // does not change which entry is highlighted.
        items.forEachIndexed { _, item ->
            val navColor = Color(0xFF3CBFFF)
            val colors = NavigationBarItemDefaults.colors(
                selectedTextColor = navColor,
                indicatorColor = Color.Transparent,
                unselectedTextColor = Color.White,
            )

            NavigationBarItem(
                selected = index == item.id,
                onClick = {
                    // Only notify when a different item is chosen
                    if (index != item.id) {
                        onItemSelected(item.id)
                    }
                },
                icon = {
                    Image(
                        imageVector = ImageVector.vectorResource(item.icon),
                        contentDescription = item.name,
                        colorFilter = ColorFilter.tint(
                            color = when (index) {
                                // Icon and label are tinted directly by comparing index with
                                // item.id. With index equal to R.id.area_map, only Find Parking
                                // turns blue and the other three stay white.
                                item.id -> Color(0xFF3CBFFF)
                                else -> Color.White
                            }
                        ))
                },
                label = {
                    val style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = item.name,
                        color = when (index) {
                            item.id -> Color(0xFF3CBFFF)
                            else -> Color.White
                        },
                        style = style
                    )
                },
                colors = colors
            )
        }
    }
}

@Preview
@Composable
fun BottomNavBarComposePrev() {
    IParkItAndroidTheme {
    }
}
