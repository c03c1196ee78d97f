package unnamed

import androidx.compose.runtime.Composable

// To access your theme, use IParkItAndroidTheme.colors or IParkItAndroidTheme.typography
object IParkItAndroidTheme {
    /**
     * Composable getters, because reading a CompositionLocal's current value needs a composition.
     */
    val colors: CustomColors
        @Composable
        get() = LocalCustomColors.current

    val typography: CustomTypography
        @Composable
        get() = LocalCustomTypography.current
}
