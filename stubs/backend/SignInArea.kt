// Stand-in backend (see BackendServer.kt): sign-in and sign-up, with the fields AuthService,
// CardpointeService and SignUpLanding send and read: the landing's marketing panels, forgot
// password, SMS phone verification (/api/Twilio/...), the user's phone, hourly registration,
// Google sign-in and registration, and the card processor's tokenize call. Registration puts the
// plate among the new member's plates (LprArea) and the card among their saved cards
// (PaymentMethodsArea), and turns Express on with that card (the app sends no opt-out, or
// MonthlyExpressOptOutTF false, and opens the home with the About Express popup).
// Google accounts are a sign-in service: googleIdToken() stands in for it, giving the ID token a
// device would receive. SMS codes are made here and printed; tests read them with smsCode().
package backend

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** A Google account whose ID token the stand-in issued. */
class GoogleIdentity(val email: String, val firstName: String, val lastName: String)

/** The sign-in area's state. */
class SignInData {
    /** The landing's marketing panels: (Header, Body), shown in this order. */
    val marketing = mutableListOf(
        "Park for less" to "Book a space ahead of time and save.",
        "Express" to "Drive in and out: your plate is your pass.",
        "Monthly" to "A space every day at one monthly price.",
    )
    /** E-mails of the accounts whose password reset was asked for, in order. */
    val resets = mutableListOf<String>()
    /** The SMS code last sent to each full phone number ("+15551234567"). */
    val codes = mutableMapOf<String, String>()
    /** Full phone numbers whose code was checked right. */
    val verified = mutableSetOf<String>()
    /** ID tokens of the Google sign-in stand-in. */
    val googleIds = mutableMapOf<String, GoogleIdentity>()
    /** The card tokens issued by tokenize, with the card number they stand for. */
    val cardTokens = mutableMapOf<String, String>()
}

object SignInArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/Page/MarketingDetails", ::marketing)
        routes.post("/api/users/_current/forgot", ::forgot)
        routes.get("/api/Twilio/SendVerificationToken", ::sendCode)
        routes.post("/api/Twilio/CheckVerificationToken", ::checkCode)
        routes.get("/api/Twilio/AccountDetails", ::phoneStatus)
        routes.put("/api/users/_current/phone", ::updatePhone)
        routes.post("/api/users/_current/HourlyRegister", ::hourlyRegister)
        routes.post("/api/users/_current/GoogleSignIn", ::googleSignIn)
        routes.post("/api/users/_current/GoogleRegister/v2", ::googleRegister)
        routes.post("/cardsecure/api/v1/ccn/tokenize", ::tokenize)
    }

    fun data(state: BackendState): SignInData = state.part { SignInData() }

    /** The SMS code last sent to [fullPhone] (country code and number, e.g. "+15551234567"). */
    fun smsCode(state: BackendState, fullPhone: String): String? = synchronized(state) { data(state).codes[fullPhone] }

    /** The Google sign-in stand-in: an ID token for that Google account. */
    fun googleIdToken(state: BackendState, email: String, firstName: String, lastName: String): String =
        synchronized(state) {
            ("google-" + UUID.randomUUID()).also { data(state).googleIds[it] = GoogleIdentity(email, firstName, lastName) }
        }

    /** "+1" from "+1", "%2b1" or " 1" (a "+" sent unencoded in a query reads as a space). */
    private fun countryCode(raw: String?): String =
        "+" + raw.orEmpty().replace("%2b", "", ignoreCase = true).trim().trimStart('+')

    private fun digits(raw: String?): String = raw.orEmpty().filter { it.isDigit() }

    private fun marketing(call: Call): Reply = Reply.array(JSONArray(data(call.state).marketing.mapIndexed { i, (header, body) ->
        JSONObject().put("Header", header).put("Body", body).put("Position", i + 1)
    }))

    /** Records the reset for a known account; an unknown e-mail gets 404. */
    private fun forgot(call: Call): Reply {
        val account = call.state.accountByEmail(call.body.optString("email").trim())
            ?: return Reply.error(404, "No account has that e-mail address")
        data(call.state).resets.add(account.email)
        return Reply.ok(JSONObject().put("email", account.email))
    }

    private fun twilio(valid: Boolean, status: String, errorCode: Int = 0, errorMessage: String? = null): Reply =
        Reply.json(JSONObject().put("valid", valid).put("status", status).put("errorCode", errorCode)
            .put("errorMessage", errorMessage ?: JSONObject.NULL))

    /** Makes a six-digit code for the number and "sends" it (prints it); a number already on an account is refused. */
    private fun sendCode(call: Call): Reply {
        val number = digits(call.query["phoneNumber"])
        if (number.length < 7) return twilio(false, "failed", 60200, "Invalid parameter: phone number")
        val phone = countryCode(call.query["country_code"]) + number
        val owner = call.bearer?.let { call.state.accountForToken(it) }
        if (call.state.accounts.any { it.phone == phone && it !== owner }) {
            return twilio(false, "failed", 0, "This phone number is associated with an account")
        }
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        data(call.state).codes[phone] = code
        println("backend stand-in: SMS to $phone: your verification code is $code")
        return twilio(true, "pending")
    }

    private fun checkCode(call: Call): Reply {
        val phone = call.body.optString("phoneNumber").let { "+" + digits(it) }
        val signIn = data(call.state)
        val sent = signIn.codes[phone] ?: return twilio(false, "failed", 20404, "No pending verification for this number")
        if (sent != call.body.optString("code").trim()) return twilio(false, "pending", 60200, "Invalid Code")
        signIn.codes.remove(phone)
        signIn.verified.add(phone)
        return twilio(true, "approved")
    }

    /** The account's phone: status 0 verified, 1 not verified, 2 no number. */
    private fun phoneStatus(call: Call): Reply {
        val account = call.requireAccount()
        val status = when {
            account.phone.isEmpty() -> 2
            account.phone in data(call.state).verified -> 0
            else -> 1
        }
        return Reply.json(JSONObject().put("details", account.phone).put("status", status))
    }

    /** Takes a number whose code was checked; another number is refused. */
    private fun updatePhone(call: Call): Reply {
        val account = call.requireAccount()
        val phone = countryCode(call.body.optString("country_code")) + digits(call.body.optString("phone"))
        if (phone !in data(call.state).verified) return Reply.error(400, "The phone number has not been verified")
        account.phone = phone
        return Reply.ok(JSONObject().put("phone", account.phone))
    }

    /** The new account's plate (when sent) goes to the plates area as its default plate. */
    private fun addPlate(call: Call, account: Account, plate: JSONObject?) {
        if (plate == null || plate.optString("Plate").isBlank()) return
        val lpr = call.state.part { LprData() }
        lpr.plates.add(Plate(lpr.nextId++, account.id, plate.optString("Plate").trim().uppercase(),
            plate.optString("State").trim().uppercase(), plate.optString("Color"), plate.optString("Make"),
            plate.optString("Model"), true, plate.optString("EndDateUtc").takeIf { it.isNotEmpty() }))
    }

    /**
     * The new account's card (a token from tokenize) is saved as its Express card, and Express is
     * turned on with it unless [optOut].
     */
    private fun addCard(call: Call, account: Account, token: String, name: String, zip: String, optOut: Boolean) {
        PaymentMethodsArea.saveToken(call.state, account.id, token, "hourly_default", name, zip) ?: return
        if (!optOut) PaymentMethodsArea.data(call.state).express[account.id] = account.market
    }

    /** The program sent (none when no code is sent); a code the program codes area does not offer is refused. */
    private fun program(call: Call, code: String): Program? = if (code.isEmpty()) null
        else call.state.part { ProgramData() }.program(code) ?: throw Refused(Reply.error(400, "This program code is not valid"))

    /** Creates the account with its phone, card, plate and program code; answers as a login does. */
    private fun hourlyRegister(call: Call): Reply {
        val body = call.body
        val email = body.optString("email").trim()
        val password = body.optString("password")
        if (email.isEmpty() || password.isEmpty()) return Reply.error(400, "E-mail and password are required")
        if (call.state.accountByEmail(email) != null) return Reply.error(400, "An account with this e-mail address already exists")
        val token = body.optString("payment_token")
        if (token !in data(call.state).cardTokens) return Reply.error(400, "A payment method is required")
        val program = program(call, body.optString("promo_code"))
        val account = call.state.addAccount(email, password, body.optString("first_name"), body.optString("last_name"),
            countryCode(body.optString("country_code")) + digits(body.optString("phone")))
        account.market = body.optString("market", "ALL")
        program?.let { call.state.part { ProgramData() }.current[account.id] = it.code; account.hasProgramCode = true }
        addCard(call, account, token, "${account.firstName} ${account.lastName}", body.optString("zip"),
            body.optBoolean("MonthlyExpressOptOutTF"))
        addPlate(call, account, body.optJSONObject("Plate"))
        return Reply.ok(AccountsArea.profile(account, call.state.issueToken(account)))
    }

    private fun googleSignIn(call: Call): Reply {
        val identity = data(call.state).googleIds[call.body.optString("Jwt")]
        val account = identity?.let { call.state.accountByEmail(it.email) }
        val result = JSONObject().put("success", true).put("isValid", identity != null).put("exists", account != null)
        if (account != null) {
            result.put("login", JSONObject().put("data", AccountsArea.profile(account, call.state.issueToken(account))))
        }
        return Reply.ok(result)
    }

    /** Creates the account of a Google ID token, with the phone, card and plate sent. */
    private fun googleRegister(call: Call): Reply {
        val body = call.body
        val identity = data(call.state).googleIds[body.optString("Jwt")] ?: return Reply.error(401, "Invalid Google token")
        if (call.state.accountByEmail(identity.email) != null) return Reply.error(400, "An account with this e-mail address already exists")
        val account = call.state.addAccount(identity.email, UUID.randomUUID().toString(), identity.firstName, identity.lastName,
            if (body.has("PhoneNumber")) countryCode(body.optString("CountryCode")) + digits(body.optString("PhoneNumber")) else "")
        account.market = body.optString("Market", "ALL")
        addCard(call, account, body.optString("PaymentToken"), "${identity.firstName} ${identity.lastName}", "", false)
        addPlate(call, account, body.optJSONObject("Plate"))
        return Reply.ok(AccountsArea.profile(account, call.state.issueToken(account)))
    }

    /** The card processor: a token for a card number passing the Luhn check with a "yyyyMM" expiry and a 3 or 4 digit cvv. */
    private fun tokenize(call: Call): Reply {
        val number = call.body.optString("account")
        val expiry = call.body.optString("expiry")
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum()
        val validExpiry = Regex("20\\d\\d(0[1-9]|1[0-2])").matches(expiry)
        val validCvv = Regex("\\d{3,4}").matches(call.body.optString("cvv"))
        if (!Regex("\\d{13,19}").matches(number) || luhn % 10 != 0 || !validExpiry || !validCvv) {
            return Reply.json(JSONObject().put("errorcode", 1).put("message", "Invalid card"), 400)
        }
        val token = "9" + UUID.randomUUID().toString().filter { it.isDigit() }.take(11) + number.takeLast(4)
        data(call.state).cardTokens[token] = number
        return Reply.json(JSONObject().put("token", token).put("errorcode", 0))
    }
}
