// Stand-in backend (see BackendServer.kt): license plates for plate recognition, /api/LPR/... and
// /api/Users/_current/LPRExpressActive, with the fields LPRService and its plate listeners send and
// read (GetPlates, AddPlate, RemovePlate and SetDefaultPlate answer {"success": ..., "data": ...};
// a refusal is success false with the message as data). LPRService sends these calls without a
// token, so a plate belongs to the account of the bearer token when one is sent and otherwise to
// the account this device is signed in as (the last session issued, BackendState.signedIn); the
// monthly calls name their customer with CustId.
package backend

import org.json.JSONArray
import org.json.JSONObject

/** One plate on file. */
class Plate(
    val id: Int,
    val owner: String,
    var plate: String,
    var state: String,
    var color: String,
    var make: String,
    var model: String,
    var defaultTf: Boolean,
    var endDateUtc: String?,
)

/** The plates area's state. */
class LprData {
    var nextId = 1
    val plates = mutableListOf<Plate>()
    val lprActive = mutableMapOf<String, Boolean>()
}

object LprArea : Area {
    /** The choices VehicleInfo lists and the models VehicleModels gives for each make. */
    val models = linkedMapOf(
        "Ford" to listOf("Escape", "F-150", "Focus"),
        "Honda" to listOf("Accord", "Civic", "CR-V"),
        "Kia" to listOf("Rio", "Soul", "Sportage"),
        "Toyota" to listOf("Camry", "Corolla", "RAV4"),
    )
    val colors = listOf("Black", "Blue", "Gray", "Green", "Red", "Silver", "White")
    val states = listOf("AZ", "CA", "CO", "NM", "NY", "TX")

    override fun register(routes: Routes) {
        routes.get("/api/LPR/GetPlates") { list(it, owner(it)) }
        routes.get("/api/LPR/GetPlatesMonthly") { list(it, monthlyOwner(it, "CustId")) }
        routes.post("/api/LPR/AddPlate") { add(it, owner(it)) }
        routes.post("/api/LPR/AddPlateMonthly") { add(it, monthlyOwner(it, "CustId")) }
        routes.delete("/api/LPR/RemovePlate") { remove(it, owner(it)) }
        routes.delete("/api/LPR/RemovePlateMonthly") { remove(it, monthlyOwner(it, "custId")) }
        routes.post("/api/LPR/SetDefaultPlate", ::setDefault)
        routes.get("/api/LPR/PlateExistsTf", ::exists)
        routes.get("/api/LPR/VehicleInfo") {
            Reply.json(JSONObject().put("Makes", JSONArray(models.keys.toList()))
                .put("Colors", JSONArray(colors)).put("States", JSONArray(states)))
        }
        routes.get("/api/LPR/VehicleModels") { call ->
            val list = models[call.query["make"]] ?: return@get Reply.error(404, "Unknown make")
            Reply.array(JSONArray(list))
        }
        routes.get("/api/Users/_current/LPRExpressActive") { call ->
            Reply.json(JSONObject().put("LPRActiveTF", data(call).lprActive[owner(call)] ?: false))
        }
        routes.post("/api/LPR/LPREnableDisable") { call ->
            data(call).lprActive[owner(call)] = call.query["LPRActiveTF"].toBoolean()
            Reply.json(JSONObject().put("success", true))
        }
    }

    fun data(call: Call): LprData = call.state.part { LprData() }

    /** The id of the account the call is answered for (Call.account); "" when there is none. */
    fun owner(call: Call): String = call.account?.id ?: ""

    private fun monthlyOwner(call: Call, key: String): String {
        val custId = call.query[key]?.toIntOrNull() ?: throw Refused(Reply.error(400, "$key is missing"))
        return "monthly:$custId"
    }

    fun json(p: Plate): JSONObject = JSONObject()
        .put("PlateId", p.id)
        .put("Plate", p.plate)
        .put("State", p.state)
        .put("Color", p.color)
        .put("Make", p.make)
        .put("Model", p.model)
        .put("DefaultTf", p.defaultTf)

    private fun list(call: Call, owner: String): Reply =
        Reply.ok(JSONArray(data(call).plates.filter { it.owner == owner }.map(::json)))

    /** A refusal the plate listeners show: {"success": false, "data": message}. */
    private fun refused(message: String) = Reply.json(JSONObject().put("success", false).put("data", message))

    /**
     * A plate needs its number and state. The same plate may be added again: the app saves an
     * edited plate as a new one before it removes the old.
     */
    private fun add(call: Call, owner: String): Reply {
        val body = call.body
        val plate = body.optString("Plate").trim().uppercase()
        val state = body.optString("State").trim().uppercase()
        if (plate.isEmpty() || state.isEmpty()) return refused("Plate and state are required")
        val lpr = data(call)
        val defaultTf = body.optBoolean("DefaultTf", false)
        if (defaultTf) lpr.plates.filter { it.owner == owner }.forEach { it.defaultTf = false }
        val added = Plate(lpr.nextId++, owner, plate, state, body.optString("Color"), body.optString("Make"),
            body.optString("Model"), defaultTf, body.optString("EndDateUtc").takeIf { it.isNotEmpty() })
        lpr.plates.add(added)
        return Reply.ok(json(added))
    }

    private fun remove(call: Call, owner: String): Reply {
        val id = call.query["plateId"]?.toIntOrNull()
        val lpr = data(call)
        if (!lpr.plates.removeIf { it.id == id && it.owner == owner }) return refused("No such plate")
        return Reply.json(JSONObject().put("success", true))
    }

    private fun setDefault(call: Call): Reply {
        val id = call.query["plateId"]?.toIntOrNull()
        val owner = owner(call)
        val mine = data(call).plates.filter { it.owner == owner }
        val chosen = mine.firstOrNull { it.id == id } ?: return refused("No such plate")
        mine.forEach { it.defaultTf = it === chosen }
        return Reply.json(JSONObject().put("success", true))
    }

    private fun exists(call: Call): Reply {
        val plate = call.query["Plate"].orEmpty().trim().uppercase()
        val state = call.query["State"].orEmpty().trim().uppercase()
        return Reply.json(JSONObject().put("PlateExistsTf", data(call).plates.any { it.plate == plate && it.state == state }))
    }
}
