// Stand-in backend (see BackendServer.kt): push notifications, with the fields FirebaseService
// sends and reads. A member's Firebase tokens are kept per account; a member is parked while a
// parking session is open for the account (openSession/closeSession, as a garage gate would).
package backend

import org.json.JSONObject

class PushData {
    val tokens = mutableMapOf<String, MutableSet<String>>()
    val parkedAccounts = mutableSetOf<String>()
}

object PushArea : Area {
    override fun register(routes: Routes) {
        routes.post("/api/users/_current/FirebaseToken", ::registerToken)
        routes.get("/api/users/_current/activeparking", ::activeParking)
    }

    fun data(state: BackendState): PushData = state.part { PushData() }

    fun openSession(state: BackendState, account: Account) = synchronized(state) { data(state).parkedAccounts.add(account.id) }

    fun closeSession(state: BackendState, account: Account) = synchronized(state) { data(state).parkedAccounts.remove(account.id) }

    /** Keeps the install's token for the member; an empty token is refused. */
    private fun registerToken(call: Call): Reply {
        val account = call.requireAccount()
        val token = call.body.optString("token")
        if (token.isBlank()) return Reply.error(400, "No token")
        data(call.state).tokens.getOrPut(account.id) { mutableSetOf() }.add(token)
        return Reply.ok(true)
    }

    /** Whether the member has a parking session open now. */
    private fun activeParking(call: Call): Reply {
        val account = call.requireAccount()
        return Reply.ok(JSONObject().put("activeTF", account.id in data(call.state).parkedAccounts))
    }
}
