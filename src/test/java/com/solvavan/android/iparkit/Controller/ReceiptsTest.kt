/*
 * End-to-end Robolectric tests of My receipts, the one-time pass screen, cancelling and editing a
 * pass, and guest receipt lookup. All of them talk to BackendRule's server and are checked against
 * its recorded requests and state. Each test signs in through App.prefs, or signs out for guests,
 * seeds bookings with book, then drives real activities: open starts an intent as a Screen, and
 * nextStarted returns what that screen launched. The @Before methods turn animations off, move the
 * default zone to Chicago and install an inline WorkManager, and restore undoes all three.
 * Bookings are stored in UTC and shown in Chicago time, 6 hours behind in February.
 */
package com.solvavan.android.iparkit.Controller

import android.provider.Settings
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.BookedReservation
import backend.ReservationRecords
import backend.Reservations
import backend.WalletPass
import backend.WalletPasses
import backend.PaymentMethodsArea
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkManager
import com.solvavan.android.iparkit.Services.WorkManagerNotificationService
import com.solvavan.android.iparkit.Adapters.ReceiptAdapter
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.widget.EditText
import android.widget.NumberPicker
import backend.Charges
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.awaitWithMainLooper
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Receipts, the pass, cancelling and guest receipts. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Read when the test instance is built, before animationsOffInChicago changes the zone, so
     * restore can put the device's own zone back.
     */
    private val deviceZone = TimeZone.getDefault()

    /**
     * Animations off, as on a device with them disabled: endless spinners draw a frame and stop. The
     * phone is in the garages' zone, so its date pickers list the garage's dates.
     */
    @Before
    fun animationsOffInChicago() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
    }

    /**
     * WorkManager, which Android's start-up provider sets up before the app runs (Robolectric starts
     * no providers): a fresh in-memory one each test, made as WorkManager's own test helper makes it.
     */
    @Before
    fun workManager() {
        // The executor runs each task on the calling thread, so enqueued work is recorded at once
        // and the edit test can read it without waiting.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, Configuration.Builder().build(), WorkManagerTaskExecutor { it.run() }))
    }

    @After
    fun restore() {
        // Clears the delegate so the next test's WorkManager starts empty.
        WorkManagerImpl.setDelegate(null)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        TimeZone.setDefault(deviceZone)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read goes back to the backend state and sees bookings the app added during
     * the test.
     */
    private val booked get() = backend.state.part { Reservations() }.booked

    /**
     * Returns the new account id, which book takes to make a booking that this member owns.
     */
    private fun signIn(): String {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.userEmail = account.email
        App.prefs.firstName = "Pat"
        App.prefs.isLoggedIn = true
        return account.id
    }

    /** A paid booking as the stand-in keeps it: [n] days into February 2027, 14:00 to 17:00 UTC. */
    private fun book(
        n: Int, accountId: String?, garage: String = "101", email: String = "pat@example.com", last4: String = "4242",
        start: String = "2027-02-%02dT14:00:00Z".format(n), end: String = "2027-02-%02dT17:00:00Z".format(n),
    ) =
        BookedReservation(
            id = "res$n", accountId = accountId, email = email, firstName = "Pat", lastName = "Lee",
            locationId = garage, eventInstanceId = "", start = start, end = end, price = "$n.00", promo = "", licensePlate = "ABC123",
            last4 = last4, barcode = "90000000000$n", created = "2027-01-01T00:00:00Z",
        ).also { booked.add(it) }

    /**
     * Pre-order list of view and all of its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun list(screen: Screen) = screen.activity.findViewById<RecyclerView>(R.id.ReceiptsLV)

    /** The receipt row on screen that shows [text], once its garage is shown too. */
    private fun row(screen: Screen, text: String): View? {
        val rv = list(screen)
        // A row only counts once one of the two garage names is shown, so waiting on row also
        // waits until the row's garage has been filled in.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row ->
            views(row).any { it is TextView && it.text.toString() == text } &&
                views(row).any { it is TextView && it.isShown && it.text.toString() in setOf("Wacker Drive Garage", "Randolph Street Self Park") }
        }
    }

    /** Scrolls the list to the receipt priced [price] and taps it. */
    private fun tapRow(screen: Screen, price: String) {
        // Rows exist only for positions on screen, so scroll to the adapter position first; a
        // price of "$7.00" matches the reservation whose price is "7.00".
        val adapter = list(screen).adapter as ReceiptAdapter
        list(screen).scrollToPosition(adapter.reservations.indexOfFirst { "$" + it.price == price })
        screen.waitFor { row(it, price) != null }
        row(screen, price)!!.performClick()
    }

    /** Types [value] into the field hinted [hint], editing its text in place as a keyboard does. */
    private fun typeIn(screen: Screen, hint: String, value: String) {
        // Throws if no EditText carries that hint.
        val field = views(screen.activity.window.decorView).filterIsInstance<EditText>().first { it.hint == hint }
        field.text.replace(0, field.text.length, value)
        // Idle the looper so the field's listeners react before the next step.
        ShadowLooper.idleMainLooper()
    }

    /** Opens My receipts from the bottom bar, as the app does, and waits for the first page. */
    private fun openReceipts(): Screen {
        val screen = open(BottomNavBar.getNavigationIntent(app, R.id.action_receipts))
        // A null adapter counts as zero rows; the elvis binds before the comparison.
        screen.waitFor { list(it).adapter?.itemCount ?: 0 > 0 }
        return screen
    }

    /** Opens the pass of receipt [price] from My receipts. */
    private fun openPass(price: String): Screen {
        val receipts = openReceipts()
        tapRow(receipts, price)
        val pass = open(receipts.nextStarted()!!)
        // This label appears on a signed-in member's pass once it has loaded; a guest pass shows
        // CANCEL ONE TIME PASS instead.
        pass.waitFor { "EDIT ONE TIME PASS" in it.texts() }
        return pass
    }

    @Test
    fun myReceiptsPageFiveAtATimeAndOpenThePassOrTheReceipt() {
        val me = signIn()
        (1..7).forEach { book(it, me, garage = if (it % 2 == 0) "102" else "101") }
        book(8, null)
        // res7 is listed in programCharges; tapping it below opens ReceiptDetailActivity, while
        // res5 opens the pass.
        backend.state.part { ReservationRecords() }.programCharges.add("res7")

        val screen = openReceipts()
        // Pages hold five rows: the first request brings 5, and scrolling to position 4, the last
        // one loaded, fetches page 2 with the other 2.
        assertEquals(5, list(screen).adapter!!.itemCount)
        list(screen).scrollToPosition(4)
        screen.waitFor { list(it).adapter!!.itemCount == 7 }
        list(screen).scrollToPosition(6)
        screen.waitFor { row(it, "$1.00") != null }

        assertTrue(backend.server.calls.contains("GET /api/users/_current/reservations?page=1&limit=5"))
        assertTrue(backend.server.calls.contains("GET /api/users/_current/reservations?page=2&limit=5"))
        tapRow(screen, "$7.00")
        val receipt = screen.nextStarted()!!
        assertEquals(ReceiptDetailActivity::class.java.name, receipt.component!!.className)
        val detail = open(receipt)
        assertTrue(detail.texts().toString(), detail.texts().any { it.contains("7.00") })
        assertTrue(detail.texts().contains("Wacker Drive Garage"))

        tapRow(screen, "$5.00")
        val pass = screen.nextStarted()!!
        assertEquals(OneTimePassStandaloneActivity::class.java.name, pass.component!!.className)
        assertEquals("res5", pass.getStringExtra(OneTimePassStandaloneActivity.RESERVATION_ID))
    }

    @Test
    fun thePassShowsTheReservationAndSavesItToGoogleWallet() {
        val me = signIn()
        book(1, me)
        book(2, me, garage = "102")

        val pass = openPass("$2.00")
        val texts = pass.texts().joinToString("\n")
        assertTrue(texts, texts.contains("900000000002"))
        assertTrue(texts, texts.contains("Randolph Street Self Park"))
        assertTrue(texts, texts.contains("Pat Lee"))
        // book(2) runs from 14:00 to 17:00 UTC on 2 February 2027; in Chicago that is 8:00 to
        // 11:00 on the same Tuesday.
        assertTrue(texts, texts.contains("Tuesday, February 2nd - 8:00AM") && texts.contains("Tuesday, February 2nd - 11:00AM"))
        pass.click("Scanning Help")
        pass.waitFor { "ENTRY/EXIT" in it.texts() }

        // The save button has no text of its own, so it is found as the clickable node beside the
        // Pat Lee name.
        val wallet = pass.nodes().first {
            it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.parent?.children?.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Pat Lee" } == true } == true
        }
        wallet.config[SemanticsActions.OnClick].action!!.invoke()
        // Saving ends by starting an ACTION_VIEW intent, so wait for that before reading the
        // backend.
        pass.waitFor { shadowOf(it.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }

        val saved = backend.state.part { WalletPasses() }.passes.single()
        assertEquals("900000000002", saved.barcode)
        // The wallet pass stores Chicago wall time with no zone and no zero-padding on the hour.
        assertEquals("2027-02-02T8:00:00" to "2027-02-02T11:00:00", saved.start to saved.end)
        val link = pass.nextStarted()!!.data.toString()
        assertTrue(link, link.startsWith("https://pay.google.com/gp/v/save/"))
    }

    @Test
    fun cancellingFromThePassRefundsTheReservationOnceAReasonIsChosen() {
        val me = signIn()
        book(1, me)
        // Gives res3 a wallet pass, so the test can check afterwards that the refund deactivates
        // it.
        val wallet = WalletPass(book(3, me).barcode, "2027-02-03T8:00:00", "2027-02-03T11:00:00")
        backend.state.part { WalletPasses() }.passes.add(wallet)

        val pass = openPass("$3.00")
        pass.click("EDIT ONE TIME PASS")
        val edit = open(pass.nextStarted()!!)
        edit.activity.findViewById<View>(R.id.EditReceiptCancelBtn).performClick()
        val cancel = open(edit.nextStarted()!!)
        val confirm = cancel.activity.getString(R.string.cancel_pass_confirm)
        // No reason has been chosen yet, so confirming leaves the screen open.
        tapButton(cancel, confirm)
        assertFalse(cancel.activity.isFinishing)

        cancel.click("Cancel res diff time")
        tapButton(cancel, confirm)
        cancel.waitFor { it.activity.isFinishing }

        val refunds = backend.state.part { ReservationRecords() }.refunded
        assertEquals(setOf("res3"), refunds.keys)
        assertEquals(3, refunds["res3"]!!.second)
        // Polled, because the wallet pass may change only after the screen has closed.
        cancel.waitFor { !wallet.active }
    }

    /** Taps the Compose button labelled exactly [label] (a view on the screen may hold the same word). */
    private fun tapButton(screen: Screen, label: String) {
        // The text of a node's own Text property, or empty when it has none.
        fun labels(n: androidx.compose.ui.semantics.SemanticsNode) =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Taps the first clickable node that has a child carrying label; idling afterwards lets
        // the click's work run.
        screen.nodes().first { n -> n.config.contains(SemanticsActions.OnClick) && n.children.any { label in labels(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Opens the pass of receipt [price], taps EDIT and changes the end to a day later on the edit screen. */
    private fun editEndADayLater(id: String, price: String): Screen {
        val pass = openPass(price)
        pass.click("EDIT ONE TIME PASS")
        val edit = open(pass.nextStarted()!!)
        edit.activity.findViewById<View>(R.id.reservation_end_time).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val days = dialog.findViewById<NumberPicker>(R.id.day_picker2)
        // The end time is moved into the garage's zone, because the picker lists Chicago dates.
        val end = ZonedDateTime.parse(booked.single { it.id == id }.end).withZoneSameInstant(ZoneId.of("America/Chicago"))
        // Worked example: res4 ends at 17:00 UTC on 4 February 2027, which is 11:00 in Chicago. A
        // day later formats as "Fri, Feb 05 27", and dropLast(2) leaves "Fri, Feb 05 " with its
        // trailing space, the form the picker entries take.
        pick(days, days.displayedValues.indexOf(end.plusDays(1).format(DateTimeFormatter.ofPattern("EEE, MMM dd yy")).dropLast(2)))
        dialog.findViewById<View>(R.id.time_ok_btn).performClick()
        // The awaited request is fixed to location 101, so this helper only fits bookings at the
        // default garage; it also waits until updated_total is shown.
        edit.waitFor { backend.server.calls.any { c -> c.startsWith("GET /api/locations/101?") } &&
            it.activity.findViewById<TextView>(R.id.updated_total).isShown }
        return edit
    }

    /** Turns a picker's wheel to [value], as a user's scroll does (the change reaches its listener). */
    private fun pick(picker: NumberPicker, value: Int) {
        // NumberPicker.setValue calls setValueInternal with notify set to false, so the
        // OnValueChangeListener never fires; calling it by reflection with true makes it fire.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    @Test
    fun extendingAnActivePassReachesTheChargeAndOncePaidTheStandInHoldsTheNewEnd() {
        val me = signIn()
        // A booking from an hour ago to two hours ahead, on whole hours, makes the pass active
        // now.
        val hour = Instant.now().truncatedTo(ChronoUnit.HOURS)
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        book(1, me, start = utc.format(hour.minusSeconds(3600)), end = utc.format(hour.plusSeconds(7200)))
        val oldEnd = booked.single().end

        val edit = editEndADayLater("res1", "$1.00")
        // Extending an active pass charges only the extra amount: 47.00 on top of the 1.00 already
        // paid, which gives the 48.00 price checked below.
        assertTrue(edit.texts().toString(), edit.texts().contains("Paid $47.00, extended by 24 hours"))

        val confirm = edit.activity.getString(R.string.edit_btn)
        tapButton(edit, confirm)
        // The charge is not marked paid yet, so the first confirm fails and the end stays put,
        // although the charge was asked for once.
        edit.waitFor { "Could not edit reservation" in it.texts() }
        assertEquals(oldEnd, booked.single().end)
        assertEquals(1, backend.state.part { Charges() }.asked.size)

        backend.state.part { Charges() }.paidTF = true
        tapButton(edit, confirm)
        edit.waitFor { it.activity.isFinishing }
        // Adding the day in Chicago keeps the local end time; the result is formatted back to UTC,
        // the form in which bookings are stored.
        val expectedEnd = utc.format(ZonedDateTime.parse(oldEnd).withZoneSameInstant(ZoneId.of("America/Chicago")).plusDays(1))
        assertEquals(expectedEnd, booked.single().end)
        assertEquals("48.00", booked.single().price)
        assertEquals("47.00 on reservation res1", backend.state.part { Charges() }.asked.last())
        // The result intent tells the caller which change was made; the upcoming-edit test expects
        // RECEIPT_EDIT instead.
        assertTrue(shadowOf(edit.activity).resultIntent.getBooleanExtra("RECEIPT_EXTEND", false))
    }

    /** The reservation's times, the end a day later at the garage (in Chicago), as the stand-in keeps them: UTC. */
    private fun editedTimes(r: BookedReservation): Pair<String, String> {
        // plusDays in the Chicago zone keeps the local clock time, so across a daylight-saving
        // change the UTC hour would shift by one.
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        return r.start to utc.format(ZonedDateTime.parse(r.end).withZoneSameInstant(ZoneId.of("America/Chicago")).plusDays(1))
    }

    @Test
    fun editingAnUpcomingPassRebooksTheNewTimesRefundsTheOldAndSchedulesTheReminders() {
        val me = signIn()
        book(4, me)
        val old = booked.single()
        // Two saved cards; the assertions below expect the charge on pm1 and a new booking that
        // records 4242.
        PaymentMethodsArea.addCard(backend.state, me, "4000000000004242", "active")
        PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "hourly_default")
        backend.state.part { WalletPasses() }.passes.add(WalletPass(old.barcode, "2027-02-04T8:00:00", "2027-02-04T11:00:00"))
        backend.state.part { Charges() }.paidTF = true

        val edit = editEndADayLater("res4", "$4.00")
        // An upcoming pass is rebooked at full price, 48.00 for the new span in place of the 4.00
        // paid, not charged the difference as the active extension is.
        assertTrue(edit.texts().toString(), edit.texts().contains("Price changed from $4.00 to $48.00"))
        tapButton(edit, edit.activity.getString(R.string.edit_btn))
        edit.waitFor { it.activity.isFinishing }

        // The old booking is refunded and a new one is made; the wallet pass then moves to the new
        // barcode and times.
        assertEquals(3, backend.state.part { ReservationRecords() }.refunded["res4"]!!.second)
        val rebooked = booked.single { it.id != "res4" }
        assertEquals(editedTimes(old), rebooked.start to rebooked.end)
        assertEquals(listOf("48.00", "4242"), listOf(rebooked.price, rebooked.last4))
        assertEquals(listOf("48.00 on pm1"), backend.state.part { Charges() }.asked)
        val pass = backend.state.part { WalletPasses() }.passes.single()
        assertEquals(rebooked.barcode, pass.barcode)
        assertEquals("2027-02-04T8:00:00" to "2027-02-05T11:00:00", pass.start to pass.end)
        val result = shadowOf(edit.activity).resultIntent
        assertTrue(result.getBooleanExtra("RECEIPT_EDIT", false))

        // The tag is the notification service's class name; two reminders must be queued for the
        // new booking.
        val reminders = WorkManager.getInstance(app).getWorkInfosByTag(WorkManagerNotificationService::class.java.name).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), reminders.map { it.state })

        // My receipts opens the new pass with the hours chosen
        val texts = openPass("$48.00").texts().joinToString("\n")
        assertTrue(texts, texts.contains("Thursday, February 4th - 8:00AM") && texts.contains("Friday, February 5th - 11:00AM"))
    }

    @Test
    fun anUpcomingEditNeedsASavedCardAndAPaidCharge() {
        val me = signIn()
        book(4, me)
        book(5, me)

        // With no saved card the edit stops before any refund or charge.
        val noCard = editEndADayLater("res4", "$4.00")
        tapButton(noCard, noCard.activity.getString(R.string.edit_btn))
        noCard.waitFor { "Couldn't find your payment methods" in it.texts() }
        assertTrue(backend.state.part { ReservationRecords() }.refunded.isEmpty())
        assertTrue(backend.state.part { Charges() }.asked.isEmpty())

        PaymentMethodsArea.addCard(backend.state, me, "4000000000004242", "hourly_default")
        // With a card but an unpaid charge, the 48.00 charge is asked for, no booking is added or
        // replaced, and the screen stays open.
        val unpaid = editEndADayLater("res5", "$5.00")
        tapButton(unpaid, unpaid.activity.getString(R.string.edit_btn))
        unpaid.waitFor { "Unable to book new reservation" in it.texts() }
        assertEquals(listOf("48.00 on pm1"), backend.state.part { Charges() }.asked)
        assertEquals(listOf("res4", "res5"), booked.map { it.id })
        assertFalse(unpaid.activity.isFinishing)
    }

    @Test
    fun guestFindsTheirReceiptsByEmailAndCardDigitsAndOpensThePass() {
        // Two guest bookings share the email and the digits 1111; res3 differs only in its digits,
        // so the lookup must return exactly two.
        book(1, null, email = "guest@example.com", last4 = "1111")
        book(2, null, garage = "102", email = "guest@example.com", last4 = "1111")
        book(3, null, email = "guest@example.com", last4 = "2222")
        // When signed out, the receipts tab opens the guest lookup screen instead of the list.
        App.prefs.isLoggedIn = false

        val info = open(BottomNavBar.getNavigationIntent(app, R.id.action_receipts))
        typeIn(info, "Guest receipt email", "guest@example.com")
        typeIn(info, "Guest receipt card", "1111")
        info.click("Guest receipt info")
        info.waitFor { shadowOf(it.activity).peekNextStartedActivity() != null }
        val receipts = open(info.nextStarted()!!)
        receipts.waitFor { list(it).adapter?.itemCount == 2 }

        // The email is URL-encoded in the query, so @ becomes %40.
        assertTrue(backend.server.calls.contains("GET /api/reservations/guest?email=guest%40example.com&lastFour=1111"))
        tapRow(receipts, "$2.00")
        val pass = open(receipts.nextStarted()!!)
        // A guest pass offers cancelling rather than the member's edit button.
        pass.waitFor { "CANCEL ONE TIME PASS" in it.texts() }
        assertTrue(pass.texts().joinToString().contains("900000000002"))
    }

    @Test
    fun guestLookupRefusesMissingOrInvalidFieldsAndSaysWhenNothingMatches() {
        book(1, null, email = "guest@example.com", last4 = "1111")
        App.prefs.isLoggedIn = false
        val info = open(BottomNavBar.getNavigationIntent(app, R.id.action_receipts))

        // Empty fields are refused at once, with no waiting, and the no-match message stays
        // hidden.
        info.click("Guest receipt info")
        assertTrue("Please fill in all fields" in info.texts())
        val noMatch = info.activity.findViewById<View>(R.id.guestReceiptError)
        assertEquals(View.GONE, noMatch.visibility)
        // An email without @ is refused before any request is made.
        typeIn(info, "Guest receipt email", "guest.example.com")
        typeIn(info, "Guest receipt card", "1111")
        info.click("Guest receipt info")
        assertTrue(backend.server.calls.none { it.startsWith("GET /api/reservations/guest") })

        typeIn(info, "Guest receipt email", "guest@example.com")
        // A valid pair that matches nothing does reach the backend, shows guestReceiptError and
        // starts no screen.
        typeIn(info, "Guest receipt card", "9999")
        info.click("Guest receipt info")
        info.waitFor { noMatch.visibility == View.VISIBLE }
        assertTrue(backend.server.calls.contains("GET /api/reservations/guest?email=guest%40example.com&lastFour=9999"))
        assertEquals(null, info.nextStarted())
    }

    @Test
    fun aRejectedSessionOnMyReceiptsLogsOut() {
        // A token the backend never issued, so the screen's first request is rejected and the user
        // is sent to login.
        App.prefs.authToken = "a-token-the-backend-never-issued"
        App.prefs.isLoggedIn = true

        val screen = open(BottomNavBar.getNavigationIntent(app, R.id.action_receipts))
        screen.waitFor { shadowOf(it.activity).peekNextStartedActivity() != null }

        assertEquals(UserLoginActivity::class.java.name, screen.nextStarted()!!.component!!.className)
    }

    @Test
    fun aRefundIsRefusedForAnotherMembersOrARefundedReservation() {
        val me = signIn()
        val other = backend.state.addAccount("sam@example.com", "Secret12", "Sam", "Roe")
        book(1, other.id)
        book(2, me)
        backend.state.part { ReservationRecords() }.refunded["res2"] = "2027-01-01T00:00:00Z" to 2

        // Turns the callback-based refund into a Boolean result, resumed when the service reports
        // back.
        fun refund(id: String) = awaitWithMainLooper {
            suspendCoroutine { done -> ReservationService.refundReservation(app, id, false, 2) { done.resume(it) } }
        }
        // res1 belongs to another member and res2 is already refunded; both are refused, and the
        // refunded map still holds only res2.
        assertFalse(refund("res1"))
        assertFalse(refund("res2"))
        assertEquals(setOf("res2"), backend.state.part { ReservationRecords() }.refunded.keys)
    }
}
