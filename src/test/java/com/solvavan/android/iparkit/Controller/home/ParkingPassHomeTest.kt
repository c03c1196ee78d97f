package com.solvavan.android.iparkit.Controller.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import backend.Account
import backend.BookedReservation
import backend.ExpressPassRecord
import backend.ExpressProgram
import backend.HomeArea
import backend.PaymentMethodsArea
import backend.Reservations
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.Launcher
import com.solvavan.android.iparkit.Controller.OneTimePassStandaloneActivity
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The home screen's passes and popups, opened from Launcher when logged in. */
@RunWith(RobolectricTestRunner::class)
class ParkingPassHomeTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var account: Account

    private fun signIn() {
        account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.isLoggedIn = true
        App.prefs.firstName = account.firstName
        App.prefs.lastName = account.lastName
        App.prefs.custId = account.custId
    }

    /** An Express pass (ExpressPassService asks without a token: the stand-in's shared owner). */
    private fun expressPass(): ExpressPassRecord = ExpressPassRecord("7000123", programs = mutableListOf(
        ExpressProgram("Downtown Express", true, true, listOf("101" to true, "102" to true),
            listOf("Entering" to "Pull up to the gate and hold the pass to the reader"))))
        .also { HomeArea.data(backend.state).passes[""] = it }

    private fun booked(garage: String, hours: Long, barcode: String): BookedReservation {
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).plusHours(hours)
        return BookedReservation("R$barcode", account.id, account.email, account.firstName, account.lastName, garage, "",
            start.format(format), start.plusHours(2).format(format), "12.00", "", "ABC123", "4242", barcode, start.toString())
            .also { backend.state.part { Reservations() }.booked.add(it) }
    }

    /** The home screen as Launcher opens it for a logged-in member. */
    private fun openHome(): Screen {
        val home = Screen(Robolectric.buildActivity(Launcher::class.java).setup().get()).nextStarted()!!
        // Launcher checks the session in the background; it is answered within the test.
        awaitWithMainLooper { while ("GET /api/users/_current" !in backend.server.calls) delay(10) }
        return open(home)
    }

    private fun Screen.shows(text: String) = texts().any { text in it }

    @Test
    fun theExpressTabShowsThePassAndItsDefaultCard() {
        signIn()
        expressPass()
        PaymentMethodsArea.addCard(backend.state, "", "5555555555554444", "active")
        PaymentMethodsArea.addCard(backend.state, "", "4111111111111111", "hourly_default")

        val home = openHome()
        home.waitFor { it.shows("7000123") && it.shows("Card ending in 1111") }
        assertTrue(home.shows("Pat Lee"))
        assertTrue(home.shows("Hold about 3 inches from red flashing light"))
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/users/_current/ExpressPass") })
    }

    @Test
    fun theOneTimePassTabShowsTheNextReservation() {
        signIn()
        expressPass()
        val next = booked("102", 3, "900100200333")
        booked("101", 30, "900100200444")

        val home = openHome()
        home.waitFor { it.shows("One Time Pass") }
        home.click("One Time Pass")
        home.waitFor { it.shows(next.barcode) }
        assertTrue(home.shows("Randolph Street Self Park"))
        assertFalse(home.shows("900100200444"))
        home.click("EDIT ONE TIME PASS")
        val pass = home.nextStarted()!!
        assertEquals(OneTimePassStandaloneActivity::class.java.name, pass.component!!.className)
        assertEquals(next.id, pass.getStringExtra(OneTimePassStandaloneActivity.RESERVATION_ID))
    }

    @Test
    fun withoutAReservationThereIsNoTabAndADisabledPassSaysWhy() {
        signIn()
        val pass = expressPass()
        pass.barcodeActiveTF = false
        val locked = openHome()
        locked.waitFor { it.shows("There's an issue. Contact Support") }
        assertFalse(locked.shows("One Time Pass"))
        locked.click("CONTACT SUPPORT")
        assertEquals(Intent.ACTION_SENDTO, locked.nextStarted()!!.action)

        pass.barcodeActiveTF = true
        pass.failedCharge = "2026-12-01T08:00:00" to "2026-12-01T17:30:00"
        val failed = openHome()
        failed.waitFor { it.shows("Express payment failed") }
        assertTrue(failed.shows("UPDATE PAYMENT METHOD"))
    }

    @Test
    fun withoutAVehicleTheBannerOffersPlateRecognition() {
        signIn()
        expressPass()
        val home = openHome()
        home.waitFor { it.shows("Add a vehicle to skip scanning") }
        // The "Learn More" link inside the banner's text
        home.nodes().first { n -> n.children.any { it.config.contains(SemanticsActions.OnClick) } &&
            n.config.toString().contains("Learn More") }
            .children.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        home.waitFor { it.shows("Park with just your license plate") }
        home.click("No thanks")
        home.waitFor { !it.shows("Park with just your license plate") }
    }
}
