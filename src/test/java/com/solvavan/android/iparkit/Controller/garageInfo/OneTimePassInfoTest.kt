/*
 * Tests the one-time pass screen of garage 101, which openOneTimePass reaches from the garage's
 * home. The first test is for a signed-in member: it moves the exit time through the time popup,
 * then has one promo code refused and another accepted, and checks each price and the Intent to
 * GaragePayReservation. The other two tests run without signing in and cover an exit before the
 * arrival and an exit equal to it. priceCalls collects the price lookups for garage 101, so the
 * tests can check the times and codes each lookup sent.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import backend.Credit
import backend.Credits
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.GaragePayReservation
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.R
import android.content.Intent
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The one-time pass of a garage (GarageInfoActivity, route OneTimePassInfo), opened from its home's
 * "One Time Pass" card. Runs in a JVM of its own (the pom's looping-animations execution).
 */
@RunWith(RobolectricTestRunner::class)
class OneTimePassInfoTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun frames() = framesOnTheClock()

    private fun priceCalls() = backend.server.calls.filter { it.startsWith("GET /api/locations/101?") }

    @Test
    fun aMemberMovesTheExitAppliesAPromoAndCreditsAndChecksOut() {
        val account = backend.signIn()
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(Credit(8, "Game day", 3, 2))
        // A plate is stored in the app's local database before the screen opens.
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "IL", "Red", "Kia", "Soul", true)) }
        val screen = openOneTimePass()
        // 3 hours at $6, the $3 reservation credit off
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("3h duration", "$18", "Credits Applied", "-$3", "$15")))

        // The exit an hour later: 4 hours, priced again by the stand-in.
        screen.tapAfter("Exit Time")
        // One step of the hour wheel moves the 18:00 exit to 19:00: 4 hours at $6 is $24, and $24
        // less the $3 credit is $21.
        screen.turn(R.id.hour_picker, 1)
        screen.click("Time ok")
        screen.waitFor { it.texts().containsAll(listOf("4h duration", "$24", "$21")) }
        // The repeated lookup sends the new end of 19:00 UTC together with the member's e-mail
        // address.
        assertTrue(priceCalls().any { "end=" in it && "T19:00:00.000Z" in it && "email=pat@example.com" in it })

        screen.click("Add Promo Code")
        screen.waitForFrames { "Promo code entered" in it.texts() }
        screen.type("Promo code entered", "BOGUS")
        screen.click("Promo submit")
        screen.waitFor { "The promo code BOGUS is not valid" in it.texts().joinToString() }
        // The refused code's price refresh (two lookups) ends first: a lookup started later would
        // cancel the next code's check, which shares its request tag.
        screen.waitFor { backend.server.calls.dropWhile { "promo=BOGUS" !in it }.count { it.startsWith("GET /api/locations/101?start=") } >= 2 }
        // The second code is typed only once the refused code's refresh has finished.
        screen.type("Promo code entered", "SAVE5")
        screen.click("Promo submit")
        screen.waitFor { "Promo Code Applied" in it.texts() }
        // $24, $5 off with the code, then the $3 credit
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("-$5", "-$3", "$16")))
        // The accepted code went to the price lookup together with the member.
        assertTrue(priceCalls().any { "promo=SAVE5" in it && "email=pat@example.com" in it })

        screen.click("PREPAY AND GET ONE TIME PASS")
        var pay: Intent? = null
        // The Intent is read inside the wait, since the checkout may start some frames after the
        // tap.
        screen.waitFor { pay = it.nextStarted(); pay != null }
        assertEquals(GaragePayReservation::class.java.name, pay!!.component!!.className)
        assertEquals("SAVE5", pay!!.getStringExtra("promoGuestExtra"))
        val garage = pay!!.getParcelableExtra<Garages>("garageReservationGarageSelected")!!
        // $24 less $5 less $3 gives 16.00, carried in the garage's latitude field next to the
        // undiscounted price.
        assertEquals(listOf("101", "24.0", "16.00"), listOf(garage.id, garage.price, garage.latitude))
    }

    @Test
    fun anExitBeforeTheArrivalIsMovedHalfAnHourPastIt() {
        val screen = openOneTimePass()
        // The exit an hour before the 15:00 arrival
        screen.tapAfter("Exit Time")
        // Four steps back take the 18:00 exit to 14:00, an hour before the arrival; the screen
        // moves it to 15:30, half an hour past the arrival.
        screen.turn(R.id.hour_picker, -4)
        screen.click("Time ok")
        screen.waitFor { "30m duration" in it.texts() }
        // The last lookup is the one made after the change, and it carries the moved end.
        assertTrue(priceCalls().last().let { "end=" in it && "T15:30:00.000Z" in it })
    }

    @Test
    fun anExitAtTheArrivalIsRefusedAndThePriceStays() {
        val screen = openOneTimePass()
        val asked = priceCalls().size
        screen.tapAfter("Exit Time")
        // Three steps back set the exit to 15:00, the arrival itself.
        screen.turn(R.id.hour_picker, -3)
        screen.click("Time ok")
        assertEquals("Start time cannot be the same as the end time", ShadowToast.getTextOfLatestToast())
        screen.click("Cancel")
        screen.waitForFrames { it.windows().size == 1 }
        // The lookup count is unchanged, so the refused time started no new price lookup.
        assertEquals(asked, priceCalls().size)
        assertTrue(screen.texts().containsAll(listOf("3h duration", "$18")))
    }
}
