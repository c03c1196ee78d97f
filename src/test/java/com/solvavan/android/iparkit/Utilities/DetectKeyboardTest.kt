/*
 * Drives DetectKeyboard by laying the content out by hand and dispatching global layout passes.
 * The first pass shrinks the layout to half the root height and yields one "show". A repeated pass
 * at the same height adds nothing. Restoring the full height yields "hide".
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetectKeyboardTest {

    @Test
    fun reportsKeyboardWhenTheLayoutShrinksAndOnlyOnChange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = FrameLayout(activity)
        activity.setContentView(layout)
        val events = mutableListOf<String>()
        val keyboard = DetectKeyboard(activity)
        keyboard.attachKeyboardListeners(layout, object : DetectKeyboard.OnKeyboardStateListener {
            override fun onShowKeyboard() { events += "show" }
            override fun onHideKeyboard() { events += "hide" }
        })
        // The root height after setup; half of it is the shrunk size used below.
        val full = layout.rootView.height

        layout.layout(0, 0, 100, full / 2)
        layout.viewTreeObserver.dispatchOnGlobalLayout()
        // A second pass with no size change; the expected list holds only one "show", so an
        // unchanged state must not be reported again.
        layout.viewTreeObserver.dispatchOnGlobalLayout()
        layout.layout(0, 0, 100, full)
        layout.viewTreeObserver.dispatchOnGlobalLayout()

        assertEquals(listOf("show", "hide"), events)
    }
}
