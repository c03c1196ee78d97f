// Stand-in backend (see BackendServer.kt): search and garages, with the fields LocService,
// GarageService, MonthlyAccountService, MonthlySubscriptionService and AccountCreditService send
// and read. Garages, places, events, markets, promo codes and monthly rates come from the data file
// garages.json beside this file; prices are worked out here for the times asked for.
package backend

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * An account credit (a dollar amount off one booking); validType 1 is Express, 2 a reservation.
 * [days] is the days it is valid on; [excluded] the ids of the garages it does not apply at.
 */
data class Credit(val id: Int, val name: String, val dollarOff: Int, val validType: Int, val market: String = "Chicago",
                  val days: String = "every day", val excluded: List<String> = emptyList())

/** Credits of each account (by account id), added by tests; a booking priced with one lists its id. */
class Credits {
    val byAccount = mutableMapOf<String, MutableList<Credit>>()
}

/** The search sessions the stand-in opened: a place lookup names one of them. */
class SearchSessions {
    val tokens = mutableSetOf<String>()
}

object GaragesArea : Area {
    /** The data file, read from the working directory (the project root under Maven and the start command). */
    val data: JSONObject by lazy { JSONObject(File(System.getProperty("backend.data", "stubs/backend/garages.json")).readText()) }

    private val garages get() = data.getJSONArray("garages").objects()
    private const val NEAR_KM = 5.0

    override fun register(routes: Routes) {
        routes.get("/api/search/PlaceDetails", ::placeDetails)
        routes.get("/api/search", ::search)
        routes.get("/api/events/{id}/event_instances_grouped", ::eventInstances)
        routes.get("/api/events/instance/{id}/locations", ::eventLocations)
        routes.get("/api/locations/Markets", ::markets)
        routes.get("/api/Locations/Guest", ::guestPrice)
        routes.get("/api/locations", ::near)
        routes.get("/api/locations/{id}", ::garage)
        routes.get("/api/MonthlyLocations/locations", ::monthlyNear)
        routes.get("/api/MonthlyLocations/markets", ::markets)
        routes.get("/api/MonthlyUsers/_customer/dates", { Reply.ok(data.getJSONArray("monthlyStartDates")) })
        routes.get("/api/SubscriptionRates/RatesByGarage", ::ratesByGarage)
        routes.get("/api/users/_current/AccountCredits", ::credits)
    }

    fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /** Places, events and garages whose name or address holds the query; a new session token. */
    private fun search(call: Call): Reply {
        val q = call.query["query"].orEmpty().trim().lowercase()
        val hits = JSONArray()
        if (q.isNotEmpty()) {
            fun row(result: String, type: String, id: String, lat: String, lon: String, tz: String, market: String, evt: Int) =
                hits.put(JSONObject().put("result", result).put("type", type).put("resource_id", id).put("latitude", lat)
                    .put("longitude", lon).put("timezone", tz).put("market", market).put("date", "").put("evt", evt))
            data.getJSONArray("places").objects().filter { q in it.getString("name").lowercase() || q in it.getString("address").lowercase() }
                .forEach { row(it.getString("name"), "destination", it.getString("id"), "", "", "", it.getString("market"), 0) }
            data.getJSONArray("events").objects().filter { q in it.getString("name").lowercase() }
                .forEach { row(it.getString("name"), "event", it.getString("id"), "${it.getDouble("latitude")}", "${it.getDouble("longitude")}",
                    it.getString("timezone"), it.getString("market"), 1) }
            garages.filter { q in it.getString("name").lowercase() || q in it.getString("address1").lowercase() }
                .forEach { row(it.getString("name"), "location", it.getString("id"), "${it.getDouble("latitude")}", "${it.getDouble("longitude")}",
                    it.getString("timezone"), it.getString("market"), 0) }
        }
        val token = UUID.randomUUID().toString()
        call.state.part { SearchSessions() }.tokens.add(token)
        return Reply.json(JSONObject().put("success", true).put("session_token", token).put("data", hits))
    }

