/*
 * Drives LocService, GarageService, AuthService, AccountCreditService and
 * MonthlySubscriptionService against the backend from BackendRule, then asserts on what they
 * parse. Callback APIs are wrapped in suspendCoroutine and run through awaitWithMainLooper, which
 * returns the callback's value. Suspend calls such as newGaragePrice are awaited directly. Search
 * results land in shared fields of the services (garages, events, markets, eventLocs), so each
 * assertion reads those fields after the call that fills them. Credit tests log in first and
 * attach credits to the account's id in backend.state before pricing.
 */
package com.solvavan.android.iparkit.Services

import backend.Credit
import backend.Credits
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.LocSearch
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.awaitWithMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Search, garages near a place and their prices, through the app's services against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class GarageSearchTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Parses an ISO-8601 instant, so "2027-01-05T10:00:00Z" becomes that UTC moment as a Date.
     */
    private fun at(iso: String): Date = Date.from(Instant.parse(iso))

    /**
     * Seeds the account with a fixed password and logs in through AuthService, failing the test if
     * login returns false. It returns the backend account so that tests can key data by its id.
     */
    private fun loginAs(email: String): backend.Account {
        val account = backend.state.addAccount(email, "Secret12", "Pat", "Lee")
        assertTrue(awaitWithMainLooper {
            suspendCoroutine { done -> AuthService.loginUser(RuntimeEnvironment.getApplication(), email, "Secret12") { done.resume(it) } }
        })
        return account
    }

    /**
     * Pairs the success flag with the Garages data of newGaragePrice, always priced for the
     * America/Chicago zone. A null promo prices without a code.
     */
    private fun price(garageId: String, start: String, end: String, promo: String? = null): Pair<Boolean, Garages> =
        awaitWithMainLooper { GarageService.newGaragePrice(garageId, at(start), at(end), "America/Chicago", promo) }
            .let { it.successTf to it.data }

    @Test
    fun searchingAPlaceFindsItThenTheGaragesNearItWithPricesForTheTimes() {
        val hits = awaitWithMainLooper {
            suspendCoroutine<ArrayList<LocSearch>> { done -> LocService.searchLocationsList("navy", false) { _, list -> done.resume(list) } }
        }
        assertEquals("Navy Pier", hits.first().result)
        assertEquals("destination", hits.first().result_type)

        val place = awaitWithMainLooper {
            suspendCoroutine<List<String>> { done ->
                LocService.searchPlace(hits.first().resource_id) { ok, lat, lon, name, _, _ -> done.resume(listOf("$ok", lat, lon, name)) }
            }
        }
        // searchPlace reports latitude and longitude as strings, so they are compared as text and
        // parsed back to Double for searchGarages.
        assertEquals(listOf("true", "41.8917", "-87.6086", "Navy Pier"), place)

        // The stay runs from 10:00 to 12:30 UTC, two and a half hours. Three started hours give 3
        // × 6.00 = 18.00 at Wacker Drive, 3 × 8.00 = 24.00 at Randolph Street and 3 × 5.00 = 15.00
        // at Lakeside.
        val start = CompatLocalDateTime.parse("2027-01-05T10:00").atZone("UTC")
        val end = CompatLocalDateTime.parse("2027-01-05T12:30").atZone("UTC")
        assertTrue(awaitWithMainLooper {
            suspendCoroutine { done -> GarageService.searchGarages(place[1].toDouble(), place[2].toDouble(), start, end, false) { done.resume(it) } }
        })
        // Three started hours at each garage's hourly rate, nearest first.
        assertEquals(listOf("Wacker Drive Garage" to "18.00", "Randolph Street Self Park" to "24.00", "Lakeside Stadium Lot" to "15.00"),
            GarageService.garages.map { it.name to it.price })
        // The place-details request carries the place id from the search hit. Only the prefix is
        // matched, so the session token's value is left open.
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/search/PlaceDetails?place_id=place-navy-pier&session_token=") })
    }

    @Test
    fun anEventListsItsInstancesAndEachInstanceItsGaragesAndMarketsAreListed() {
        // searchMasterEvent fills LocService.eventLocs with the event's instances, which are
        // checked in order.
        assertTrue(awaitWithMainLooper { suspendCoroutine { done -> LocService.searchMasterEvent("ev-1") { done.resume(it) } } })
        assertEquals(listOf("ei-11", "ei-12"), LocService.eventLocs.map { it.id })

        // The event prices are sorted by their price strings before comparing, so the order in
        // which the service returns garages does not matter. Sorting text works here only because
        // both prices have the same number of digits.
        assertTrue(awaitWithMainLooper { suspendCoroutine { done -> GarageService.searchEvents("ei-11") { done.resume(it) } } })
        // Five hours of an event, capped at each garage's daily maximum.
        assertEquals(listOf("Wacker Drive Garage" to "30.00", "Lakeside Stadium Lot" to "25.00"),
            GarageService.events.map { it.name to it.price }.sortedByDescending { it.second })

        assertTrue(awaitWithMainLooper { suspendCoroutine { done -> GarageService.searchMarkets(false) { done.resume(it) } } })
        assertEquals(listOf("Chicago", "St. Louis"), GarageService.markets.map { it.name })
    }

    @Test
    fun aKnownPromoLowersThePriceAnUnknownOneGetsTheCodesMessageAndAnExitBeforeTheArrivalIsRefused() {
        // Garage 101 for 10:00 to 12:00 is two hours at 6.00, which gives 12.00.
        val (ok, plain) = price("101", "2027-01-05T10:00:00Z", "2027-01-05T12:00:00Z")
        assertTrue(ok)
        assertEquals("12.00", plain.price)

        val withPromo = price("101", "2027-01-05T10:00:00Z", "2027-01-05T12:00:00Z", "SAVE5").second
        // SAVE5 takes 5.00 off 12.00, giving 7.00. An accepted code leaves promoResponse as the
        // text "null", not a null reference.
        assertEquals("7.00", withPromo.price)
        assertEquals("null", withPromo.promoResponse)

        // An unknown code keeps the full 12.00 and carries a message that names the code.
        val unknown = price("101", "2027-01-05T10:00:00Z", "2027-01-05T12:00:00Z", "NOPE").second
        assertEquals("12.00", unknown.price)
        assertEquals("The promo code NOPE is not valid", unknown.promoResponse)

        // With the end set before the start, the success flag is false.
        assertFalse(price("101", "2027-01-05T12:00:00Z", "2027-01-05T10:00:00Z").first)
    }

    @Test
    fun theMembersReservationCreditsApplyToThePriceAndAreListed() {
        val account = loginAs("pat@example.com")
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(
            Credit(7, "Welcome credit", 5, validType = 2), Credit(8, "Express credit", 3, validType = 1))

        // Garage 102 for one hour costs 8.00 before credits, and the 5.00 Welcome credit brings it
        // to 3.00. Only credit 7 is listed as applied, so the validType 1 Express credit does not
        // enter the price.
        val priced = price("102", "2027-01-05T10:00:00Z", "2027-01-05T11:00:00Z").second
        assertEquals("3.00", priced.price)
        assertEquals(8.0, priced.preCreditPrice!!, 0.0)
        assertEquals(listOf(7), priced.appliedCreditID)

        val express = awaitWithMainLooper {
            // Of the two credits on the account, only the Express credit comes back from
            // getExpressCredits.
            suspendCoroutine { done -> AccountCreditService.getExpressCredits { _, list -> done.resume(list) } }
        }
        assertEquals(listOf("Express credit"), express.map { it.name })
    }

    @Test
    fun aMemberWhoseEmailHasAPlusGetsTheirCreditsInThePrice() {
        // The '+' in the email has to survive the trip to the backend for the account's credits to
        // be found. The price then matches the plain-email case: 8.00 less 5.00.
        val account = loginAs("pat+park@example.com")
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(Credit(7, "Welcome credit", 5, validType = 2))

        val priced = price("102", "2027-01-05T10:00:00Z", "2027-01-05T11:00:00Z").second
        assertEquals("3.00", priced.price)
        assertEquals(listOf(7), priced.appliedCreditID)
    }

    @Test
    fun aGaragesMonthlyRatesAreListed() {
        // getRatesForGarage is awaited directly, and its result carries successTf and a data list
        // whose displayRate is compared as a Double.
        val rates = awaitWithMainLooper { MonthlySubscriptionService.getRatesForGarage("101") }
        assertTrue(rates.successTf)
        assertEquals(listOf("Unreserved" to 285.0, "Nights and weekends" to 140.0), rates.data.map { it.type to it.displayRate })
    }
}
