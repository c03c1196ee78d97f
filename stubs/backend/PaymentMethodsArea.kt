// Stand-in backend (see BackendServer.kt): saved payment methods, /api/PaymentMethods, with the
// fields UserDataService sends and reads, and Express activation,
// /api/users/_current/ActivateExpress (MonthlyAccountService). UserDataService and
// activateExpress send these calls without a token, so a card (and the Express activation) belongs
// to the account of the bearer token when one is sent and otherwise to the account this device is
// signed in as (the last session issued), as in LprArea. A card is added from a token the tokenize
// stand-in (SignInArea) issued; registration (SignInArea) saves the new member's card here too.
// Picking a card from the home with an Express recharge failed (updateStatus with
// liveRechargeErrorTf) charges the failed amount to it through the charge step (Charges in
// ReservationsArea.kt), which declines until test code sets Charges.paidTF; once paid the failure
// (HomeArea) is cleared.
package backend

import org.json.JSONArray
import org.json.JSONObject

/** One saved card. Status: "active", "default", "hourly_default" or "autobill_default". */
class SavedCard(
    val id: String,
    val owner: String,
    val token: String,
    val last4: String,
    val cardType: String,
    var status: String,
    val name: String,
    val zip: String,
    val expirationMonth: String,
    val expirationYear: String,
)

/** The payment methods area's state. */
class PaymentMethodsData {
    var nextId = 1
    val cards = mutableListOf<SavedCard>()
    /** Market each owner activated Express in, by owner. */
    val express = mutableMapOf<String, String>()
}

object PaymentMethodsArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/PaymentMethods") { call -> Reply.ok(list(call)) }
        routes.post("/api/PaymentMethods", ::add)
        routes.put("/api/PaymentMethods/{id}/updateStatus", ::updateStatus)
        routes.post("/api/users/_current/ActivateExpress", ::activateExpress)
    }

    fun data(state: BackendState): PaymentMethodsData = state.part { PaymentMethodsData() }

    /** Adds a card for [owner] (an account id) as if it had been tokenized and saved. */
    fun addCard(state: BackendState, owner: String, number: String, status: String, name: String = "Pat Doe"): SavedCard =
        synchronized(state) {
            val d = data(state)
            SavedCard("pm${d.nextId++}", owner, "tok-$number", number.takeLast(4), cardType(number), status, name, "60606", "12", "2029")
                .also { d.cards.add(it) }
        }

    /** Saves the card of a token the tokenize call issued, for [owner]; null for another token. */
    fun saveToken(state: BackendState, owner: String, token: String, status: String, name: String, zip: String): SavedCard? {
        val number = SignInArea.data(state).cardTokens[token] ?: return null
        val d = data(state)
        return SavedCard("pm${d.nextId++}", owner, token, number.takeLast(4), cardType(number), status, name, zip, "", "")
            .also { d.cards.add(it) }
    }

    private fun owner(call: Call): String = LprArea.owner(call)

    private fun cardType(number: String) = when (number.firstOrNull()) {
        '4' -> "Visa"
        '5' -> "MasterCard"
        '3' -> "American Express"
        '6' -> "Discover"
        else -> "Card"
    }

    fun json(c: SavedCard): JSONObject = JSONObject()
        .put("id", c.id).put("expirationMonth", c.expirationMonth).put("expirationYear", c.expirationYear)
        .put("last4", c.last4).put("cardType", c.cardType).put("status", c.status).put("name", c.name)
        .put("addressZip", c.zip).put("type", "card").put("profileID", c.owner)

    private fun list(call: Call): JSONArray = JSONArray(data(call.state).cards.filter { it.owner == owner(call) }.map(::json))

    /**
     * A card token from the tokenize call and a reCAPTCHA token are required. A new default-kind
     * status takes that status from the owner's card that held it.
     */
    private fun add(call: Call): Reply {
        val body = call.body
        if (body.optString("CaptchaToken").isBlank()) return Reply.error(400, "reCAPTCHA validation failed")
        val owner = owner(call)
        val status = body.optString("Status").ifBlank { "active" }
        val held = data(call.state).cards.filter { status != "active" && it.owner == owner && it.status == status }
        val card = saveToken(call.state, owner, body.optString("PaymentToken"), status, body.optString("Name"), body.optString("Zip"))
            ?: return Reply.error(400, "The card could not be saved")
        held.forEach { it.status = "active" }
        return Reply.ok(JSONArray().put(json(card)))
    }

    /**
     * Gives the card the new status; the owner's card that held it becomes "active". A card taking
     * one half of "default" (hourly or autobill) leaves the card that held "default" the other half;
     * a new "default" takes both halves. The whole list is returned.
     * With liveRechargeErrorTf and a failed Express recharge on the owner's pass, the failed amount
     * is charged to the card first: declined, nothing changes; paid, the failure is cleared.
     */
    private fun updateStatus(call: Call): Reply {
        val owner = owner(call)
        val mine = data(call.state).cards.filter { it.owner == owner }
        val card = mine.firstOrNull { it.id == call.pathParams["id"] } ?: return Reply.error(404, "No such payment method")
        val status = call.query["newStatus"].orEmpty().ifBlank { return Reply.error(400, "newStatus is required") }
        val pass = HomeArea.data(call.state).passes[owner]?.takeIf { call.query["liveRechargeErrorTf"].toBoolean() }
        pass?.failedCharge?.let { failed ->
            val charges = call.state.part { Charges() }
            charges.asked.add("${failed.amount} on ${card.id}")
            if (!charges.paidTF) return Reply.error(402, "Your payment was declined")
            pass.failedCharge = null
        }
        val other = mapOf("hourly_default" to "autobill_default", "autobill_default" to "hourly_default")[status]
        mine.filter { it !== card && (it.status == status || (status == "default" && it.status != "active")) }.forEach { it.status = "active" }
        if (other != null) mine.filter { it !== card && it.status == "default" }.forEach { it.status = other }
        card.status = status
        return Reply.ok(list(call))
    }

    /** Express needs a card on file to recharge from. */
    private fun activateExpress(call: Call): Reply {
        val owner = owner(call)
        if (data(call.state).cards.none { it.owner == owner }) return Reply.error(400, "Add a card before activating Express")
        data(call.state).express[owner] = call.body.optString("market", "ALL")
        return Reply.json(JSONObject().put("success", true))
    }
}
