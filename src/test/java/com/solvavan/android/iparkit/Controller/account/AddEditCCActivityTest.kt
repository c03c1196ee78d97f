/*
 * Tests for adding a card from the payment methods list with two cards already seeded. A helper
 * fills the five card fields and taps SAVE. The assertions compare the backend's cards, written as
 * sorted "last4 status" strings, and the local payment table read through App.db. The @Before hook
 * puts frames on the clock because SAVE starts a looping animation.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.view.View
import backend.PaymentMethodsArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AddEditCCActivity
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.UserSettingsPaymentActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.expect
import com.solvavan.android.iparkit.framesOnTheClock
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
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

@RunWith(RobolectricTestRunner::class)
class AddEditCCActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** SAVE turns into the looping processing animation: frames come with the clock. */
    @Before
    fun frames() = framesOnTheClock()

    /**
     * Sorting makes the check independent of backend order; a card 6011111111111117 with status
     * active reads "1117 active".
     */
    private fun cards() = PaymentMethodsArea.data(backend.state).cards.map { "${it.last4} ${it.status}" }.sorted()

    /** The add-card screen as the payment methods list's add button opens it, two cards on file. */
    private fun openAdd(): Screen {
        // The id of the signed-in account owns both seeded cards.
        val me = backend.signIn().id
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "default")
        PaymentMethodsArea.addCard(backend.state, me, "6011111111111117", "active")
        val list = open(Intent(RuntimeEnvironment.getApplication(), UserSettingsPaymentActivity::class.java))
        // Waits until the list shows the second card, so the add tap happens after the list has
        // loaded.
        list.expect("the two cards", backend) { it.texts().contains("Card ending in - 1117") }
        list.activity.findViewById<View>(R.id.addPaymentMethod).performClick()
        // The assertion fails early if the add button opens anything other than AddEditCCActivity.
        return open(list.nextStarted()!!).also { assertEquals(AddEditCCActivity::class.java, it.activity.javaClass) }
    }

    /**
     * Fields are found by their labels; zip defaults to five digits, so a test only passes what it
     * probes.
     */
    private fun Screen.saveCard(number: String, zip: String = "60606") {
        type("Name on card", "Pat Lee")
        type("Ccnumber", number)
        type("Ccexpiration", "12/29")
        type("Cccvc", "123")
        type("Cczip", zip)
        click("SAVE")
    }

    @Test
    fun aNewCardIsTokenizedSavedWithTheRecaptchaTokenAndMadeTheExpressDefault() {
        val screen = openAdd()
        screen.click("Set as express default")
        screen.saveCard("5555-5555-5555-4444")

        screen.expect("the screen closes", backend) { it.activity.isFinishing }
        // Making the new card the Express default splits the former "default" card: 1111 keeps
        // autobill_default, 4444 gets hourly_default, and the active card is untouched.
        assertEquals(listOf("1111 autobill_default", "1117 active", "4444 hourly_default"), cards())
        val saved = PaymentMethodsArea.data(backend.state).cards.single { it.last4 == "4444" }
        assertEquals(listOf("Pat Lee", "60606", "MasterCard"), listOf(saved.name, saved.zip, saved.cardType))
        // Reads the local table off the main thread while the main looper keeps running, and
        // expects only the new card under hourly_default.
        val cached = awaitWithMainLooper { App.db.paymentDao().getPaymentByStatus("hourly_default") }
        assertEquals(listOf("4444"), cached.map { it.last4 })
    }

    @Test
    fun incompleteOrInvalidCardsAreRefusedAndNothingIsSaved() {
        val screen = openAdd()
        // A three-digit zip fails the form's completeness check, which shows a toast before any
        // request.
        screen.saveCard("5555-5555-5555-4444", zip = "606")
        assertEquals("Please fill out all fields on the card", ShadowToast.getTextOfLatestToast())

        // This number is complete, so it gets past the form check, yet the save is refused with
        // "Unable to save card" and the screen stays open.
        screen.saveCard("5555-5555-5555-4445")
        screen.expect("the refusal", backend) { ShadowToast.getTextOfLatestToast() == "Unable to save card" }
        assertFalse(screen.activity.isFinishing)
        // Neither refusal may reach the server: no POST to PaymentMethods and no PUT of any kind.
        assertTrue(backend.server.calls.none { it.startsWith("POST /api/PaymentMethods") || it.startsWith("PUT") })
        // Both seeded cards keep their original statuses.
        assertEquals(listOf("1111 default", "1117 active"), cards())
    }
}
