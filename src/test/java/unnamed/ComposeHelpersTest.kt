/*
 * Checks that ComposeHelpers.backgroundRounded(19, Modifier, Color.Red) yields a "background"
 * modifier with that colour and a 19 dp rounded-corner shape, read from its inspector properties.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposeHelpersTest {
    @Test
    fun backgroundRoundedAddsAColourFillWithCornersOfTheGivenRadius() {
        // Compose records inspector properties only while this global flag is on; otherwise the
        // name and properties would be empty.
        isDebugInspectorInfoEnabled = true
        try {
            val background = ComposeHelpers.backgroundRounded(19, Modifier, Color.Red) as InspectableValue
            val properties = background.inspectableElements.associate { it.name to it.value }

            assertEquals("background", background.nameFallback)
            assertEquals(Color.Red, properties["color"])
            assertEquals(RoundedCornerShape(19.dp), properties["shape"])
        } finally {
            // Resets the global flag even when an assertion fails, so later tests see the default.
            isDebugInspectorInfoEnabled = false
        }
    }
}
