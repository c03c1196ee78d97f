/*
 * Groups four text styles the theme provides; TextStyle.Default fills each one outside it.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

import javax.annotation.concurrent.Immutable

@Immutable
data class CustomTypography(
    val button: TextStyle,
    val title: TextStyle,
    val baseStyle : TextStyle,
    val dropdownTextStyle : TextStyle
)
