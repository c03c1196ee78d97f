// Stand-in for com.google.android.recaptcha.Recaptcha (Google reCAPTCHA Enterprise SDK), which is
// not served here. Only the members the app calls; no site is contacted.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /**
     * Gives a client for the site key at once; the real SDK fetches its configuration first.
     */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        RecaptchaClient(siteKey)
}
