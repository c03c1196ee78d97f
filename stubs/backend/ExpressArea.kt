// Stand-in backend (see BackendServer.kt): the Express program, with the fields ExpressPassService
// sends and reads: its information panels (/api/programs/Preview), the account's Express pass
// (/api/users/_current/ExpressPass) and whether its program code may be changed
// (/api/users/_current/promo_code/edit_eligibility). The pass shows the Express activation of
// PaymentMethodsArea and the program code of ProgramCodesArea. These calls carry no token, so like
// there the pass is that of the bearer token's account when one is sent, otherwise that of the
// account this device is signed in as (the last session issued).
package backend

import org.json.JSONArray
import org.json.JSONObject

/** The Express area's state. */
class ExpressData {
    /** Information panels: Title, Info1, Info2, Info3, in SortOrder. */
    val panels = mutableListOf(
        listOf("What is Express?", "Your plate is your pass.", "Drive in and out of Express garages.", "No ticket to keep."),
        listOf("How you pay", "Your default card is charged when you leave.", "Express rates apply.", "null"),
        listOf("Get started", "Activate Express with a card on file.", "Add a program code for your rates.", "null"),
    )
    /** Owners whose program code may not be changed. */
    val codeLocked = mutableSetOf<String>()
}

object ExpressArea : Area {
    override fun register(routes: Routes) {
        routes.get("/api/programs/Preview", ::preview)
        routes.get("/api/users/_current/ExpressPass", ::pass)
        routes.get("/api/users/_current/promo_code/edit_eligibility") { call ->
            Reply.json(JSONObject().put("success", true).put("data", LprArea.owner(call) !in data(call.state).codeLocked))
        }
    }

    fun data(state: BackendState): ExpressData = state.part { ExpressData() }

    private fun preview(call: Call): Reply = Reply.ok(JSONArray(data(call.state).panels.mapIndexed { i, p ->
        JSONObject().put("Title", p[0]).put("Info1", p[1]).put("Info2", p[2]).put("Info3", p[3])
            .put("ImageName", "express_info_${i + 1}").put("SortOrder", i + 1)
    }))

    /**
     * The member's pass: its barcode (the same before and after activation) active, as no admin
     * locked it (a lockout is HomeArea's); an Express program once Express is activated, described
     * with the program code on file.
     */
    private fun pass(call: Call): Reply {
        val owner = LprArea.owner(call)
        // A pass with programs and states of its own (HomeArea) answers from there.
        HomeArea.data(call.state).passes[owner]?.let { return HomeArea.expressPass(call, it) }
        val account = call.account
        val code = call.state.part { ProgramData() }.current[owner].orEmpty()
        val active = owner in PaymentMethodsArea.data(call.state).express
        val barcode = "EXP${account?.custId ?: 0}"
        val result = JSONObject().put("BarcodeActiveTF", true).put("BarcodeText", barcode)
            .put("LiteUserTF", !active).put("MonthlyTF", false)
            .put("MonthlyDetails", JSONObject().put("CustID", (account?.custId ?: 0).toString()).put("CustAccountCD", "")
                .put("AccessLevel", "").put("CustomerType", "").put("MonthlyProduct", "").put("ProductDescription", "")
                .put("LockoutTF", false).put("EnrollmentLevel", "").put("StallNumber", "").put("HomeLocation", "")
                .put("HomeLocationAddress", "").put("HomeLocationBUCode", "").put("Barcode", "").put("digitalBarcodeTF", false)
                .put("parkonectDigitalEligibleTF", false).put("primaryUserTF", true).put("parkStartDate", "").put("parkEndDate", ""))
        if (active) {
            result.put("ExpressProgram", JSONObject().put("productID", 1).put("type", 1).put("name", "Express")
                .put("description", if (code.isEmpty()) "Express standard rates" else "Express rates of program $code")
                .put("defaultTF", true).put("lpr", true).put("locations", JSONArray())
                .put("locationRateHeader", "").put("locationRateFooter", "").put("priceAlertText", "")
                .put("instructions", JSONArray()).put("restrictions", JSONArray()))
        }
        return Reply.ok(result)
    }
}
