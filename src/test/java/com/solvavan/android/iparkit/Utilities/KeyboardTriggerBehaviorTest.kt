/*
 * Checks that KeyboardTriggerBehavior reports OPEN when a global layout pass finds the root
 * shortened to a third of the full height. It then reports CLOSED when the root is back at full
 * height.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Application
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardTriggerBehaviorTest {

    @Test
    fun observersSeeOpenWhileTheRootIsShortened() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val seen = mutableListOf<KeyboardTriggerBehavior.Status>()
        // The activity is already through setup, so it acts as the owner for observing the status.
        KeyboardTriggerBehavior(root).observe(activity) { seen += it }
        val full = root.rootView.height

        // A third of the root height stands for the space left while a keyboard is shown.
        root.layout(0, 0, 100, full / 3)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        root.layout(0, 0, 100, full)
        root.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals(listOf(KeyboardTriggerBehavior.Status.OPEN, KeyboardTriggerBehavior.Status.CLOSED), seen)
    }
}
