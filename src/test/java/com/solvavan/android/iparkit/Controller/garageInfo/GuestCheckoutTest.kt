/*
 * Walks a guest from a one-time pass with promo code SAVE5 through the e-mail, plate and card
 * screens to the Intent that starts GaragePayReservation, and checks the extras that Intent
 * carries. Each screen is opened from the Intent the one before it started, and Screen.next polls
 * until that Intent appears. setUp has to finish caching the vehicle details before any plate form
 * is filled, because the form's choices come from that cache. The other tests check that a
 * rotation on the e-mail screen keeps the checkout, and that a bad e-mail or a plate already on
 * file is refused.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import backend.LprData
import backend.Plate
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.GaragePayReservation
import com.solvavan.android.iparkit.Controller.GuestCheckoutInfo
import com.solvavan.android.iparkit.Controller.GuestPayment
import com.solvavan.android.iparkit.Controller.OneTimePassGuestPlate
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GuestPlateInfo
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A guest's one-time pass checkout: e-mail (GuestCheckoutInfo), plate (OneTimePassGuestPlate) and
 * card (GuestPayment), up to the pay screen (GaragePayReservation, tested on its own). Runs in a
 * JVM of its own (the pom's looping-animations execution).
 */
@RunWith(RobolectricTestRunner::class)
class GuestCheckoutTest {

    @get:Rule
    val backend = BackendRule()

