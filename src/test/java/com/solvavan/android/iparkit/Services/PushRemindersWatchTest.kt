/*
 * Exercises MyFirebaseMessagingService, reservation reminders scheduled by NotificationUtils and
 * run by WorkManager, and MessageService's replies to the watch. All of it runs against the
 * backend from BackendRule under Robolectric with ShadowWearable. Tests sign in by writing a
 * backend-issued token and profile fields straight into App.prefs, and they book reservations by
 * adding them to the backend's Reservations part, so no login or booking call is made. Background
 * work is awaited by polling: until loops with 10 ms delays, and the reminder test alternately
 * advances the main looper's clock and sleeps so WorkManager's own threads can catch up. Outcomes
 * are read from the shadow NotificationManager, the next started activity, backend.server.calls
 * and WatchStandIn.received.
 */
package com.solvavan.android.iparkit.Services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.Account
import backend.BookedReservation
import backend.ExpressPassRecord
import backend.ExpressProgram
import backend.HomeArea
import backend.PushArea
import backend.Reservations
import com.google.firebase.messaging.RemoteMessage
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountActivity
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.MyReceiptsActivity
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Controller.SearchActivity
import com.solvavan.android.iparkit.Controller.UserLoginActivity
import com.solvavan.android.iparkit.MessageService
import com.solvavan.android.iparkit.ShadowWearable
import com.solvavan.android.iparkit.Utilities.NotificationUtils
import com.solvavan.android.iparkit.WatchStandIn
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.time.Duration
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** Push messages, reservation reminders and the watch, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWearable::class])
class PushRemindersWatchTest {

    @get:Rule
    val backend = BackendRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system NotificationManager, looked up again on each use.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Reproduces a logged-in session without calling the login endpoint. The token is issued by
     * the backend itself, so authorized calls made by the services are accepted.
     */
    private fun signIn(): Account {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.isLoggedIn = true
        App.prefs.firstName = account.firstName
        App.prefs.custId = account.custId
        return account
    }

    /** A reservation the member booked at [garage], starting [hours] from now, two hours long. */
    private fun booked(account: Account, garage: String, hours: Long, barcode: String): BookedReservation {
        // The pattern writes a literal Z, which is correct only because the time is taken in UTC.
        // For example, at 14:37 UTC with hours = 2, the start is 16:00:00Z and the end 18:00:00Z.
        // The last field keeps the ZonedDateTime's own toString, which the reminder test later
        // reads with ZonedDateTime.parse.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).plusHours(hours)
        return BookedReservation("R$barcode", account.id, account.email, account.firstName, account.lastName, garage, "",
            start.format(format), start.plusHours(2).format(format), "12.00", "", "ABC123", "4242", barcode, start.toString())
            .also { backend.state.part { Reservations() }.booked.add(it) }
    }

