package com.solvavan.android.iparkit.Controller.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB, and the leading FF byte makes each one fully opaque.
 */
val LightGrey = Color(0xFF4D5050)
val DarkGrey = Color(0xFF1B1D1D)
val IParkitGreen = Color(0xFF21C063)
val IParkitWhite = Color(0XFFFFFFFF)
val BorderColor = Color(0xFF5E6962)
val ListBackground = Color(0xFF222526)
val DeleteButtonBackground = Color(0xFF161717)
val IParkitPink = Color(0xFFE77E98)
val AlertDialogBody = Color(0xFFC1C1C1)
