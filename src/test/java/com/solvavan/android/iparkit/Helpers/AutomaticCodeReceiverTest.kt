/*
 * Feeds AutomaticCodeReceiver SMS Retriever broadcasts under Robolectric, with a plain Activity
 * and Application, then checks what the receiver asked the activity to start. A SUCCESS status
 * must launch the consent intent from the extras for a result. A TIMEOUT status must start
 * nothing.
 */
package com.solvavan.android.iparkit.Helpers

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticCodeReceiverTest {

    /**
     * Builds an SMS_RETRIEVED broadcast whose consent intent has the action consent, so the
     * started intent can be matched by that action.
     */
    private fun retrieved(statusCode: Int) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))

    @Test
    fun retrievedMessageOpensConsentForTheCodeRequest() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AutomaticCodeReceiver(activity).onReceive(activity, retrieved(CommonStatusCodes.SUCCESS))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(37, started.requestCode)
        assertEquals("consent", started.intent.action)
    }

    @Test
    fun timeoutOpensNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AutomaticCodeReceiver(activity).onReceive(activity, retrieved(CommonStatusCodes.TIMEOUT))

        // nextStartedActivityForResult is null when the receiver started nothing for a result.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
