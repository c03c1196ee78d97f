package com.solvavan.android.iparkit.Controller

import android.content.Intent
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomNavTest {

    @get:Rule
    val backend = BackendRule()

    /** Opens [screen] afresh, taps the bar item [item] and gives the Intent it sends. */
    private fun tap(screen: Class<*>, item: String): Intent {
        val opened = open(Intent(RuntimeEnvironment.getApplication(), screen))
        opened.click(item)
        return opened.nextStarted()!!
    }

    @Test
    fun loggedInEachItemOpensItsScreen() {
        val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.isLoggedIn = true

        assertEquals(ParkingPassHomeActivity::class.java.name, tap(SearchActivity::class.java, "Parking Pass").component!!.className)
        assertEquals(MyReceiptsActivity::class.java.name, tap(SearchActivity::class.java, "Activity").component!!.className)
        assertEquals(AccountActivity::class.java.name, tap(SearchActivity::class.java, "Account").component!!.className)
        assertEquals(SearchActivity::class.java.name, tap(ParkingPassHomeActivity::class.java, "Find Parking").component!!.className)
    }

    @Test
    fun asAGuestEachItemOpensItsGuestScreen() {
        App.prefs.isLoggedIn = false

        val pass = tap(SearchActivity::class.java, "Parking Pass")
        assertEquals(ExpressInfo::class.java.name, pass.component!!.className)
        assertTrue(pass.getBooleanExtra("fromGuest", false))
        assertEquals(GuestReceiptInfo::class.java.name, tap(SearchActivity::class.java, "Activity").component!!.className)
        val login = tap(SearchActivity::class.java, "Login")
        assertEquals(UserLoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("showBottomNav", false))
    }
}
