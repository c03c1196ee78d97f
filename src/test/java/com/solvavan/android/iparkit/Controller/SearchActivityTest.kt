/*
 * Drives the parking search under Robolectric against the backend that BackendRule provides. Each
 * test types a query, chooses a hit, sets the exit time on number-picker wheels and follows the
 * intent the screen starts to the map and garage screens. Helper extensions on Screen turn a
 * picker by calling its value-change listener by hand, walk the view tree for ids, and drain the
 * queue of started intents. Before each test the JVM default time zone is set to America/Chicago
 * and afterwards it is put back, so the duration texts and the arrival and exit arithmetic are
 * always computed in that zone. Assertions read both the screen texts and the calls the backend
 * server recorded.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Adapters.HourlyGarageAdapter
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Model.GarageDataExtra
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** Search for parking (SearchActivity) and the garages near the chosen place (MapActivity). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * Exposed as a field so the tests can read backend.server.calls and stop the server mid-test.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Initialised when the test instance is built, which is before inChicago runs, so this holds
     * the zone the JVM had rather than Chicago.
     */
    private val deviceZone = TimeZone.getDefault()

    /** A device in Chicago, where the stand-in's places are. */
    @Before
    fun inChicago() = TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))

    /**
     * TimeZone.setDefault is JVM-wide, so without this the Chicago zone would carry over into any
     * later test in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    /** The search screen as the landing page's "find parking" opens it, its markets listed. */
    private fun openSearch(): Screen =
        open(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).also { screen ->
            screen.waitForFrames { "St. Louis" in it.texts() }
        }

    /** Turns the wheel [id] of the shown picker by [steps], as a fling would. */
    private fun Screen.turn(id: Int, steps: Int) {
        // The whole decor view is searched and only the visible match is turned, because
        // day_picker2 serves both the arrival and the exit wheel; the refusal test turns the
        // arrival's before Next and the exit's after it.
        val picker = activity.window.decorView.findViewsWithId(id).first { it.isShown } as NumberPicker
        val old = picker.value
        picker.value = old + steps
        // Setting value in code does not notify the picker's listener, so the listener kept by the
        // shadow is called by hand with the old and new values, the way a user's fling would reach
        // the screen.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
    }

    /**
     * Pre-order walk that includes the view itself, so first and single see the outermost and
     * earliest matches first.
     */
    private fun View.findViewsWithId(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) +
            if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsWithId(id) } else emptyList()

    /** Types [query], chooses [place] and leaves the exit picker open. */
    private fun Screen.pick(query: String, place: String) {
        type("Search bar", query)
        waitForFrames { place in it.texts() }
        click(place)
        waitForFrames { "Next" in it.texts() }
        // After Next the exit picker is up; callers then tap "Save exit time" or turn its wheels.
        click("Next")
    }

    /** The next screen this one started (the location permission request aside). */
    private fun Screen.next(): Intent {
        var next: Intent? = null
        // The condition both pops and records, so the intent found on the last frame is the one
        // returned.
        waitForFrames { next = started(); next != null }
        return next!!
    }

    /**
     * Pops started intents until the queue is empty (generateSequence stops at the first null) and
     * skips any without a component; skipped intents are consumed.
     */
    private fun Screen.started(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.component != null }

    /**
     * isShown is true only when the view and every ancestor are visible, so a hidden container
     * makes this false.
     */
    private fun Screen.shows(id: Int) = activity.findViewById<View>(id).isShown

    @Test
    fun typingAPlaceListsTheHitsAndChoosingOneWithAnExitTimeOpensTheMapOfItsGarages() {
        val screen = openSearch()
        screen.type("Search bar", "sta")
        screen.waitForFrames { "Union Station" in it.texts() }
        // Exactly two hits for "sta": the adapter's count, not just the visible text, is checked.
        assertEquals(2, screen.activity.findViewById<RecyclerView>(R.id.searchRecycler).adapter!!.itemCount)
        screen.click("Union Station")
        screen.waitForFrames { "Next" in it.texts() }
        screen.click("Next")
        // The exit a day later: 24 hours 30 minutes after the arrival.
        screen.turn(R.id.day_picker2, 1)
        assertTrue("24h 30m duration" in screen.texts())
        screen.click("Save exit time")

        val map = screen.next()
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        val extra = map.getParcelableExtra<GarageDataExtra>("GarageData")!!
        // Coordinates come from the place-details lookup; the query saved is the chosen place's
        // name, not the typed "sta".
        assertEquals(listOf(41.8786, -87.6403, "Union Station"), listOf(extra.latitude, extra.longitude, extra.searchQuery))
        // 25 started hours: a day's maximum and an hour, nearest garage first.
        assertEquals(listOf("Randolph Street Self Park" to "44.00", "Wacker Drive Garage" to "36.00", "Lakeside Stadium Lot" to "30.00"),
            GarageService.hourlyGarages!!.map { it.name to it.price })
        // The three calls in the order of the flow: autocomplete for the typed text, details for
        // the chosen place_id, then garages at its latitude.
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/search?") && "query=sta" in it })
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/search/PlaceDetails?place_id=place-union-station") })
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/locations?") && "latitude=41.8786" in it })
    }

    @Test
    fun theMapListsTheGaragesNearThePlaceWithTheirPricesAndChoosingOneOpensItsInfo() {
        val search = openSearch()
        search.pick("navy", "Navy Pier")
        search.click("Save exit time")
        // The captured intent is opened by hand; started activities are not run on their own.
        val map = open(search.next())

        // The default exit, 30 minutes after the arrival: one hour at each garage's rate.
        map.waitForFrames { "Wacker Drive Garage" in it.texts() }
        assertTrue(listOf("$6.00", "30m duration", "Navy Pier Search bar").all { it in map.texts() })
        val list = map.activity.findViewById<RecyclerView>(R.id.garagesRecycler)
        // At this place the list order differs from the Union Station search; each price is one
        // hour's rate, and "$6.00" is the first garage's.
        assertEquals(listOf("Wacker Drive Garage" to "6.00", "Randolph Street Self Park" to "8.00", "Lakeside Stadium Lot" to "5.00"),
            (list.adapter as HourlyGarageAdapter).garages.map { it.name to it.price })

        // Scrolling to row 1 until the first row is off screen makes "Garage proceed" hit the
        // second garage, whose id is 102.
        list.scrollToPosition(1)
        map.waitForFrames { "Randolph Street Self Park" in it.texts() && "Wacker Drive Garage" !in it.texts() }
        map.click("Garage proceed")
        val info = map.next()
        assertEquals(GarageInfoActivity::class.java.name, info.component!!.className)
        assertEquals("102", info.getStringExtra("garageID"))
        // 30 minutes is 30 × 60,000 = 1,800,000 ms between the arrival and exit the reservation
        // service holds.
        assertEquals(30L * 60_000, ReservationService.exitDT!!.time - ReservationService.arrivalDT!!.time)
    }

    @Test
    fun theMapOfASearchWithoutAnExitTimeCountsHalfAnHour() {
        val search = openSearch()
        search.pick("navy", "Navy Pier")
        search.click("Save exit time")
        val intent = search.next()
        // Replaces the extra with a copy whose endDate is null before the map opens, so the map
        // must choose an exit of its own.
        intent.putExtra("GarageData", intent.getParcelableExtra<GarageDataExtra>("GarageData")!!.copy(endDate = null))
        val map = open(intent)

        map.waitForFrames { "Wacker Drive Garage" in it.texts() }
        // The message argument prints every text on screen if the check fails.
        assertTrue(map.texts().toString(), "30m duration" in map.texts())
    }

    @Test
    fun anExitBeforeTheArrivalIsRefusedAndTheExitStaysAsItWas() {
        val screen = openSearch()
        screen.type("Search bar", "navy")
        screen.waitForFrames { "Navy Pier" in it.texts() }
        screen.click("Navy Pier")
        screen.waitForFrames { "Next" in it.texts() }
        // The arrival a day later, then the exit back to the day before it.
        screen.turn(R.id.day_picker2, 1)
        screen.click("Next")
        // Looked up inside the expanded end-date container, where single() also checks that it
        // holds exactly one exit day wheel.
        val exitDay = screen.activity.findViewById<View>(R.id.hourly_end_date_time_expanded).findViewsWithId(R.id.day_picker2).single() as NumberPicker
        val day = exitDay.value
        // The arrival was moved a day ahead and the exit still follows it, so one day back puts
        // the exit before the arrival.
        screen.turn(R.id.day_picker2, -1)
        screen.waitForFrames { "End date must be at least 30 minutes in the future" in it.texts() }
        // The wheel is put back to its old value, not left where it was turned.
        assertEquals(day, exitDay.value)
        assertTrue("30m duration" in screen.texts())
    }

    @Test
    fun aMarketWithNoGaragesNearAndAPlaceLookupTheServerFailsShowNoResults() {
        val screen = openSearch()
        // A market listed when the screen opens; openSearch waits for this one.
        screen.click("St. Louis")
        screen.waitForFrames { "Next" in it.texts() }
        screen.click("Next")
        screen.click("Save exit time")
        // Both must hold: the no-results panel shows and the start/end time panel is hidden.
        screen.waitForFrames { it.shows(R.id.noSearchResultsContainer) && !it.shows(R.id.componentStartEndTime) }
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/locations?") && "latitude=38.627" in it })
        // No screen was started, apart from requests without a component that started() skips.
        assertEquals(null, screen.started())

        val again = openSearch()
        again.type("Search bar", "union")
        again.waitForFrames { "Union Station" in it.texts() }
        // The server is stopped after the hits are shown, so only the place-details lookup fails.
        backend.server.stop()
        again.click("Union Station")
        again.waitForFrames { it.shows(R.id.noSearchResultsContainer) && !it.shows(R.id.searchResultsContainer) }
        assertEquals(null, again.started())
    }
}
