/*
 * Robolectric tests for GooglePayBaseActivity through PayActivity, a minimal subclass that records
 * the ready-to-pay status and ignores card results. payment builds PaymentData from JSON with a
 * billing name, postal code 88011 and a token; the tests read these back through the base class's
 * helpers.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Application
import com.google.android.gms.wallet.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePayBaseActivityTest {
    class PayActivity : GooglePayBaseActivity() {
        var ready: Boolean? = null
        override fun readyToPayStatus(readyToPay: Boolean) { ready = readyToPay }
        override fun onGoogleCardFailed(error: String) {}
        override fun onGoogleCardSuccess(paymentData: PaymentData) {}
    }

    /**
     * JSONObject.quote embeds the token as a JSON string, so "not json" still gives valid
     * PaymentData and only the token's content differs.
     */
    private fun payment(name: String, token: String = "{\"id\":\"tok\"}") = PaymentData.fromJson(
        """{"paymentMethodData":{"info":{"billingAddress":{"name":"$name","postalCode":"88011"}},
           "tokenizationData":{"token":${org.json.JSONObject.quote(token)}}}}"""
    )

    @Test
    fun startingReportsGooglePayNotReady() {
        val activity = Robolectric.buildActivity(PayActivity::class.java).create().get()
        // Runs the pending main-looper work so the readiness result is reported before the
        // assertion.
        ShadowLooper.idleMainLooper()
        assertEquals(false, activity.ready)
    }

    @Test
    fun billingNameIsSplitIntoFirstAndLast() {
        // The helpers are called on an instance made with its constructor, outside any activity
        // lifecycle.
        val activity = PayActivity()
        // "Ann B Lee" gives "Ann" and "Lee", with the middle part dropped; "Ann" alone gives an
        // empty last name.
        assertEquals("Ann", activity.getFirstName(payment("Ann B Lee")))
        assertEquals("Lee", activity.getLastName(payment("Ann B Lee")))
        assertEquals("Lee", activity.getLastName(payment("Ann Lee")))
        assertEquals("", activity.getLastName(payment("Ann")))
        assertEquals("88011", activity.getZip(payment("Ann")))
    }

    @Test
    fun tokenMustBeJson() {
        val activity = PayActivity()
        assertEquals("{\"id\":\"tok\"}", activity.getGoogleToken(payment("Ann")))
        // The token is returned as it is when it parses as JSON, and null otherwise.
        assertNull(activity.getGoogleToken(payment("Ann", token = "not json")))
    }
}
