/*
 * Robolectric tests of the vehicle and licence-plate screens, driven from LPRLandingActivity
 * through the plate list, the add, edit, favourite and remove screens, and the existing hourly and
 * monthly screens. Each screen is opened from the Intent the previous one started, as the system
 * would. Results are checked in three places: the backend's LprData plates (stored), the plates
 * cached in Room (cached), and the server's call log. setUp and tearDown keep frames tied to the
 * clock and reset Compose's process-wide dispatcher flags. Without that, a test could inherit a
 * frame or dispatch that never runs. Every activity opened through open is recorded so tearDown
 * can destroy it.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import backend.LprData
import backend.Plate
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.signIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import java.time.Duration

/** Vehicles and licence plates, from the account menu's "Vehicles" (LPRLandingActivity). */
@RunWith(RobolectricTestRunner::class)
class LPRVehiclesTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Reads the backend state's LprData part on each access; tests add and remove plates on it
     * directly.
     */
    private val lpr get() = backend.state.part { LprData() }

    /** The signed-in member's account id. */
    private val me get() = backend.state.signedIn()!!.id

    @Before
    fun setUp() {
        backend.signIn()
        // The screens show looping spinners while plates load: frames come with the clock.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        unstickCompose()
        // The vehicle makes, colours and states that LPRService caches on its first use.
        val cached = LPRService.scope.launch { LPRService.cacheVehicleDetails() }
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (!cached.isCompleted) {
            check(System.nanoTime() < end) { "the vehicle details were not cached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /**
     * The screens go, so their spinners ask no more frames of later tests; LPRService is an
     * object, so its temporary plate would outlive the test.
     */
    @After
    fun tearDown() {
        // Screens are destroyed first, then 100 ms of looper time lets their last work run. Only
        // after that are the Choreographer and Compose's flags reset.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runBlocking { LPRService.removeTempPlate() }
        ShadowChoreographer.reset()
        unstickCompose()
    }

    /**
     * Every controller opened through open, for tearDown to destroy.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts the activity [intent] names, as the system would, and gives its screen. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Screen =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { screens.add(it) }.let { Screen(it.get()) }

    /**
     * Compose's main dispatcher and its Choreographer live as long as the JVM, but each test starts
     * with an empty main queue: a dispatch or frame that a test left pending goes with that queue,
     * and its "scheduled" flag would block every later one.
     */
    private fun unstickCompose() {
        // The flags are private fields read by reflection; getDeclaredField throws
        // NoSuchFieldException if a field of that name is not there.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(compose, false)
        // The Choreographer's own frame flag is cleared too, so the next frame request schedules a
        // frame.
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(compose.choreographer, false)
    }

    /**
     * Files a complete plate (Blue Ford Focus) under the signed-in member by default; ids come
     * from nextId in the order of calls.
     */
    private fun onFile(plate: String, state: String, defaultTf: Boolean = false, owner: String = me) =
        lpr.plates.add(Plate(lpr.nextId++, owner, plate, state, "Blue", "Ford", "Focus", defaultTf, null))

    /**
     * One row per backend plate, in list order, with defaultTf as the string "true" or "false".
     */
    private fun stored() = lpr.plates.map { listOf(it.plate, it.state, it.color, it.make, it.model, "${it.defaultTf}") }

    /**
     * Room's plates as (plate, default) pairs sorted by plate, so comparisons do not depend on
     * insertion order.
     */
    private fun cached() = awaitWithMainLooper { App.db.lprDao().getAllStatic() }.map { it.plate to it.defaultTF }.sortedBy { it.first }

    /** The landing as the account menu's "Vehicles" opens it. */
    private fun landing(): Screen = open(Intent(RuntimeEnvironment.getApplication(), LPRLandingActivity::class.java))

    private fun Screen.next(): Intent {
        var next: Intent? = null
        // Waits, frame by frame, until the screen has started another activity, and returns that
        // Intent.
        waitForFrames { next = it.nextStarted(); next != null }
        return next!!
    }

    private fun Screen.fill(plate: String?, state: String, color: String, make: String, model: String) {
        // A null plate skips typing, for screens that edit a plate already on file.
        plate?.let { type("License Plate Number", it) }
        choose("State", state)
        choose("Vehicle Color", color)
        choose("Vehicle Make", make)
        // The model drop-down appears only after a make is chosen, which fetches that make's
        // models.
        waitForFrames { "Vehicle Model" in it.texts() }
        choose("Vehicle Model", model)
    }

    /** The plate list the landing opens for a user whose plates are all complete. */
    private fun plateList(vararg plates: String): Screen {
        // Assumes the landing goes straight to the list, as it does when every plate is complete.
        val list = open(landing().next())
        list.waitForFrames { s -> plates.all { it in s.texts() } }
        return list
    }

    @Test
    fun theLandingFetchesTheUsersPlatesAndOpensTheirList() {
        onFile("ABC123", "NM", defaultTf = true)
        onFile("XYZ789", "TX")

        val next = landing().next()
        assertEquals(LPRPlateListActivity::class.java.name, next.component!!.className)
        open(next).waitForFrames { "ABC123" in it.texts() && "XYZ789" in it.texts() }
        // Room mirrors the backend's plates, favourite flag included.
        assertEquals(listOf("ABC123" to true, "XYZ789" to false), cached())
        assertTrue("GET /api/LPR/GetPlates" in backend.server.calls)
    }

    @Test
    fun aNewUserAddsAPlateWithItsVehicleAndTheLandingThenListsIt() {
        val landing = landing()
        landing.waitForFrames { "ADD A VEHICLE" in it.texts() }
        landing.click("ADD A VEHICLE")
        val addIntent = landing.next()
        val add = open(addIntent)
        add.waitForFrames { "Park with your plate" in it.texts() && "Vehicle Make" in it.texts() }
        // The plate is typed in lower case; the backend stores it in upper case.
        add.fill("xyz789", "TX", "Red", "Kia", "Soul")
        add.tick("I agree to the")
        add.click("SAVE")
        add.waitForFrames { it.activity.isFinishing }

        // A member's first plate is stored as the favourite.
        assertEquals(listOf(listOf("XYZ789", "TX", "Red", "Kia", "Soul", "true")), stored())
        // The plate listener stores the plate in Room in the background.
        add.waitForFrames { cached() == listOf("XYZ789" to true) }
        assertTrue(backend.server.calls.contains("GET /api/LPR/VehicleModels?make=Kia"))
        // Delivers the add screen's RESULT_OK to the landing, which then opens the list with the
        // favourite popup requested.
        shadowOf(landing.activity).receiveResult(addIntent, Activity.RESULT_OK, Intent())
        val list = landing.next()
        assertEquals(LPRPlateListActivity::class.java.name, list.component!!.className)
        assertTrue(list.getBooleanExtra("showDefaultPopup", false))
    }

    @Test
    fun aPlateMissingItsStateIsCompletedFromTheListAndReplacedOnFile() {
        onFile("ABC123", "NM", defaultTf = true)
        // A plate on file with no state, colour, make or model.
        lpr.plates.add(Plate(lpr.nextId++, me, "OLD111", "", "", "", "", false, null))
        val list = plateList("ABC123", "OLD111")
        list.click("OLD111")
        val edit = open(list.next())
        edit.waitForFrames { "Complete your vehicle" in it.texts() && "Vehicle Make" in it.texts() }
        // The plate number is already set, so only the vehicle fields are filled.
        edit.fill(null, "CO", "Gray", "Honda", "Civic")
        edit.tick("I agree to the")
        edit.click("SAVE")
        edit.waitForFrames { it.activity.isFinishing }

        // The completed plate becomes the favourite and ABC123 loses that flag, keeping one
        // favourite.
        assertEquals(listOf(listOf("ABC123", "NM", "Blue", "Ford", "Focus", "false"), listOf("OLD111", "CO", "Gray", "Honda", "Civic", "true")), stored())
        list.waitForFrames { cached() == listOf("ABC123" to false, "OLD111" to true) }
    }

    @Test
    fun anotherPlateIsMadeTheFavouriteAndTheOldFavouriteRemoved() {
        onFile("ABC123", "NM", defaultTf = true)
        onFile("XYZ789", "TX")
        val list = plateList("ABC123", "XYZ789")

        list.click("XYZ789")
        val favourite = open(list.next())
        favourite.waitForFrames { "Make this my favorite vehicle" in it.texts() && "XYZ789" in it.texts() }
        // Ticking the box alone saves the favourite and closes the screen.
        favourite.tick("Make this my favorite vehicle")
        favourite.waitForFrames { it.activity.isFinishing }
        // The favourite moves from ABC123 to XYZ789.
        assertEquals(listOf(false, true), lpr.plates.map { it.defaultTf })
        list.waitForFrames { cached() == listOf("ABC123" to false, "XYZ789" to true) }

        list.click("ABC123")
        val remove = open(list.next())
        remove.waitForFrames { "REMOVE VEHICLE" in it.texts() && "ABC123" in it.texts() }
        remove.click("REMOVE VEHICLE")
        remove.waitForFrames { "YES, REMOVE" in it.texts() }
        remove.click("YES, REMOVE")
        remove.waitForFrames { it.activity.isFinishing }
        // The confirmed removal leaves only XYZ789 with the backend, and Room follows.
        assertEquals(listOf("XYZ789"), lpr.plates.map { it.plate })
        list.waitForFrames { cached() == listOf("XYZ789" to true) }
    }

    @Test
    fun aFavouriteTheStandInRefusesIsShownAndTheVehicleCanStillBeRemoved() {
        onFile("ABC123", "NM", defaultTf = true)
        onFile("XYZ789", "TX")
        val list = plateList("ABC123", "XYZ789")
        list.click("XYZ789")
        val favourite = open(list.next())
        favourite.waitForFrames { "Make this my favorite vehicle" in it.texts() && "XYZ789" in it.texts() }
        // Removed elsewhere meanwhile: the stand-in refuses, the screen says so and is usable again.
        lpr.plates.removeIf { it.plate == "XYZ789" }
        favourite.tick("Make this my favorite vehicle")
        favourite.waitForFrames { ShadowToast.getTextOfLatestToast() == "No such plate" }
        // A few frames, so the screen shows the state the error left
        awaitWithMainLooper { delay(100) }
        // After the error the screen stays open, and its remove button still leads to the
        // confirmation.
        favourite.click("REMOVE VEHICLE")
        favourite.waitForFrames { "YES, REMOVE" in it.texts() }
        assertFalse(favourite.activity.isFinishing)
    }

    @Test
    fun anExistingHourlyPlateIsCompletedAsTheTemporaryOneAndSaved() {
        lpr.plates.add(Plate(lpr.nextId++, me, "OLD111", "", "", "", "", false, null))
        lpr.plates.add(Plate(lpr.nextId++, me, "OLD222", "", "", "", "", false, null))
        val landing = landing()
        // Waits until both plates are also in Room, not only until the button shows.
        landing.waitForFrames { "ADD A VEHICLE" in it.texts() && cached().size == 2 }
        landing.click("ADD A VEHICLE")
        val existing = open(landing.next())
        existing.waitForFrames { "OLD111" in it.texts() && "OLD222" in it.texts() && "Add temporary plate" in it.texts() }

        existing.click("OLD222")
        val edit = open(existing.next())
        edit.waitForFrames { "Add a temporary plate" in it.texts() && "Vehicle Make" in it.texts() }
        edit.fill(null, "AZ", "White", "Toyota", "Camry")
        edit.tick("I agree to the")
        edit.click("SAVE")
        edit.waitForFrames { it.activity.isFinishing }
        // Saving the temporary plate sends no AddPlate request.
        assertTrue(backend.server.calls.none { it.startsWith("POST /api/LPR/AddPlate") })

        // The existing screen's SAVE is what writes the temporary plate to the backend. OLD222 is
        // completed and made the favourite, and OLD111 is left as it was.
        existing.click("SAVE")
        existing.waitForFrames { it.activity.isFinishing }
        assertEquals(listOf(listOf("OLD111", "", "", "", "", "false"), listOf("OLD222", "AZ", "White", "Toyota", "Camry", "true")), stored())
    }

    @Test
    fun aTemporaryPlateSavedAfterTheDeviceTurnsClosesTheScreen() {
        lpr.plates.add(Plate(lpr.nextId++, me, "OLD111", "", "", "", "", false, null))
        // What the temporary-plate form leaves for this screen
        runBlocking { LPRService.saveNewPlateTempHourly("OLD111", "AZ", "White", "Toyota", "Camry", lpr.plates.single().id) }
        val existing = Robolectric.buildActivity(LPRExistingHourlyActivity::class.java).setup().also { screens.add(it) }
        val landscape = Configuration(existing.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // The configuration change recreates the activity, so the Screen wraps the new instance
        // that get() returns.
        val turned = Screen(existing.configurationChange(landscape).visible().get())
        turned.waitForFrames { "OLD111" in it.texts() }

        turned.click("SAVE")
        turned.waitForFrames { it.activity.isFinishing }
        assertEquals(listOf(listOf("OLD111", "AZ", "White", "Toyota", "Camry", "true")), stored())
    }

    @Test
    fun aMonthlyUserWithMigratedPlatesSeesTheirExistingPlates() {
        // Monthly primary user with customer id 4321; the plates are filed under the owner
        // "monthly:4321".
        App.prefs.monthlyTF = true
        App.prefs.primaryUserTF = true
        App.prefs.custId = 4321
        onFile("MON111", "", owner = "monthly:4321")
        onFile("MON222", "IL", owner = "monthly:4321")
        val landing = landing()
        landing.waitForFrames { "ADD A VEHICLE" in it.texts() && cached().size == 2 }
        landing.click("ADD A VEHICLE")
        val existing = landing.next()
        // For this user the landing opens the monthly screen, which fetches the plates by CustId.
        assertEquals(LPRExistingMonthlyActivity::class.java.name, existing.component!!.className)
        val monthly = open(existing)
        monthly.waitForFrames { "SAVE & ADD" in it.texts() && ("MON111" in it.texts() || "MON222" in it.texts()) }
        assertTrue("GET /api/LPR/GetPlatesMonthly?CustId=4321" in backend.server.calls)
    }

    @Test
    fun aOneCharacterPlateIsNotSavedAndARemovalTheStandInRefusesIsShown() {
        // As the plate list's "ADD VEHICLE" opens it.
        val add = open(Intent(RuntimeEnvironment.getApplication(), LPRAddPlateActivity::class.java))
        add.waitForFrames { "Vehicle Make" in it.texts() }
        add.fill("A", "NM", "Red", "Ford", "Escape")
        add.tick("I agree to the")
        add.click("SAVE")
        // A one-character plate is not saved: the screen stays open and no AddPlate request is
        // made.
        assertFalse(add.activity.isFinishing)
        assertTrue(backend.server.calls.none { it.startsWith("POST /api/LPR/AddPlate") })

        onFile("ABC123", "NM")
        onFile("XYZ789", "TX")
        val list = plateList("ABC123", "XYZ789")
        list.click("XYZ789")
        val remove = open(list.next())
        remove.waitForFrames { "REMOVE VEHICLE" in it.texts() }
        // Removed elsewhere meanwhile: the stand-in refuses, the screen says so and Room keeps it.
        lpr.plates.removeIf { it.plate == "XYZ789" }
        remove.click("REMOVE VEHICLE")
        remove.waitForFrames { "YES, REMOVE" in it.texts() }
        remove.click("YES, REMOVE")
        // The refused removal shows "No such plate", the screen stays open and Room still holds
        // both plates.
        remove.waitForFrames { ShadowToast.getTextOfLatestToast() == "No such plate" }
        assertFalse(remove.activity.isFinishing)
        assertEquals(listOf("ABC123" to false, "XYZ789" to false), cached())
    }
}
