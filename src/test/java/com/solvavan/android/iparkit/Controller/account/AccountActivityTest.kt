/*
 * Checks the account menu screen. When an account is signed in and two backend credits have been
 * fetched through AccountCreditService, each option's tap starts its own activity. Logout starts
 * the sign-up landing, finishes the menu and clears the session once the app-scope coroutine ends.
 * With the service's credits cleared, "Credits" and "Payment methods" are absent. When signed out,
 * opening the menu sends the user straight to the landing. The intents the screen starts are read
 * back through Screen.nextStarted.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import backend.Credit
import backend.Credits
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountActivity
import com.solvavan.android.iparkit.Controller.AccountNotificationsActivity
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivity
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.LPRLandingActivity
import com.solvavan.android.iparkit.Controller.ProfileActivity
import com.solvavan.android.iparkit.Controller.SignUpLanding
import com.solvavan.android.iparkit.Controller.UserPasswordActivity
import com.solvavan.android.iparkit.Controller.UserSettingCreditActivity
import com.solvavan.android.iparkit.Controller.UserSettingsExpressActivity
import com.solvavan.android.iparkit.Controller.UserSettingsPaymentActivity
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.job
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun eachOptionOpensItsScreenAndLogoutOpensTheLanding() {
        val account = backend.signIn()
        App.prefs.expressId = 1
        // Gives the account two credits in the backend. getCredits below then loads them into the
        // service, which the menu reads when the screen opens.
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(Credit(7, "Welcome back", 5, 1), Credit(8, "Game day", 3, 2))
        // The credits the home screen loads before the account menu is opened.
        assertTrue(awaitWithMainLooper { suspendCoroutine<Boolean> { c -> AccountCreditService.getCredits { ok, _ -> c.resume(ok) } } })

        val screen = open(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        screen.waitFor { it.texts().contains("Pat Lee") }
        // linkedMapOf keeps insertion order, so the options are tapped top to bottom. The title is
        // passed as the assertion message, so a failure names the option that started the wrong
        // screen.
        val options = linkedMapOf(
            "Profile" to ProfileActivity::class.java, "Payment methods" to UserSettingsPaymentActivity::class.java,
            "Vehicles" to LPRLandingActivity::class.java, "Password" to UserPasswordActivity::class.java,
            "Notifications" to AccountNotificationsActivity::class.java, "Express Pass" to UserSettingsExpressActivity::class.java,
            "Credits" to UserSettingCreditActivity::class.java, "Privacy" to AccountSettingsPrivacyActivity::class.java,
        )
        for ((title, screenClass) in options) {
            screen.click(title)
            // The started intent is checked right after each click, so each assertion matches one
            // option to the activity that option started.
            assertEquals(title, screenClass.name, screen.nextStarted()!!.component!!.className)
        }

        screen.click("Logout")
        assertEquals(SignUpLanding::class.java.name, screen.nextStarted()!!.component!!.className)
        assertTrue(screen.activity.isFinishing)
        // The logout runs on the app's scope: it ends before the session is checked.
        screen.waitFor { App.applicationScope.coroutineContext.job.children.none() }
        // Logout must leave the session empty: the logged-in flag off and no token, whether the
        // token is null or empty.
        assertTrue(!App.prefs.isLoggedIn && App.prefs.authToken.isNullOrEmpty())
    }

    @Test
    fun signedOutOrWithoutCreditsTheMenuLeavesThoseOut() {
        backend.signIn()
        // accountCredits is held by the service outside this test. Clearing it makes the menu open
        // with no credits.
        AccountCreditService.accountCredits.clear()
        val screen = open(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        val texts = screen.texts()
        assertTrue(texts.contains("Profile") && texts.contains("Express Pass"))
        assertTrue(texts.none { it == "Credits" || it == "Payment methods" })

        // With the flag off, the screen starts SignUpLanding and finishes itself as it opens, with
        // no tap needed.
        App.prefs.isLoggedIn = false
        val signedOut = open(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        assertEquals(SignUpLanding::class.java.name, signedOut.nextStarted()!!.component!!.className)
        assertTrue(signedOut.activity.isFinishing)
    }
}
