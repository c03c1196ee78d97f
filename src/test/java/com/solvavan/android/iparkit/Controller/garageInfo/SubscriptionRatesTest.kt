/*
 * Tests the monthly-rate routes of GarageInfoActivity, opened from a garage's subscription card.
 * Garage 101 has two rates and shows a list to choose from; garage 102 has one rate and opens it
 * directly. Each test checks the CalculatePrice request for the chosen rate and the rate id left
 * in SubscriptionEnrollmentService. It also checks which activity the sign-up button starts, which
 * depends on whether a member is signed in.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.PhoneSignUpActivity
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A garage's monthly rates (GarageInfoActivity, routes SubscriptionMultiRateDisplay and
 * SubscriptionRateInfo), opened from its home's subscription card. Runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRatesTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun frames() = framesOnTheClock()

    @Test
    fun aMemberChoosesOneOfTheGaragesRatesAndEnrollmentOpensOnIt() {
        backend.signIn()
        val screen = openGarageInfo("101")
        // The header's "$140 - $285" range appears before the card is tapped, once the rates have
        // loaded.
        screen.waitFor { "$140 - $285" in it.texts() }
        screen.click("Monthly parking options")
        screen.waitFor { "Subscribe for unlimited parking" in it.texts() && "Weeknights after 4 pm and weekends" in it.texts() }
        // The garage's two rates, the dearer first
        val shown = screen.texts()
        // Both prices must be shown as texts of their own, with $285 before the last $140; a
        // missing $285 gives -1, which falls outside the range.
        assertTrue(shown.lastIndexOf("$285") in 0 until shown.lastIndexOf("$140"))
        screen.click("Weeknights after 4 pm and weekends")
        screen.waitFor { "SIGN UP FOR MONTHLY PARKING" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Monthly Subscription Cost", "Total Today")))
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/SubscriptionRates/CalculatePrice?rateId=12") })

        screen.click("SIGN UP FOR MONTHLY PARKING")
        assertEquals(SubscriptionEnrollmentActivity::class.java.name, screen.nextStarted()!!.component!!.className)
        // The chosen rate's id, 12, is left in SubscriptionEnrollmentService.
        assertEquals(12, SubscriptionEnrollmentService.rateID)
    }

    @Test
    fun aGuestOnAGarageWithOneRateGoesStraightToItAndOnToPhoneSignUp() {
        val screen = openGarageInfo("102")
        screen.waitFor { "$310" in it.texts() }
        screen.click("Monthly unreserved")
        screen.waitFor { "SIGN UP FOR MONTHLY PARKING" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("Monthly Subscription Cost", "$310", "Total Today")))
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/SubscriptionRates/CalculatePrice?rateId=21") })
        screen.click("SIGN UP FOR MONTHLY PARKING")
        val next = screen.nextStarted()!!
        assertEquals(PhoneSignUpActivity::class.java.name, next.component!!.className)
        // A guest's sign-up goes to PhoneSignUpActivity with the subscriptionFlow flag set, while
        // rate 21 is still kept in the service.
        assertTrue(next.getBooleanExtra("subscriptionFlow", false))
        assertEquals(21, SubscriptionEnrollmentService.rateID)
    }
}
