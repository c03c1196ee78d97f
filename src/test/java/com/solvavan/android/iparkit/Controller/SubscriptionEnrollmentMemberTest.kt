package com.solvavan.android.iparkit.Controller

import android.content.Intent
import androidx.lifecycle.ViewModelStore
import backend.Charges
import backend.PaymentMethodsArea
import backend.Subscriptions
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** A member subscribes to a garage's monthly rate. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionEnrollmentMemberTest {

    @get:Rule
    val backend = BackendRule()

    /** The screens slide in and the checkout slider loops: frames come with the clock. */
    @Before
    fun frames() = framesOnTheClock()

    private val subscriptions get() = backend.state.part { Subscriptions() }.byAccount

    /**
     * A signed-in member with a favourite plate and two cards; Wacker Drive Garage (101) among the
     * garages the app's search found, its page as the search opens it, its monthly options, the
     * first rate (11) and that rate page's sign-up.
     */
    private fun signUpForRate(): Screen {
        val me = backend.signIn().id
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "IL", "Red", "Kia", "Soul", true)) }
        // LPRService is an object: its collector of the plates watches the database of the first
        // test in this JVM, so the flag it would set from this one is set here.
        LPRService.defaultPlateExistsTF = true
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "hourly_default")
        PaymentMethodsArea.addCard(backend.state, me, "5555555555554444", "active")
        val start = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).withHour(15)
        awaitWithMainLooper {
            suspendCoroutine<Boolean> { c ->
                GarageService.searchGarages(41.8865, -87.6346, CompatZonedDateTime(start), CompatZonedDateTime(start.plusHours(3)), true) { c.resume(it) }
            }
        }
        val garagePage = open(Intent(RuntimeEnvironment.getApplication(), GarageInfoActivity::class.java).putExtra("garageID", "101"))
        garagePage.expect("the monthly rates", backend) { "Monthly parking options" in it.texts() }
        garagePage.click("Monthly parking options")
        garagePage.expect("the rate list", backend) { "Monthly unreserved, 24/7 in and out" in it.texts() && "Monthly parking options" !in it.texts() }
        garagePage.click("Monthly unreserved, 24/7 in and out")
        garagePage.expect("the rate page", backend) { "SIGN UP FOR MONTHLY PARKING" in it.texts() }
        garagePage.click("SIGN UP FOR MONTHLY PARKING")
        val next = garagePage.nextStarted()!!
        assertEquals(SubscriptionEnrollmentActivity::class.java.name, next.component!!.className)
        return open(next)
    }

    /** Waits until the screen shows [shown] and the slide from the screen that showed [gone] has ended. */
    private fun Screen.arrive(shown: String, gone: String) = expect(shown, backend) { shown in it.texts() && gone !in it.texts() }

    /** Through the favourite plate and the card [last4] to checkout, terms agreed. */
    private fun Screen.toCheckout(last4: String) {
        expect("the favourite plate", backend) { "ABC123" in it.texts() && "CONTINUE" in it.texts() }
        click("CONTINUE")
        arrive("Card ending in - $last4", "CONTINUE")
        click("Card ending in - $last4")
        awaitWithMainLooper { delay(200) }
        click("SAVE")
        arrive("Subscription Checkout", "Select or Add New Payment Method")
        expect("the card at checkout", backend) { "Card Ending In $last4" in it.texts() }
        tick("Terms and Conditions")
    }

    @Test
    fun theMemberIsChargedTheCalculatedPriceDeclinedUntilPaidThenSubscribedAndCached() {
        val screen = signUpForRate()
        screen.toCheckout("4444")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Wacker Drive Garage", "$285.00", "ABC123")))

        screen.completePurchase()
        screen.expect("the refusal", backend) { "Your payment was declined" in it.texts() }
        val charges = backend.state.part { Charges() }
        val (price, card) = charges.asked.single().split(" on ")
        assertEquals("pm2", card)
        assertTrue(screen.texts().toString(), screen.texts().contains(Utils.formatCurrency(price.toDouble())))
        assertTrue(subscriptions.isEmpty())
        assertFalse(screen.activity.isFinishing)

        charges.paidTF = true
        screen.completePurchase()
        screen.expect("the enrollment", backend) { it.activity.isFinishing }
        assertEquals("Your membership update was successful.", ShadowToast.getTextOfLatestToast())
        val subscription = subscriptions.values.single()
        assertEquals(listOf(11, "101", "pm2"), listOf(subscription.rateId, subscription.garageId, subscription.paymentId))
        assertEquals(285.0, awaitWithMainLooper { App.db.subscriptionDao().getSubscriptionStatic() }!!.baseCost, 0.0)
    }

    @Test
    fun aRejectedSessionAtCheckoutIsShownAndNothingIsStored() {
        val screen = signUpForRate()
        screen.toCheckout("1111")
        backend.state.part { Charges() }.paidTF = true
        App.prefs.authToken = "expired"
        screen.completePurchase()
        screen.expect("the refusal", backend) { "Unauthorized" in it.texts() }
        assertTrue(subscriptions.isEmpty())
        assertFalse(screen.activity.isFinishing)
    }
}

/**
 * Completes the purchase as the checkout slider does when dragged to its end: its onComplete
 * sends Continue, which enrolls the member (or, logged out, the guest). The drag itself is not driven (a Compose drag does
 * not reach the slider reliably under Robolectric, see GaragePayReservationTest); the checkout
 * screen's view model is taken from the navigation back stack's stores.
 */
@Suppress("UNCHECKED_CAST", "RestrictedApi")
internal fun Screen.completePurchase() {
    val own = (activity as SubscriptionEnrollmentActivity).viewModelStore
    val nav = own.keys().mapNotNull { own[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
    val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
    val checkout = stores.values.flatMap { s -> s.keys().mapNotNull { s[it] } }.filterIsInstance<CheckoutViewModel>().single()
    if (App.prefs.isLoggedIn) checkout.enrollMember() else checkout.enrollGuest()
    awaitWithMainLooper { delay(50) }
}
