/*
 * Creates the app-wide analytics instance when the application starts, and hands out one shared
 * tracker built lazily from the global tracker config.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.solvavan.android.iparkit.R

class AnalyticsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        sAnalytics = GoogleAnalytics.getInstance(this)
    }

    companion object {
        private var sAnalytics: GoogleAnalytics? = null
        private var sTracker: Tracker? = null
    }

    @Synchronized
    fun getDefaultTracker(): Tracker? {
        // Call this only after onCreate has set sAnalytics, otherwise the !! throws.
        if (sTracker == null) {
            sTracker = sAnalytics!!.newTracker(R.xml.global_tracker)
        }
        return sTracker
    }
}
