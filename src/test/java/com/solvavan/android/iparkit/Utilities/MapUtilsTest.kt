/*
 * Checks that the price marker bitmap has the size of the map pin layout, inflated with the same
 * price and measured unconstrained. It also checks that the selected marker's pixels differ from
 * the unselected one's.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvavan.android.iparkit.databinding.MapPinBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapUtilsTest {

    @Test
    fun priceMarkerIsTheMapPinLayoutAndTheSelectedOneIsTinted() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val unselected = MapUtils.createMarkerWithPrice(false, "12", ctx)
        val selected = MapUtils.createMarkerWithPrice(true, "12", ctx)

        // Builds the pin the same way for reference, with the same "12" price text.
        val pin = MapPinBinding.inflate(LayoutInflater.from(ctx)).apply { parkingCost.text = "12" }.root
        // UNSPECIFIED lets the pin take its own wrap size, which the marker bitmap must match.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        pin.measure(unspecified, unspecified)
        assertEquals(pin.measuredWidth, unselected.width)
        assertEquals(pin.measuredHeight, unselected.height)
        // Same price and size, so any difference comes from the selected tint.
        assertFalse(unselected.sameAs(selected))
    }
}
