/*
 * Sends named conversion events to Firebase Analytics and tags each one with its source platform.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    //analytics event names
    const val NEW_EXPRESS_HOMEPAGE = "new_express_homepage"
    const val NEW_GUEST_RESERVATION_EXPRESS = "new_guest_reservation_express"

    //this will log a conversion
    fun logConversion(context: Context, event: String) {
        val bundle = Bundle().apply {
            // Every event carries the source param set to "android", so callers pass only an event
            // name such as NEW_EXPRESS_HOMEPAGE.
            putString(FirebaseAnalytics.Param.SOURCE, "android")
        }

        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }
}
