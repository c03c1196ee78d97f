/*
 * Tests Express activation when the card the member chooses has gone from the server.
 * openCardSelection signs in, seeds two cards and walks the Express information screen to its end.
 * It captures the started intent in the started field, opens it and waits for both card rows.
 * choose ticks the row whose last4 matches and taps activate.
 */
package com.solvavan.android.iparkit.Controller.express

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.PaymentMethodsArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.ActivateExpressCardSelection
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.ExpressInfo
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.expect
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivateExpressCardSelectionTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * A member without Express who has two cards goes through Express information to the end; the
     * card selection it opens with the member's cards.
     */
    private fun openCardSelection(): Screen {
        val me = backend.signIn().id
        App.prefs.lteUser = true
        PaymentMethodsArea.addCard(backend.state, me, "4111111111111111", "autobill_default")
        PaymentMethodsArea.addCard(backend.state, me, "6011111111111117", "active")
        val info = open(Intent(RuntimeEnvironment.getApplication(), ExpressInfo::class.java).putExtra("fromExpress", true))
        info.waitFor { it.texts().contains("What is Express?") }
        // Three taps move through the info panels; the looper is idled after each one so its
        // transition completes.
        repeat(3) { info.activity.findViewById<View>(R.id.express_info_nxt).performClick(); ShadowLooper.idleMainLooper() }
        // The predicate saves the first started intent into started, so it is still available
        // after the wait.
        info.expect("the card selection", backend) { it.nextStarted()?.also { next -> started = next } != null }
        return open(started!!).also { s ->
            assertEquals(ActivateExpressCardSelection::class.java, s.activity.javaClass)
            s.waitFor { s.activity.findViewById<RecyclerView>(R.id.card_selection_recyclerview).childCount == 2 }
        }
    }

    /**
     * Set by openCardSelection; JUnit makes a new instance for each test, so it starts null every
     * time.
     */
    private var started: Intent? = null

    private fun Screen.choose(last4: String) {
        val rows = activity.findViewById<RecyclerView>(R.id.card_selection_recyclerview)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.cardLast4).text == last4 }
            .findViewById<CheckBox>(R.id.cardCheckBox).performClick()
        activity.findViewById<View>(R.id.activate_express_card_selection_btn).performClick()
    }

    @Test
    fun aCardTheServerNoLongerHasIsNotSavedAndExpressStaysOff() {
        val screen = openCardSelection()
        // The card is removed after the selection listed it, so activating with it fails.
        PaymentMethodsArea.data(backend.state).cards.removeIf { it.last4 == "1117" }
        screen.choose("1117")
        screen.waitFor { it.texts().contains("Unable to save card") }
        // Nothing is started and no Express record is written.
        assertNull(screen.nextStarted())
        assertTrue(PaymentMethodsArea.data(backend.state).express.isEmpty())
    }
}
