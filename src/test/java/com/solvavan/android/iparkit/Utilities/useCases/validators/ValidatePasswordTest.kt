/*
 * Invoking ValidatePassword returns the rules the password meets. A list with each state means it
 * passes; an empty list means it meets none.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatePasswordTest {
    @Test
    fun passwordMeetingEveryRuleHasEachStateOnce() {
        // "Secret12" has 8 characters, the digits 1 and 2, and an uppercase S.
        assertEquals(
            listOf(PasswordState.SIX_CHARACTERS, PasswordState.ONE_DIGIT, PasswordState.ONE_UPPERCASE),
            ValidatePassword("Secret12")()
        )
    }

    @Test
    fun shortLowercasePasswordIsRejectedOnEveryRule() {
        assertEquals(emptyList<PasswordState>(), ValidatePassword("abc")())
    }
}
