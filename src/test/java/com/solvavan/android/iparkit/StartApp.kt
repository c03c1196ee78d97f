package com.solvavan.android.iparkit

import android.content.Intent
import backend.LprData
import backend.PaymentMethodsArea
import backend.Plate
import com.solvavan.android.iparkit.Controller.Launcher
import com.solvavan.android.iparkit.Services.AuthService
import kotlinx.coroutines.delay
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The README's start command (not a test; its name keeps it out of `mvn test`):
 *
 *     mvn -B test -Dtest=StartApp [-Dstart.loggedIn=true]
 *
 * Starts the backend stand-in, launches the app from its launcher activity under Robolectric,
 * follows the screen it opens and prints that screen's name and the texts it shows. With
 * start.loggedIn the stand-in makes an account with what sign-up leaves (a favourite plate, the
 * Express card, Express on) and the app logs in to it as its login screen does.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        if (System.getProperty("start.loggedIn").toBoolean()) {
            val account = backend.state.addAccount("pat@example.com", "Secret123!", "Pat", "Lee")
            backend.state.part { LprData() }
                .let { it.plates.add(Plate(it.nextId++, account.id, "ABC123", "IL", "Red", "Kia", "Soul", true, null)) }
            PaymentMethodsArea.addCard(backend.state, account.id, "4111111111111111", "hourly_default", "Pat Lee")
            PaymentMethodsArea.data(backend.state).express[account.id] = account.market
            val loggedIn = awaitWithMainLooper {
                suspendCoroutine { done -> AuthService.loginUser(RuntimeEnvironment.getApplication(), account.email, "Secret123!") { done.resume(it) } }
            }
            check(loggedIn) { "the login was refused" }
        }
        val launcher = Screen(Robolectric.buildActivity(Launcher::class.java,
            Intent(RuntimeEnvironment.getApplication(), Launcher::class.java)).setup().get())
        val screen = open(launcher.nextStarted()!!)
        awaitWithMainLooper { delay(2000) }
        println("Screen: ${screen.activity.javaClass.simpleName}")
        screen.texts().distinct().forEach { println("  $it") }
    }
}
