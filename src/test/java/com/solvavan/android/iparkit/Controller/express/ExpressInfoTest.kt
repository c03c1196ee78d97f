/*
 * Tests the Express information screen as a guest reaches it from the bottom navigation.
 * openFromGuestNav builds the intent with BottomNavBar.viewToNavigateGuest for the parking pass
 * item, checks that it opens ExpressInfo and waits for the first panel. next taps the next button
 * and idles the looper. Going through the panels leads to phone sign-up with expressFlow set, skip
 * leads to search, and in both cases the screen finishes.
 */
package com.solvavan.android.iparkit.Controller.express

import android.view.View
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.ExpressInfo
import com.solvavan.android.iparkit.Controller.PhoneSignUpActivity
import com.solvavan.android.iparkit.Controller.SearchActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.expect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ExpressInfoTest {

    @get:Rule
    val backend = BackendRule()

    /** Express information as a guest's bottom navigation opens it, once the panels are loaded. */
    private fun openFromGuestNav(): Screen {
        // No account is signed in, so the navigation takes the guest route.
        val intent = BottomNavBar.viewToNavigateGuest(RuntimeEnvironment.getApplication(), R.id.action_parking_pass)
        return open(intent).also { s ->
            assertEquals(ExpressInfo::class.java, s.activity.javaClass)
            s.waitFor { it.texts().contains("What is Express?") }
        }
    }

    private fun Screen.next() {
        activity.findViewById<View>(R.id.express_info_nxt).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePanelsLeadAGuestToSignUp() {
        val screen = openFromGuestNav()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Your plate is your pass.", "Drive in and out of Express garages.")))

        screen.next()
        screen.expect("the second panel") { it.texts().contains("Your default card is charged when you leave.") }
        screen.next()
        // The third tap shows the last panel and the fourth ends the flow by starting sign-up.
        screen.next()

        val signUp = screen.nextStarted()!!
        assertEquals(PhoneSignUpActivity::class.java.name, signUp.component!!.className)
        assertTrue(signUp.getBooleanExtra("expressFlow", false))
        assertTrue(screen.activity.isFinishing)
        // The server log must show the Preview request that loads the panels.
        assertTrue(backend.server.calls.contains("GET /api/programs/Preview"))
    }

    @Test
    fun skippingGoesToSearch() {
        val screen = openFromGuestNav()
        // Skip works from the first panel without going through the others.
        screen.activity.findViewById<View>(R.id.express_skip).performClick()
        assertEquals(SearchActivity::class.java.name, screen.nextStarted()!!.component!!.className)
        assertTrue(screen.activity.isFinishing)
    }
}
