/*
 * Tests for the payment methods list and the two screens it leads to: card removal and the Express
 * default chooser. openList seeds two cards with the given statuses, sets expressId and waits for
 * the list. tapRow finds a label anywhere in the window's views and clicks its nearest clickable
 * ancestor, and next checks the class of the activity that was started. Results are checked
 * through the backend's cards as "last4 status" strings, the local payment table and the server
 * call log.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.PaymentMethodsArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.EditDefaultCardActivity
import com.solvavan.android.iparkit.Controller.EditDeletePaymentActivity
import com.solvavan.android.iparkit.Controller.UserSettingsPaymentActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import com.solvavan.android.iparkit.awaitWithMainLooper
import org.robolectric.shadows.ShadowToast
import com.solvavan.android.iparkit.expect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSettingsPaymentActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The Express member's two cards on the stand-in (these calls carry no token: the signed-in member's). */
    private fun cards() = PaymentMethodsArea.data(backend.state).cards.map { "${it.last4} ${it.status}" }.sorted()

    /** The payment methods screen as the account menu opens it, once the cards are listed. */
    private fun openList(first: String = "default", second: String = "active"): Screen {
        val me = backend.signIn().id
        App.prefs.expressId = 1
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", first)
        PaymentMethodsArea.addCard(backend.state, me, "6011111111111117", second)
        val screen = open(Intent(RuntimeEnvironment.getApplication(), UserSettingsPaymentActivity::class.java))
        screen.expect("the two cards", backend) { it.texts().contains("Card ending in - 1117") }
        return screen
    }

    /** Taps the list row that shows [text]. */
    private fun Screen.tapRow(text: String) {
        // Starts at the window's root view and flattens the whole tree depth first, so the label
        // is found wherever its row sits.
        val label = activity.findViewById<View>(android.R.id.content).rootView.let { root ->
            fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
            // Takes the first exact text match and throws if no view shows the text.
            all(root).first { it is TextView && it.text.toString() == text }
        }
        // Walks up from the label, the label included, to the first view with a click listener, so
        // text inside a row layout reaches the clickable row.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Runs the posted work, so the click's effects, such as a started activity, are visible.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    private fun Screen.next(type: Class<*>): Screen = open(nextStarted()!!).also { assertEquals(type, it.activity.javaClass) }

    @Test
    fun aCardThatIsNoDefaultIsRemoved() {
        val list = openList()
        list.tapRow("Card ending in - 1117")
        val remove = list.next(EditDeletePaymentActivity::class.java)
        remove.activity.findViewById<View>(R.id.remove_payment_method_button).performClick()
        remove.waitFor { it.activity.isFinishing }

        // The non-default card is deleted and the default one stays.
        assertEquals(listOf("1111 default"), cards())
    }

    @Test
    fun theDefaultCardCannotBeRemoved() {
        val list = openList()
        // The list shows the default card without the dash, apart from the rows, which read "Card
        // ending in - 1111".
        assertTrue(list.texts().contains("Card ending in 1111"))
        list.tapRow("Card ending in - 1111")
        val remove = list.next(EditDeletePaymentActivity::class.java)
        // For the default card the remove button is hidden and an explanation shown, and no DELETE
        // request is made.
        assertEquals(View.GONE, remove.activity.findViewById<View>(R.id.remove_payment_method_button).visibility)
        assertEquals(View.VISIBLE, remove.activity.findViewById<View>(R.id.delete_default_text).visibility)
        assertEquals(listOf("1111 default", "1117 active"), cards())
        assertTrue(backend.server.calls.none { it.startsWith("DELETE") })
    }

    /** The Express default chooser, as the list's Express default row opens it. */
    private fun Screen.openExpressDefault(): Screen {
        activity.findViewById<View>(R.id.expressDefaultContainer).performClick()
        // Waits with frames advancing until the chooser lists the second card.
        return next(EditDefaultCardActivity::class.java).also { s ->
            s.waitForFrames { it.texts().contains("Card ending in - 1117") }
        }
    }

    @Test
    fun anotherCardBecomesTheExpressDefault() {
        val choose = openList().openExpressDefault()
        choose.tapRow("Card ending in - 1117")
        choose.expect("the chooser closes", backend) { it.activity.isFinishing }

        // The former default keeps autobill_default and the chosen card gets hourly_default; the
        // local table agrees.
        assertEquals(listOf("1111 autobill_default", "1117 hourly_default"), cards())
        assertEquals("1117", awaitWithMainLooper { App.db.paymentDao().getHourlyDefault() }!!.last4)
    }

    @Test
    fun theCardHoldingTheMonthlyHalfTakesBothDefaults() {
        // With 1111 hourly_default and 1117 autobill_default, choosing 1117 for Express gives it
        // both halves, so it becomes "default" and 1111 drops to "active".
        val choose = openList("hourly_default", "autobill_default").openExpressDefault()
        choose.tapRow("Card ending in - 1117")
        choose.expect("the chooser closes", backend) { it.activity.isFinishing }
        assertEquals(listOf("1111 active", "1117 default"), cards())
    }

    @Test
    fun aFailedChangeIsShownAndChangesNothing() {
        val choose = openList().openExpressDefault()
        // The card disappears from the server after the chooser listed it, so the update fails: a
        // toast, an open chooser and the remaining card unchanged.
        PaymentMethodsArea.data(backend.state).cards.removeIf { it.last4 == "1117" }
        choose.tapRow("Card ending in - 1117")
        choose.expect("the error", backend) { ShadowToast.getTextOfLatestToast() == "Error updating default card" }
        assertFalse(choose.activity.isFinishing)
        assertEquals(listOf("1111 default"), cards())
    }
}
