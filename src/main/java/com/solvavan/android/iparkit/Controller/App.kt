/*
 * Sets up process-wide singletons in the companion object: shared preferences, a Room database,
 * Google Analytics, a reCAPTCHA client and Clarity. Other classes read them as App.prefs, App.db
 * and so on, so they can only be used after onCreate has assigned them.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Application
import androidx.room.Room
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.solvavan.android.iparkit.Database.AppDatabase
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.SharedPrefs
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        /**
         * With a SupervisorJob, one failed child coroutine does not cancel the other coroutines in
         * this scope.
         */
        val applicationScope = CoroutineScope(SupervisorJob())
        lateinit var prefs: SharedPrefs;
        lateinit var db: com.solvavan.android.iparkit.Database.AppDatabase;
        lateinit var recaptchaClient: RecaptchaClient
        var Tracker: Tracker? = null
        lateinit var Analytics: GoogleAnalytics

    }

    private fun initClarity() {
        val config: ClarityConfig = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)
    }

    private fun initializeRecaptchaClient() {
        val app = this;
        // The client is fetched on a background coroutine. A RecaptchaException is swallowed,
        // leaving the lateinit recaptchaClient unassigned, and reading it before the fetch
        // completes also throws.
        GlobalScope.launch {
            try {
                val siteKey = "YOUR_RECAPTCHA_SITE_KEY"
                recaptchaClient = Recaptcha.fetchClient(
                    app,
                    siteKey
                )
            } catch (e: RecaptchaException) {
            }
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so this logout does not run there.
     */
    override fun onTerminate() {
        super.onTerminate()
        UserDataService.logout()
    }

    override fun onCreate() {
        // prefs is assigned before super.onCreate, so it is ready before anything that the base
        // call triggers.
        prefs = SharedPrefs(applicationContext)
        super.onCreate()
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "iparkit-database"
        ).fallbackToDestructiveMigration(dropAllTables = true).build();
        Analytics = GoogleAnalytics.getInstance(this)
        initializeRecaptchaClient();
        initClarity();
    }

    val defaultTracker: Tracker?
    @Synchronized get() {
        if (Tracker == null) {
            Tracker = Analytics!!.newTracker(R.xml.global_tracker)
        }
        return Tracker
    }

}
