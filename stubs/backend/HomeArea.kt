// Stand-in backend (see BackendServer.kt): what the home screen and the watch read of a member,
// with the fields ReservationService and ExpressPassService send and read: the next reservation
// (users/_current/future_res/result, from ReservationsArea's bookings) and the Express pass with
// its program, locations and instructions, its disabled states (admin lockout, failed recharge)
// and its legacy monthly details (users/_current/addedprograms, and users/_current/ExpressPass,
// which ExpressArea answers from here for an owner with such a pass). A failed recharge is charged
// to the card the member picks from the home (PaymentMethodsArea's updateStatus) and cleared once
// paid.
// ExpressPassService sends its calls without a token, so a pass belongs to the account of the
// bearer token when one is sent and otherwise to the account this device is signed in as (the last
// session issued).
package backend

import backend.GaragesArea.objects
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime

/**
 * An Express program of a pass: its garages (ids of garages.json), each featured or not, and its
 * instructions (title to text).
 */
class ExpressProgram(
    val name: String,
    val defaultTF: Boolean,
    val lpr: Boolean,
    val locations: List<Pair<String, Boolean>>,
    val instructions: List<Pair<String, String>> = emptyList(),
    val productId: Int = 7,
    val description: String = "Express parking at the program's garages",
)

/**
 * A legacy monthly account behind a pass: custAccountCD "NEXT" while its batch is waiting;
 * parkStartDate "yyyy-MM-dd'T'HH:mm:ss'Z'" or "null"; the home garage an id of garages.json.
 */
class LegacyMonthly(
    var custAccountCD: String = "M-1",
    var lockout: Boolean = false,
    var digitalBarcodeTF: Boolean = true,
    var digitalEligibleTF: Boolean = true,
    var parkStartDate: String = "null",
    val homeGarage: String = "101",
)

/** An Express recharge that failed: the entry and exit times (ISO local date-times) and its amount. */
class FailedCharge(val entry: String, val exit: String, val amount: String)

/**
 * An owner's Express pass. barcodeActiveTF false is an admin lockout; failedCharge is an Express
 * recharge that failed.
 */
class ExpressPassRecord(
    val barcode: String,
    var barcodeActiveTF: Boolean = true,
    val programs: MutableList<ExpressProgram> = mutableListOf(),
    var failedCharge: FailedCharge? = null,
    var monthly: LegacyMonthly? = null,
)

class HomeData {
    /** Express passes by owner (account id). */
    val passes = mutableMapOf<String, ExpressPassRecord>()
}

object HomeArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/users/_current/future_res/result", ::nextReservation)
        routes.get("/api/users/_current/addedprograms", ::addedPrograms)
    }

    fun data(state: BackendState): HomeData = state.part { HomeData() }

    private fun owner(call: Call): String = LprArea.owner(call)

    private fun garage(id: String): JSONObject = GaragesArea.data.getJSONArray("garages").objects().first { it.getString("id") == id }

    private fun garageName(id: String): String = garage(id).getString("name")

    /** The member's reservation that has not ended yet and starts first; data is null when none. */
    private fun nextReservation(call: Call): Reply {
        val account = call.requireAccount()
        val now = OffsetDateTime.now()
        val next = call.state.part { Reservations() }.booked
            .filter { it.accountId == account.id && OffsetDateTime.parse(it.end).isAfter(now) }
            .minByOrNull { OffsetDateTime.parse(it.start) }
        return Reply.ok(next?.let { ReservationsArea.toJson(it) })
    }

    /** The owner's Express pass, its programs grouped as the app reads them; 404 without a pass. */
    private fun addedPrograms(call: Call): Reply {
        val pass = data(call.state).passes[owner(call)] ?: return Reply.error(404, "No Express pass")
        val programs = JSONArray(pass.programs.map { p ->
            JSONObject().put("name", p.name).put("defaultTF", p.defaultTF).put("lpr", p.lpr)
                .put("locations", JSONArray(p.locations.map { (id, featured) ->
                    JSONObject().put("location_id", id).put("location_name", garageName(id)).put("featured", featured)
                }))
        })
        return Reply.ok(JSONObject().put("barcode", pass.barcode).put("barcodeActiveTF", pass.barcodeActiveTF)
            .put("barcodeText", pass.barcode).put("groups", JSONArray().put(JSONObject().put("programs", programs))))
    }

    /**
     * The owner's pass as the home screen reads it: the first program with its locations and
     * instructions, the monthly details (empty ones for a pass without a monthly account), a
     * failed Express recharge when there is one.
     */
    fun expressPass(call: Call, pass: ExpressPassRecord): Reply {
        val account = call.account
        val monthly = pass.monthly
        val body = JSONObject().put("BarcodeActiveTF", pass.barcodeActiveTF).put("BarcodeText", pass.barcode)
            .put("LiteUserTF", false).put("MonthlyTF", monthly != null)
        pass.programs.firstOrNull()?.let { p ->
            body.put("ExpressProgram", JSONObject().put("productID", p.productId).put("type", 1).put("name", p.name)
                .put("description", p.description).put("defaultTF", p.defaultTF).put("lpr", p.lpr)
                .put("locations", JSONArray(p.locations.map { (id, featured) ->
                    val g = garage(id)
                    JSONObject().put("location_name", g.getString("name")).put("location_code", g.getString("buc"))
                        .put("location_id", id).put("address", g.getString("address1")).put("city", g.getString("city"))
                        .put("state", g.getString("state")).put("zip", g.getString("zip")).put("phone", g.getString("phone"))
                        .put("hours", g.getString("hours")).put("url", "").put("latitude", "${g.getDouble("latitude")}")
                        .put("longitude", "${g.getDouble("longitude")}").put("pictures", "").put("featured", featured)
                        .put("price_alert", false).put("location_blackout", false).put("description", g.getString("services"))
                        .put("lpr", g.getBoolean("lpr")).put("lastUsed", false)
                }))
                .put("locationRateHeader", "Express rates").put("locationRateFooter", "").put("priceAlertText", "")
                .put("instructions", JSONArray(p.instructions.mapIndexed { i, (title, text) ->
                    JSONObject().put("title", title).put("instruction", text).put("order", i + 1)
                }))
                .put("restrictions", JSONArray()))
        }
        val home = monthly?.let { garage(it.homeGarage) }
        body.put("MonthlyDetails", JSONObject()
            .put("CustID", "${account?.custId ?: "null"}").put("CustAccountCD", monthly?.custAccountCD ?: "")
            .put("AccessLevel", "").put("CustomerType", if (monthly != null) "Monthly" else "Hourly")
            .put("MonthlyProduct", "").put("ProductDescription", "").put("LockoutTF", monthly?.lockout ?: false)
            .put("EnrollmentLevel", "").put("StallNumber", "")
            .put("HomeLocation", home?.getString("name") ?: "")
            .put("HomeLocationAddress", home?.let { "${it.getString("address1")}, ${it.getString("city")}" } ?: "")
            .put("HomeLocationBUCode", home?.getString("buc") ?: "").put("Barcode", if (monthly != null) pass.barcode else "")
            .put("digitalBarcodeTF", monthly?.digitalBarcodeTF ?: false)
            .put("parkonectDigitalEligibleTF", monthly?.digitalEligibleTF ?: false)
            .put("primaryUserTF", true).put("parkStartDate", monthly?.parkStartDate ?: "null").put("parkEndDate", "null"))
        pass.failedCharge?.let { failed ->
            body.put("FailedExpressCharge", JSONObject().put("EntryTime", failed.entry).put("ExitTime", failed.exit))
        }
        return Reply.ok(body)
    }
}
