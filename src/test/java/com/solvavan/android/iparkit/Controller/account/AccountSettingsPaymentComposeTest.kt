/*
 * Tests the payment screen opened for the subscription card, marked by the monthlyTF extra, and
 * the add-card screen it opens. openUpdate seeds two backend cards and fetches them into the app's
 * database before the screen opens. cards() reads the backend's cards as sorted "last4 status"
 * strings, so each assertion compares the whole set. Choosing the other card and saving makes it
 * autobill_default while the former default ends up hourly_default. A new card saved with the
 * checkbox ticked becomes autobill_default. A refused card leaves the backend at two cards and the
 * list with no blank row.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.PaymentMethodsArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountSettingsAddPaymentActivity
import com.solvavan.android.iparkit.Controller.AccountSettingsUpdatePaymentActivity
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import com.solvavan.android.iparkit.expect
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountSettingsPaymentComposeTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Sorting makes the comparison ignore storage order. For example, after a switch the result
     * reads ["1111 hourly_default", "1117 autobill_default"].
     */
    private fun cards() = PaymentMethodsArea.data(backend.state).cards.map { "${it.last4} ${it.status}" }.sorted()

    /**
     * The subscription card's payment screen as the account menu opens it, with the two cards the
     * payment list last fetched into the app's database.
     */
    private fun openUpdate(): Screen {
        val me = backend.signIn().id
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "default")
        PaymentMethodsArea.addCard(backend.state, me, "6011111111111117", "active")
        // The screen lists what the app's database holds, so the cards are fetched into it before
        // the screen opens. The wait for the 1117 row confirms they arrived.
        awaitWithMainLooper { UserDataService.listPayments() }
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountSettingsUpdatePaymentActivity::class.java).putExtra("monthlyTF", true)
        return open(intent).also { s -> s.waitFor { it.texts().contains("Card ending in - 1117") } }
    }

    /** Types into the text fields of the card form, in the order they show. */
    private fun Screen.fill(vararg values: String) {
        // Fields are taken in semantics-tree order, and value i goes to field i. Callers therefore
        // pass name, number, expiry, security code and postal code in the form's order. More
        // values than fields throws.
        val fields = nodes().filter { it.config.contains(SemanticsActions.SetText) }
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anotherCardBecomesTheSubscriptionDefault() {
        val screen = openUpdate()
        screen.click("Card ending in - 1117")
        screen.click("SAVE")
        screen.waitFor { it.activity.isFinishing }
        // Choosing 1117 makes it the subscription's autobill_default, and the former default 1111
        // is left as hourly_default.
        assertEquals(listOf("1111 hourly_default", "1117 autobill_default"), cards())
    }

    @Test
    fun aNewCardIsAddedAsTheSubscriptionDefault() {
        val update = openUpdate()
        update.click("Add payment method")
        val add = open(update.nextStarted()!!)
        assertEquals(AccountSettingsAddPaymentActivity::class.java, add.activity.javaClass)

        add.fill("Pat Lee", "5555555555554444", "1229", "123", "60606")
        add.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }
            .config[SemanticsActions.OnClick].action!!.invoke()
        add.click("SAVE")
        add.waitFor { it.activity.isFinishing }
        assertTrue(cards().contains("4444 autobill_default"))
    }

    @Test
    fun aCardTheProcessorCannotTokenizeIsNotSaved() {
        val update = openUpdate()
        update.click("Add payment method")
        val add = open(update.nextStarted()!!)
        // The checkbox is not ticked here. The save is refused, the error shows, the add screen
        // stays open, and the backend still has exactly the two seeded cards.
        add.fill("Pat Lee", "5555555555554445", "1229", "123", "60606")
        add.click("SAVE")
        add.expect("the refusal", backend) { it.texts().contains("Error adding card, please try again") }
        assertFalse(add.activity.isFinishing)
        assertEquals(2, cards().size)
        // Finishes the add screen so the list behind it is the one left to check.
        add.activity.finish()

        // The list shows what the app's database holds once the database's change has reached it:
        // no blank card for the refused one
        val stored = awaitWithMainLooper { UserDataService.paymentMethods.first().size }
        // The count comes from the first value of the database's payment flow. The wait ends once
        // the list shows that many card rows, so the assertion below sees the settled list.
        update.waitFor { it.texts().count { t -> t.startsWith("Card ending in") } == stored }
        assertEquals(listOf("Card ending in - 1111", "Card ending in - 1117"),
            update.texts().filter { it.startsWith("Card ending in") }.sorted())
    }
}
