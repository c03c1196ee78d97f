package com.solvavan.android.iparkit.Controller.garageInfo

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.Credit
import backend.Credits
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.ExpressPassCredits
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The garage's home in GarageInfoActivity (route GarageHome) as the map opens it, and the Express
 * credits list (ExpressPassCredits) its credits banner opens. Runs in a JVM of its own (the pom's
 * looping-animations execution): the rate cards load under a looping spinner.
 */
@RunWith(RobolectricTestRunner::class)
class GarageHomeTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun frames() = framesOnTheClock()

    @Test
    fun aGuestSeesTheRatesForTheChosenTimesTheAmenitiesAndTheAddressOpensDirections() {
        val screen = openGarageInfo()
        // 3 hours at Wacker Drive Garage: one-time $6 an hour, Express guest $5 an hour, its two monthly rates as a range.
        screen.waitFor { it.texts().containsAll(listOf("$18", "$15", "$140 - $285")) }
        val shown = screen.texts().joinToString("\n")
        assertTrue(shown, listOf("Wacker Drive Garage\n200 W Wacker Dr, Chicago, IL 60606", "License plate recognition",
            "Sign up today for free", "One Time Pass", "Monthly parking options", "Open 24 hours").all { it in shown })
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/locations/101?start=") && "platform=3" in it && "email" !in it })
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/Locations/Guest?location_id=101&start=") })
        assertTrue("GET /api/SubscriptionRates/RatesByGarage?garageId=101" in backend.server.calls)

        screen.click("200 W Wacker Dr")
        val directions = screen.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("geo:0,0?q=200%20W%20Wacker%20Dr%20Chicago%20IL%2060606", directions.data.toString())
    }

    @Test
    fun aMemberSeesTheirCreditsAppliedAndTheListOfThoseCredits() {
        val account = backend.signIn()
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(
            Credit(7, "Welcome back", 2, 1), Credit(8, "Game day", 3, 2), Credit(9, "Elsewhere", 4, 1, excluded = listOf("101")))
        // The home screen loads the account's credits before the search.
        awaitWithMainLooper { suspendCoroutine { c -> AccountCreditService.getCredits { ok, _ -> c.resume(ok) } } }
        val screen = openGarageInfo()
        screen.waitFor { "Credits applied! View details" in it.texts() }
        // Express member $4 an hour less the $2 Express credit; one-time $18 less the $3 reservation credit.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Pat Lee", "3h duration $12 $10", "$18 $15")))
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/locations/101?start=") && "email=pat@example.com" in it && "platform" !in it })

        screen.click("Credits applied! View details")
        val credits = open(screen.nextStarted()!!)
        assertEquals(ExpressPassCredits::class.java, credits.activity.javaClass)
        val list = credits.activity.findViewById<RecyclerView>(R.id.express_credit_list)
        credits.waitForFrames { list.childCount == 2 }
        // The two credits applied here (the Express one, the reservation one), not the one this garage is excluded from.
        val rows = credits.texts().filter { "will be automatically applied" in it }
        assertEquals(listOf("$2", "$3"), rows.map { it.substringBefore(" ") }.sorted())
    }
}
