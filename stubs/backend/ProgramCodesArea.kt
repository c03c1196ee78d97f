// Stand-in backend (see BackendServer.kt): Express program (promo) codes, /api/users/ValidatePromoCode,
// /api/users/ValidatePromoCodeID and /api/users/_current/promo_code, with the fields
// ExpressPassService and UserDataService send and read. Those calls carry no token, so the code
// belongs to the account of the bearer token when one is sent and otherwise to the account this
// device is signed in as (the last session issued).
package backend

import org.json.JSONArray
import org.json.JSONObject

/** A program code; one that lists ids is taken only with one of them. */
class Program(val code: String, val ids: Set<String> = emptySet())

/** The program codes area's state: the programs offered and each owner's current code. */
class ProgramData {
    val programs = mutableListOf(Program("PARKWELL"), Program("CAMPUS", setOf("1001", "1002")))
    val current = mutableMapOf<String, String>()

    fun program(code: String?): Program? = programs.firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) }
}

object ProgramCodesArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/users/ValidatePromoCode", ::validate)
        routes.get("/api/users/ValidatePromoCodeID", ::validateId)
        routes.get("/api/users/_current/promo_code", ::current)
        routes.post("/api/users/_current/promo_code", ::save)
    }

    fun data(call: Call): ProgramData = call.state.part { ProgramData() }

    private fun owner(call: Call): String = LprArea.owner(call)

    private fun validate(call: Call): Reply =
        if (data(call).program(call.query["promo_code"]) != null) Reply.ok(JSONObject().put("result", "success"))
        else Reply.ok(JSONObject().put("result", "failed").put("errors", "This program code is not valid"))

    private fun validateId(call: Call): Reply {
        val program = data(call).program(call.query["promo_code"])
        return Reply.ok(JSONObject().put("valid", program != null && call.query["ID"] in program.ids))
    }

    private fun current(call: Call): Reply {
        val code = data(call).current[owner(call)] ?: ""
        return Reply.ok(JSONArray().put(JSONObject().put("promo_code", code)))
    }

    /** Takes the code (with its id when the program needs one) in place of the current one. */
    private fun save(call: Call): Reply {
        val programs = data(call)
        val program = programs.program(call.body.optString("promo_code"))
        val valid = program != null && (program.ids.isEmpty() || call.body.optString("promo_code_id") in program.ids)
        if (valid) programs.current[owner(call)] = program!!.code
        return Reply.ok(JSONObject().put("valid", valid))
    }
}
