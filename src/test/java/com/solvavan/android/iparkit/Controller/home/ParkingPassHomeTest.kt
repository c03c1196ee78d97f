/*
 * Tests the home screen ParkingPassHomeActivity as Launcher starts it for a signed-in member, with
 * the backend state seeded per test: an Express pass, legacy monthly passes, cards, plates,
 * reservations and subscriptions. openHome builds Launcher, takes the Intent it starts, and waits
 * until that launch's session check reaches the server before opening the home. The tests read
 * shown texts through Screen and tap Compose nodes found by the text before them. Popups are
 * opened through their buttons or by setting nextPopup directly, and the backend records are
 * checked after each save. The records the helpers return are the ones stored in the backend
 * state, so changing their fields changes what the next home is served.
 */
package com.solvavan.android.iparkit.Controller.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BookedReservation
import backend.Charges
import backend.ExpressPassRecord
import backend.ExpressProgram
import backend.FailedCharge
import backend.HomeArea
import backend.LegacyMonthly
import backend.LprData
import backend.PaymentMethodsArea
import backend.Plate
import backend.Reservations
import backend.Subscription
import backend.Subscriptions
import backend.WalletPasses
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.ActivateExpressCardSelection
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.ExpressInfo
import com.solvavan.android.iparkit.Controller.Launcher
import com.solvavan.android.iparkit.Controller.OneTimePassStandaloneActivity
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.expect
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The home screen's passes and popups, opened from Launcher for a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class ParkingPassHomeTest {

    @get:Rule
    val backend = BackendRule()

    /** The signed-in member's account id. */
    private lateinit var me: String

    /** The screen shows looping animations (the garage photo's spinner, the checkout slider): frames come with the clock. */
    @Before
    fun frames() {
        framesOnTheClock()
        // me is set here, before any test body runs, since the helpers below key the seeded data
        // by it.
        me = backend.signIn().id
    }

    /** An Express pass (ExpressPassService asks without a token: the stand-in answers for the signed-in member). */
    private fun expressPass(): ExpressPassRecord = ExpressPassRecord("7000123", programs = mutableListOf(
        ExpressProgram("Downtown Express", true, true, listOf("101" to true, "102" to true),
            listOf("Entering" to "Pull up to the gate and hold the pass to the reader", "Leaving" to "Scan the pass at the exit"))))
        .also { HomeArea.data(backend.state).passes[me] = it }

    /**
     * Seeds a two-hour reservation for the account whose id is "R" plus the barcode, stored in the
     * backend's booked list.
     */
    private fun booked(garage: String, hours: Long, barcode: String): BookedReservation {
        val account = backend.state.accountByEmail("pat@example.com")!!
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // The start is truncated to the hour, then moved on: at 10:37 UTC with hours = 2, the
        // reservation runs from 12:00 to 14:00 UTC.
        val start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS).plusHours(hours)
        return BookedReservation("R$barcode", account.id, account.email, account.firstName, account.lastName, garage, "",
            start.format(format), start.plusHours(2).format(format), "12.00", "", "ABC123", "4242", barcode, start.toString())
            .also { backend.state.part { Reservations() }.booked.add(it) }
    }

    /**
     * Adds a red Kia Soul plate in IL for me, using LprData's next id and raising it; defaultTf
     * marks the favorite.
     */
    private fun plate(plate: String, defaultTf: Boolean) = backend.state.part { LprData() }
        .let { it.plates.add(Plate(it.nextId++, me, plate, "IL", "Red", "Kia", "Soul", defaultTf, null)) }

    /** The home screen as Launcher opens it for a logged-in member. */
    private fun openHome(): Screen {
        // Calls made before this opening are skipped, so the wait below needs a session check made
        // by this Launcher.
        val calls = backend.server.calls.size
        // Launcher is built and set up directly; the home Intent it starts is opened only after
        // the session check.
        val home = Screen(Robolectric.buildActivity(Launcher::class.java).setup().get()).nextStarted()!!
        assertEquals(ParkingPassHomeActivity::class.java.name, home.component!!.className)
        // Launcher checks the session in the background; it is answered within the test.
        awaitWithMainLooper { while (backend.server.calls.drop(calls).none { it == "GET /api/users/_current" }) delay(10) }
        return open(home)
    }

    /**
     * Matches a substring of any shown text, whereas texts().contains needs the whole text.
     */
    private fun Screen.shows(text: String) = texts().any { text in it }

    /** Taps the first tappable node after the text [text] (an icon beside it: the wallet button, a pencil). */
    private fun Screen.tapAfter(text: String) {
        val all = nodes()
        // Matches when any piece of the node's text equals [text] exactly.
        val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        check(at >= 0) { "no text \"$text\"; the screen shows ${texts()}" }
        all.drop(at + 1).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // A 50 ms pause lets the tap's work run, since the tap may open a popup or start an
        // activity.
        awaitWithMainLooper { delay(50) }
    }

    private fun Screen.next(): Intent {
        var next: Intent? = null
        // The started Intent is read inside the wait and kept, since it may appear some frames
        // later.
        waitFor { next = it.nextStarted(); next != null }
        return next!!
    }

    @Test
    fun theExpressTabShowsThePassWithItsCardVehicleAndInstructionsAndSavesItToGoogleWallet() {
        expressPass()
        PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "active")
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
        plate("ABC123", false)
        plate("XYZ789", true)

        val home = openHome()
        // The pass shows the hourly_default card 1111 and the favorite plate XYZ789, and not the
        // active card or the other plate.
        home.expect("the Express pass", backend) { it.shows("7000123") && it.shows("Card ending in 1111") && it.shows("XYZ789") }
        assertTrue(home.shows("Pat Lee"))
        assertTrue(home.shows("Hold about 3 inches from red flashing light"))
        assertFalse(home.shows("Card ending in 4444"))
        // With no reservation there is no one-time pass tab, and a plate on file hides the
        // add-vehicle banner.
        assertFalse(home.shows("One Time Pass"))
        assertFalse(home.shows("Add a vehicle to skip scanning"))

        // The icon after the member's name is the wallet button: it starts an ACTION_VIEW Intent
        // and records the pass's barcode in WalletPasses.
        home.tapAfter("Pat Lee")
        val wallet = home.next()
        assertEquals(Intent.ACTION_VIEW, wallet.action)
        assertTrue(wallet.dataString!!.startsWith("https://pay.google.com/gp/v/save/"))
        assertEquals(listOf("7000123"), backend.state.part { WalletPasses() }.passes.map { it.barcode })

        home.tapAfter("Express Pass")
        home.expect("the program's instructions") { it.shows("Pull up to the gate") && it.shows("Scan the pass at the exit") }
        // The instructions come back whole through a parcel, as an Intent's extras carry them
        val instructions = (home.activity as ParkingPassHomeActivity).expressPassViewModel.parkingPassState.value!!.expressInstructions
        // The instructions are written into a Bundle in a Parcel, then read back from position 0
        // with the model's class loader, to check that they survive parcelling.
        val parcel = Parcel.obtain().apply { writeBundle(Bundle().apply { putParcelableArrayList("instructions", instructions) }); setDataPosition(0) }
        assertEquals(instructions.map { it.instruction }, parcel.readBundle(ExpInstructions::class.java.classLoader)!!
            .getParcelableArrayList<ExpInstructions>("instructions")!!.map { it.instruction })
    }

    @Test
    fun aMemberWithoutExpressActivatesItFromThePassWithASavedCardAndTheHomeThenShowsTheExpressPass() {
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "autobill_default")
        PaymentMethodsArea.addCard(backend.state, me, "6011111111111117", "active")
        // The pass without Express shows "EXP" followed by the account's custId as its barcode.
        val custId = backend.state.accountByEmail("pat@example.com")!!.custId
        val home = openHome()
        // The pass without Express: its barcode, no program (LiteUserTF), no hourly card
        home.expect("the pass without Express", backend) { it.shows("EXP$custId") && App.prefs.lteUser }
        // The active card 1117 is not on the pass, since a pass without Express has no hourly
        // card.
        assertFalse(home.shows("Card ending in 1117"))

        // Its info button opens Express information, in its member branch
        home.tapAfter("Express Pass")
        // fromExpress set on the Intent is what selects ExpressInfo's member branch.
        val info = open(home.next().also { assertTrue(it.getBooleanExtra("fromExpress", false)) })
        assertEquals(ExpressInfo::class.java, info.activity.javaClass)
        info.expect("the Express panels", backend) { it.texts().contains("What is Express?") }
        // Three taps on next go through the info panels, then the card selection's Intent is
        // taken.
        repeat(3) { info.activity.findViewById<View>(R.id.express_info_nxt).performClick(); ShadowLooper.idleMainLooper() }
        val selection = open(info.next())
        assertEquals(ActivateExpressCardSelection::class.java, selection.activity.javaClass)
        val rows = selection.activity.findViewById<RecyclerView>(R.id.card_selection_recyclerview)
        // The list is read only once it has laid out a row for each of the two seeded cards.
        selection.waitForFrames { rows.childCount == 2 }
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.cardLast4).text == "1117" }
            .findViewById<CheckBox>(R.id.cardCheckBox).performClick()
        selection.activity.findViewById<View>(R.id.activate_express_card_selection_btn).performClick()

        val back = selection.next()
        assertEquals(ParkingPassHomeActivity::class.java.name, back.component!!.className)
        assertTrue(selection.activity.isFinishing)
        // Activating with 1117 makes that card hourly_default and leaves 1111 as autobill_default;
        // sorting makes the check independent of list order.
        assertEquals(listOf("1111 autobill_default", "1117 hourly_default"), cards().sorted())
        // The member now has an Express entry of "ALL" in the payment-methods area.
        assertEquals("ALL", PaymentMethodsArea.data(backend.state).express[me])

        // The home it returns to shows the Express pass: the chosen card, and the program's instructions
        val pass = open(back)
        // The view model's state is kept so that the wait below can also require instructions to
        // have loaded.
        val state = (pass.activity as ParkingPassHomeActivity).expressPassViewModel.parkingPassState
        pass.expect("the Express pass", backend) {
            it.shows("EXP$custId") && it.shows("Card ending in 1117") && state.value?.expressInstructions?.isNotEmpty() == true }
        pass.tapAfter("Express Pass")
        pass.expect("the program's rate") { it.shows("Express standard rates") }
        // On an Express pass the info button shows the program's rate in place and starts nothing.
        assertEquals(null, pass.nextStarted())
    }

    @Test
    fun aDisabledExpressPassSaysWhyAndOffersItsWayOut() {
        val pass = expressPass()
        // With barcodeActiveTF false the pass is served as locked by an admin.
        pass.barcodeActiveTF = false
        // The cards are there from the start: a card list the first home asked for late must not hold half of them
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
        val other = PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "active")
        val locked = openHome()
        locked.expect("the admin lockout", backend) { it.shows("There's an issue. Contact Support") }
        assertFalse(locked.shows("Hold about 3 inches"))
        // Without a reservation there is no one-time pass tab
        assertFalse(locked.shows("One Time Pass"))
        locked.click("CONTACT SUPPORT")
        // Contact support starts an ACTION_SENDTO Intent.
        assertEquals(Intent.ACTION_SENDTO, locked.next().action)

        pass.barcodeActiveTF = true
        // A failedCharge on an active pass puts the failed-recharge message in place of the
        // barcode.
        pass.failedCharge = FailedCharge("2026-12-01T08:00:00", "2026-12-01T17:30:00", "18.00")
        val failed = openHome()
        failed.expect("the failed recharge", backend) { it.shows("Express payment failed 12/01/26") }
        failed.click("UPDATE PAYMENT METHOD")
        failed.expect("the cards to pay with") { it.shows("Select payment method") && it.shows("4444") }
        // The chosen card pays the failed recharge: declined, the popup stays and so does the failure
        failed.click("Card ending in - 4444")
        failed.click("SAVE")
        val charges = backend.state.part { Charges() }
        // Asked and answered (the stand-in answers under its lock), and the button no longer processing
        failed.waitFor { synchronized(backend.state) { charges.asked.isNotEmpty() } && it.shows("SAVE") && !it.shows("PROCESSING") }
        // Exactly one charge of 18.00 was asked for, on the chosen card's id; because it was
        // declined, the popup and the failure stay, and the card keeps its status.
        assertEquals(listOf("18.00 on ${other.id}"), charges.asked)
        assertTrue(failed.shows("Select payment method") && failed.shows("Express payment failed 12/01/26"))
        assertEquals("active", other.status)

        // From here on the charge goes through.
        charges.paidTF = true
        failed.click("SAVE")
        failed.expect("the recharge paid", backend) { !it.shows("Select payment method") && !it.shows("Express payment failed") }
        assertTrue(failed.shows("Card ending in 4444"))
        // A paid recharge clears the pass's failedCharge, and the chosen card then shows on the
        // pass.
        assertEquals(null, pass.failedCharge)

        // A reservation at garage 102 starting within the hour is what hides the Express barcode
        // behind the reveal button.
        booked("102", 1, "900100200355")
        val conflict = openHome()
        conflict.expect("the reservation conflict", backend) { it.shows("TAP TO REVEAL BARCODE") }
        conflict.click("TAP TO REVEAL BARCODE")
        conflict.expect("why it is disabled") { it.shows("Check the time on your One Time Pass") }
        // The popup's own button (the pass's reads "TAP TO REVEAL BARCODE")
        conflict.nodes().first { n -> n.config.contains(SemanticsActions.OnClick) &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "REVEAL BARCODE" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        conflict.expect("the barcode") { it.shows("Hold about 3 inches from red flashing light") }
    }

    /**
     * The pass's one reason changes between two openings of the home (the lock lifted while a
     * recharge failed, and back): each home shows the new reason. Which of the view model's two
     * readings of the stored pass comes first varies, so the change is made several times.
     */
    @Test
    fun aPassWhoseReasonChangesShowsTheNewReasonWhenTheHomeOpensAgain() {
        // No program: its instructions, stored after the pass, would make the home read again
        val pass = ExpressPassRecord("7000123").also { HomeArea.data(backend.state).passes[me] = it }
        // Six rounds switch between the two reasons, since which reading of the stored pass comes
        // first differs from one opening to the next.
        for (time in 1..6) {
            pass.barcodeActiveTF = false
            pass.failedCharge = null
            openHome().expect("the admin lockout ($time)", backend) {
                it.shows("There's an issue. Contact Support") && !it.shows("Express payment failed")
            }

            pass.barcodeActiveTF = true
            pass.failedCharge = FailedCharge("2026-12-01T08:00:00", "2026-12-01T17:30:00", "18.00")
            // The cards are added once, before the first failed-recharge home, and stay for the
            // later rounds.
            if (time == 1) {
                PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
                PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "active")
            }
            openHome().expect("the failed recharge in place of the lockout ($time)", backend) {
                it.shows("Express payment failed 12/01/26") && it.shows("UPDATE PAYMENT METHOD") && !it.shows("Contact Support")
            }
        }
    }

    @Test
    fun theOneTimePassTabShowsTheNextReservation() {
        expressPass()
        // Two reservations, one 2 hours ahead at 102 and one 30 hours ahead at 101: the tab shows
        // only the nearer one.
        val next = booked("102", 2, "900100200333")
        booked("101", 30, "900100200444")

        val home = openHome()
        home.expect("the tabs", backend) { it.shows("One Time Pass") }
        home.click("One Time Pass")
        home.expect("the next reservation", backend) { it.shows(next.barcode) && it.shows("Randolph Street Self Park") }
        assertFalse(home.shows("900100200444"))
        home.click("EDIT ONE TIME PASS")
        val pass = home.next()
        assertEquals(OneTimePassStandaloneActivity::class.java.name, pass.component!!.className)
        // The edit Intent names the reservation by its id.
        assertEquals(next.id, pass.getStringExtra(OneTimePassStandaloneActivity.RESERVATION_ID))
    }

    @Test
    fun aFailedSubscriptionBillIsPaidOnceWithANewCardDeclinedUntilTheChargeGoesThrough() {
        expressPass()
        plate("XYZ789", true)
        val account = backend.state.accountByEmail("pat@example.com")!!
        // failedPayment set on the subscription is what the failed-bill card reports.
        val subscription = Subscription(account.id, 21, "102", 145.0, "2026-11-01T00:00:00-06:00", null, "pm9",
            failedPayment = "2026-12-01T06:00:00-06:00")
        backend.state.part { Subscriptions() }.byAccount[account.id] = subscription

        val home = openHome()
        home.expect("the failed bill", backend) {
            it.shows("Autobill payment failed 12/01/26") && it.shows("Randolph Street Self Park") && it.shows("XYZ789") }
        home.click("MAKE ONE TIME PAYMENT")
        home.expect("the card form") { it.shows("Update Payment Method") && it.shows("Card Number") }
        home.type("Name on Card", "Pat Lee")
        home.type("Card Number", "4111111111111111")
        home.type("Expiration (MM/YY)", "1230")
        home.type("CVC", "123")
        home.type("Billing Zip", "60606")
        home.click("SAVE & CONTINUE")
        // The checkout shows the subscription's 145.0 as $145.00.
        home.expect("the payment's checkout") { it.shows("Subscription Payment") && it.shows("$145.00") }
        home.tick("I agree to the")

        // What the checkout slider does when dragged to its end (a Compose drag does not reach it here)
        val payment = ViewModelProvider(home.activity as ParkingPassHomeActivity)[OneTimePaymentViewModel::class.java]
        // The payment is run through the view model, as the slider would run it when dragged to
        // its end.
        payment.makeOneTimePayment()
        val charges = backend.state.part { Charges() }
        // The wait needs both a charge asked for and processing ended, so the declined state is
        // read after it settles.
        home.waitFor { charges.asked.isNotEmpty() && payment.uiState.value?.checkoutUIState?.processingTF == false }
        // The card processor's token of the new card ends in its last four digits
        assertTrue(charges.asked.single().let { it.startsWith("145.0 on 9") && it.endsWith("1111") })
        // Declined, the checkout stays and failedPayment keeps its time.
        assertTrue(home.shows("Subscription Payment"))
        assertEquals("2026-12-01T06:00:00-06:00", subscription.failedPayment)

        // From here on the charge goes through, and the same call pays the bill.
        charges.paidTF = true
        payment.makeOneTimePayment()
        home.expect("the paid bill", backend) { !it.shows("Subscription Payment") && !it.shows("Autobill payment failed") }
        // A paid bill clears failedPayment and removes the checkout and the failure card.
        assertEquals(null, subscription.failedPayment)
    }

    @Test
    fun aCancelledSubscriptionEndingInUtcShowsItsLastDayInTheGaragesZone() {
        expressPass()
        val account = backend.state.accountByEmail("pat@example.com")!!
        // The last second of January in Chicago, written in UTC
        backend.state.part { Subscriptions() }.byAccount[account.id] =
            Subscription(account.id, 21, "102", 145.0, "2026-11-01T00:00:00-06:00", "2027-02-01T05:59:59Z", "pm9")

        val home = openHome()
        home.expect("the cancelled subscription", backend) { it.shows("MANAGE SUBSCRIPTION") }
        // The end is given in UTC, but the date shown is the last day of the month in the garage's
        // zone, which is a day before the UTC date.
        assertTrue(home.texts().toString(), home.shows("Your subscription has been cancelled and will end on 01/31/2027"))
    }

    @Test
    fun theCardChosenInItsPopupBecomesTheDefault() {
        expressPass()
        val first = PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
        val other = PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "active")
        val home = openHome()
        home.expect("the default card", backend) { it.shows("Card ending in 1111") }

        // The pencil after "Hourly Payment Method" opens the card popup.
        home.tapAfter("Hourly Payment Method")
        home.expect("the cards to choose from") { it.shows("Select payment method") && it.shows("Card ending in - 4444") }
        home.click("Card ending in - 4444")
        home.click("SAVE")
        home.expect("the new default card", backend) { !it.shows("Select payment method") && it.shows("Card ending in 4444") }
        assertEquals("active", first.status)
        // Either default status is accepted for the new card, while the old one goes back to
        // active.
        assertTrue(other.status in setOf("hourly_default", "default"))
    }

    @Test
    fun aLegacyMonthlyPassShowsItsBarcodeOrWhyItCannotBeUsed() {
        // The LegacyMonthly object stays in the stored pass, so the changes made to it below reach
        // the later homes.
        val monthly = LegacyMonthly(homeGarage = "101")
        HomeArea.data(backend.state).passes[me] = ExpressPassRecord("M700555", monthly = monthly)
        val home = openHome()
        home.expect("the monthly pass", backend) { it.shows("Monthly Pass") && it.shows("M700555") && it.shows("Wacker Drive Garage") }
        // A monthly pass shows no Express Pass tab.
        assertFalse(home.shows("Express Pass"))

        monthly.lockout = true
        // A locked monthly pass hides its barcode behind the unlock message.
        openHome().waitForFrames { it.shows("Your monthly pass is locked") && it.shows("Contact your garage to unlock your pass.") && !it.shows("M700555") }

        monthly.lockout = false
        val start = ZonedDateTime.now().plusDays(10)
        // A start ten days ahead shows the activation date in US English month format, and no
        // barcode.
        monthly.parkStartDate = start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        openHome().waitForFrames {
            it.shows("Your monthly parking pass will activate on ${start.format(DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.US))}") && !it.shows("M700555") }

        monthly.parkStartDate = "null"
        monthly.digitalEligibleTF = false
        val nonDigital = openHome()
        nonDigital.expect("the account without a digital pass", backend) { it.shows("to finish setting up your monthly account") }
        // Its help button opens the About Express popup
        nonDigital.click("Monthly get help")
        nonDigital.expect("about Express") { it.shows("Cant scan") && it.shows("Assistance") }
    }

    @Test
    fun aPassWaitingForItsBatchShowsSoUntilTheAccountIsReady() {
        // With custAccountCD "NEXT" the home shows the waiting message in place of the barcode.
        val monthly = LegacyMonthly(custAccountCD = "NEXT")
        HomeArea.data(backend.state).passes[me] = ExpressPassRecord("M700555", monthly = monthly)
        val home = openHome()
        home.waitForFrames { it.shows("We are processing your payment") && !it.shows("M700555") }
        // The waiting screen asks for the pass while the batch still waits, and keeps waiting.
        val asks = { backend.server.calls.count { it.startsWith("GET /api/users/_current/ExpressPass") } }
        val shown = asks()
        // Up to 15 seconds of frames for at least one more ExpressPass request, asked while the
        // batch still waits.
        home.waitForFrames(Duration.ofSeconds(15)) { asks() > shown }
        assertTrue(home.shows("We are processing your payment"))

        // It asks again every 10 seconds; once the batch has gone through, the pass shows.
        monthly.custAccountCD = "M-1"
        // 30 seconds of frames cover the next 10-second request after custAccountCD changes.
        home.waitForFrames(Duration.ofSeconds(30)) { it.shows("M700555") && !it.shows("We are processing your payment") }
    }

    @Test
    fun withoutAVehicleTheBannerOffersPlateRecognitionAndAddsTheVehicle() {
        // The vehicle makes, colours and states LPRService caches on its first use
        awaitWithMainLooper { LPRService.cacheVehicleDetails() }
        expressPass()
        val home = openHome()
        home.expect("the banner", backend) { it.shows("Add a vehicle to skip scanning") }
        // The "Learn More" link inside the banner's text
        home.nodes().first { n -> n.children.any { it.config.contains(SemanticsActions.OnClick) } && n.config.toString().contains("Learn More") }
            .children.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        home.expect("the plate recognition offer") { it.shows("Park with just your license plate") }
        home.click("ADD A VEHICLE")
        home.expect("the vehicle form") { it.shows("Add Vehicle Details") && it.shows("Vehicle Make") }
        // The plate is typed in lower case and stored as XYZ789.
        home.type("License Plate Number", "xyz789")
        home.chooseRedKiaSoulInTexas()
        home.tick("Make this my favorite vehicle")
        home.click("SAVE VEHICLE")

        home.expect("the vehicle saved", backend) { !it.shows("Add Vehicle Details") && !it.shows("Add a vehicle to skip scanning") }
        // The favorite tick is stored as defaultTf true, together with the choices made on the
        // form.
        assertEquals(listOf("XYZ789 TX Red Kia Soul true"),
            backend.state.part { LprData() }.plates.map { "${it.plate} ${it.state} ${it.color} ${it.make} ${it.model} ${it.defaultTf}" })
    }

    /** Fills the vehicle form's choices: Texas, red, Kia Soul (the models load once the make is chosen). */
    private fun Screen.chooseRedKiaSoulInTexas() {
        choose("State", "TX")
        choose("Vehicle Color", "Red")
        choose("Vehicle Make", "Kia")
        // Vehicle Model appears only after a make is chosen.
        waitForFrames { "Vehicle Model" in it.texts() }
        choose("Vehicle Model", "Soul")
    }

    private fun Screen.typeCard(number: String) {
        type("Name on Card", "Pat Lee")
        type("Card Number", number)
        type("Expiration (MM/YY)", "1230")
        type("CVC", "123")
        type("Billing Zip", "60606")
    }

    /**
     * Lists the last four digits and status of each stored card, in stored order.
     */
    private fun cards() = PaymentMethodsArea.data(backend.state).cards.map { "${it.last4} ${it.status}" }

    @Test
    fun aCardAddedFromTheExpressPaymentPopupIsSavedOnlyWithTheBoxTickedAndBecomesTheDefault() {
        expressPass()
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
        val home = openHome()
        home.expect("the default card", backend) { it.shows("Card ending in 1111") }
        home.tapAfter("Hourly Payment Method")
        home.expect("the cards") { it.shows("Select payment method") && it.shows("Add payment method") }
        home.click("Add payment method")
        // The sheet's content is laid out by hand (Screen.waitForFrames)
        home.waitForFrames { it.shows("Save as default payment method") && it.shows("Card Number") }
        home.typeCard("5555555555554444")
        // Unticked, the save button does nothing
        home.click("SAVE CARD")
        // 300 ms give an unticked save time to act before the cards are read, so a save that did
        // go through would show here.
        awaitWithMainLooper { delay(300) }
        assertEquals(listOf("1111 hourly_default"), cards())

        home.tick("Save as default payment method")
        home.click("SAVE CARD")
        home.expect("the new default card", backend) { !it.shows("Save as default payment method") && it.shows("Card ending in 4444") }
        // The new card becomes hourly_default and the old one goes back to active.
        assertEquals(listOf("1111 active", "4444 hourly_default"), cards())
    }

    @Test
    fun theSubscriptionPopupShowsThePlanAndItsCardAndACardAddedForItBecomesTheAutobillDefault() {
        expressPass()
        val card = PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "autobill_default")
        val account = backend.state.accountByEmail("pat@example.com")!!
        backend.state.part { Subscriptions() }.byAccount[account.id] =
            Subscription(account.id, 21, "102", 145.0, "2026-11-01T00:00:00-06:00", null, card.id)

        val home = openHome()
        home.expect("the subscription", backend) { it.shows("MANAGE SUBSCRIPTION") }
        home.click("MANAGE SUBSCRIPTION")
        home.expect("the subscription's details", backend) {
            it.shows("Manage Subscription") && it.shows("Card ending in 1111") && it.shows("Randolph Street Self Park") }
        assertTrue(home.shows("Go to ‘Account’ to manage subscription"))

        // The popup's pencil beside "Payment Method" is switched off (invisible, not tappable); what it would open:
        val activity = home.activity as ParkingPassHomeActivity
        // Setting nextPopup to the subscription payment popup opens what the switched-off pencil
        // would open.
        activity.nextPopup = activity.availablePopups[ParkingPassHomeActivity.Popups.UPDATE_SUBSCRIPTION_PAYMENT]!!
        home.waitForFrames { it.shows("Card ending in - 1111") && it.shows("Add payment method") }
        home.click("Add payment method")
        home.waitForFrames { it.shows("Save as default payment method") && it.shows("Card Number") }
        home.typeCard("5555555555554444")
        home.tick("Save as default payment method")
        home.click("SAVE")
        home.expect("the card saved", backend) { !it.shows("Save as default payment method") }
        // The card added here becomes autobill_default, and the old one goes back to active.
        assertEquals(listOf("1111 active", "4444 autobill_default"), cards())
    }

    @Test
    fun theSubscriptionPopupAddsASecondCardAfterTheFirst() {
        expressPass()
        val card = PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "autobill_default")
        val account = backend.state.accountByEmail("pat@example.com")!!
        backend.state.part { Subscriptions() }.byAccount[account.id] =
            Subscription(account.id, 21, "102", 145.0, "2026-11-01T00:00:00-06:00", null, card.id)
        val home = openHome()
        home.expect("the subscription", backend) { it.shows("MANAGE SUBSCRIPTION") }

        // As the subscription's payment pencil would open it, once for each card
        val activity = home.activity as ParkingPassHomeActivity
        // Each card added becomes autobill_default and sends the one before it back to active.
        for (number in listOf("5555555555554444", "4242424242424242")) {
            activity.nextPopup = activity.availablePopups[ParkingPassHomeActivity.Popups.UPDATE_SUBSCRIPTION_PAYMENT]!!
            home.waitForFrames { it.shows("Add payment method") }
            home.click("Add payment method")
            home.waitForFrames { it.shows("Save as default payment method") && it.shows("Card Number") }
            home.typeCard(number)
            home.tick("Save as default payment method")
            home.click("SAVE")
            home.expect("the card saved", backend) { !it.shows("Save as default payment method") }
        }
        assertEquals(listOf("1111 active", "4444 active", "4242 autobill_default"), cards())
    }

    @Test
    fun aRentalCarIsSavedWithItsReturnTime() {
        // The vehicle form's choices come from this cache, so it is filled before the home opens.
        awaitWithMainLooper { LPRService.cacheVehicleDetails() }
        expressPass()
        val home = openHome()
        home.expect("no vehicle", backend) { it.shows("My Favorite Vehicle") && it.shows("Add a vehicle to skip scanning") }
        home.tapAfter("My Favorite Vehicle")
        home.expect("the vehicle form") { it.shows("Add Vehicle Details") && it.shows("Vehicle Make") }
        home.type("License Plate Number", "rnt456")
        home.chooseRedKiaSoulInTexas()
        home.tick("This vehicle is a rental or temporary favorite")
        home.tick("Make this my favorite vehicle")
        home.click("SAVE VEHICLE")
        // The save button is enabled once the popup's form state (its first emission) holds the valid default
        home.expect("the return date, savable") { s -> s.shows("Set rental return date") && s.nodes().any { n ->
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled) &&
                (n.config.toString() + n.children.joinToString { it.config.toString() }).contains("SAVE VEHICLE") } }
        // On a rental the first SAVE VEHICLE only asks for the return date; nothing is stored yet.
        assertTrue(backend.state.part { LprData() }.plates.isEmpty())
        home.click("SAVE VEHICLE")
        home.expect("the rental saved", backend) { !it.shows("Set rental return date") && it.shows("RNT456") }
        val plate = backend.state.part { LprData() }.plates.single()
        assertEquals("RNT456 TX Kia Soul true", "${plate.plate} ${plate.state} ${plate.make} ${plate.model} ${plate.defaultTf}")
        // endDateUtc is set, so the rental's return time was stored with the plate.
        assertTrue(plate.endDateUtc != null)
    }

    @Test
    fun theVehicleChosenInItsPopupBecomesTheDefault() {
        expressPass()
        plate("ABC123", true)
        plate("XYZ789", false)
        val home = openHome()
        home.expect("the default vehicle", backend) { it.shows("ABC123") }
        home.tapAfter("My Favorite Vehicle")
        home.waitForFrames { it.shows("Select Vehicle") && it.shows("XYZ789") && it.shows("Add a License Plate") }
        home.click("XYZ789")
        home.click("SAVE")
        home.expect("the new default vehicle", backend) { !it.shows("Select Vehicle") && it.shows("XYZ789") }
        // After the switch only XYZ789 is the default; ABC123 is no longer the favorite.
        assertEquals(listOf("ABC123 false", "XYZ789 true"), backend.state.part { LprData() }.plates.map { "${it.plate} ${it.defaultTf}" })
    }
}
