/*
 * Enables the edge-to-edge helpers on real views. It then dispatches hand-built insets (top 40,
 * bottom 60) straight to those views and reads the resulting padding back.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EdgeToEdgeHelperTest {
    /**
     * System bar insets only: 40 at the top, 60 at the bottom, none at the sides.
     */
    private val bars: WindowInsetsCompat = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 60))
        .build()

    private fun paddings(view: View) = listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

    @Test
    fun rootIsPaddedBySystemBarsOnTopOfItsOwnPadding() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = FrameLayout(activity).apply { setPadding(10, 5, 0, 0) }
        activity.setContentView(root)

        EdgeToEdgeHelper(root, activity).enableEdgeToEdge()
        ViewCompat.dispatchApplyWindowInsets(root, bars)
        // Dispatched twice. The expected top of 45 (5 + 40), not 85, shows that the insets are
        // added to the view's original padding and do not pile up.
        ViewCompat.dispatchApplyWindowInsets(root, bars)

        // Worked: left 10, top 5 + 40 = 45, right 0, bottom 0 + 60 = 60.
        assertEquals(listOf(10, 45, 0, 60), paddings(root))
    }

    @Test
    fun bottomNavTakesTheBottomInsetAndContentTheTop() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val content = FrameLayout(activity)
        val bar = FrameLayout(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(content); addView(bar) })

        val helper = EdgeToEdgeHelperBottomNav(content, bar, activity)
        helper.enableEdgeToEdge()
        ViewCompat.dispatchApplyWindowInsets(content, bars)
        // Each view gets the same insets; the helper decides which edge each one takes.
        ViewCompat.dispatchApplyWindowInsets(bar, bars)

        // Content takes only the top inset, and the bar below takes only the bottom one.
        assertEquals(listOf(0, 40, 0, 0), paddings(content))
        assertEquals(listOf(0, 0, 0, 60), paddings(bar))
        // Screens that hide the bar pad the content with the insets the helper last saw.
        assertEquals(Insets.of(0, 40, 0, 60), helper.getInsets())
    }
}
