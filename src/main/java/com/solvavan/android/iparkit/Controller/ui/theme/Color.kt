/*
 * Declares fixed Compose Color constants; each literal is a 32-bit ARGB value whose top byte gives
 * the alpha.
 */
package com.solvavan.android.iparkit.Controller.ui.theme

import androidx.compose.ui.graphics.Color

val lightGrey = Color(0xFF4D5050)
val darkGrey = Color(0xFF1B1D1D)
val iParkitGreen = Color(0xFF21C063)
val iParkitWhite = Color(0XFFFFFFFF)
val borderColor = Color(0xFF5E6962)
val listBackground = Color(0xFF222526)
val deleteButtonBackground = Color(0xFF161717)
val iParkitPink = Color(0xFFE77E98)
val alertDialogBody = Color(0xFFC1C1C1)
