// Stand-in for com.google.android.recaptcha.RecaptchaException (Google reCAPTCHA Enterprise SDK),
// which is not served here. The stand-in client never throws it; the app catches it.
package com.google.android.recaptcha

class RecaptchaException(message: String) : Exception(message)
