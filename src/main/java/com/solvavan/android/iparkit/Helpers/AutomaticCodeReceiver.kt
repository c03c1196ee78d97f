package com.solvavan.android.iparkit.Helpers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast started by SmsRetriever.startSmsUserConsent. When a message
 * arrives, the consent screen is shown; the message comes back to the activity's
 * onActivityResult under [SMS_CONSENT_REQUEST], where the code is read from it.
 */
class AutomaticCodeReceiver(private val activity: Activity) : BroadcastReceiver() {

    companion object {
        const val SMS_CONSENT_REQUEST = 37
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

        // A timeout (no message within five minutes) needs nothing: the code can still be typed.
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
            activity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
        }
    }
}
