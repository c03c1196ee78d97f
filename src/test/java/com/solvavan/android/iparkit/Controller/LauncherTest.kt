/*
 * Robolectric tests of where Launcher sends the user. Each test sets the login state in App.prefs,
 * builds Launcher through launch, and then reads back the activities it started. Sessions come
 * from BackendRule: its state issues tokens for the accounts it holds, and its server records each
 * request line, so a test can wait for the session check before looking at what was started. The
 * view_to_navigate extra picks a screen that opens over home.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so each read returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Marks the app as signed in with token; only tokens issued by backend.state pass the session
     * check, and aRejectedSessionLogsOutAndOpensLogin relies on that.
     */
    private fun logIn(token: String) {
        App.prefs.authToken = token
        App.prefs.isLoggedIn = true
    }

    /**
     * setup() takes the activity through create, start and resume, so any start made there is
     * recorded before this returns; extras runs on the intent first, which lets a test add
     * view_to_navigate.
     */
    private fun launch(extras: Intent.() -> Unit = {}): Screen =
        Screen(Robolectric.buildActivity(Launcher::class.java, Intent(app, Launcher::class.java).apply(extras)).setup().get())

    /**
     * Null-safe, so a missing start gives null and assertEquals reports it rather than throwing.
     */
    private fun Intent?.target() = this?.component?.className

    @Test
    fun loggedOutOpensTheLandingScreen() {
        val screen = launch()

        assertEquals(SignUpLanding::class.java.name, screen.nextStarted().target())
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun loggedInWithAValidSessionOpensTheHomeScreen() {
        val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
        logIn(backend.state.issueToken(account))

        val screen = launch()
        // Wait until the session request has reached the backend, then give its answer 300 ms on
        // the main looper to be handled before reading the starts.
        screen.waitFor { backend.server.calls.any { it.startsWith("GET /api/users/_current") } }
        awaitWithMainLooper { delay(300) }

        val home = screen.nextStarted()
        assertEquals(ParkingPassHomeActivity::class.java.name, home.target())
        // Home must be started only once, not again after the session check answers.
        assertNull(screen.nextStarted())
        assertTrue(App.prefs.isLoggedIn)
        val homeScreen = open(home!!)
        assertTrue(homeScreen.texts().toString(), homeScreen.texts().any { it.contains("Parking Pass") })
    }

    @Test
    fun aRejectedSessionLogsOutAndOpensLogin() {
        logIn("token-the-stand-in-never-issued")
        // A cached plate that logging out has to clear; the DAO call runs inside
        // awaitWithMainLooper.
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "NM", "", "", "", true)) }

        val screen = launch()
        val started = shadowOf(app)
        awaitWithMainLooper {
            // generateSequence drains every start recorded so far, until nextStartedActivity
            // returns null; the loop polls every 10 ms until one of them is the login screen.
            while (generateSequence { started.nextStartedActivity }.none { it.target() == UserLoginActivity::class.java.name }) delay(10)
        }
        // The plate cache may empty after login has opened, so poll until it is empty.
        awaitWithMainLooper { while (App.db.lprDao().getAllStatic().isNotEmpty()) delay(10) }
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun eachViewToNavigateValueOpensItsScreenOverHome() {
        val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
        logIn(backend.state.issueToken(account))
        val targets = mapOf(
            "2" to AccountActivity::class.java, "4" to MyReceiptsActivity::class.java,
            "5" to SearchActivity::class.java, "6" to UserSettingCreditActivity::class.java,
        )
        // Each pass builds a fresh Launcher with one value; the value is also the assertion
        // message, so a failure names its case.
        for ((value, screenClass) in targets) {
            val screen = launch { putExtra("view_to_navigate", value) }
            // Robolectric gives the started activities last first.
            assertEquals(value, screenClass.name, screen.nextStarted().target())
            assertEquals(ParkingPassHomeActivity::class.java.name, screen.nextStarted().target())
        }
    }

    @Test
    fun viewToNavigateOneOrThreeOpensTheHomeScreenOnce() {
        val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
        logIn(backend.state.issueToken(account))
        // Values 1 and 3 open no screen over home, so exactly one start is expected.
        for (value in listOf("1", "3")) {
            val screen = launch { putExtra("view_to_navigate", value) }
            assertEquals(value, ParkingPassHomeActivity::class.java.name, screen.nextStarted().target())
            assertNull(value, screen.nextStarted())
        }
    }
}
