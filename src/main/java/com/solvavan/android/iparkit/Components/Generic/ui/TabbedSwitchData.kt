/*
 * Supplies the colors a tabbed switch draws with: background and text colors for the selected and
 * unselected states, plus one border color.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.ui.graphics.Color

interface TabbedSwitchData {
	val selectedBackgroundColor: Color
	val selectedTextColor: Color
	val unselectedBackgroundColor: Color
	val unselectedTextColor: Color
	val borderColor: Color
}
