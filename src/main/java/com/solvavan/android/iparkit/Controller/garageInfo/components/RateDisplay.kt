package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.ui.graphics.Color

/**
 * iconColor, the colour of the chip's text, defaults to white, so only chips needing other text
 * colours pass it.
 */
data class RateDisplay constructor(
    val typeLabel: String,
    val typeColor: Color,
    val planLabel: String,
    val planDescription: String,
    val valueLabel: String,
    val valueDescription: String,
    val icon: Int,
    val iconColor: Color = Color.White
)
