// Stand-in backend (see BackendServer.kt): changing and removing a saved payment method,
// PUT and DELETE /api/PaymentMethods/{id}, with the fields UserDataService.editPayment and
// deletePayment send and read. The cards are PaymentMethodsArea's; like there, a card belongs to the
// account of the bearer token when one is sent and otherwise to the account this device is signed
// in as (the last session issued).
package backend

import org.json.JSONObject

object PaymentMethodEditsArea : Area {
    override fun register(routes: Routes) {
        routes.put("/api/PaymentMethods/{id}", ::edit)
        routes.delete("/api/PaymentMethods/{id}", ::remove)
    }

    private fun card(call: Call): SavedCard? =
        PaymentMethodsArea.data(call.state).cards.firstOrNull { it.id == call.pathParams["id"] && it.owner == LprArea.owner(call) }

    private fun cardType(number: String) = when (number.firstOrNull()) {
        '4' -> "Visa"
        '5' -> "MasterCard"
        '3' -> "American Express"
        '6' -> "Discover"
        else -> "Card"
    }

    /** The card of a new token from the tokenize call takes the place of the old one, keeping its id and status. */
    private fun edit(call: Call): Reply {
        val old = card(call) ?: return Reply.error(404, "No such payment method")
        val token = call.body.optString("PaymentToken")
        val number = SignInArea.data(call.state).cardTokens[token] ?: return Reply.error(400, "The card could not be saved")
        val card = SavedCard(old.id, old.owner, token, number.takeLast(4), cardType(number), old.status,
            call.body.optString("Name"), call.body.optString("Zip"), "", "")
        val cards = PaymentMethodsArea.data(call.state).cards
        cards[cards.indexOf(old)] = card
        return Reply.ok(PaymentMethodsArea.json(card))
    }

    /** A card holding a default status stays: another card must take the status first. */
    private fun remove(call: Call): Reply {
        val card = card(call) ?: return Reply.error(404, "No such payment method")
        if (card.status != "active") return Reply.error(400, "The default payment method cannot be removed")
        PaymentMethodsArea.data(call.state).cards.remove(card)
        return Reply.ok(JSONObject().put("id", card.id))
    }
}
