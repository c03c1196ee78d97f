/*
 * Robolectric tests for the GaragePayReservation checkout, run against the backend that
 * BackendRule provides. Each test sets up a member or a guest and searches the garage, which also
 * leaves the chosen hours on ReservationService. It then opens the checkout with the Intent its
 * caller would send and triggers checkout through completePurchase. The backend's Charges part
 * decides whether payment goes through; in the two booking tests the first attempt is declined,
 * then paidTF is set and the retry books. Assertions read the backend's asked charges and booked
 * reservations, the screen's texts and the Intent it starts next, which assertThePassShows opens
 * as the pass.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import backend.Charges
import backend.PaymentMethodsArea
import backend.Reservations
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GuestPlateInfo
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.CardpointeService
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.solvavan.android.iparkit.framesOnTheClock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class GaragePayReservationTest {

    @get:Rule
    val backend = BackendRule()

    /** The screens show looping animations (spinners, the checkout slider): frames come with the clock. */
    @Before
    fun frames() = framesOnTheClock()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The arrival the member chose; the exit is three hours later. */
    private lateinit var arrival: ZonedDateTime

    /** Tomorrow 15:00-18:00 UTC at Wacker Drive Garage (101, $6 an hour), found by the app's garage search. */
    private fun searchedGarage(): Garages {
        // Tomorrow at exactly 15:00 UTC, so only the date changes from run to run and the expected
        // pass hours can be rebuilt from it.
        val start = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).withHour(15).withMinute(0).withSecond(0).withNano(0)
        val end = start.plusHours(3)
        // Kept for assertThePassShows, so a test must call this before checking a pass.
        arrival = start
        // Blocks until the search callback resumes the coroutine; its Boolean is not checked, so a
        // failed search shows up only as first() below throwing.
        awaitWithMainLooper {
            suspendCoroutine<Boolean> { c ->
                GarageService.searchGarages(41.8865, -87.6346, CompatZonedDateTime(start), CompatZonedDateTime(end), true) { c.resume(it) }
            }
        }
        // The same hours are set on ReservationService after the search and before any checkout
        // screen is opened.
        ReservationService.arrivalDT = Date.from(start.toInstant())
        ReservationService.exitDT = Date.from(end.toInstant())
        // first() throws NoSuchElementException if garage 101 is not among the search results.
        return GarageService.garages.first { it.id == "101" }
    }

    /** The Intent GarageInfoActivity's one-time pass checkout sends for a member (no promo, no credit). */
    private fun memberCheckout(): Screen {
        // Registers the account in the backend and signs the app in with a token issued for it;
        // the prefs below mirror that signed-in member.
        val account = backend.state.addAccount("pat@example.com", "Secret#123", "Pat", "Doe")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.isLoggedIn = true
        App.prefs.userEmail = "pat@example.com"
        App.prefs.firstName = "Pat"
        App.prefs.lastName = "Doe"
        // Caches plate ABC123 in Room; the booking test expects this plate on the reservation.
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "IL", "Red", "Kia", "Soul", true)) }
        // Two cards on the account; the drop-down then lists "Card ending in 1111" and "Card
        // ending in 4444" after the "--Select--" placeholder.
        PaymentMethodsArea.addCard(backend.state, account.id, "4111111111111111", "hourly_default")
        PaymentMethodsArea.addCard(backend.state, account.id, "5555555555554444", "active")
        val garage = searchedGarage()
        // The price is set to "18.0", three hours at $6. The screen shows it as "$18.00", and the
        // charge and the booking carry it as "18.00".
        val intent = Intent(app, GaragePayReservation::class.java)
            .putExtra("promoGuestExtra", "")
            .putExtra("garageReservationGarageSelected",
                garage.copy(latitude = DecimalFormat("##.00").format(18.0), price = "18.0"))
        val screen = open(intent)
        // The cards arrive from the stand-in; the drop-down is driven on this (the main) thread.
        val end = System.currentTimeMillis() + 20_000
        // chooseItem throws until the placeholder is in the drop-down. Retrying every 20 ms, for
        // up to 20 s, waits for the cards to load and leaves the placeholder selected.
        while (runCatching { screen.chooseItem("--Select--") }.isFailure) {
            check(System.currentTimeMillis() < end) { "no cards in the drop-down; the screen shows ${screen.texts()}" }
            awaitWithMainLooper { delay(20) }
        }
        return screen
    }

    /**
     * Opens the pass the booking started, as the system would, and checks that it shows the
     * booking: its garage, the hours chosen (at the garage, in Chicago) and its barcode.
     */
    private fun assertThePassShows(intent: Intent, barcode: String) {
        // The garage name appearing is taken as the sign that the pass has loaded its reservation.
        val pass = open(intent)
        pass.waitFor { s -> s.texts().any { "Wacker Drive Garage" in it } }
        val texts = pass.texts()
        for (time in listOf(arrival, arrival.plusHours(3))) {
            // Example: 15:00 UTC is 10:00AM in Chicago under daylight time (UTC-5) and 9:00AM
            // otherwise. The exit, 18:00 UTC, is 1:00PM or 12:00PM.
            val local = time.withZoneSameInstant(ZoneId.of("America/Chicago"))
            val day = local.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US))
            val hour = local.format(DateTimeFormatter.ofPattern("h:mma", Locale.US))
            // Each hour must be on a line that starts with its weekday and date and ends with " -
            // " and the hour, e.g. " - 10:00AM".
            assertTrue(texts.toString(), texts.any { it.startsWith(day) && it.endsWith(" - $hour") })
        }
        assertTrue(texts.toString(), texts.any { barcode in it })
    }

    /**
     * Completes checkout as the checkout slider does when dragged to its end (its onComplete).
     * The drag itself is not driven here: a Compose drag gesture does not reach the slider
     * reliably under Robolectric.
     */
    private fun Screen.completePurchase() {
        (activity as GaragePayReservation).onCheckoutConfirmed()
        awaitWithMainLooper { delay(50) }
    }

    @Test
    fun memberBookingIsRefusedUntilPaidThenStoredAndThePassShowsIt() {
        val screen = memberCheckout()
        // The checkout shows the garage, its address and the $18.00 total.
        assertTrue(screen.texts().containsAll(listOf("Wacker Drive Garage", "200 W Wacker Dr", "$18.00")))
        screen.chooseItem("Card ending in 4444")

        // First attempt: the charge is declined, so the error shows. Exactly one charge is
        // recorded, nothing is booked and no screen is started.
        screen.completePurchase()
        screen.waitFor { it.texts().any { t -> "Could not make reservation at this time: Your payment was declined" in t } }
        val charges = backend.state.part { Charges() }
        assertEquals(listOf("18.00 on pm2"), charges.asked)
        assertTrue(backend.state.part { Reservations() }.booked.isEmpty())
        assertEquals(null, screen.nextStarted())

        // With paidTF set, the retried checkout succeeds. The asked list grows to two entries, so
        // the retry charges again rather than reusing the declined attempt.
        charges.paidTF = true
        screen.completePurchase()
        var pass: Intent? = null
        // nextStarted is polled until the checkout starts the pass.
        screen.waitFor { pass = it.nextStarted(); pass != null }
        val booked = backend.state.part { Reservations() }.booked.single()
        // The booking carries the garage id, the total, the cached plate, the member's email and
        // the chosen card's last four digits.
        assertEquals(listOf("101", "18.00", "ABC123", "pat@example.com", "4444"),
            listOf(booked.locationId, booked.price, booked.licensePlate, booked.email, booked.last4))
        assertEquals(listOf("18.00 on pm2", "18.00 on pm2"), charges.asked)
        assertEquals(OneTimePassStandaloneActivity::class.java.name, pass!!.component!!.className)
        assertEquals(booked.id, pass!!.getStringExtra("reservationID"))
        assertThePassShows(pass!!, booked.barcode)
    }

    @Test
    fun guestBookingSendsTheRecaptchaTokenAndIsRefusedUntilPaidThenThePassShowsIt() {
        App.prefs.isLoggedIn = false
        val garage = searchedGarage()
        // Tokenizes the card through CardpointeService; token!! fails the test if no token comes
        // back.
        val token = awaitWithMainLooper { CardpointeService().generateCCToken("4111111111111111", "12/29", "123") }.token!!
        val end = System.currentTimeMillis() + 10_000
        // Reading App.recaptchaClient throws until it is ready. It is polled every 10 ms for up to
        // 10 s, and the test goes on even if it never becomes ready.
        while (runCatching { App.recaptchaClient }.isFailure && System.currentTimeMillis() < end) Thread.sleep(10)
        // The Intent GuestPayment sends once the guest's card is tokenized
        val intent = Intent(app, GaragePayReservation::class.java)
            .putExtra("guestToken", token)
            .putExtra("guestLast4", token.takeLast(4))
            .putExtra("gueste", "sam@example.com")
            .putExtra("guestZip", "60606")
            .putExtra("guestFirstName", "Sam")
            .putExtra("guestLastName", "Lee")
            .putExtra("garageReservationGarageSelected", garage.copy(latitude = DecimalFormat("##.00").format(18.0), price = "18.0"))
            .putExtra("promoGuestExtra", "")
            .putExtra(OneTimePassGuestPlate.EXTRA_GUEST_PLATE_INFO, GuestPlateInfo("XYZ789", "IL", "Blue", "Ford", "Focus"))
        val screen = open(intent)
        // The guest's email, card and plate on screen mean the extras were read.
        screen.waitFor { it.texts().containsAll(listOf("sam@example.com", "Card ending in 1111", "XYZ789")) }

        screen.completePurchase()
        val charges = backend.state.part { Charges() }
        // charges.asked is read under the lock on backend.state, since it changes while this
        // thread waits.
        screen.waitFor { synchronized(backend.state) { charges.asked.isNotEmpty() } }
        // 300 ms more, so a second charge or a started screen would show up before the asserts
        // expect exactly one charge and no screen.
        awaitWithMainLooper { delay(300) }
        assertEquals(listOf("18.00 on $token"), charges.asked)
        assertEquals(null, screen.nextStarted())

        charges.paidTF = true
        screen.completePurchase()
        var pass: Intent? = null
        screen.waitFor { pass = it.nextStarted(); pass != null }
        val booked = backend.state.part { Reservations() }.booked.single()
        // A null accountId: the guest booking belongs to no account and carries the guest's own
        // details.
        assertEquals(listOf(null, "sam@example.com", "Sam", "Lee", "XYZ789", "1111"),
            listOf(booked.accountId, booked.email, booked.firstName, booked.lastName, booked.licensePlate, booked.last4))
        assertEquals(OneTimePassStandaloneActivity::class.java.name, pass!!.component!!.className)
        assertEquals(booked.id, pass!!.getStringExtra("reservationID"))
        assertThePassShows(pass!!, booked.barcode)
    }

    @Test
    fun theSelectPlaceholderDisablesCheckoutAndARejectedSessionIsShown() {
        val screen = memberCheckout()
        val checkout = screen.activity as GaragePayReservation
        screen.chooseItem("Card ending in 1111")
        // continueEnabledTF turns true once a real card is chosen.
        assertTrue(checkout.continueEnabledTF.value)
        // What the checkout slider reads to refuse a drag
        screen.chooseItem("--Select--")
        assertFalse(checkout.continueEnabledTF.value)

        screen.chooseItem("Card ending in 1111")
        backend.state.part { Charges() }.paidTF = true
        // Payment would succeed, but the invalid token makes the booking fail with Unauthorized
        // before anything is stored or started.
        App.prefs.authToken = "expired"
        screen.completePurchase()
        screen.waitFor { it.texts().any { t -> "Could not make reservation at this time: Unauthorized" in t } }
        assertTrue(backend.state.part { Reservations() }.booked.isEmpty())
        assertEquals(null, screen.nextStarted())
    }
}