    /** Frames come with the clock; the vehicle makes, colours and states that LPRService caches on its first use. */
    @Before
    fun setUp() {
        framesOnTheClock()
        // The caching runs on LPRService's own scope, so the test launches it there and drives the
        // main looper itself until the job completes.
        val cached = LPRService.scope.launch { LPRService.cacheVehicleDetails() }
        // A 60-second limit turns a cache that never finishes into a failure rather than a hang.
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (!cached.isCompleted) {
            check(System.nanoTime() < end) { "the vehicle details were not cached" }
            // Each pass moves the main looper on by 16 ms, about one frame, so work the caching
            // posts to the main thread can run; the 5 ms sleep gives the background thread time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    private fun Screen.next(): Intent {
        var next: Intent? = null
        // nextStarted is read inside the wait and kept, since the started Intent may only appear
        // some frames after the tap.
        waitFor { next = it.nextStarted(); next != null }
        return next!!
    }

    /** A guest's one-time pass at Wacker Drive Garage ($18), the code SAVE5 given with the guest's e-mail, checked out. */
    private fun emailScreen(): Screen {
        val pass = openOneTimePass()
        pass.click("Add Promo Code")
        pass.waitForFrames { "Promo email address" in it.texts() }
        pass.type("Promo email address", "sam@example.com")
        pass.type("Promo code entered", "SAVE5")
        pass.click("Promo submit")
        // Waiting for "Promo Code Applied" makes the code part of the price before checkout; the
        // pay Intent later carries SAVE5 and the reduced total.
        pass.waitFor { "Promo Code Applied" in it.texts() }
        pass.click("PREPAY AND GET ONE TIME PASS")
        val next = pass.next()
        // The next screen is checked by the class name in the Intent's component, since it is not
        // open yet.
        assertEquals(GuestCheckoutInfo::class.java.name, next.component!!.className)
        return open(next)
    }

    private fun Screen.fillPlate(plate: String, state: String) {
        type("License Plate Number", plate)
        choose("State", state)
        choose("Vehicle Color", "Blue")
        choose("Vehicle Make", "Ford")
        // Vehicle Model appears only once a make is chosen, so the wait has to come before
        // choosing it.
        waitForFrames { "Vehicle Model" in it.texts() }
        choose("Vehicle Model", "Focus")
    }

    @Test
    fun aGuestGivesEmailPlateAndCardAndReachesThePayScreen() {
        val email = emailScreen()
        assertTrue(email.texts().toString(), "sam@example.com" in email.texts().joinToString())
        email.type("Guest info email", "sam.lee@example.com")
        email.click("Guest info continue")

        val plate = open(email.next())
        assertEquals(OneTimePassGuestPlate::class.java, plate.activity.javaClass)
        plate.waitForFrames { "License Plate Number" in it.texts() }
        plate.fillPlate("XYZ789", "TX")
        plate.click("NEXT")

        val payIntent = plate.next()
        // The plate is checked with PlateExistsTf before the card screen starts; the last test
        // depends on this check to refuse a plate.
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/LPR/PlateExistsTf?") && "XYZ789" in it })
        val pay = open(payIntent)
        assertEquals(GuestPayment::class.java, pay.activity.javaClass)
        pay.waitForFrames { "Name on Card" in it.texts() }
        pay.type("Name on Card", "Sam Lee")
        pay.type("Card Number", "4111111111111111")
        pay.type("Expiration (MM/YY)", "1230")
        pay.type("CVC", "123")
        pay.type("Billing Zip", "60606")
        pay.click("CONTINUE TO CHECKOUT")

        val checkout = pay.next()
        assertEquals(GaragePayReservation::class.java.name, checkout.component!!.className)
        // The tokenize request shows the card number went to the card processor; the token it
        // returned is what the checkout Intent carries.
        assertTrue(backend.server.calls.any { it.startsWith("POST /cardsecure/api/v1/ccn/tokenize") })
        val token = checkout.getStringExtra("guestToken")!!
        // guestLast4 equals the token's last four characters, and the typed name on the card is
        // split into first and last name extras.
        assertEquals(listOf(token.takeLast(4), "sam.lee@example.com", "Sam", "Lee", "60606", "SAVE5"),
            listOf("guestLast4", "gueste", "guestFirstName", "guestLastName", "guestZip", "promoGuestExtra").map { checkout.getStringExtra(it) })
        // The plate, state, colour, make and model chosen on the plate screen travel together as
        // one GuestPlateInfo.
        assertEquals(GuestPlateInfo("XYZ789", "TX", "Blue", "Ford", "Focus"),
            checkout.getParcelableExtra<GuestPlateInfo>(OneTimePassGuestPlate.EXTRA_GUEST_PLATE_INFO))
        // $18 less the code's $5
        val garage = checkout.getParcelableExtra<Garages>("garageReservationGarageSelected")!!
        // The total after the promo rides in the garage's latitude field: the 18.0 price less 5
        // gives 13.00.
        assertEquals(listOf("101", "18.0", "13.00"), listOf(garage.id, garage.price, garage.latitude))
    }

    @Test
    fun turningTheDeviceOnTheEmailScreenKeepsTheCheckout() {
        val email = emailScreen()
        // A second GuestCheckoutInfo is built from the same Intent so that Robolectric's
        // controller can apply a configuration change to it.
        val controller = Robolectric.buildActivity(GuestCheckoutInfo::class.java, email.activity.intent).setup()
        val landscape = Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // configurationChange recreates the activity under the landscape configuration, and the
        // Screen wraps the activity that results.
        val turned = Screen(controller.configurationChange(landscape).visible().get())

        // With no started Intent and the activity not finishing, the rotation neither moves the
        // checkout on nor closes it, and the e-mail given with the promo is still shown.
        assertEquals(null, turned.nextStarted())
        assertFalse(turned.activity.isFinishing)
        assertTrue(turned.texts().toString(), "sam@example.com" in turned.texts().joinToString())
    }

    @Test
    fun anInvalidEmailAndAPlateAlreadyOnFileAreRefused() {
        // ABC123 in TX is on file for another account, so the same plate entered later must be
        // refused.
        backend.state.part { LprData() }.plates.add(Plate(1, "someone", "ABC123", "TX", "Blue", "Ford", "Focus", true, null))
        val email = emailScreen()
        email.type("Guest info email", "sam@")
        val button = email.activity.findViewById<android.view.View>(R.id.guestInfoContinueBtn)
        // An address with no domain leaves the continue button disabled, and a click on it starts
        // nothing.
        assertFalse(button.isEnabled)
        email.click("Guest info continue")
        assertEquals(null, email.nextStarted())
        email.type("Guest info email", "sam@example.com")
        assertTrue(button.isEnabled)
        email.click("Guest info continue")

        val plate = open(email.next())
        plate.waitForFrames { "License Plate Number" in it.texts() }
        plate.fillPlate("ABC123", "TX")
        plate.click("NEXT")
        plate.waitFor { "Plate already exists" in it.texts().joinToString() }
        // After the refusal no Intent is started, so the guest stays on the plate screen.
        assertEquals(null, plate.nextStarted())
    }
}
