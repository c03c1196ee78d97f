/*
 * Runs AuthService's phone verification, password reset, registration and Google sign-in, and
 * CardpointeService's card tokenizing, against the backend from BackendRule. Each callback API is
 * bridged through suspendCoroutine inside awaitWithMainLooper so that it returns its callback's
 * arguments. Suspend calls such as sendVerificationToken and generateCCToken are awaited directly.
 * Assertions then read back SignInArea, PaymentMethodsArea, LprData and the accounts in
 * backend.state, as well as the session fields held by App.prefs.
 */
package com.solvavan.android.iparkit.Services

import android.view.View
import backend.LprData
import backend.PaymentMethodsArea
import backend.SignInArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.GoogleAuth
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.awaitWithMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The sign-in and sign-up calls of AuthService and CardpointeService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpServicesTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Reads the SignInArea data from backend.state again on every access.
     */
    private val signIn get() = SignInArea.data(backend.state)

    /**
     * Returns the callback's three arguments in order. The tests use the first as the success flag
     * and the third as the message, and leave the Int alone.
     */
    private fun check(phone: String, code: String): Triple<Boolean, Int, String> = awaitWithMainLooper {
        suspendCoroutine { done -> AuthService.checkVerificationToken(phone, code) { a, b, c -> done.resume(Triple(a, b, c)) } }
    }

    @Test
    fun smsCodeIsCheckedAndTheVerifiedPhoneIsStored() {
        // The country code is sent as "%2b1", the URL-encoded "+1", and the backend files the code
        // under the decoded "+15551234567".
        assertTrue(awaitWithMainLooper { AuthService.sendVerificationToken("%2b1", "5551234567") }.first)
        val code = SignInArea.smsCode(backend.state, "+15551234567")!!

        // The wrong code is chosen so that it differs from the issued one, whatever that code is.
        val wrong = check("+15551234567", if (code == "000000") "111111" else "000000")
        assertFalse(wrong.first)
        assertTrue(wrong.third.contains("Invalid Code"))
        assertTrue(check("+15551234567", code).first)

        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        // Here "+1" is passed without encoding, and the stored phone still joins to
        // "+15551234567".
        val updated = awaitWithMainLooper {
            suspendCoroutine { done -> AuthService.updateUserPhone("+1", "5551234567") { ok, phone -> done.resume(ok to phone) } }
        }
        assertEquals(true to "+15551234567", updated)
        assertEquals("+15551234567", account.phone)

        // The number now belongs to an account, so signing up with it is refused
        val again = awaitWithMainLooper { AuthService.sendVerificationToken("%2b1", "5551234567") }
        assertFalse(again.first)
        assertTrue(again.third.contains("associated"))
    }

    @Test
    fun forgotPasswordIsRecordedForAKnownAccountOnly() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        fun forgot(email: String) = awaitWithMainLooper {
            suspendCoroutine { done -> AuthService.forgotPassword(RuntimeEnvironment.getApplication(), email) { done.resume(it) } }
        }

        assertTrue(forgot("pat@example.com"))
        assertFalse(forgot("nobody@example.com"))
        // Only the known email is recorded as a reset; the unknown one is refused and leaves no
        // entry.
        assertEquals(listOf("pat@example.com"), signIn.resets)
    }

    @Test
    fun cardTokenThenHourlyRegisterCreatesTheAccountAndLogsIn() {
        // The dashed number is sent as typed, and the backend keeps the token mapped to the bare
        // sixteen digits.
        val card = awaitWithMainLooper { CardpointeService().generateCCToken("4111-1111-1111-1111", "12/30", "123") }
        assertEquals("4111111111111111", signIn.cardTokens[card.token])
        // A number differing only in its last digit gets no token.
        assertNull(awaitWithMainLooper { CardpointeService().generateCCToken("4111-1111-1111-1112", "12/30", "123") }.token)

        // The new account gets the phone joined from "+1" and the number, a program code from
        // "PARKWELL", the card token and the plate. Registering also logs in, as the asserts on
        // App.prefs show.
        val registered = awaitWithMainLooper {
            suspendCoroutine { done ->
                AuthService.newUser(View(RuntimeEnvironment.getApplication()), "sam@example.com", "Sam", "Ray", "Secret12",
                    MemberSignupPlateInfo("abc123", "TX", "Red", "Kia", "Soul"), null, "PARKWELL", "+1", "5559876543", "",
                    card.token!!, "78701") { done.resume(it) }
            }
        }
        assertTrue(registered)
        assertTrue(App.prefs.isLoggedIn)
        assertEquals("Sam", App.prefs.firstName)
        val account = backend.state.accountByEmail("sam@example.com")!!
        assertEquals("+15559876543", account.phone)
        assertTrue(account.hasProgramCode)
        assertEquals(listOf(card.token), PaymentMethodsArea.data(backend.state).cards.filter { it.owner == account.id }.map { it.token })
        // The plate given as "abc123" is stored upper-cased.
        assertEquals(listOf("ABC123"), backend.state.part { LprData() }.plates.filter { it.owner == account.id }.map { it.plate })
    }

    @Test
    fun googleTokenSignsInOnlyOnceRegistered() {
        fun logIn(jwt: String) = awaitWithMainLooper {
            suspendCoroutine { done -> AuthService.logInGoogleUser(GoogleAuth(jwt)) { done.resume(it) } }
        }
        // This mints an ID token for a Google identity that has no account yet.
        val jwt = SignInArea.googleIdToken(backend.state, "gina@example.com", "Gina", "Moss")

        // A token the backend did not mint gives InvalidUser. A minted token with no account gives
        // NonExistentUser, carrying the same jwt back for registration.
        assertEquals(GoogleSignInResponse.InvalidUser, logIn("a-token-google-never-gave"))
        assertEquals(GoogleSignInResponse.NonExistentUser(jwt), logIn(jwt))
        val registered = awaitWithMainLooper {
            suspendCoroutine { done ->
                AuthService.registerGoogleUser(GoogleAuth(jwt, countryCode = "+1", phoneNumber = "5550001111")) { r, e -> done.resume(r to e) }
            }
        }
        assertEquals(true to false, registered)
        assertEquals("+15550001111", backend.state.accountByEmail("gina@example.com")!!.phone)

        // Clearing the flag first lets the isLoggedIn assertion below show that the Google login
        // set it.
        App.prefs.loggedIn = false
        assertEquals(GoogleSignInResponse.Success, logIn(jwt))
        assertTrue(App.prefs.isLoggedIn)
        assertEquals("Gina", App.prefs.firstName)
        // The stored authToken is one the backend maps back to an account.
        assertNotNull(backend.state.accountForToken(App.prefs.authToken!!))
    }
}