    /**
     * Every data pair becomes a string extra. When a title is given, the keys under which
     * RemoteMessage reads a notification's title and body are added as well.
     */
    private fun push(data: Map<String, String>, title: String? = null, body: String? = null) = RemoteMessage(Bundle().apply {
        data.forEach { (k, v) -> putString(k, v) }
        if (title != null) { putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body) }
    })

    /** Whether the app's Room cache holds the reservation with its garage. */
    private fun cached(id: String) = runBlocking { App.db.reservationDao().getReservation(id)?.garage != null }

    /**
     * Blocks with the main looper running until condition holds, checking again after each 10 ms
     * delay.
     */
    private fun until(condition: () -> Boolean) = awaitWithMainLooper { while (!condition()) delay(10) }

    @Test
    fun pushesShowANotificationThatOpensItsScreenRefreshParkingAndRegisterTheToken() {
        val account = signIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Registration is awaited by polling PushArea until the account's token set is exactly
        // this one token.
        service.onNewToken("install-token-1")
        until { PushArea.data(backend.state).tokens[account.id] == setOf("install-token-1") }

        // The push's title and body become the notification's android.title and android.text
        // extras. Sending its content intent starts the target screen, which the shadow
        // application reports as the next started activity.
        service.onMessageReceived(push(mapOf("view_to_navigate" to "4"), "Receipt ready", "Your receipt for Wacker Drive is ready"))
        val shown = notifications.getNotification(105)
        assertEquals("Receipt ready", shown.extras.getString("android.title"))
        assertEquals("Your receipt for Wacker Drive is ready", shown.extras.getCharSequence("android.text").toString())
        shown.contentIntent.send()
        val receipts = shadowOf(app).nextStartedActivity
        assertEquals(MyReceiptsActivity::class.java.name, receipts.component!!.className)

        // A data push while the member is parked reloads the next reservation into the app's cache
        val reservation = booked(account, "102", 1, "900100200300")
        PushArea.openSession(backend.state, account)
        service.onMessageReceived(push(mapOf("event" to "gate")))
        // The gate event leads to an activeparking request and then a future_res request, after
        // which the reservation and its garage are in Room.
        until { cached(reservation.id) }
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/users/_current/activeparking") })
        assertTrue(backend.server.calls.any { it.startsWith("GET /api/users/_current/future_res/result") })
    }

    @Test
    fun eachViewToNavigateOpensItsScreenAndAPushWhileNotParkedLoadsNoReservation() {
        signIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Codes "2", "5" and "9" each open their own screen, and a push with no view_to_navigate
        // opens ParkingPassHomeActivity, the same as "9". Each push is posted under id 105 again,
        // so getNotification(105) returns the latest one.
        for ((view, screen) in listOf("2" to AccountActivity::class.java, "5" to SearchActivity::class.java,
                "9" to ParkingPassHomeActivity::class.java, null to ParkingPassHomeActivity::class.java)) {
            service.onMessageReceived(push(listOfNotNull(view?.let { "view_to_navigate" to it }).toMap(), "Title", "Body"))
            notifications.getNotification(105).contentIntent.send()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // Pushes that only carry a notification make no activeparking request.
        assertFalse(backend.server.calls.any { it.contains("activeparking") })

        service.onMessageReceived(push(mapOf("event" to "gate")))
        until { backend.server.calls.any { it.contains("activeparking") } }
        // One second of looper time lets any follow-up posted to the main looper run before its
        // absence is asserted. Without the parked session, no future_res request follows the
        // activeparking one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(backend.server.calls.any { it.contains("future_res") })
    }

    @Test
    fun aReminderFetchesTheReservationAndOpensThePass() {
        val account = signIn()
        val reservation = booked(account, "101", 2, "900100200311")
        // The app has the member's next reservation cached, as after booking
        ReservationService.getUpcomingReservation(null) {}
        until { cached(reservation.id) }
        // What the app's manifest has androidx.startup do, on the clock of Robolectric's looper; the
        // app info Robolectric gives names no process, so this one is named the app's own (else
        // WorkManager takes it for a secondary process and leaves the work to JobScheduler)
        val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
        WorkManager.initialize(app, Configuration.Builder().setClock(object : Clock {
            override fun currentTimeMillis() = offset + SystemClock.uptimeMillis()
        }).setDefaultProcessName(Application.getProcessName()).build())

        // The device is offline when the reminder comes due: the lookup fails and the reminder is
        // tried again once the backend answers
        val port = URI(backend.server.url).port
        // Keeping the port lets the server restart with the same backend.server.url.
        backend.server.stop()
        // The reminder is due five seconds out and is tied to the reservation id and the
        // America/Chicago zone. Its work carries the tag of WorkManagerNotificationService's class
        // name.
        NotificationUtils().setNotification(System.currentTimeMillis() + 5000, app, reservation.id, "start", 0,
            reservation.start, "America/Chicago")
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(WorkManagerNotificationService::class.java.name).get().single() }
        // This loop runs for at most 400 turns of 15 s, 100 minutes of clock in all, with 50 ms of
        // real sleep per turn. It stops once the work has finished, or once the work is back in
        // ENQUEUED after at least one attempt, which means a retry was requested.
        for (turn in 1..400) {
            if (work().let { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            Thread.sleep(50)
        }
        // The work is still enqueued and nothing has been posted, so the failed lookup led to a
        // retry rather than a failure or a notification.
        assertEquals(WorkInfo.State.ENQUEUED, work().state)
        assertTrue(notifications.allNotifications.isEmpty())
        backend.server.start(port)
        // WorkManager runs the reminder half an hour before the start; it schedules it on its own
        // thread, so the clock moves on until the reminder is posted.
        for (turn in 1..400) {
            // The same bounded loop is used again, this time ending when any notification appears.
            if (notifications.allNotifications.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            Thread.sleep(50)
        }
        // This checks that the clock advanced to within 31 minutes of the start: the half-hour
        // lead plus a minute of slack.
        assertTrue(offset + SystemClock.uptimeMillis() >= ZonedDateTime.parse(reservation.start).minusMinutes(31).toInstant().toEpochMilli())

        // The reminder is posted with the reservation id as its tag and 1000 as its id.
        val reminder = notifications.getNotification(reservation.id, 1000) ?: error("no reminder was posted")
        // The hour booked, at the garage (in Chicago)
        val starts = ZonedDateTime.parse(reservation.start).withZoneSameInstant(ZoneId.of("America/Chicago"))
        assertEquals("900100200311 starts at ${starts.format(DateTimeFormatter.ofPattern("hh:mm a z", Locale.US))}",
            reminder.extras.getString("android.title"))
        // The reminder looked the reservation up by its id on the backend.
        assertTrue(backend.server.calls.contains("GET /api/reservations/${reservation.id}"))
        // The pass shows looping spinners: frames come with the clock
        framesOnTheClock()
        // open starts the activity held by the saved intent of the reminder's PendingIntent.
        // framesOnTheClock, called just before, is what makes the pass's looping spinners advance
        // with the clock.
        val pass = open(shadowOf(reminder.contentIntent).savedIntent)
        // Wacker Drive Garage is the name the backend gives garage 101, where this reservation was
        // booked.
        pass.waitFor { s -> s.texts().any { "Wacker Drive Garage" in it } }
    }

    @Test
    fun theWatchAsksToSignInOrGetsTheExpressPassAndNextReservation() {
        val account = signIn()
        val service = Robolectric.buildService(MessageService::class.java).create().get()

        // A "sign in request" on /my_path starts UserLoginActivity with the watch extra set to
        // true.
        service.onMessageReceived(WatchStandIn.message("/my_path", "sign in request"))
        val login = shadowOf(app).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("watch", false))

        // ExpressPassService asks without a token: the pass of the member the device is signed in as
        HomeArea.data(backend.state).passes[account.id] = ExpressPassRecord("7000123", true, mutableListOf(
            ExpressProgram("Downtown Express", true, true, listOf("101" to true, "102" to false, "201" to true))))
        val reservation = booked(account, "102", 3, "900100200322")
        // Clearing earlier sends lets single() see only the reply to this request.
        WatchStandIn.received.clear()
        service.onMessageReceived(WatchStandIn.message("/my_path", "pass request"))
        until { WatchStandIn.received.isNotEmpty() }

        val (path, sent) = WatchStandIn.received.single()
        // The reply arrives on "/my_path3", not on the path of the request.
        assertEquals("/my_path3", path)
        assertTrue(sent.getBoolean("valid"))
        assertEquals("7000123", sent.getString("express_pass_barcode"))
        assertEquals("Downtown Express", sent.getString("express_pass_name"))
        assertEquals(arrayListOf("Wacker Drive Garage", "Lakeside Stadium Lot"), sent.getStringArrayList("express_locations"))
        assertEquals(reservation.barcode, sent.getString("reservation_barcode"))
        // The garage name comes from the reservation's garage 102, Randolph Street Self Park,
        // while the barcode matches the booked reservation.
        assertEquals("Randolph Street Self Park", sent.getString("garage_name"))
    }

    @Test
    fun aProgramWithASingleGarageStillSendsTheWatchItsPass() {
        val account = signIn()
        HomeArea.data(backend.state).passes[account.id] = ExpressPassRecord("7000123", true, mutableListOf(
            ExpressProgram("Downtown Express", true, true, listOf("101" to true))))
        val reservation = booked(account, "102", 3, "900100200322")
        WatchStandIn.received.clear()
        Robolectric.buildService(MessageService::class.java).create().get()
            .onMessageReceived(WatchStandIn.message("/my_path", "pass request"))
        until { WatchStandIn.received.isNotEmpty() }

        val sent = WatchStandIn.received.single().second
        assertTrue(sent.getBoolean("valid"))
        assertEquals(arrayListOf("Wacker Drive Garage"), sent.getStringArrayList("express_locations"))
        assertEquals(reservation.barcode, sent.getString("reservation_barcode"))
    }

    @Test
    fun withoutAnExpressPassTheWatchIsToldTheDataIsNotValid() {
        signIn()
        WatchStandIn.received.clear()
        Robolectric.buildService(MessageService::class.java).create().get()
            .onMessageReceived(WatchStandIn.message("/my_path", "pass request"))
        until { WatchStandIn.received.isNotEmpty() }
        // Any number of replies passes, as long as none of them is marked valid.
        assertTrue(WatchStandIn.received.none { it.second.getBoolean("valid") })
    }
}
