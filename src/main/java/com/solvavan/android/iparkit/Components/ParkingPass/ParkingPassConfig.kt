/*
 * Holds the colors, title and info-visibility flag for a parking pass; showInfo defaults to true.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.ui.graphics.Color

data class ParkingPassConfig(
    val topColor: Color,
    val topTextColor: Color,
    val infoColor: Color,
    val contentColor: Color,
    val title: String,
    val showInfo: Boolean = true,
)
