/*
 * Tests the sign-in and sign-up flows end to end under Robolectric against BackendRule's in-memory
 * backend: the landing page, email and Google login, phone and SMS code checks, the vehicle,
 * registration and card screens, and then the error paths. Tests chain screens by taking the
 * intent a screen started and opening it with open. For screens started for a result, the result
 * is passed back by hand through the shadow activity's receiveResult. Backend state (accounts,
 * plates, marketing panels) is seeded before a screen opens and read afterwards, together with
 * App.prefs for the local session, to check what the app sent. The helpers at the end drive View
 * screens by id and Compose screens by semantics nodes, running the main looper explicitly where
 * Compose pop-ups keep it from going idle.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.LprData
import backend.PaymentMethodsArea
import backend.Plate
import backend.SignInArea
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.Model.PhoneData
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.expect
import com.solvavan.android.iparkit.framesOnTheClock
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in and sign-up jobs, each from the screen the app starts it on; then the checks
 * and error paths they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * The rule's state is seeded and inspected directly, and its server records each call as
     * "METHOD path".
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so the application is fetched at each use, after Robolectric has set it up for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun landingShowsTheServedPanelsAndOpensEachWay() {
        // Added at index 0 before the landing opens, so the served panels start with this one.
        SignInArea.data(backend.state).marketing.add(0, "Events" to "Park near the game.")
        val landing = landing()
        // retry, because the panels arrive from the MarketingDetails call after the screen is
        // already up.
        landing.retry { "Park near the game." in it.texts() }
        assertTrue("Events" in landing.texts())
        // The indicator is checked by its count of child views, one per panel served, including
        // the panel added above.
        assertEquals(4, landing.activity.findViewById<android.view.ViewGroup>(R.id.instruction_indicator).childCount)

        // Each click only starts an activity; nextStarted pops it, so the following assert sees
        // the next click's intent.
        landing.click("Sign up sign in")
        assertEquals(UserLoginActivity::class.java.name, landing.nextStarted()!!.component!!.className)
        landing.click("Sign up")
        val signUp = landing.nextStarted()!!
        assertEquals(PhoneSignUpActivity::class.java.name, signUp.component!!.className)
        // Sign-up from the landing is marked with the expressFlow extra.
        assertTrue(signUp.getBooleanExtra("expressFlow", false))
        landing.click("Learn about Express")
        assertEquals(ExpressInfo::class.java.name, landing.nextStarted()!!.component!!.className)
        landing.click("Find parking")
        assertEquals(SearchActivity::class.java.name, landing.nextStarted()!!.component!!.className)
        assertTrue(backend.server.calls.contains("GET /api/Page/MarketingDetails"))
    }

    @Test
    fun logInWithEmailAndPasswordOpensHome() {
        // addAccount returns the backend's account, which the session check at the end compares
        // against.
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee", "+15125550101")
        val login = loginScreen()
        login.type("User login email", "pat@example.com")
        login.type("User login password", "Secret12")
        login.click("SIGN IN")

        assertEquals(ParkingPassHomeActivity::class.java.name, login.awaitNext().component!!.className)
        assertEquals("Pat", App.prefs.firstName)
        assertEquals("+15125550101", App.prefs.phone)
        assertTrue(App.prefs.isLoggedIn)
        // The saved token maps back to this exact account, so the session belongs to the user who
        // logged in.
        assertEquals(account, backend.state.accountForToken(App.prefs.authToken!!))
    }

    @Test
    fun newGoogleUserSignsUpWithPhoneVehicleAndCard() {
        val login = loginScreen()
        // No account exists for this email, so the login sends the user on to phone sign-up
        // carrying the token as googleToken.
        val jwt = SignInArea.googleIdToken(backend.state, "gina@example.com", "Gina", "Moss")
        googleResult(login, jwt)

        val phone = open(login.awaitNext())
        assertEquals(jwt, phone.activity.intent.getStringExtra("googleToken"))
        // enterPhone returns the code screen and enterCode returns the vehicle screen; the number
        // typed has no country code, and the code is looked up under the full +1 number.
        val plate = enterCode(enterPhone(phone, "5125550177"), "+15125550177")
        enterPlate(plate, "GMS123", "NM", "Blue", "Honda", "Civic")
        // After the vehicle, the Google flow goes straight to the card screen; the phone-only flow
        // below passes an email and password screen instead.
        val card = open(plate.awaitNext())
        assertEquals(UserRegistrationCard::class.java.name, card.activity.componentName.className)
        enterCard(card, "Gina Moss")

        assertEquals(ParkingPassHomeActivity::class.java.name, card.awaitNext().component!!.className)
        val account = backend.state.accountByEmail("gina@example.com")!!
        assertEquals("+15125550177", account.phone)
        // Plates are matched to the new account through their owner id.
        assertEquals(listOf("GMS123"), backend.state.part { LprData() }.plates.filter { it.owner == account.id }.map { it.plate })
        // Only the last four digits of the card are kept on the backend.
        assertEquals(listOf("1111"), PaymentMethodsArea.data(backend.state).cards.filter { it.owner == account.id }.map { it.last4 })
        assertTrue(App.prefs.isLoggedIn)
        assertEquals("Gina", App.prefs.firstName)
        assertTrue(backend.server.calls.contains("POST /api/users/_current/GoogleSignIn"))
    }

    @Test
    fun forgotPasswordSendsTheResetForTheAccount() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        val login = loginScreen()
        login.click("User login forgot")
        // The forgot screen is reached from the login's link, not opened directly.
        val forgot = open(login.nextStarted()!!)
        forgot.type("User forgot email", "pat@example.com")
        forgot.click("Submit")

        // The confirmation shows in a dialog, so dialogTexts is read instead of the screen texts.
        forgot.retry { "Password Reset" in dialogTexts() }
        assertEquals(listOf("pat@example.com"), SignInArea.data(backend.state).resets)
    }

    @Test
    fun signUpWithPhoneCodeVehicleRegistrationAndCard() {
        val landing = landing()
        landing.click("Sign up")
        val phone = open(landing.nextStarted()!!)
        // Tapping the country code starts a picker for a result; the picker is opened from that
        // intent, a row is chosen, and its result code and intent are handed back to the phone
        // screen.
        phone.tap(R.id.codeInput)
        val countryRequest = phone.nextStarted()!!
        val countries = open(countryRequest)
        countries.chooseRow("Italy")
        shadowOf(phone.activity).receiveResult(countryRequest, shadowOf(countries.activity).resultCode, shadowOf(countries.activity).resultIntent)
        assertEquals("+39", phone.activity.findViewById<TextView>(R.id.countryCode).text.toString())

        // With Italy chosen, the code is issued for +39 followed by the typed number.
        val plate = enterCode(enterPhone(phone, "3471234567"), "+393471234567")
        enterPlate(plate, "ABC1234", "TX", "Red", "Kia", "Soul")
        // Without a Google token, the vehicle screen leads to the email and password registration.
        val registration = open(plate.awaitNext())
        registration.type("Email", "sam@example.com")
        registration.type("Password", "Secret12")
        // The program code typed here is what makes the account's hasProgramCode true.
        registration.type("Program code", "PARKWELL")
        registration.click("Continue")
        val card = open(registration.awaitNext())
        enterCard(card, "Sam Ray")

        val next = card.awaitNext()
        assertEquals(ParkingPassHomeActivity::class.java.name, next.component!!.className)
        val account = backend.state.accountByEmail("sam@example.com")!!
        assertEquals(Triple("Sam", "Ray", "+393471234567"), Triple(account.firstName, account.lastName, account.phone))
        assertTrue(account.hasProgramCode)
        val plates = backend.state.part { LprData() }.plates.filter { it.owner == account.id }
        assertEquals(listOf("ABC1234 TX Red Kia Soul"), plates.map { "${it.plate} ${it.state} ${it.color} ${it.make} ${it.model}" })
        assertEquals(account, backend.state.accountForToken(App.prefs.authToken!!))

        // The home it opens shows the new member's pass, vehicle and card (its spinners loop: frames come with the clock)
        framesOnTheClock()
        val home = open(next)
        // Each expected text only has to appear inside some shown text; the pass number is "EXP"
        // followed by the account's custId.
        home.expect("the new member's pass", backend) { s ->
            listOf("EXP${account.custId}", "ABC1234", "Card ending in 1111", "Sam Ray").all { t -> s.texts().any { t in it } } }
        // Neither placeholder for a missing pass or a missing vehicle is shown.
        assertTrue(home.texts().none { "There's an issue" in it || "No vehicle added" in it })
    }

    @Test
    fun phoneVerifiedFromTheProfileIsStoredOnTheAccount() {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        // The session is seeded directly, so the test starts at the profile's phone check without
        // a login screen.
        logIn(account)
        val verify = open(Intent(app, PhoneVerifyActivity::class.java))
        verify.type("Phone", "5125550199")
        verify.click("CONTINUE")
        val request = verify.awaitNext()
        // The code screen is started in edit mode, for the profile rather than for sign-up.
        assertTrue(request.getBooleanExtra("editFlow", false))
        val code = open(request)
        code.typeCode(SignInArea.smsCode(backend.state, "+15125550199")!!)

        // The code screen finishes itself once the backend accepts the code; the new phone is then
        // on the account and in prefs.
        code.retry { it.activity.isFinishing }
        assertEquals("+15125550199", account.phone)
        assertEquals("+15125550199", App.prefs.phone)
        // The code screen's result is passed back to the verify screen, which then finishes as
        // well.
        shadowOf(verify.activity).receiveResult(request, shadowOf(code.activity).resultCode, shadowOf(code.activity).resultIntent)
        assertTrue(verify.activity.isFinishing)
    }

    // The checks and error paths the jobs rest on.

    @Test
    fun loginRefusesABlankPasswordAndAWrongOne() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        val login = open(Intent(app, UserLoginActivity::class.java))
        login.type("User login email", "pat@example.com")
        // A password of spaces counts as blank, so the screen refuses it before any login call.
        login.type("User login password", "   ")
        login.click("SIGN IN")
        assertTrue("Please fill in email and password" in login.texts())
        assertFalse(backend.server.calls.contains("POST /api/users/_current"))

        login.type("User login password", "wrong")
        login.click("SIGN IN")
        // The wrong password does reach the backend; the refusal comes back as a toast and no
        // session is stored.
        login.retry { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertFalse(App.prefs.isLoggedIn)
        assertNull(login.nextStarted())
    }

    @Test
    fun forgotRefusesAMalformedAndAnUnknownEmail() {
        val forgot = open(Intent(app, UserForgotActivity::class.java))
        forgot.type("User forgot email", "pat@")
        forgot.click("Submit")
        // The malformed address is refused on the screen; the unknown one below needs the
        // backend's answer, hence retry.
        assertTrue("Not a valid email address" in forgot.texts())

        forgot.type("User forgot email", "nobody@example.com")
        forgot.click("Submit")
        forgot.retry { "We were not able to locate an account" in it.texts() }
        // Neither attempt recorded a reset.
        assertEquals(emptyList<String>(), SignInArea.data(backend.state).resets)
    }

    @Test
    fun phoneOfAnotherAccountIsRefusedAtSignUp() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee", "+15125550101")
        val phone = open(Intent(app, PhoneSignUpActivity::class.java))
        phone.type("Phone", "5125550101")
        phone.click("CONTINUE")

        // The backend refuses the number because it is already used by the seeded account, and no
        // code is issued for it.
        phone.retry { "This phone number is already in use." in dialogTexts() }
        assertNull(SignInArea.smsCode(backend.state, "+15125550101"))
        assertNull(phone.nextStarted())
    }

    @Test
    fun wrongCodeIsRefusedAndResendSendsANewOne() {
        // Opened without a phone, the screen closes
        assertTrue(open(Intent(app, CodeVerificationActivity::class.java)).activity.isFinishing)

        // The phone goes in as a PhoneData extra; the code is looked up under "+1" joined with the
        // number.
        val code = open(Intent(app, CodeVerificationActivity::class.java).putExtra("phoneNumber", PhoneData("+1", "5125550123")))
        code.click("Resend")
        code.retry { ShadowToast.getTextOfLatestToast() == "Code sent" }
        val sent = SignInArea.smsCode(backend.state, "+15125550123")!!
        // Whichever of the two codes differs from the one sent is typed, so this attempt is always
        // wrong.
        code.typeCode(if (sent == "000000") "111111" else "000000")
        code.retry { "Invalid code" in dialogTexts() }
        assertNull(code.nextStarted())

        code.typeCode(sent)
        assertEquals(MemberSignupPlateActivity::class.java.name, code.awaitNext().component!!.className)
        // The backend records the phone as verified only after the right code.
        assertTrue("+15125550123" in SignInArea.data(backend.state).verified)
    }

    @Test
    fun plateOnFileIsRefused() {
        // A plate with this number, owned by another user, already exists on the backend.
        backend.state.part { LprData() }.plates.add(Plate(1, "someone", "ABC1234", "TX", "Red", "Kia", "Soul", true, null))
        // The vehicle screen is opened directly with a Registration holding only the phone.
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
        // This number is refused: the tokenize call is made, but the screen stays on the card
        // step.
        enterCard(card, "Sam Ray", "4111111111111112")

        card.retry { backend.server.calls.contains("POST /cardsecure/api/v1/ccn/tokenize") && "COMPLETE REGISTRATION" in it.texts() }
        assertNull(backend.state.accountByEmail("sam@example.com"))
        // No registration call follows a failed card.
        assertFalse(backend.server.calls.contains("POST /api/users/_current/HourlyRegister"))
    }

    @Test
    fun rejectedSessionKeepsTheOldPhone() {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee", "+15125550101")
        // A token the backend never issued, so the phone update's session is refused.
        App.prefs.authToken = "a-token-the-backend-never-issued"
        val code = open(Intent(app, CodeVerificationActivity::class.java)
            .putExtra("phoneNumber", PhoneData("+1", "5125550199")).putExtra("editFlow", true))
        code.click("Resend")
        code.retry { SignInArea.smsCode(backend.state, "+15125550199") != null }
        code.typeCode(SignInArea.smsCode(backend.state, "+15125550199")!!)

        // The error comes back as a snackbar; the phone change is sent, but the account keeps its
        // old number and the screen stays open.
        code.retry { it.activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertTrue(backend.server.calls.contains("PUT /api/users/_current/phone"))
        assertEquals("+15125550101", account.phone)
        assertFalse(code.activity.isFinishing)
    }

    @Test
    fun registeredGoogleAccountSignsStraightIn() {
        val account = backend.state.addAccount("gina@example.com", "Secret12", "Gina", "Moss")
        val login = loginScreen()
        // This email already has an account, so the Google token leads straight to home with no
        // sign-up screens.
        googleResult(login, SignInArea.googleIdToken(backend.state, "gina@example.com", "Gina", "Moss"))

        assertEquals(ParkingPassHomeActivity::class.java.name, login.awaitNext().component!!.className)
        assertEquals(account, backend.state.accountForToken(App.prefs.authToken!!))
        assertEquals("Gina", App.prefs.firstName)
    }

    // Steps the tests share.

    private fun landing(): Screen = open(Intent(app, SignUpLanding::class.java))

    /** The login screen, reached from the landing as a logged-out user does. */
    private fun loginScreen(): Screen = landing().let { it.click("Sign up sign in"); open(it.nextStarted()!!) }

    private fun logIn(account: backend.Account) {
        // Seeds the session without any screen: the backend issues the token and the logged-in
        // flag is set in prefs.
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.loggedIn = true
    }

    /** Taps Google sign-in and hands the screen the Google account of [jwt], as Google's screen would. */
    private fun googleResult(screen: Screen, jwt: String) {
        screen.tap(R.id.googleSignInBtn)
        // Tapping Google sign-in starts the sign-in screen for a result; that request is what the
        // result answers.
        val request = screen.nextStarted()!!
        // The account's id token is jwt; its other fields are fixed values, the same in every
        // test.
        val account = GoogleSignInAccount.zaa("1", jwt, "g@example.com", "G", "G", "G", null, 4102444800L, "1", emptySet<com.google.android.gms.common.api.Scope>())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The result carries the account and a success status as RESULT_OK under the keys the
        // screen reads.
        shadowOf(screen.activity).receiveResult(request, Activity.RESULT_OK, result)
        // Idles so the screen's handling of the result, and the calls it makes, run before the
        // test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types the number on the phone screen and continues to the code screen. */
    private fun enterPhone(phone: Screen, number: String): Screen {
        phone.type("Phone", number)
        phone.click("CONTINUE")
        return open(phone.awaitNext())
    }

    /** Types the SMS code the stand-in sent to [fullPhone] and continues to the vehicle screen. */
    private fun enterCode(code: Screen, fullPhone: String): Screen {
        // The code is read from the backend under the full number; !! fails the test if none was
        // issued.
        code.typeCode(SignInArea.smsCode(backend.state, fullPhone)!!)
        return open(code.awaitNext())
    }

    /** Fills the first vehicle and taps NEXT. */
    private fun enterPlate(plate: Screen, number: String, state: String, color: String, make: String, model: String) {
        plate.type("License Plate Number", number)
        plate.pick("State", state)
        plate.pick("Vehicle Color", color)
        plate.pick("Vehicle Make", make)
        plate.pick("Vehicle Model", model)
        plate.click("NEXT")
    }

    /**
     * Opens the dropdown under the header [label] and picks [option], once the dropdown offers it.
     * While a pop-up shows, Compose asks for a frame on every frame, so the main looper is run a
     * bounded number of steps instead of until idle.
     */
    private fun Screen.pick(label: String, option: String) {
        // Calls the node's click action directly instead of sending touches.
        fun tap(node: androidx.compose.ui.semantics.SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs at most 200 single tasks, since idle() would not return while a pop-up keeps asking
        // for frames.
        fun step() = repeat(200) { shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        // A clickable node with a child whose text equals option, such as a row in the open
        // dropdown.
        fun offered() = nodes().firstOrNull { n ->
            n.config.contains(SemanticsActions.OnClick) && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == option }
        }
        // 20_000_000_000 ns is a 20-second deadline.
        val end = System.nanoTime() + 20_000_000_000
        while (offered() == null) {
            check(System.nanoTime() < end) { "the $label dropdown offers no $option" }
            // With a pop-up already open but the option not shown yet, only one task is run before
            // looking again, rather than tapping the header again.
            if (windows().size > 1) { shadowOf(android.os.Looper.getMainLooper()).runOneTask(); continue }
            val all = nodes()
            // Taps the first clickable node after the node whose text is label. If no node has
            // that text, indexOfFirst gives -1, drop(0) keeps every node, and the screen's first
            // clickable node is tapped.
            tap(all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } + 1)
                .first { it.config.contains(SemanticsActions.OnClick) })
            step()
        }
        tap(offered()!!)
        // Runs single tasks only while more than one window is open, at most 5000, so the pop-up
        // can close before the final idle.
        repeat(5000) { if (windows().size > 1) shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Fills the card, ticks the terms and completes the registration. */
    private fun enterCard(card: Screen, name: String, number: String = "4111111111111111") {
        card.type("Card name", name)
        card.type("Card number", number)
        card.type("Exp date", "12/30")
        card.type("Cvc", "123")
        card.type("Zip", "78701")
        // Index 1 is the second toggleable node in semantics order.
        card.tick(1)
        card.click("COMPLETE REGISTRATION")
    }

    private fun Screen.tap(id: Int) {
        // Clicks the view, then idles so the work the click posts has run before the next step.
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Ticks the [index]th checkbox of the screen. */
    private fun Screen.tick(index: Int) {
        // Checkboxes are picked by position among the nodes that have a toggleable state; an index
        // past the end throws.
        nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types the six digits of [code] into the code screen's boxes. */
    private fun Screen.typeCode(code: String) {
        // The code must have at least six characters, or code[i] throws; characters after the
        // sixth are ignored.
        listOf(R.id.digit_one, R.id.digit_two, R.id.digit_three, R.id.digit_four, R.id.digit_five, R.id.digit_six)
            .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code[i].toString()) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Scrolls the screen's list to the row showing [text] and taps it. */
    private fun Screen.chooseRow(text: String) {
        val list = activity.findViewById<RecyclerView>(R.id.codeRecycler)
        for (i in 0 until list.adapter!!.itemCount) {
            // scrollToPosition only asks for a scroll; measuring and laying out at the list's own
            // size binds row i so its view holder can be found.
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // A row still not bound after layout is skipped instead of failing.
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.country_name).text == text) {
                row.findViewById<View>(R.id.code_layout).performClick()
                return
            }
        }
        // Reached only if no bound row shows the text.
        error("no row shows $text")
    }

    /**
     * Repeats [step] on the main thread, running the main looper between tries, until it gives true
     * (waitFor runs its condition off the main thread, where the screen must not be driven).
     */
    private fun Screen.retry(step: (Screen) -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000
        while (!step(this)) {
            // Fails after 20 seconds, listing what the screen shows.
            check(System.nanoTime() < end) { "gave up waiting; the screen shows ${texts()}" }
            // The 10 ms sleep gives the backend's threads time to answer before the main looper is
            // idled again.
            Thread.sleep(10)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    /** Waits for the next screen of the app that starts (passing over system requests such as permissions). */
    private fun Screen.awaitNext(): Intent {
        var next: Intent? = null
        // Intents without a component are popped and dropped while waiting.
        retry { next = it.nextStarted(); next?.component != null }
        return next!!
    }

    /** The texts of the last dialog shown (none if no dialog is showing). */
    private fun dialogTexts(): List<String> {
        // A dialog that has been dismissed counts as none.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        // Collects the text of every TextView, buttons and edit fields included, in pre-order.
        fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        return texts(dialog.window!!.decorView)
    }
}
