// Stand-in backend (see BackendServer.kt): accounts and sessions, /api/users/_current, with the
// fields AuthService sends and reads.
package backend

import org.json.JSONObject

object AccountsArea : Area {
    override fun register(routes: Routes) {
        routes.post("/api/users/_current", ::login)
        routes.get("/api/users/_current", ::current)
        routes.put("/api/users/_current", ::update)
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
