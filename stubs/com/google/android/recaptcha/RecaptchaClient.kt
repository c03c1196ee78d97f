// Stand-in for com.google.android.recaptcha.RecaptchaClient (Google reCAPTCHA Enterprise SDK),
// which is not served here. Only the members the app calls.
package com.google.android.recaptcha

class RecaptchaClient internal constructor(private val siteKey: String) {
    /**
     * Always succeeds with a token naming the action; the backend stand-in accepts any token.
     */
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String> =
        Result.success("recaptcha-stand-in:${action.action}")
}
