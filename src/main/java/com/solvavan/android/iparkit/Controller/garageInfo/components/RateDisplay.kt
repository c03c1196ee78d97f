package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.ui.graphics.Color

/**
 * chipTextColor defaults to white, so only chips needing other text colours pass it.
 */
data class RateDisplay constructor(
    val chipText: String,
    val chipColor: Color,
    val title: String,
    val description: String,
    val tinyDescription: String,
    val bottomDescription: String,
    val icon: Int,
    val chipTextColor: Color = Color.White
)
