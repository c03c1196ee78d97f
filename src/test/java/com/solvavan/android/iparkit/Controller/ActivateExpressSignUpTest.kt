package com.solvavan.android.iparkit.Controller

import android.content.Intent
import backend.PaymentMethodsArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivateExpressSignUpTest {

    @get:Rule
    val backend = BackendRule()

    /** The screen as ExpressInfo opens it for a member with no card on file. */
    private fun openSignUp(): Screen {
        App.prefs.isLoggedIn = true
        return open(Intent(RuntimeEnvironment.getApplication(), ActivateExpressSignUp::class.java))
    }

    private fun Screen.fillCard(number: String, zip: String = "60606") {
        type("Activate CC name", "Pat Doe")
        type("Activate CC num", number)
        type("Activate EXP", "12/29")
        type("Activate CVC", "123")
        type("Activate CC zip", zip)
        click("Activate express sign up")
    }

    @Test
    fun newCardIsTokenizedSavedAsTheExpressCardAndExpressIsActivated() {
        val screen = openSignUp()
        screen.fillCard("4111111111111111")

        var next: Intent? = null
        screen.waitFor { next = it.nextStarted(); next != null }
        assertEquals(ParkingPassHomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(screen.activity.isFinishing)
        val data = PaymentMethodsArea.data(backend.state)
        assertEquals(listOf("1111 hourly_default Visa Pat Doe"), data.cards.map { "${it.last4} ${it.status} ${it.cardType} ${it.name}" })
        assertEquals("ALL", data.express[""])
    }

    @Test
    fun incompleteOrInvalidCardsAreRefusedAndNothingIsSaved() {
        val screen = openSignUp()
        screen.fillCard("4111111111111111", zip = "606")
        assertEquals("Please fill out all fields on the card", ShadowToast.getTextOfLatestToast())

        screen.fillCard("4111111111111112")
        screen.waitFor { it.texts().any { t -> "Unable to save card" in t } }
        assertTrue(backend.server.calls.none { it.contains("PaymentMethods") || it.contains("ActivateExpress") })
        assertTrue(PaymentMethodsArea.data(backend.state).express.isEmpty())
        assertEquals(null, screen.nextStarted())
    }
}
