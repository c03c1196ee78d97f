// Stand-in backend (see BackendServer.kt): one-time pass bookings, POST /api/reservations (member,
// with a saved card or a Google Pay token) and POST /api/reservations/guest (guest, with a card
// token and a reCAPTCHA token), with the fields ReservationService sends and reads. Every booking
// goes through the charge step, which declines until test code sets Charges.paidTF.
package backend

import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime
import java.util.UUID

/** The billing service's charge step: declined (unpaid) unless test code switches it to paid. */
class Charges {
    var paidTF = false
    /** Every charge asked for, in order: "price on payment". */
    val asked = mutableListOf<String>()
}

/** A booked one-time pass, as the stand-in keeps it. */
data class BookedReservation(
    val id: String,
    val accountId: String?,
    val email: String,
    val firstName: String,
    val lastName: String,
    val locationId: String,
    val eventInstanceId: String,
    val start: String,
    val end: String,
    val price: String,
    val promo: String,
    val licensePlate: String,
    val last4: String,
    val barcode: String,
    val created: String,
)

class Reservations {
    val booked = mutableListOf<BookedReservation>()
}

object ReservationsArea : Area {
    /** Zone of the times the stand-in hands back; it keeps no garage of its own here. */
    private const val TIMEZONE = "America/Chicago"

    override fun register(routes: Routes) {
        routes.post("/api/reservations", ::book)
        routes.post("/api/reservations/guest", ::bookGuest)
    }

    /** A signed-in member books with card_id, or with payment_token when applepayTF is true. */
    private fun book(call: Call): Reply {
        val account = call.requireAccount()
        val body = call.body
        val googlePayTF = body.optBoolean("applepayTF", body.optBoolean("applypayTF"))
        val payment = if (googlePayTF) body.optString("payment_token") else body.optString("card_id")
        if (payment.isBlank()) return Reply.error(400, "No payment method was given")
        if (!googlePayTF && PaymentMethodsArea.data(call.state).cards.none { it.id == payment }) {
            return Reply.error(400, "No such payment method")
        }
        return charge(call, body, payment, account.id, account.email,
            body.optString("first_name", account.firstName), body.optString("last_name", account.lastName))
    }

    /** A guest books with a card token; the reCAPTCHA token and an e-mail address are required. */
    private fun bookGuest(call: Call): Reply {
        val body = call.body
        if (body.optString("captchaToken").isBlank()) return Reply.error(400, "reCAPTCHA validation failed")
        if (body.optString("email").isBlank()) return Reply.error(400, "An e-mail address is required")
        val payment = body.optString("payment_token")
        if (payment.isBlank()) return Reply.error(400, "No payment method was given")
        return charge(call, body, payment, null, body.optString("email"),
            body.optString("first_name"), body.optString("last_name"))
    }

    private fun charge(
        call: Call, body: JSONObject, payment: String, accountId: String?,
        email: String, firstName: String, lastName: String,
    ): Reply {
        val locationId = body.optString("location_id")
        val price = body.optString("price")
        if (locationId.isBlank() || price.toDoubleOrNull() == null) {
            return Reply.error(400, "A location and a price are required")
        }
        if (body.optString("start").isBlank() || body.optString("end").isBlank()) {
            return Reply.error(400, "Start and end times are required")
        }
        val charges = call.state.part { Charges() }
        charges.asked.add("$price on $payment")
        if (!charges.paidTF) return Reply.error(402, "Your payment was declined")

        // A saved card (card_id) or a card token, whose last four digits are the card's.
        val digits = PaymentMethodsArea.data(call.state).cards.firstOrNull { it.id == payment }?.last4 ?: payment.filter { it.isDigit() }
        val reservation = BookedReservation(
            id = UUID.randomUUID().toString().take(8),
            accountId = accountId,
            email = email,
            firstName = firstName,
            lastName = lastName,
            locationId = locationId,
            eventInstanceId = body.optString("event_instance_id"),
            start = body.optString("start"),
            end = body.optString("end"),
            price = price,
            promo = body.optString("promo"),
            licensePlate = body.optString("license_plate"),
            last4 = if (digits.length >= 4) digits.takeLast(4) else "0000",
            barcode = (1..12).map { (0..9).random() }.joinToString(""),
            created = OffsetDateTime.now().toString(),
        )
        call.state.part { Reservations() }.booked.add(reservation)
        return Reply.ok(toJson(reservation))
    }

    /** Every field ReservationService reads from a reservation. */
    fun toJson(r: BookedReservation): JSONObject = JSONObject()
        .put("id", r.id)
        .put("location_id", r.locationId)
        .put("event_id", r.eventInstanceId)
        .put("type", "VAR")
        .put("created", r.created)
        .put("start", r.start)
        .put("end", r.end)
        .put("price", r.price)
        .put("barcode", r.barcode)
        .put("QRCodeTF", false)
        .put("barcodeString", r.barcode)
        .put("rating", "")
        .put("receipt_code", r.id.uppercase())
        .put("timezone", TIMEZONE)
        .put("ProgramName", "")
        .put("business_unit_cd", "")
        .put("ProgramDescription", "")
        .put("Quantity", 1)
        .put("Uses", 0)
        .put("location", "")
        .put("rType", 1)
        .put("RefundedTF", false)
        .put("RefundedDT", "")
        .put("RefundEligible", true)
        .put("masterEventName", "")
        .put("eventInstanceName", "")
        .put("multiPackTF", false)
        .put("PremiumTF", false)
        .put("childEvents", JSONArray())
        .put("card", JSONObject().put("last_4", r.last4).put("type", "card"))
        .put("user", JSONObject().put("email", r.email).put("first_name", r.firstName).put("last_name", r.lastName))
        .put("promo", r.promo)
        .put("totalDollarOff", 0.0)
        .put("totalPercentOff", 0)
        .put("preCreditPrice", r.price.toDouble())
        .put("programChargeTF", false)
        .put("restrictions", JSONArray())
        .put("instructions", JSONArray())
        .put("license_plate", r.licensePlate)
}
