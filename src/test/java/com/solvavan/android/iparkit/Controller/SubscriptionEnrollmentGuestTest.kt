/*
 * Walks a guest from a garage's monthly rate through phone verification into the subscription
 * enrollment, then through details, vehicle, rental return date, card and checkout. verifiedGuest
 * first caches vehicle details and runs a garage search for a three-hour window starting tomorrow
 * at hour 15 UTC, then chains the screens by opening each intent that was started. toCheckout
 * fills each step of the one enrollment activity, and before typing into a step it waits with
 * arrive until the previous step's text has left the screen. The tests flip the backend's Charges
 * switch to get a declined and then a paid purchase, and check that the account, session,
 * subscription and local database row appear only after payment.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelStore
import backend.Charges
import backend.SignInArea
import backend.Subscriptions
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutViewModel
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.expect
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** A guest subscribes to a garage's monthly rate once the phone is verified. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionEnrollmentGuestTest {

    /**
     * Gives the tests the backend's state, which expect and the assertions read.
     */
    @get:Rule
    val backend = BackendRule()

    /** The screens slide in and the checkout slider loops: frames come with the clock. */
    @Before
    fun frames() = framesOnTheClock()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the current subscriptions from the backend, keyed by account
     * id.
     */
    private val subscriptions get() = backend.state.part { Subscriptions() }.byAccount

    /**
     * A guest on the page of Randolph Street Self Park (102), as the app's search opens it: its
     * monthly rate (21), the rate page's sign-up, the phone sign-up that sends the code and the
     * code screen, whose right code opens the enrollment.
     */
    private fun verifiedGuest(): Screen {
        // The flow starts as a guest, with no session in prefs.
        App.prefs.isLoggedIn = false
        // awaitWithMainLooper runs the suspend block to its end while the main looper keeps
        // running.
        awaitWithMainLooper { LPRService.cacheVehicleDetails() }
        // withHour keeps the current minutes and seconds: at 09:42 UTC today this gives 15:42 UTC
        // tomorrow, and the search ends three hours later.
        val start = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).withHour(15)
        awaitWithMainLooper {
            // Turns the callback search into a suspend call that resumes with the Boolean the
            // callback receives.
            suspendCoroutine<Boolean> { c ->
                GarageService.searchGarages(41.8865, -87.6346, CompatZonedDateTime(start), CompatZonedDateTime(start.plusHours(3)), true) { c.resume(it) }
            }
        }
        // The garage page is opened directly with id 102.
        val garagePage = open(Intent(app, GarageInfoActivity::class.java).putExtra("garageID", "102"))
        garagePage.expect("the monthly rate", backend) { "Monthly unreserved" in it.texts() }
        garagePage.click("Monthly unreserved")
        garagePage.expect("the rate page", backend) { "SIGN UP FOR MONTHLY PARKING" in it.texts() }
        garagePage.click("SIGN UP FOR MONTHLY PARKING")
        val phone = open(garagePage.nextStarted()!!)
        assertEquals(PhoneSignUpActivity::class.java, phone.activity.javaClass)
        phone.type("Phone", "3125550100")
        phone.click("CONTINUE")
        val code = open(phone.next())
        assertEquals(CodeVerificationActivity::class.java, code.activity.javaClass)
        // The code is read from the backend under the +1 form of the typed number.
        val sent = SignInArea.smsCode(backend.state, "+13125550100")!!
        // The digits are set on the boxes one by one; next() then waits for the screen the correct
        // code starts.
        listOf(R.id.digit_one, R.id.digit_two, R.id.digit_three, R.id.digit_four, R.id.digit_five, R.id.digit_six)
            .forEachIndexed { i, id -> code.activity.findViewById<EditText>(id).setText(sent[i].toString()) }
        return open(code.next()).also { assertEquals(SubscriptionEnrollmentActivity::class.java, it.activity.javaClass) }
    }

    private fun Screen.next(): Intent {
        var next: Intent? = null
        waitFor { next = it.nextStarted(); next?.component != null }
        return next!!
    }

    /** Waits until the screen shows [shown] and the slide from the screen that showed [gone] has ended. */
    private fun Screen.arrive(shown: String, gone: String) = expect(shown, backend) { shown in it.texts() && gone !in it.texts() }

    /** Taps [text] once the view model has taken the input (its state reaches the button in a frame or two). */
    private fun Screen.tap(text: String) {
        // Runs the main looper for 200 ms before clicking, so the view model's state has reached
        // the button.
        awaitWithMainLooper { delay(200) }
        click(text)
    }

    /** Details, a rental plate with its return date, and the card [number], to checkout with the terms agreed. */
    private fun Screen.toCheckout(number: String) {
        expect("the details", backend) { "Activate your monthly subscription" in it.texts() }
        type("Email Address", "kim@example.com")
        type("Password", "Secret12!")
        tap("CONTINUE")
        arrive("Park with your plate", "Activate your monthly subscription")
        type("License Plate Number", "KTR442")
        choose("State", "TX")
        choose("Vehicle Color", "Blue")
        choose("Vehicle Make", "Honda")
        // The model field is waited for after the make is chosen, before picking a model.
        waitForFrames { "Vehicle Model" in it.texts() }
        choose("Vehicle Model", "Civic")
        tick("This vehicle is a rental")
        tap("SAVE & CONTINUE")
        arrive("Set rental return date", "Park with your plate")
        tap("SAVE & CONTINUE")
        arrive("Card Number", "Set rental return date")
        type("Name on Card", "Kim Park")
        type("Card Number", number)
        // The expiry is typed as four digits, without the slash.
        type("Expiration (MM/YY)", "1229")
        type("CVC", "123")
        type("Billing Zip", "60606")
        tap("SAVE & CONTINUE")
        arrive("Subscription Checkout", "Card Number")
        // The plate entered earlier appears on the checkout.
        expect("the plate at checkout", backend) { "KTR442" in it.texts() }
        tick("I agree to receive important account updates")
        tick("Terms and Conditions")
    }

    @Test
    fun theGuestIsDeclinedUntilPaidThenTheAccountItsSessionAndTheSubscriptionAreMade() {
        val screen = verifiedGuest()
        screen.toCheckout("4111111111111111")
        // The checkout shows the garage, the monthly price and the card's last four digits.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Randolph Street Self Park", "$310.00", "Card Ending In 1111")))

        // Before paidTF is set, the purchase is declined.
        screen.completePurchase()
        screen.expect("the refusal", backend) { "Your payment was declined" in it.texts() }
        val charges = backend.state.part { Charges() }
        // single() checks that exactly one charge was asked for; the part of that entry before "
        // on " is parsed as the amount, and the screen shows it formatted by Utils.formatCurrency.
        assertTrue(screen.texts().toString(), screen.texts().contains(Utils.formatCurrency(charges.asked.single().substringBefore(" on ").toDouble())))
        assertNull(backend.state.accountByEmail("kim@example.com"))
        assertFalse(App.prefs.isLoggedIn)

        // With paidTF set, the same purchase goes through on the next try.
        charges.paidTF = true
        screen.completePurchase()
        screen.expect("the enrollment", backend) { it.activity.isFinishing }
        assertEquals("Thank you for purchasing a membership.", ShadowToast.getTextOfLatestToast())
        val account = backend.state.accountByEmail("kim@example.com")!!
        // The account keeps the phone as the ten digits typed, without the country code.
        assertEquals(listOf("Kim", "Park", "3125550100"), listOf(account.firstName, account.lastName, account.phone))
        assertTrue(App.prefs.isLoggedIn)
        assertEquals(account, backend.state.accountForToken(App.prefs.authToken!!))
        val subscription = subscriptions[account.id]!!
        // Rate 21 at garage 102 with the rental plate; smsOptIn comes from the account-updates
        // tick.
        assertEquals(listOf(21, "102", "KTR442", true), listOf(subscription.rateId, subscription.garageId, subscription.plate, subscription.smsOptIn))
        // plateEnd is the rental return date, stored as an ISO instant that lies in the future.
        assertTrue(java.time.Instant.parse(subscription.plateEnd!!).isAfter(java.time.Instant.now()))
        // The local database keeps the subscription with its 310.0 base cost; a delta of 0.0 asks
        // for an exact match.
        assertEquals(310.0, awaitWithMainLooper { App.db.subscriptionDao().getSubscriptionStatic() }!!.baseCost, 0.0)
    }

    @Test
    fun backFromTheRentalDateStaysOnThePlateUntilItIsSavedAgain() {
        val screen = verifiedGuest()
        screen.expect("the details", backend) { "Activate your monthly subscription" in it.texts() }
        screen.type("Email Address", "kim@example.com")
        screen.type("Password", "Secret12!")
        screen.tap("CONTINUE")
        screen.arrive("Park with your plate", "Activate your monthly subscription")
        screen.type("License Plate Number", "KTR442")
        screen.choose("State", "TX")
        screen.choose("Vehicle Color", "Blue")
        screen.choose("Vehicle Make", "Honda")
        screen.waitForFrames { "Vehicle Model" in it.texts() }
        screen.choose("Vehicle Model", "Civic")
        screen.tick("This vehicle is a rental")
        screen.tap("SAVE & CONTINUE")
        screen.arrive("Set rental return date", "Park with your plate")

        (screen.activity as SubscriptionEnrollmentActivity).onBackPressedDispatcher.onBackPressed()
        screen.arrive("Park with your plate", "Set rental return date")
        // Half a second more with the looper running, then a frame, to show the flow does not move
        // forward again by itself.
        awaitWithMainLooper { delay(500) }
        screen.waitForFrames { true }
        assertTrue(screen.texts().toString(), "Park with your plate" in screen.texts() && "Set rental return date" !in screen.texts())

        // Saving the plate again moves on to the rental date as before.
        screen.tap("SAVE & CONTINUE")
        screen.arrive("Set rental return date", "Park with your plate")
    }

    @Test
    fun aCardTheProcessorRefusesStopsCheckoutBeforeTheChargeStep() {
        val screen = verifiedGuest()
        screen.toCheckout("4111111111111112")
        // Payment is allowed, so the refusal can only come from the card step.
        backend.state.part { Charges() }.paidTF = true
        screen.completePurchase()
        screen.expect("the refusal", backend) { "Error, check your payment information and try again" in it.texts() }
        // No charge was asked for, so the flow stopped before the charge step.
        assertTrue(backend.state.part { Charges() }.asked.isEmpty())
        assertNull(backend.state.accountByEmail("kim@example.com"))
    }
}
