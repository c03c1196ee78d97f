/*
 * Builds one custom font family from four bundled font resources, then derives every text style
 * from a single white base style. Button, title and dropdown text therefore share colour and
 * family and differ only in size and weight.
 */
package com.solvavan.android.iparkit.Controller.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

/**
 * Compose picks a face by matching the requested weight and style. Bold selects runda_m, Medium
 * selects runda_l, and Normal selects runda_s unless italic is requested, in which case it selects
 * runda_xs.
 */
val RundaFontFamily = FontFamily(
    Font(R.font.runda_m, weight = FontWeight.Bold),
    Font(R.font.runda_l, weight = FontWeight.Medium),
    Font(R.font.runda_s, weight = FontWeight.Normal),
    Font(R.font.runda_xs, weight = FontWeight.Normal, style = FontStyle.Italic),
)

val baseTextStyle = TextStyle(
    color = Color.White,
    fontFamily = RundaFontFamily,
)

/**
 * copy keeps baseTextStyle's colour and family, so changing the base changes every derived style.
 */
val buttonTextStyle = baseTextStyle.copy(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
)

val titleTextStyle = baseTextStyle.copy(
    fontSize = 19.sp,
    fontWeight = FontWeight.Medium,
)

val dropdownTextStyle = baseTextStyle.copy(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)
