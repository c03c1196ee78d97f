/*
 * Supplies the default colour set for TabbedSwitch as a data class implementing TabbedSwitchData,
 * so callers can copy it and change single colours.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.ui.graphics.Color

data class TabbedSwitchDataDefaults(
    override val selectedTextColor: Color = Color(0xFF1B1D1D),
    override val unselectedTextColor: Color = Color.White,
    override val selectedBackgroundColor: Color = Color.White,
    override val unselectedBackgroundColor: Color = Color(0xFF222526),
    override val borderColor: Color = Color(0xFF5E6962)
) : TabbedSwitchData
