package com.solvavan.android.iparkit

import backend.Account
import com.solvavan.android.iparkit.Controller.App

/**
 * Test helper: makes an account on the backend stand-in and signs the app in as it, the way a login
 * leaves the preferences (a session token the stand-in issued, the names, e-mail, phone, custId).
 */
fun BackendRule.signIn(email: String = "pat@example.com", password: String = "Secret12", phone: String = ""): Account {
    val account = state.addAccount(email, password, "Pat", "Lee", phone)
    App.prefs.authToken = state.issueToken(account)
    App.prefs.isLoggedIn = true
    App.prefs.userEmail = account.email
    App.prefs.firstName = account.firstName
    App.prefs.lastName = account.lastName
    App.prefs.phone = account.phone
    App.prefs.custId = account.custId
    return account
}

/** Waits like [Screen.waitFor]; on a timeout the failure tells what was awaited and what the screen showed. */
fun Screen.expect(what: String, backend: BackendRule? = null, condition: (Screen) -> Boolean) {
    try {
        waitFor(condition = condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("$what: the screen shows ${texts()}" + (backend?.let { "; calls ${it.server.calls}" } ?: ""), e)
    }
}

/** Lets the screen run a few frames' time, as after typing, so Compose takes the new values. */
fun settle() = org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)

