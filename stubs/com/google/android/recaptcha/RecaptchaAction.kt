// Stand-in for com.google.android.recaptcha.RecaptchaAction (Google reCAPTCHA Enterprise SDK),
// which is not served here. Only the members the app calls.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
