/*
 * Inflates the six-digit code view, wires a VerificationCodeWatcher to it, and types one digit per
 * field. It then checks the filled and activated flags and the code passed to the callback. It
 * also checks that clearing a digit resets both flags on that field.
 */
package com.solvavan.android.iparkit.views

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.solvavan.android.iparkit.Helpers.VerificationCodeWatcher
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.databinding.ViewCodeVerificationBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeEditTextTest {
    @Test
    fun digitsTurnFilledAsTheCodeIsTypedAndClearedAgain() {
        // The view is inflated under the app's theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_IParkit)
        val view = ViewCodeVerificationBinding.inflate(LayoutInflater.from(context))
        // Starts as "none", so the later assertion proves the callback ran with the full code.
        var code: String? = "none"
        VerificationCodeWatcher(view) { code = it }

        "123456".forEachIndexed { i, c ->
            listOf(view.digitOne, view.digitTwo, view.digitThree, view.digitFour, view.digitFive, view.digitSix)[i]
                .setText(c.toString())
        }
        assertTrue(view.digitOne.filled && view.digitOne.isActivated)
        assertTrue(view.digitSix.filled)
        // Six digits typed, one per field, give "123456".
        assertEquals("123456", code)

        view.digitTwo.setText("")
        // Clearing one field must turn off both its filled and activated flags.
        assertFalse(view.digitTwo.filled || view.digitTwo.isActivated)
    }
}
