// Stand-in backend (see BackendServer.kt): one-time pass bookings, POST /api/reservations (member,
// with a saved card or a Google Pay token) and POST /api/reservations/guest (guest, with a card
// token and a reCAPTCHA token), with the fields ReservationService sends and reads. Every booking
// goes through the charge step, which declines until test code sets Charges.paidTF.
// Below the bookings: extending a reservation (POST /api/reservations with extend_parent, charged
// the same way), one reservation, the member's receipts page by page, a guest's receipts by e-mail
// and card digits, and refunds (reservations/refundnew/v2). The app writes a booking's and an
// extension's times as the garage's local time with a literal Z: they are read in the garage's zone,
// then kept and handed back as the server writes them, in UTC: yyyy-MM-dd'T'HH:mm:ss'Z'.
package backend

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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
    /** Zone of a booking at a garage that garages.json does not have. */
    private const val TIMEZONE = "America/Chicago"

    /** The time zone of garage [locationId] of garages.json. */
    fun zone(locationId: String): String = with(GaragesArea) { data.getJSONArray("garages").objects() }
        .firstOrNull { it.getString("id") == locationId }?.getString("timezone") ?: TIMEZONE

    override fun register(routes: Routes) {
        routes.post("/api/reservations", ::book)
        routes.post("/api/reservations/guest", ::bookGuest)
        routes.get("/api/users/_current/reservations", ::receipts)
        routes.get("/api/reservations/guest", ::guestReceipts)
        routes.post("/api/reservations/refundnew/v2", ::refund)
        routes.get("/api/reservations/{id}", ::single)
    }

    /** A signed-in member books with card_id, or with payment_token when applepayTF is true. */
    private fun book(call: Call): Reply {
        val account = call.requireAccount()
        val body = call.body
        if (body.optString("extend_parent").isNotBlank()) return extend(call, account)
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
        val start = runCatching { time(body.optString("start"), zone(locationId)) }.getOrNull()
        val end = runCatching { time(body.optString("end"), zone(locationId)) }.getOrNull()
        if (start == null || end == null) return Reply.error(400, "Start and end times are required")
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
            start = start,
            end = end,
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

    /** [text] as the app writes a booking's time: [zone]'s local time with a literal Z, yyyy-MM-dd'T'HH:mm:ss[.SSS]'Z'. */
    fun local(text: String, zone: String): OffsetDateTime =
        LocalDateTime.parse(text.removeSuffix("Z")).atZone(ZoneId.of(zone)).toOffsetDateTime()

    /** [text] (see [local]) in the server's form: UTC, yyyy-MM-dd'T'HH:mm:ss'Z'. */
    fun time(text: String, zone: String): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(local(text, zone).atZoneSameInstant(ZoneOffset.UTC))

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
        .put("timezone", zone(r.locationId))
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

/** Refunds and Express charges, by reservation id, kept beside the bookings. */
class ReservationRecords {
    /** Refunded reservations: id to the refund time and reason. */
    val refunded = mutableMapOf<String, Pair<String, Int>>()
    /** Reservations charged to an Express program rather than paid as a one-time pass. */
    val programCharges = mutableSetOf<String>()
}

/** Receipts: the member's and a guest's reservations, one reservation, refunds, extensions. */
private fun records(call: Call) = call.state.part { ReservationRecords() }
private fun booked(call: Call) = call.state.part { Reservations() }.booked

/** A reservation as the app reads it, with its refund and Express flags. */
private fun receiptJson(call: Call, r: BookedReservation): JSONObject {
    val refund = records(call).refunded[r.id]
    return ReservationsArea.toJson(r)
        .put("RefundedTF", refund != null)
        .put("RefundedDT", refund?.first ?: "")
        .put("RefundEligible", refund == null)
        .put("programChargeTF", r.id in records(call).programCharges)
        .put("multiple_quantity", JSONArray())
}

/** One page of [list], newest first, in the {data, pagination: {page_count}} envelope. */
private fun page(call: Call, list: List<BookedReservation>): Reply {
    val limit = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 5
    val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val newest = list.reversed()
    val pageCount = maxOf(1, (newest.size + limit - 1) / limit)
    val items = newest.drop((page - 1) * limit).take(limit)
    return Reply.json(JSONObject().put("success", true)
        .put("data", JSONArray(items.map { receiptJson(call, it) }))
        .put("pagination", JSONObject().put("page", "$page").put("page_count", "$pageCount")))
}

/** GET users/_current/reservations?page&limit: the member's reservations. */
private fun receipts(call: Call): Reply {
    val account = call.requireAccount()
    return page(call, booked(call).filter { it.accountId == account.id })
}

/** GET reservations/guest?email&lastFour: guest bookings made with that e-mail and card. */
private fun guestReceipts(call: Call): Reply {
    val email = call.query["email"].orEmpty()
    val lastFour = call.query["lastFour"].orEmpty()
    return page(call, booked(call).filter {
        it.accountId == null && it.email.equals(email, ignoreCase = true) && it.last4 == lastFour
    })
}

/** GET reservations/{id}: one of the member's reservations. */
private fun single(call: Call): Reply {
    val account = call.requireAccount()
    val r = booked(call).firstOrNull { it.id == call.pathParams["id"] && it.accountId == account.id }
        ?: return Reply.error(404, "No such reservation")
    return Reply.ok(receiptJson(call, r))
}

/**
 * POST reservations/refundnew/v2: refunds a reservation in full. A member refunds their own; with
 * GuestCancelTF a guest booking is refunded. A refunded one cannot be refunded again.
 */
private fun refund(call: Call): Reply {
    val body = call.body
    val id = body.optString("Reservation_ID")
    val guest = body.optBoolean("GuestCancelTF")
    val owner = if (guest) null else call.requireAccount().id
    val r = booked(call).firstOrNull { it.id == id && it.accountId == owner }
        ?: return Reply.error(404, "No such reservation")
    if (r.id in records(call).refunded) return Reply.error(400, "This reservation was already refunded")
    val reason = body.optInt("RefundReason")
    if (reason == 0) return Reply.error(400, "A refund reason is required")
    records(call).refunded[r.id] = OffsetDateTime.now().toString() to reason
    return Reply.ok(JSONObject().put("id", r.id).put("RefundedTF", true).put("price", r.price))
}

/**
 * Extends the member's reservation extend_parent to the new start and end: the price for the new
 * times at its garage, less what was paid, goes through the charge step; once paid the stand-in
 * holds the new times and price.
 */
private fun extend(call: Call, account: Account): Reply {
    val body = call.body
    val list = booked(call)
    val index = list.indexOfFirst { it.id == body.optString("extend_parent") && it.accountId == account.id }
    if (index < 0) return Reply.error(404, "No such reservation")
    val parent = list[index]
    if (parent.id in records(call).refunded) return Reply.error(400, "This reservation was refunded")
    val zone = ReservationsArea.zone(parent.locationId)
    val start = runCatching { ReservationsArea.local(body.optString("start"), zone) }.getOrNull()
    val end = runCatching { ReservationsArea.local(body.optString("end"), zone) }.getOrNull()
    if (start == null || end == null || !end.isAfter(start)) {
        return Reply.error(400, "Start and end times are required, the end after the start")
    }
    val garage = with(GaragesArea) { data.getJSONArray("garages").objects() }
        .firstOrNull { it.getString("id") == parent.locationId } ?: return Reply.error(404, "No such garage")
    val price = GaragesArea.Price.of(call, garage, start, end, promoAllowed = false, creditType = 0).price
    val difference = "%.2f".format((price.toDouble() - parent.price.toDouble()).coerceAtLeast(0.0))
    val charges = call.state.part { Charges() }
    charges.asked.add("$difference on reservation ${parent.id}")
    if (!charges.paidTF) return Reply.error(402, "Your payment was declined")
    val extended = parent.copy(start = ReservationsArea.time(body.optString("start"), zone), end = ReservationsArea.time(body.optString("end"), zone), price = price)
    list[index] = extended
    return Reply.ok(receiptJson(call, extended))
}
