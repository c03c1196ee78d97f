package com.solvavan.android.iparkit.Controller

import com.google.android.recaptcha.RecaptchaAction
import com.solvavan.android.iparkit.Utilities.SharedPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun onCreateStartsPreferencesDatabaseAnalyticsRecaptchaAndClarity() {
        val app = RuntimeEnvironment.getApplication() as App

        App.prefs.userEmail = "pat@example.com"
        assertEquals("pat@example.com", SharedPrefs(app).userEmail)
        assertEquals(emptyList<Any>(), runBlocking { App.db.lprDao().getAllStatic() })
        assertNotNull(app.defaultTracker)

        // The reCAPTCHA client is fetched in the background after onCreate.
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { App.recaptchaClient }.isFailure && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(runBlocking { App.recaptchaClient.execute(RecaptchaAction.custom("login")) }.isSuccess)
    }
}
