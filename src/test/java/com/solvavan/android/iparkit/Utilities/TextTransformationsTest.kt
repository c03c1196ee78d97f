/*
 * Applies the app's text transformations to a Compose TextFieldState directly, with no composable.
 * Input filters are run as part of an edit; output formatters are run on the stored text. The
 * tests then read back what would be kept or shown.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Application
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextTransformationsTest {
    /**
     * Replaces the whole text and runs the filter in the same edit, so the filter sees the change
     * as typed input. The returned text is what survives the filter.
     */
    private fun typed(start: String, typed: String, filter: InputTransformation): String {
        val state = TextFieldState(start)
        state.edit {
            replace(0, length, typed)
            with(filter) { transformInput() }
        }
        return state.text.toString()
    }

    /**
     * Runs the formatter over the stored text and returns the formatted string. In a real field
     * this changes only what is displayed.
     */
    private fun shown(stored: String, format: OutputTransformation): String {
        val state = TextFieldState()
        state.edit {
            replace(0, length, stored)
            with(format) { transformOutput() }
        }
        return state.text.toString()
    }

    @Test
    fun inputFiltersKeepDigitsAndPlateCharacters() {
        assertEquals("4111", typed("", "41-1 1a", onlyDigits))
        // Lower case is raised, and the dash and space are dropped.
        assertEquals("ABC123", typed("", "abc-1 23", plateFormatter))
        // A plate longer than 12 characters is refused, keeping what was there.
        assertEquals("ABC", typed("ABC", "ABCDEFGHJKLMN", plateFormatter))
    }

    @Test
    fun cardNumbersAreShownInGroups() {
        assertEquals("4111 1111 1111 1111", shown("4111111111111111", CardFormatter()))
        // A 15-digit number is grouped 4-6-5, not in fours.
        assertEquals("3714 496353 98431", shown("371449635398431", CardFormatter()))
        // Too short for a group break, so it is shown as typed.
        assertEquals("411", shown("411", CardFormatter()))
    }

    @Test
    fun expiryIsShownAsMonthSlashYear() {
        assertEquals("01/26", shown("0126", ExpDateFormatter()))
        // The slash comes after the month once a third digit exists; with two digits none is
        // shown.
        assertEquals("01/2", shown("012", ExpDateFormatter()))
        assertEquals("01", shown("01", ExpDateFormatter()))
    }
}
