/*
 * Draws a segmented switch: a TabRow built from a list of titles, with the selected tab marked by
 * a rounded filled box behind its text. The caller owns the selection. It passes selectedIndex in
 * and receives taps through onItemSelected, so the highlight moves only when the caller recomposes
 * with a new index. All fills, text colours and the border come from one TabbedSwitchData, which
 * defaults to TabbedSwitchDataDefaults. Painting order is the background and border behind the
 * row, then the indicator box, then the tabs raised above it by zIndex.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.IParkItAndroidTheme

/**
 * selectedIndex must be a valid index into tabData, because the indicator looks up the tab
 * position list with it.
 */
@Composable
fun TabbedSwitch(
    modifier: Modifier = Modifier,
    tabData: List<String>,
    selectedIndex: Int,
    data: TabbedSwitchData = TabbedSwitchDataDefaults(),
    onItemSelected: (index: Int) -> Unit
) {
    // The row's own container is transparent so that the fill and border painted in drawBehind
    // stay visible. The clip rounds that painting to the same 6dp corners as the border.
    TabRow(
        selectedTabIndex = 0,
        modifier = modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .drawBehind {

                // Draw Background
                drawRect(color = data.unselectedBackgroundColor)

                // Draw Border
                val borderStroke = 1.dp.toPx()
                val borderColor  = data.borderColor
                // A stroke is centred on its path, so it is inset by half a stroke and shrunk by a
                // whole one to keep the line inside the bounds. For example, a 2px stroke gets
                // topLeft (1,1) and a size of width-2 by height-2.
                drawRoundRect(
                    color = borderColor,
                    style = Stroke(width = borderStroke),
                    size = Size(size.width - borderStroke, size.height - borderStroke),
                    topLeft = Offset(borderStroke/2, borderStroke/2),
                    cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx())
                )
            },
        containerColor = Color.Transparent,
        indicator = { pos ->
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(pos[selectedIndex])
                    .height(35.dp)
                    .background(data.selectedBackgroundColor, RoundedCornerShape(6.dp))
            )
        },
        divider = {},
        tabs = {
            tabData.forEachIndexed { index, title ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { onItemSelected(index) },
                    modifier = Modifier
                        .height(35.dp)
                        .zIndex(1f),
                    text = {
                        val textColor = if (index == selectedIndex) data.selectedTextColor else data.unselectedTextColor
                        Text(text = title, color = textColor)
                    },
                    // Interaction source that swallows all interactions, so no ripple is shown
                    interactionSource = object : MutableInteractionSource {
                        // Collectors never receive any press or hover interactions, so the tab has
                        // no pressed state to draw.
                        override val interactions: Flow<Interaction>
                            get() = emptyFlow()

                        override suspend fun emit(interaction: Interaction) {}
                        // Reports success so that callers treat the emit as done, even though the
                        // interaction is dropped.
                        override fun tryEmit(interaction: Interaction): Boolean = true
                    }
                )
            }
        }
    )
}


/**
 * Shows two titles with the first one selected, inside the app theme. The callback does nothing,
 * so the selection never changes.
 */
@Preview
@Composable
private fun TabbedSwitchPrev() {
   IParkItAndroidTheme {
        TabbedSwitch(
            modifier = Modifier,
            tabData = listOf("Grill Bookings", "Bar Bookings"),
            selectedIndex = 0,
            onItemSelected = {})
    }
}
