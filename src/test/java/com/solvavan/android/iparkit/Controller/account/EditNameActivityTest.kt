/*
 * Tests for the name editor that opens from the profile's edit button. A valid save updates the
 * server-side account and App.prefs. An empty field shows a message and sends no PUT, and a
 * revoked token sends the user to login. The save helper writes straight into the two EditText
 * fields and taps SAVE; callers sign in before opening the profile.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.widget.EditText
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.EditNameActivity
import com.solvavan.android.iparkit.Controller.ProfileActivity
import com.solvavan.android.iparkit.Controller.UserLoginActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditNameActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The name screen as the profile's edit button opens it. */
    private fun openFromProfile(): Screen {
        val profile = open(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        profile.activity.findViewById<android.view.View>(R.id.editNameButton).performClick()
        return open(profile.nextStarted()!!).also { assertEquals(EditNameActivity::class.java, it.activity.javaClass) }
    }

    private fun Screen.save(first: String, last: String) {
        activity.findViewById<EditText>(R.id.first_name_input).setText(first)
        activity.findViewById<EditText>(R.id.last_name_input).setText(last)
        click("SAVE")
    }

    @Test
    fun newNameIsStoredOnTheServerAndInThePreferences() {
        val account = backend.signIn()
        val screen = openFromProfile()
        // The field opens prefilled with the account's current first name.
        assertEquals("Pat", screen.activity.findViewById<EditText>(R.id.first_name_input).text.toString())

        screen.save("Patricia", "Leigh")
        screen.waitFor { it.activity.isFinishing }

        // The account returned by signIn is the object the backend updates, so its fields show the
        // server-side result; the email is left unchanged.
        assertEquals("Patricia Leigh pat@example.com", "${account.firstName} ${account.lastName} ${account.email}")
        assertEquals("Patricia Leigh", "${App.prefs.firstName} ${App.prefs.lastName}")
        // The stored token still maps to that same account object, so the rename keeps the
        // session.
        assertTrue(backend.state.accountForToken(App.prefs.authToken!!) === account)
    }

    @Test
    fun anEmptyNameIsRefusedAndARejectedSessionLogsOut() {
        val account = backend.signIn()
        val screen = openFromProfile()
        screen.save("", "Leigh")
        assertTrue(screen.texts().contains("One or more fields are missing."))
        // The empty first name is caught on the device: no PUT to the current-user endpoint is
        // made.
        assertTrue(backend.server.calls.none { it.startsWith("PUT /api/users/_current") })

        // With the stored token revoked, the next save is rejected, and the screen responds by
        // starting the login activity.
        backend.state.revokeToken(App.prefs.authToken!!)
        screen.save("Patricia", "Leigh")
        screen.waitFor { it.nextStarted()?.component?.className == UserLoginActivity::class.java.name }
        // The failed save leaves the old name on the server and keeps the editor open.
        assertEquals("Pat", account.firstName)
        assertFalse(screen.activity.isFinishing)
    }
}
