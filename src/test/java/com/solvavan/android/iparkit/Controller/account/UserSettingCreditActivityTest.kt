/*
 * Tests for account credits, covering both the service calls and the credit list and detail
 * screens. The credits helper turns a callback-style AccountCreditService loader into a blocking
 * call that returns the success flag with the credit IDs. Credits are seeded into the backend's
 * Credits part under the signed-in account's id. The screens are reached from the account menu,
 * then a list row, then the detail screen.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Credit
import backend.Credits
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountActivity
import com.solvavan.android.iparkit.Controller.CreditDetailActivity
import com.solvavan.android.iparkit.Controller.UserSettingCreditActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class UserSettingCreditActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Takes any loader with a (Boolean, list) callback and returns, for example, true to listOf(7,
     * 8); only the IDs are kept, so comparisons ignore the other fields.
     */
    private fun credits(load: (complete: (Boolean, ArrayList<com.solvavan.android.iparkit.Model.AccountCredit>) -> Unit) -> Unit) =
        awaitWithMainLooper { suspendCoroutine { c -> load { ok, list -> c.resume(ok to list.map { it.ID }) } } }

    @Test
    fun theCreditsAreListedAndOneShowsItsRulesAndGarages() {
        val account = backend.signIn()
        // The credit made with fourth argument 1 comes back from the express call and shows
        // "Express" text, while the one made with 2 is reservation-only; the days appear as "Valid
        // Mon-Fri".
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(
            Credit(7, "Welcome back", 5, 1, days = "Mon-Fri", excluded = listOf("102")), Credit(8, "Game day", 3, 2))
        // The credits the home screen loads; the account menu then offers them.
        assertEquals(true to listOf(7, 8), credits(AccountCreditService::getCredits))

        val menu = open(Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java))
        menu.click("Credits")
        val list = open(menu.nextStarted()!!)
        assertEquals(UserSettingCreditActivity::class.java, list.activity.javaClass)
        val rows = list.activity.findViewById<RecyclerView>(R.id.creditRecycler)
        // Rows are bound asynchronously, so both must be present before the texts are read.
        list.waitFor { rows.childCount == 2 }
        assertTrue(list.texts().toString(), list.texts().any { it.contains("Mon-Fri") })
        // The second credit shows the reservation wording.
        assertTrue(list.texts().toString(), list.texts().any { it.contains("to Reservation parking") })

        // The first row is credit 7; its show button opens the detail for that credit.
        rows.getChildAt(0).findViewById<View>(R.id.custom_list_show).performClick()
        val detail = open(list.nextStarted()!!)
        assertEquals(CreditDetailActivity::class.java, detail.activity.javaClass)
        // The garage names load after the detail opens, so the snapshot waits for one of them.
        detail.waitFor { it.texts().contains("Randolph Street Self Park") }
        val texts = detail.texts()
        assertTrue(texts.toString(), texts.contains("Enjoy $5 credit") && texts.contains("Valid Mon-Fri"))
        assertTrue(texts.any { it.startsWith("$5 will be automatically applied to Express parking") })
    }

    @Test
    fun expressAndReservationCreditsAreAskedForApart() {
        val account = backend.signIn()
        backend.state.part { Credits() }.byAccount[account.id] = mutableListOf(Credit(7, "Welcome back", 5, 1), Credit(8, "Game day", 3, 2))
        assertEquals(true to listOf(7), credits(AccountCreditService::getExpressCredits))
        assertEquals(true to listOf(8), credits(AccountCreditService::getResCredits))
        // The two requests differ only in the ValidType query value.
        assertTrue(backend.server.calls.containsAll(listOf("GET /api/users/_current/AccountCredits?ValidType=1", "GET /api/users/_current/AccountCredits?ValidType=2")))
    }
}