    private fun placeDetails(call: Call): Reply {
        val place = data.getJSONArray("places").objects().firstOrNull { it.getString("id") == call.query["place_id"] }
            ?: return Reply.error(404, "No such place")
        return Reply.ok(JSONObject().put("place_name", place.getString("name")).put("place_address", place.getString("address"))
            .put("place_lat", "${place.getDouble("latitude")}").put("place_long", "${place.getDouble("longitude")}")
            .put("place_utc_offset", place.getInt("utcOffset")))
    }

    private fun event(id: String?) = data.getJSONArray("events").objects().firstOrNull { it.getString("id") == id }

    private fun eventInstances(call: Call): Reply {
        val event = event(call.pathParams["id"]) ?: return Reply.error(404, "No such event")
        return Reply.array(JSONArray(event.getJSONArray("instances").objects().map {
            JSONObject().put("id", it.getString("id")).put("name", it.getString("name")).put("venLat", "${event.getDouble("latitude")}")
                .put("venLong", "${event.getDouble("longitude")}").put("eventDT", it.getString("start")).put("timezone", event.getString("timezone"))
        }))
    }

    /** The garages serving an event instance, priced for the instance's times. */
    private fun eventLocations(call: Call): Reply {
        val id = call.pathParams["id"]
        for (event in data.getJSONArray("events").objects()) {
            val instance = event.getJSONArray("instances").objects().firstOrNull { it.getString("id") == id } ?: continue
            val start = parseTime(instance.getString("start"))
            val end = parseTime(instance.getString("end"))
            val ids = instance.getJSONArray("garages").let { a -> (0 until a.length()).map { a.getString(it) } }
            return Reply.ok(JSONArray(garages.filter { it.getString("id") in ids }.map {
                garageJson(it, Price.of(call, it, start, end)).put("master_event_id", event.getString("id"))
                    .put("event_instance_id", instance.getString("id")).put("eventDT", instance.getString("start"))
                    .put("eventStart", instance.getString("start")).put("eventEnd", instance.getString("end"))
            }))
        }
        return Reply.error(404, "No such event instance")
    }

    private fun markets(call: Call): Reply = Reply.ok(JSONArray(data.getJSONArray("markets").objects().map {
        JSONObject().put("id", it.getString("id")).put("name", it.getString("name")).put("latitude", "${it.getDouble("latitude")}")
            .put("longitude", "${it.getDouble("longitude")}").put("timezone", it.getString("timezone"))
    }))

    private fun distanceKm(g: JSONObject, lat: Double, lon: Double): Double {
        val dLat = (g.getDouble("latitude") - lat) * 111.0
        val dLon = (g.getDouble("longitude") - lon) * 111.0 * cos(Math.toRadians(lat))
        return sqrt(dLat * dLat + dLon * dLon)
    }

    private fun nearby(call: Call): List<JSONObject> {
        val lat = call.query["latitude"]?.toDoubleOrNull() ?: throw Refused(Reply.error(400, "latitude is required"))
        val lon = call.query["longitude"]?.toDoubleOrNull() ?: throw Refused(Reply.error(400, "longitude is required"))
        return garages.filter { distanceKm(it, lat, lon) <= NEAR_KM }.sortedBy { distanceKm(it, lat, lon) }
    }

    /** Hourly garages near a point, each priced for start..end. */
    private fun near(call: Call): Reply {
        val (start, end) = window(call)
        return Reply.ok(JSONArray(nearby(call).map { garageJson(it, Price.of(call, it, start, end)) }))
    }

    /**
     * One garage priced for start..end. The hourly price (platform=3, with promo and the member's
     * reservation credits) or, without platform, the Express member price.
     */
    private fun garage(call: Call): Reply {
        val g = garages.firstOrNull { it.getString("id") == call.pathParams["id"] } ?: return Reply.error(404, "No such garage")
        val (start, end) = window(call)
        val price = if (call.query.containsKey("platform")) Price.of(call, g, start, end)
            else Price.of(call, g, start, end, rate = g.getDouble("expressMember"), promoAllowed = false, creditType = 1)
        return Reply.ok(garageJson(g, price))
    }

