// Stand-in backend (see BackendServer.kt): accounts and sessions, /api/users/_current, with the
// fields AuthService sends and reads; the profile's SMS notification opt-in
// (/api/TwilioNotifications/NotificationOptIn, NotificationService), the terms of service
// (/api/Page/TermsOfService, PageService) and a monthly parker's billing address
// (/api/MonthlyUsers/..., MonthlyAccountService, which names the customer by custID).
package backend

import org.json.JSONObject

/** A monthly parker's billing address, by custID. */
class BillingAddress(var address1: String, var address2: String, var city: String, var state: String, var zip: String)

/** The profile parts' state. */
class ProfileData {
    /** Ids of the accounts opted in to SMS account notifications. */
    val smsOptedIn = mutableSetOf<String>()
    /** Billing address of each monthly customer, by custID. */
    val billing = mutableMapOf<Int, BillingAddress>()
    /** The terms of service the app shows: HTML and effective date. */
    var tos = "<p>SMS account notifications: message and data rates may apply. Reply STOP to cancel.</p>" to "2026-01-01"
}

object AccountsArea : Area {
    override fun register(routes: Routes) {
        routes.post("/api/users/_current", ::login)
        routes.get("/api/users/_current", ::current)
        routes.put("/api/users/_current", ::update)
        routes.get("/api/TwilioNotifications/NotificationOptIn", ::optIn)
        routes.post("/api/TwilioNotifications/NotificationOptIn", ::setOptIn)
        routes.get("/api/Page/TermsOfService", ::terms)
        routes.get("/api/MonthlyUsers/GetCustomerInfoMobile", ::billing)
        routes.post("/api/MonthlyUsers/UpdateCustomerBillingMobile", ::updateBilling)
    }

    fun profiles(state: BackendState): ProfileData = state.part { ProfileData() }

    /** Whether the account's phone was verified by SMS code (SignInArea). */
    private fun phoneVerified(call: Call, account: Account): Boolean =
        account.phone.isNotEmpty() && account.phone in SignInArea.data(call.state).verified

    private fun optIn(call: Call): Reply {
        val account = call.requireAccount()
        return Reply.json(JSONObject().put("AccountNotificationsOptedInTf", account.id in profiles(call.state).smsOptedIn)
            .put("PhoneVerifiedTf", phoneVerified(call, account)))
    }

    /** Opting in needs a verified phone; opting out does not. */
    private fun setOptIn(call: Call): Reply {
        val account = call.requireAccount()
        val optIn = call.body.optBoolean("AccountNotificationsTf")
        if (optIn && !phoneVerified(call, account)) return Reply.error(400, "Verify your phone number first")
        if (optIn) profiles(call.state).smsOptedIn.add(account.id) else profiles(call.state).smsOptedIn.remove(account.id)
        return Reply.ok(JSONObject().put("AccountNotificationsOptedInTf", optIn))
    }

    private fun terms(call: Call): Reply {
        val (html, date) = profiles(call.state).tos
        return Reply.ok(JSONObject().put("HTML", html).put("EffectiveDate", date))
    }

    /** The monthly customer of custID with the billing address on file; 404 for another custID. */
    private fun billing(call: Call): Reply {
        val custId = call.query["custID"]?.toIntOrNull()
        val address = profiles(call.state).billing[custId] ?: return Reply.error(404, "No monthly customer $custId")
        val account = call.state.accounts.firstOrNull { it.custId == custId }
        return Reply.ok(JSONObject().put("customer_ID", custId).put("ParentCustID", 0)
            .put("customer_name", account?.let { "${it.firstName} ${it.lastName}" } ?: "").put("email", account?.email ?: "")
            .put("Address1", address.address1).put("Address2", address.address2).put("City", address.city)
            .put("State", address.state).put("Zip", address.zip))
    }

    /** Replaces the billing address of custID; street, city, state and a five-digit zip are required. */
    private fun updateBilling(call: Call): Reply {
        val body = call.body
        val address = profiles(call.state).billing[body.optInt("custID")] ?: return Reply.error(404, "No such monthly customer")
        val zip = body.optString("zip")
        if (body.optString("address1").isBlank() || body.optString("city").isBlank() || body.optString("state").isBlank() ||
            !Regex("\\d{5}").matches(zip)) return Reply.error(400, "The address is not complete")
        address.address1 = body.optString("address1")
        address.address2 = if (body.isNull("address2")) "" else body.optString("address2")
        address.city = body.optString("city")
        address.state = body.optString("state")
        address.zip = zip
        return Reply.json(JSONObject().put("success", true))
    }

    /** The profile the app stores at login: "data" of the login and edit replies. */
    fun profile(account: Account, token: String?): JSONObject = JSONObject()
        .put("id", account.id)
        .put("token", token ?: JSONObject.NULL)
        .put("email", account.email)
        .put("first_name", account.firstName)
        .put("last_name", account.lastName)
        .put("phone", account.phone)
        .put("market", account.market)
        .put("custID", account.custId)
        .put("expressProductID", account.expressProductId)
        .put("hasProgramBarcode", account.hasProgramBarcode)
        .put("hasProgramCode", account.hasProgramCode)

    /** Login by e-mail and password: a new token and the profile; a wrong pair gets 401. */
    private fun login(call: Call): Reply {
        val account = call.state.accountByEmail(call.body.optString("email"))
        if (account == null || account.password != call.body.optString("password")) {
            return Reply.error(401, "Invalid email or password")
        }
        return Reply.ok(profile(account, call.state.issueToken(account)))
    }

    /** The current user of the bearer token; 401 for a token the stand-in did not issue. */
    private fun current(call: Call): Reply {
        val account = call.requireAccount()
        return Reply.ok(profile(account, call.bearer))
    }

    /**
     * Changes the fields sent (first_name, last_name, email, phone); a new password needs the
     * current one. The old token is replaced by a new one, returned with the profile.
     */
    private fun update(call: Call): Reply {
        val account = call.requireAccount()
        val body = call.body
        if (body.has("password")) {
            if (body.optString("current_password") != account.password) {
                return Reply.error(400, "The current password is not correct")
            }
            if (body.optString("password").isBlank()) return Reply.error(400, "The new password is empty")
        }
        val email = body.optString("email", account.email)
        val other = call.state.accountByEmail(email)
        if (other != null && other !== account) return Reply.error(400, "That e-mail address is already in use")
        if (body.has("password")) account.password = body.getString("password")
        account.email = email
        account.firstName = body.optString("first_name", account.firstName)
        account.lastName = body.optString("last_name", account.lastName)
        account.phone = body.optString("phone", account.phone)
        call.state.revokeToken(call.bearer!!)
        return Reply.ok(profile(account, call.state.issueToken(account)))
    }
}
