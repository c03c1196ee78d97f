/*
 * Drives UserSettingsExpressActivity under Robolectric against the backend that BackendRule holds.
 * openSettings signs in, seeds the program data and an Express entry for the member, then opens
 * the screen and waits for its progress view to go. Each test therefore starts on a loaded screen.
 * The tests read the shown texts and the visibility of the add button, open the program-code
 * editor from the Intent the screen starts, and check what the backend state holds afterwards.
 */
package com.solvavan.android.iparkit.Controller.express

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.ExpressArea
import backend.PaymentMethodsArea
import backend.Program
import backend.ProgramData
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.EditProgramCodeActivity
import com.solvavan.android.iparkit.Controller.UserSettingsExpressActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSettingsExpressActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The signed-in member's account id. */
    private val me get() = backend.state.signedIn()!!.id

    /** The Express settings as the account menu opens them, for an Express member (the signed-in member's pass). */
    private fun openSettings(code: String): Screen {
        backend.signIn()
        val programs = backend.state.part { ProgramData() }
        // METRO is the program the first test switches to: it types "metro" and expects "METRO"
        // back in current.
        programs.programs.add(Program("METRO"))
        // An empty code leaves the member with no current program, which is the case where the add
        // button shows.
        if (code.isNotEmpty()) programs.current[me] = code
        // The member gets an Express entry of "ALL" in the payment-methods area, matching the
        // Express member the doc above describes.
        PaymentMethodsArea.data(backend.state).express[me] = "ALL"
        // The return waits until ExpressProgress is GONE, so the callers' assertions never read a
        // screen that is still loading.
        return open(Intent(RuntimeEnvironment.getApplication(), UserSettingsExpressActivity::class.java)).also { s ->
            s.waitFor { s.activity.findViewById<View>(R.id.ExpressProgress).visibility == View.GONE }
        }
    }

    @Test
    fun thePassAndProgramCodeShowAndANewCodeIsSaved() {
        val screen = openSettings("PARKWELL")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("PARKWELL", "Express rates of program PARKWELL")))
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.AddExpressFab).visibility)

        screen.activity.findViewById<View>(R.id.editProgramCodeButton).performClick()
        // The editor is opened from the Intent the settings screen started, so the code it shows
        // comes through that Intent or the backend.
        val edit = open(screen.nextStarted()!!)
        assertEquals(EditProgramCodeActivity::class.java, edit.activity.javaClass)
        val input = edit.activity.findViewById<EditText>(R.id.edit_program_code)
        assertEquals("PARKWELL", input.text.toString())
        input.setText("metro")
        edit.click("SAVE")
        edit.waitFor { it.activity.isFinishing }
        // The typed "metro" is stored as "METRO" under the member's id.
        assertEquals("METRO", backend.state.part { ProgramData() }.current[me])
    }

    @Test
    fun theAddButtonShowsWithoutACodeAndHidesWhenTheCodeMayNotChange() {
        val screen = openSettings("")
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.AddExpressFab).visibility)

        backend.state.part { ProgramData() }.current[me] = "PARKWELL"
        ExpressArea.data(backend.state).codeLocked.add(me)
        val locked = open(Intent(RuntimeEnvironment.getApplication(), UserSettingsExpressActivity::class.java))
        // Two edit_eligibility calls cover this test's two openings, so the locked screen's check
        // has run before the button is read.
        locked.waitFor { it.texts().contains("PARKWELL") && backend.server.calls.count { c -> c.contains("edit_eligibility") } == 2 }
        // INVISIBLE here, not the GONE of the first test: a locked code hides the button in a
        // different way.
        locked.waitFor { it.activity.findViewById<View>(R.id.AddExpressFab).visibility == View.INVISIBLE }
    }
}
