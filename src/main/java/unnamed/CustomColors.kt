/*
 * Holds the nine colors the app theme supplies to composables; the theme function fills them or
 * leaves Unspecified placeholders.
 */
package unnamed

import androidx.compose.ui.graphics.Color

import javax.annotation.concurrent.Immutable

@Immutable
data class CustomColors(
    val lightGrey: Color,
    val darkGrey: Color,
    val iParkitGreen: Color,
    val iParkitWhite: Color,
    val border: Color,
    val listBg: Color,
    val deleteBg: Color,
    val iParkitPink : Color,
    val alertDialog : Color
)
