/*
 * Tests for the password change screen. The save helper fills both fields, settles, then taps
 * SAVE. The login helper calls AuthService.loginUser and suspends until its callback fires, so a
 * test can check which password the backend accepts. A refused change must leave the stored
 * password alone and keep the screen open.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.widget.EditText
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.UserPasswordActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import com.solvavan.android.iparkit.settle
import com.solvavan.android.iparkit.expect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class UserPasswordActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The password screen as the account menu opens it. */
    private fun openScreen() = open(Intent(RuntimeEnvironment.getApplication(), UserPasswordActivity::class.java))

    private fun Screen.save(current: String, new: String) {
        activity.findViewById<EditText>(R.id.current_password_input).setText(current)
        activity.findViewById<EditText>(R.id.new_password_input).setText(new)
        // Lets the text-change handling run, so SAVE's enabled state matches the new text before
        // the click.
        settle()
        click("SAVE")
    }

    /**
     * The callback's Boolean resumes the coroutine; awaitWithMainLooper keeps the main looper
     * running while it waits, so a callback posted there can still arrive.
     */
    private fun login(password: String): Boolean = awaitWithMainLooper {
        suspendCoroutine { c -> AuthService.loginUser(RuntimeEnvironment.getApplication(), "pat@example.com", password) { c.resume(it) } }
    }

    @Test
    fun newPasswordReplacesTheOldOneForLogin() {
        backend.signIn(password = "Secret12")
        val screen = openScreen()
        screen.save("Secret12", "Better34")
        screen.expect("the screen to close") { it.activity.isFinishing }

        // The backend keeps the password as given, so it is compared directly.
        assertEquals("Better34", backend.state.accountByEmail("pat@example.com")!!.password)
        // Logging in both ways proves the new password works and the old one no longer does.
        assertTrue(login("Better34"))
        assertFalse(login("Secret12"))
    }

    @Test
    fun aWeakNewPasswordOrAWrongCurrentOneIsRefused() {
        backend.signIn(password = "Secret12")
        val screen = openScreen()
        // A new password without a capital letter leaves the button off: nothing is sent.
        screen.save("Secret12", "better34")
        assertTrue(backend.server.calls.none { it.startsWith("PUT") })

        // A valid new password with a wrong current one is sent and refused: the stored password
        // is unchanged and the screen stays open.
        screen.save("Wrong999", "Better34")
        screen.expect("the refusal") { it.texts().contains("Could not update the account") }
        assertEquals("Secret12", backend.state.accountByEmail("pat@example.com")!!.password)
        assertFalse(screen.activity.isFinishing)
    }
}
