package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Modifier helpers shared by the app's composables
object ComposeHelpers {
    /**
     * The given modifier followed by a [color] background whose corners are rounded by [radius] dp,
     * so modifiers chained after it (padding) sit inside the rounded fill.
     */
    fun backgroundRounded(radius: Int, modifier: Modifier, color: Color): Modifier =
        modifier.background(color = color, shape = RoundedCornerShape(radius.dp))
}
