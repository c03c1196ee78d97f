// Stand-in backend (see BackendServer.kt): Google Wallet passes of reservations and Express passes
// (HomeArea), with the fields GooglePassService sends and reads. Generate makes a pass for such a
// barcode and answers
// with the token of its save link; UpdateReservation moves a pass to new times and barcode, or
// deactivates it. A pass's times are the garage's local time, as the app sends them to
// UpdateReservation (yyyy-MM-dd'T'H:mm:ss).
package backend

import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

/** A wallet pass the stand-in made; its times are the garage's local time, yyyy-MM-dd'T'H:mm:ss. */
data class WalletPass(var barcode: String, var start: String, var end: String, var active: Boolean = true)

class WalletPasses {
    val passes = mutableListOf<WalletPass>()
    fun byBarcode(barcode: String) = passes.firstOrNull { it.barcode == barcode }
}

object GooglePassesArea : Area {
    override fun register(routes: Routes) {
        routes.post("/api/GooglePasses/Generate", ::generate)
        routes.post("/api/GooglePasses/UpdateReservation", ::updateReservation)
    }

    /**
     * Generate?barcode=: a pass for the reservation or the Express pass of that barcode (an Express
     * pass has no times); data is the save-link token.
     */
    private fun generate(call: Call): Reply {
        val barcode = call.query["barcode"].orEmpty()
        val reservation = call.state.part { Reservations() }.booked.firstOrNull { it.barcode == barcode }
        if (reservation == null && HomeArea.data(call.state).passes.values.none { it.barcode == barcode })
            return Reply.error(404, "No reservation or Express pass has that barcode")
        val passes = call.state.part { WalletPasses() }
        val pass = passes.byBarcode(barcode)
            ?: WalletPass(barcode, reservation?.let { local(it, it.start) }.orEmpty(), reservation?.let { local(it, it.end) }.orEmpty())
                .also { passes.passes.add(it) }
        val claims = JSONObject().put("barcode", pass.barcode).put("start", pass.start).put("end", pass.end)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(text: String) = encoder.encodeToString(text.toByteArray())
        return Reply.ok("${part("""{"alg":"none"}""")}.${part(claims.toString())}.")
    }

    /** [time], one of [r]'s (UTC), as a pass's time: the garage's local time. */
    private fun local(r: BookedReservation, time: String): String = OffsetDateTime.parse(time)
        .atZoneSameInstant(ZoneId.of(ReservationsArea.zone(r.locationId))).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss"))

    /** UpdateReservation: currentBarcode's pass takes newBarcode, startDT, endDT and active. */
    private fun updateReservation(call: Call): Reply {
        val body = call.body
        val pass = call.state.part { WalletPasses() }.byBarcode(body.optString("currentBarcode"))
            ?: return Reply.error(404, "No pass has that barcode")
        pass.barcode = body.optString("newBarcode", pass.barcode)
        pass.start = body.optString("startDT", pass.start)
        pass.end = body.optString("endDT", pass.end)
        pass.active = body.optBoolean("active", pass.active)
        return Reply.ok(JSONObject().put("barcode", pass.barcode).put("active", pass.active))
    }
}
