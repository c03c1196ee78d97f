/*
 * Builds the app's color and text-style sets from constants defined elsewhere and hands them to a
 * composable subtree through two static composition locals. Anything drawn inside
 * IParkItAndroidTheme reads the real values through IParkItAndroidTheme.colors and .typography.
 * Anything drawn outside it gets placeholder defaults instead. The wrapper must therefore enclose
 * every screen that reads the theme.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.solvavan.android.iparkit.Controller.ui.theme.alertDialogBody
import com.solvavan.android.iparkit.Controller.ui.theme.borderColor
import com.solvavan.android.iparkit.Controller.ui.theme.darkGrey
import com.solvavan.android.iparkit.Controller.ui.theme.deleteButtonBackground
import com.solvavan.android.iparkit.Controller.ui.theme.iParkitGreen
import com.solvavan.android.iparkit.Controller.ui.theme.iParkitPink
import com.solvavan.android.iparkit.Controller.ui.theme.iParkitWhite
import com.solvavan.android.iparkit.Controller.ui.theme.lightGrey
import com.solvavan.android.iparkit.Controller.ui.theme.listBackground
import com.solvavan.android.iparkit.Controller.ui.theme.baseTextStyle
import com.solvavan.android.iparkit.Controller.ui.theme.buttonTextStyle
import com.solvavan.android.iparkit.Controller.ui.theme.dropdownTextStyle
import com.solvavan.android.iparkit.Controller.ui.theme.titleTextStyle

// Unspecified defaults, used when no theme has been provided
val LocalCustomColors = staticCompositionLocalOf {
    // The factory returns a value instead of throwing, so reading the local with no provider
    // yields nine Color.Unspecified entries.
    CustomColors(
        lightGrey = Color.Unspecified,
        darkGrey = Color.Unspecified,
        iParkitGreen = Color.Unspecified,
        iParkitWhite = Color.Unspecified,
        border = Color.Unspecified,
        listBg = Color.Unspecified,
        deleteBg = Color.Unspecified,
        iParkitPink = Color.Unspecified,
        alertDialog = Color.Unspecified
    )
}
/**
 * Same fallback for text: all four styles are TextStyle.Default when no IParkItAndroidTheme
 * encloses the reader.
 */
val LocalCustomTypography = staticCompositionLocalOf {
    CustomTypography(
        button = TextStyle.Default,
        title = TextStyle.Default,
        baseStyle = TextStyle.Default,
        dropdownTextStyle = TextStyle.Default
    )
}

@Composable
fun IParkItAndroidTheme(
    content: @Composable () -> Unit
) {
    // Maps the imported constants onto the theme's field names, for example borderColor becomes
    // border and deleteButtonBackground becomes deleteBg.
    val customColors = CustomColors(
        lightGrey = lightGrey,
        darkGrey = darkGrey,
        iParkitGreen = iParkitGreen,
        iParkitWhite = iParkitWhite,
        border = borderColor,
        listBg = listBackground,
        deleteBg = deleteButtonBackground,
        iParkitPink = iParkitPink,
        alertDialog = alertDialogBody,
    )
    // Each imported style fills one slot; button, title and baseStyle drop the TextStyle suffix of
    // their source names.
    val customTypography = CustomTypography(
        button = buttonTextStyle,
        title = titleTextStyle,
        baseStyle = baseTextStyle,
        dropdownTextStyle = dropdownTextStyle
    )
    // Static locals suit values that rarely change: providing a new value recomposes the whole
    // content rather than only the readers.
    CompositionLocalProvider(
        LocalCustomColors provides customColors,
        LocalCustomTypography provides customTypography,
        content = content
    )
}
