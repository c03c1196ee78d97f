package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.view.View
import backend.LprData
import backend.Plate
import backend.SignInArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The checks and error paths the sign-in and sign-up jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {

    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun loginRefusesABlankPasswordAndAWrongOne() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        val login = open(Intent(app, UserLoginActivity::class.java))
        login.type("User login email", "pat@example.com")
        login.type("User login password", "   ")
        login.click("SIGN IN")
        assertTrue("Please fill in email and password" in login.texts())
        assertFalse(backend.server.calls.contains("POST /api/users/_current"))

        login.type("User login password", "wrong")
        login.click("SIGN IN")
        login.retry { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertFalse(App.prefs.isLoggedIn)
        assertNull(login.nextStarted())
    }

    @Test
    fun forgotRefusesAMalformedAndAnUnknownEmail() {
        val forgot = open(Intent(app, UserForgotActivity::class.java))
        forgot.type("User forgot email", "pat@")
        forgot.click("Submit")
        assertTrue("Not a valid email address" in forgot.texts())

        forgot.type("User forgot email", "nobody@example.com")
        forgot.click("Submit")
        forgot.retry { "We were not able to locate an account" in it.texts() }
        assertEquals(emptyList<String>(), SignInArea.data(backend.state).resets)
    }

    @Test
    fun phoneOfAnotherAccountIsRefusedAtSignUp() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee", "+15125550101")
        val phone = open(Intent(app, PhoneSignUpActivity::class.java))
        phone.type("Phone", "5125550101")
        phone.click("CONTINUE")

        phone.retry { "This phone number is already in use." in dialogTexts() }
        assertNull(SignInArea.smsCode(backend.state, "+15125550101"))
        assertNull(phone.nextStarted())
    }

    @Test
    fun wrongCodeIsRefusedAndResendSendsANewOne() {
        val code = open(Intent(app, CodeVerificationActivity::class.java).putExtra("phoneNumber", PhoneData("+1", "5125550123")))
        code.click("Resend")
        code.retry { ShadowToast.getTextOfLatestToast() == "Code sent" }
        val sent = SignInArea.smsCode(backend.state, "+15125550123")!!
        code.typeCode(if (sent == "000000") "111111" else "000000")
        code.retry { "Invalid code" in dialogTexts() }
        assertNull(code.nextStarted())

        code.typeCode(sent)
        assertEquals(MemberSignupPlateActivity::class.java.name, code.awaitNext().component!!.className)
        assertTrue("+15125550123" in SignInArea.data(backend.state).verified)
    }

    @Test
    fun plateOnFileIsRefused() {
        backend.state.part { LprData() }.plates.add(Plate(1, "someone", "ABC1234", "TX", "Red", "Kia", "Soul", true, null))
        val plate = open(Intent(app, MemberSignupPlateActivity::class.java).putExtra("registration", Registration("+1", "5125550123")))
        enterPlate(plate, "ABC1234", "TX", "Red", "Kia", "Soul")

        plate.retry { "Plate already exists" in it.texts() }
        assertNull(plate.nextStarted())
    }

    @Test
    fun invalidCardMakesNoAccount() {
        val registration = Registration("+1", "5125550123", "sam@example.com", "Secret12",
            plateInfo = MemberSignupPlateInfo("ABC1234", "TX", "Red", "Kia", "Soul"))
        val card = open(Intent(app, UserRegistrationCard::class.java).putExtra("registration", registration))
        card.type("Card name", "Sam Ray")
        card.type("Card number", "4111111111111112")
        card.type("Exp date", "12/30")
        card.type("Cvc", "123")
        card.type("Zip", "78701")
        card.tick(1)
        card.click("COMPLETE REGISTRATION")

        card.retry { backend.server.calls.contains("POST /cardsecure/api/v1/ccn/tokenize") && "COMPLETE REGISTRATION" in it.texts() }
        assertNull(backend.state.accountByEmail("sam@example.com"))
        assertFalse(backend.server.calls.contains("POST /api/users/_current/HourlyRegister"))
    }

    @Test
    fun rejectedSessionKeepsTheOldPhone() {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee", "+15125550101")
        App.prefs.authToken = "a-token-the-backend-never-issued"
        val code = open(Intent(app, CodeVerificationActivity::class.java)
            .putExtra("phoneNumber", PhoneData("+1", "5125550199")).putExtra("editFlow", true))
        code.click("Resend")
        code.retry { SignInArea.smsCode(backend.state, "+15125550199") != null }
        code.typeCode(SignInArea.smsCode(backend.state, "+15125550199")!!)

        code.retry { it.activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertTrue(backend.server.calls.contains("PUT /api/users/_current/phone"))
        assertEquals("+15125550101", account.phone)
        assertFalse(code.activity.isFinishing)
    }

    @Test
    fun registeredGoogleAccountSignsStraightIn() {
        val account = backend.state.addAccount("gina@example.com", "Secret12", "Gina", "Moss")
        val login = loginScreen()
        googleResult(login, SignInArea.googleIdToken(backend.state, "gina@example.com", "Gina", "Moss"))

        assertEquals(ParkingPassHomeActivity::class.java.name, login.awaitNext().component!!.className)
        assertEquals(account, backend.state.accountForToken(App.prefs.authToken!!))
        assertEquals("Gina", App.prefs.firstName)
    }
}
