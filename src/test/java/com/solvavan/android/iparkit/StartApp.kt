package com.solvavan.android.iparkit

import android.content.Intent
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.Launcher
import kotlinx.coroutines.delay
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not a test; its name keeps it out of `mvn test`):
 *
 *     mvn -B test -Dtest=StartApp [-Dstart.loggedIn=true]
 *
 * Starts the backend stand-in, launches the app from its launcher activity under Robolectric,
 * follows the screen it opens and prints that screen's name and the texts it shows. With
 * start.loggedIn the stand-in makes an account and the app holds a session it issued.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        if (System.getProperty("start.loggedIn").toBoolean()) {
            val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
            App.prefs.authToken = backend.state.issueToken(account)
            App.prefs.isLoggedIn = true
        }
        val launcher = Screen(Robolectric.buildActivity(Launcher::class.java,
            Intent(RuntimeEnvironment.getApplication(), Launcher::class.java)).setup().get())
        val screen = open(launcher.nextStarted()!!)
        awaitWithMainLooper { delay(2000) }
        println("Screen: ${screen.activity.javaClass.simpleName}")
        screen.texts().distinct().forEach { println("  $it") }
    }
}