    private fun guestPrice(call: Call): Reply {
        val g = garages.firstOrNull { it.getString("id") == call.query["location_id"] } ?: return Reply.error(404, "No such garage")
        val (start, end) = window(call)
        return Reply.ok(garageJson(g, Price.of(call, g, start, end, rate = g.getDouble("expressGuest"), promoAllowed = false, creditType = 0)))
    }

    private fun monthlyNear(call: Call): Reply = Reply.ok(JSONArray(nearby(call).filter { it.getJSONArray("monthlyRates").length() > 0 }.map { g ->
        val rates = g.getJSONArray("monthlyRates").objects()
        garageJson(g, Price("%.2f".format(rates.minOf { it.getDouble("displayRate") }), 0.0, 0, 0.0, JSONArray(), ""))
            .put("parkonect", false)
            .put("products", JSONArray(rates.map {
                JSONObject().put("id", "${it.getInt("id")}").put("description", it.getString("description"))
                    .put("descr50", it.getString("type")).put("price", "%.2f".format(it.getDouble("displayRate")))
            }))
    }))

    private fun ratesByGarage(call: Call): Reply {
        val g = garages.firstOrNull { it.getString("id") == call.query["garageId"] } ?: return Reply.error(404, "No such garage")
        return Reply.array(g.getJSONArray("monthlyRates"))
    }

    /** The account's credits of the ValidType asked for (3: all of them). */
    private fun credits(call: Call): Reply {
        val account = call.requireAccount()
        val type = call.query["ValidType"]?.toIntOrNull() ?: 3
        val list = call.state.part { Credits() }.byAccount[account.id].orEmpty().filter { type == 3 || it.validType == type }
        return Reply.ok(JSONArray(list.map { c ->
            JSONObject().put("Name", c.name).put("ID", c.id).put("DiscountType", JSONObject().put("Description", "Dollar Amount Off Total"))
                .put("DiscountValue", c.dollarOff).put("ValidLength", 0).put("ValidEnd", "2027-12-31T00:00:00")
                .put("ValidUseType", JSONObject().put("Description", if (c.validType == 1) "Express" else "Reservations"))
                .put("ValidUseCount", 1).put("RestrictionDayOfWeekString", c.days).put("RestrictionParkingLengthMin", 0)
                .put("RestrictionEntryStartTime", JSONObject.NULL).put("RestrictionEntryEndTime", JSONObject.NULL).put("Market", c.market)
                .put("UsageStart", "").put("UsageEnd", "").put("UsageValue1", 0).put("UsageValue2", 0)
                .put("IncludedGarages", JSONArray()).put("ExcludedGarages", JSONArray(garages.filter { it.getString("id") in c.excluded }.map {
                    JSONObject().put("name", it.getString("name")).put("address", it.getString("address1"))
                }))
                .put("ShowDetailsTF", true).put("ShowExcludedGarageTF", c.excluded.isNotEmpty()).put("QualifiedDate", "2026-01-01T00:00:00")
        }))
    }

    private val offsetNoColon = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    /** The app's time formats: ISO with Z or an offset, or with an offset written +0000. */
    fun parseTime(text: String): OffsetDateTime =
        runCatching { OffsetDateTime.parse(text) }.getOrElse { OffsetDateTime.parse(text, offsetNoColon) }

    private fun window(call: Call): Pair<OffsetDateTime, OffsetDateTime> {
        val start = call.query["start"]?.let { runCatching { parseTime(it) }.getOrNull() }
        val end = call.query["end"]?.let { runCatching { parseTime(it) }.getOrNull() }
        if (start == null || end == null) throw Refused(Reply.error(400, "start and end times are required"))
        if (!end.isAfter(start)) throw Refused(Reply.error(400, "The exit time must be after the arrival time"))
        return start to end
    }

