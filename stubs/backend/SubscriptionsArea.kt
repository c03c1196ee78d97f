// Stand-in backend (see BackendServer.kt): monthly subscriptions, /api/SubscriptionRates/CalculatePrice
// and /api/SubscriptionUsers/{Enroll,EnrollGuest,Details,Cancel,OneTimePayment}, with the fields
// MonthlySubscriptionService sends and reads. The monthly rates are the garages' (garages.json).
// Enrolling, and paying a failed bill once with a new card, go through the charge step (Charges in
// ReservationsArea.kt), which declines until test code sets Charges.paidTF; a guest's enrollment
// also makes the account and its session.
package backend

import org.json.JSONObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** An account's monthly subscription. */
data class Subscription(
    val accountId: String,
    val rateId: Int,
    val garageId: String,
    val price: Double,
    val start: String,
    var end: String? = null,
    var paymentId: String,
    val plate: String = "",
    val smsOptIn: Boolean = false,
    /** A rental plate's return time (UTC), when the enrollment gave one. */
    val plateEnd: String? = null,
    /** When the last monthly bill failed (ISO offset date-time), or null once paid. */
    var failedPayment: String? = null,
)

class Subscriptions {
    val byAccount = mutableMapOf<String, Subscription>()
}

object SubscriptionsArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/SubscriptionRates/CalculatePrice", ::calculatePrice)
        routes.post("/api/SubscriptionUsers/Enroll", ::enroll)
        routes.post("/api/SubscriptionUsers/EnrollGuest", ::enrollGuest)
        routes.get("/api/SubscriptionUsers/Details", ::details)
        routes.post("/api/SubscriptionUsers/Cancel", ::cancel)
        routes.post("/api/SubscriptionUsers/OneTimePayment", ::oneTimePayment)
    }

    private val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /** The garage and the monthly rate of [rateId], or null. */
    private fun rate(rateId: Int): Pair<JSONObject, JSONObject>? = with(GaragesArea) {
        data.getJSONArray("garages").objects().firstNotNullOfOrNull { g ->
            g.getJSONArray("monthlyRates").objects().firstOrNull { it.getInt("id") == rateId }?.let { g to it }
        }
    }

    /** The first month's price: the rate for the days left in this month, counting today. */
    private class Quote(val start: ZonedDateTime, val base: Double, val proRate: Double, val final: Double)

    private fun quote(garage: JSONObject, rate: JSONObject): Quote {
        val zone = ZoneId.of(garage.getString("timezone"))
        val today = LocalDate.now(zone)
        val base = rate.getDouble("displayRate")
        val final = Math.round(base * (today.lengthOfMonth() - today.dayOfMonth + 1) / today.lengthOfMonth() * 100) / 100.0
        return Quote(today.atStartOfDay(zone), base, Math.round((base - final) * 100) / 100.0, final)
    }

    /** CalculatePrice?rateId: the start date and the first month's price; a guest asks too (before sign-up). */
    private fun calculatePrice(call: Call): Reply {
        val (garage, rate) = rate(call.query["rateId"]?.toIntOrNull() ?: 0) ?: return Reply.error(404, "No such rate")
        val q = quote(garage, rate)
        return Reply.ok(JSONObject().put("StartDate", q.start.toLocalDateTime().toString() + "Z")
            .put("Tz", garage.getString("timezone")).put("BasePrice", q.base)
            .put("ProRateAmount", q.proRate).put("FinalPrice", q.final))
    }

    /** A subscription as the app reads it: User (dates), Garage and Price. */
    fun toJson(s: Subscription): JSONObject {
        val garage = with(GaragesArea) { data.getJSONArray("garages").objects() }.first { it.getString("id") == s.garageId }
        return JSONObject()
            .put("User", JSONObject().put("StartDt", s.start).put("EndDt", s.end ?: JSONObject.NULL)
                .put("FailedPaymentDt", s.failedPayment ?: JSONObject.NULL).put("RateID", s.rateId).put("PaymentID", s.paymentId))
            .put("Garage", JSONObject().put("Name", garage.getString("name")).put("Address", garage.getString("address1"))
                .put("City", garage.getString("city")).put("State", garage.getString("state"))
                .put("Zip", garage.getString("zip")).put("TimeZone", garage.getString("timezone")))
            .put("Price", s.price)
    }

    /** The plate of an enrollment, or "" (the plate is optional). */
    private fun plate(body: JSONObject) = body.optJSONObject("Plate")?.optString("Plate").orEmpty()

    /**
     * Checks the rate and charges the first month to [payment]; null once paid, else the reply.
     * Someone already subscribed cannot enroll again.
     */
    private fun charge(call: Call, accountId: String?, rateId: Int, payment: String): Reply? {
        val (garage, rate) = rate(rateId) ?: return Reply.error(400, "No such rate")
        val existing = accountId?.let { call.state.part { Subscriptions() }.byAccount[it] }
        if (existing != null && existing.end == null) return Reply.error(400, "You already have a monthly subscription")
        if (payment.isBlank()) return Reply.error(400, "No payment method was given")
        val charges = call.state.part { Charges() }
        charges.asked.add("${quote(garage, rate).final} on $payment")
        return if (charges.paidTF) null else Reply.error(402, "Your payment was declined")
    }

    private fun store(call: Call, accountId: String, rateId: Int, payment: String, body: JSONObject, smsOptIn: Boolean): Subscription {
        val (garage, rate) = rate(rateId)!!
        val q = quote(garage, rate)
        val plateEnd = body.optJSONObject("Plate")?.optString("EndDateUtc")?.takeIf { it.isNotBlank() && it != "null" }
        return Subscription(accountId, rateId, garage.getString("id"), q.base, q.start.format(iso), null, payment, plate(body), smsOptIn, plateEnd)
            .also { call.state.part { Subscriptions() }.byAccount[accountId] = it }
    }

    /** Enroll: the signed-in member subscribes with a saved payment method (PaymentID). */
    private fun enroll(call: Call): Reply {
        val account = call.requireAccount()
        val body = call.body
        val rateId = body.optInt("RateID")
        val payment = body.optString("PaymentID")
        charge(call, account.id, rateId, payment)?.let { return it }
        return Reply.ok(toJson(store(call, account.id, rateId, payment, body, body.optBoolean("OptIntoSmsTf"))))
    }

    /**
     * EnrollGuest: HourlyRegistration holds the new account and its card token; once paid the
     * account is made and a session issued: {subscription, user}.
     */
    private fun enrollGuest(call: Call): Reply {
        val body = call.body
        val reg = body.optJSONObject("HourlyRegistration") ?: return Reply.error(400, "Registration details are required")
        val email = reg.optString("email")
        if (email.isBlank() || reg.optString("password").isBlank()) return Reply.error(400, "An e-mail address and a password are required")
        if (call.state.accountByEmail(email) != null) return Reply.error(400, "That e-mail address is already in use")
        val rateId = body.optInt("RateID")
        val payment = reg.optString("payment_token")
        charge(call, null, rateId, payment)?.let { return it }
        val account = call.state.addAccount(email, reg.getString("password"), reg.optString("first_name"),
            reg.optString("last_name"), reg.optString("phone"))
        val subscription = store(call, account.id, rateId, payment, body, reg.optBoolean("SMSOptInTF"))
        return Reply.json(JSONObject().put("success", true).put("subscription", toJson(subscription))
            .put("user", AccountsArea.profile(account, call.state.issueToken(account))))
    }

    /** Details: the member's subscription; data is null when there is none. */
    private fun details(call: Call): Reply {
        val account = call.requireAccount()
        return Reply.ok(call.state.part { Subscriptions() }.byAccount[account.id]?.let { toJson(it) })
    }

    /**
     * OneTimePayment: the failed bill (a month's price) charged to the NewPayment card token; once
     * paid the bill no longer counts as failed.
     */
    private fun oneTimePayment(call: Call): Reply {
        val account = call.requireAccount()
        val s = call.state.part { Subscriptions() }.byAccount[account.id] ?: return Reply.error(400, "You have no monthly subscription")
        if (s.failedPayment == null) return Reply.error(400, "There is no failed payment to make")
        val token = call.body.optJSONObject("NewPayment")?.optString("PaymentToken").orEmpty()
        if (token.isBlank()) return Reply.error(400, "No payment method was given")
        val charges = call.state.part { Charges() }
        charges.asked.add("${s.price} on $token")
        if (!charges.paidTF) return Reply.error(402, "Your payment was declined")
        s.failedPayment = null
        return Reply.ok(toJson(s))
    }

    /** Cancel: the subscription ends at the end of this month (in the garage's zone). */
    private fun cancel(call: Call): Reply {
        val account = call.requireAccount()
        val s = call.state.part { Subscriptions() }.byAccount[account.id] ?: return Reply.error(400, "You have no monthly subscription")
        if (s.end != null) return Reply.error(400, "This subscription was already cancelled")
        val zone = ZoneId.of(toJson(s).getJSONObject("Garage").getString("TimeZone"))
        s.end = LocalDate.now(zone).withDayOfMonth(1).plusMonths(1).atStartOfDay(zone).minusSeconds(1).format(iso)
        return Reply.ok(toJson(s))
    }
}