    /** A price worked out for a stay: the rate per started hour up to the daily maximum, a promo, credits. */
    class Price(val price: String, val dollarOff: Double, val percentOff: Int, val preCredit: Double,
                val creditIds: JSONArray, val promo: String, val promoResponse: Any = JSONObject.NULL) {
        companion object {
            fun of(call: Call, g: JSONObject, start: OffsetDateTime, end: OffsetDateTime,
                   rate: Double = g.getDouble("hourly"), promoAllowed: Boolean = true, creditType: Int = 2): Price {
                val hours = ceil(Duration.between(start, end).toMinutes() / 60.0).toInt().coerceAtLeast(1)
                val max = g.getDouble("dailyMax")
                var total = (hours / 24) * max + minOf((hours % 24) * rate, max)
                var dollarOff = 0.0
                var percentOff = 0
                val code = call.query["promo"]?.takeIf { promoAllowed && it.isNotBlank() && it != "null" }.orEmpty()
                var promoResponse: Any = JSONObject.NULL
                if (code.isNotEmpty()) {
                    val promo = data.getJSONArray("promoCodes").objects().firstOrNull { it.getString("code").equals(code, ignoreCase = true) }
                    if (promo == null) promoResponse = "The promo code $code is not valid"
                    else {
                        dollarOff = promo.optDouble("dollarOff", 0.0)
                        percentOff = promo.optInt("percentOff", 0)
                        total = (total * (100 - percentOff) / 100 - dollarOff).coerceAtLeast(0.0)
                    }
                }
                val preCredit = total
                val used = JSONArray()
                val account = call.query["email"]?.let { call.state.accountByEmail(it) }
                if (account != null && creditType != 0) {
                    call.state.part { Credits() }.byAccount[account.id].orEmpty().filter { it.validType == creditType }.forEach {
                        if (total > 0) { total = (total - it.dollarOff).coerceAtLeast(0.0); used.put(it.id) }
                    }
                }
                return Price("%.2f".format(total), dollarOff, percentOff, preCredit, used, code, promoResponse)
            }
        }
    }

    /** Every field the app's garage parsers read, priced. */
    fun garageJson(g: JSONObject, p: Price): JSONObject = JSONObject()
        .put("id", g.getString("id")).put("name", g.getString("name")).put("buc", g.getString("buc"))
        .put("price", p.price).put("error", "")
        .put("address1", g.getString("address1")).put("address2", "").put("city", g.getString("city"))
        .put("state", g.getString("state")).put("zip", g.getString("zip")).put("country", "US").put("phone", g.getString("phone"))
        .put("description", "${g.getString("name")} at ${g.getString("address1")}")
        .put("latitude", "${g.getDouble("latitude")}").put("longitude", "${g.getDouble("longitude")}")
        .put("type", "Garage").put("services", g.getString("services")).put("hours", g.getString("hours"))
        .put("height", g.getString("height")).put("payment", "Credit card").put("allowance", "").put("time_distance", "")
        .put("entrances", JSONArray().put(JSONObject().put("latitude", "${g.getDouble("latitude")}")
            .put("longitude", "${g.getDouble("longitude")}").put("street", g.getString("address1")).put("type", "Entrance")))
        .put("pictures", JSONArray().put(JSONObject().put("url", ""))).put("destinations", JSONArray())
        .put("timezone", g.getString("timezone")).put("varDates", true)
        .put("rateCD", "HOURLY").put("rateCDDescription", "Hourly")
        .put("promo", p.promo).put("promoResponse", p.promoResponse)
        .put("rateStatusID", 1).put("rateStatus", "Available").put("rateStatusHeader", "").put("rateStatusInstruction", "")
        .put("featuredLocation", false).put("master_event_id", "").put("event_instance_id", "")
        .put("eventDT", JSONObject.NULL).put("eventStart", "").put("eventEnd", "")
        .put("expressOnly", false).put("featuredOnly", false).put("lpr", g.getBoolean("lpr"))
        .put("totalDollarOff", p.dollarOff).put("totalPercentOff", p.percentOff)
        .put("appliedCreditID", p.creditIds).put("preCreditPrice", p.preCredit)
}
