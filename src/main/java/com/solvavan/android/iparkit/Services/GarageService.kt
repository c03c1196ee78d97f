/*
 * Calls a parking API's location, event, market and express-pass endpoints with Volley and turns
 * each JSON reply into Garages, Entrance, Destination, Markets, ChildEvents or ExpressPassRate
 * objects. Each callback method formats its dates in UTC and builds a GET URL. It queues a
 * JsonObjectRequest on App.prefs.requestQueue, then either passes the parsed result to complete or
 * stores it in one of the shared lists on this singleton. The suspend overloads wrap those
 * callbacks in coroutines. Price and promo lookups register a failure resume in
 * pendingPriceResumes, so a newer price request can cancel the older tagged Volley requests and
 * still resume every coroutine waiting on them. The lists are shared state: searchGarages clears
 * entrancesArray and destinationArray, while the other parsers only append to them.
 */
package com.solvavan.android.iparkit.Services

import android.content.Context
import android.net.Uri
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ChildEvents
import com.solvavan.android.iparkit.Model.Destination
import com.solvavan.android.iparkit.Model.Entrance
import com.solvavan.android.iparkit.Model.ExpressPassRate
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Markets
import com.solvavan.android.iparkit.Model.MonthlyGarages
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared as an object, so every list below exists once per process and is shared by every caller
 * of these methods.
 */
object GarageService {

    /**
     * Parse failures go to it through recordException, and network failures other than ServerError
     * go to it as log lines.
     */
    val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Holds the results of the latest searchGarages call. It is cleared when a response arrives
     * and refilled on the main dispatcher once the whole response has parsed.
     */
    val garages = ArrayList<Garages>()
    /**
     * Holds the results of searchMarkets. It is cleared both before the request is queued and
     * again when the response arrives.
     */
    val markets = ArrayList<Markets>()
    /**
     * Holds the garages for one event instance from searchEvents. It is cleared when a response
     * arrives, and entries marked expressOnly are only kept for logged-in users at non-featured
     * locations.
     */
    val events = ArrayList<Garages>()
    /**
     * Holds one ChildEvents per entry in the childEvents array returned by getEventsFromMaster.
     * The list is emptied before each parse.
     */
    val childEvents = ArrayList<ChildEvents>()
    /**
     * Holds the single top-level event built by getEventsFromMaster from the reply's own name,
     * start, end and timezone.
     */
    val masterEvents = ArrayList<ChildEvents>()
    /**
     * Collects the entrances of every garage parsed. Each Entrance carries its garage id as its
     * last argument, so entries from several garages can sit here together. Only searchGarages
     * clears it.
     */
    val entrancesArray = ArrayList<Entrance>()
    /**
     * Collects destinations in the same way as entrancesArray, with each Destination keyed by its
     * garage id. It is cleared only in searchGarages.
     */
    val destinationArray = ArrayList<Destination>()
    /**
     * Filled by searchMarkets in the same order as markets. Unlike markets, this method only ever
     * appends to it.
     */
    val marketNames = ArrayList<String>()

    var eventGarages: ArrayList<Garages>? = null
    var monthlyGarages: ArrayList<MonthlyGarages>? = null
    var hourlyGarages: ArrayList<Garages>? = null

    var lastKnownLocation: LatLng? = null

    // ── Coroutine infrastructure ─────────────────────────────────────────────
    private val job = SupervisorJob()
    /**
     * IO dispatcher with a SupervisorJob, so one failing child does not cancel the scope. In the
     * code shown it is used only by searchGarages, to switch to the main dispatcher before
     * publishing results.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    // Failure resumes of suspended lookups whose request carries the "reservationPriceUpdate" tag.
    private val pendingPriceResumes = ArrayList<() -> Unit>()

    /**
     * Volley does not deliver a response for a request removed by cancelAll, so a coroutine
     * waiting on one would never resume. This runs each registered failure resume so those
     * coroutines finish with a failed ApiResponse instead.
     */
    private fun failPendingPriceLookups() {
        val pending = synchronized(pendingPriceResumes) {
            // Takes a snapshot and clears the list under the lock. Closures registered while the
            // snapshot runs go into the fresh list, and this pass does not fail them.
            ArrayList(pendingPriceResumes).also { pendingPriceResumes.clear() }
        }
        // Each closure checks its own AtomicBoolean, so running a closure whose request already
        // answered has no effect.
        pending.forEach { it() }
    }

    private fun encodeQuery(value: String?): String? = value?.let { Uri.encode(it, "@") }


    /**
     * Coroutine form of the callback newGaragePrice. It suspends until the request answers or a
     * later price lookup fails it. It always returns an ApiResponse, and when no garage is
     * available it carries an empty Garages from Garages.createEmpty.
     */
    suspend fun newGaragePrice(garageId: String, startDate: Date, endDate: Date, timeZone: String,
                               promoCode: String? = null, email: String? = null): ApiResponse<Garages> {

        // Cancel pending price requests before starting a new one
        failPendingPriceLookups()
        // Must come after failPendingPriceLookups has collected the old waiters. Otherwise the
        // cancelled requests would leave their coroutines suspended forever.
        App.prefs.requestQueue.cancelAll("reservationPriceUpdate")

        return suspendCancellableCoroutine { continuation ->
            val resumed = AtomicBoolean(false)
            // Failure path used when a later newGaragePrice cancels this request. It resumes with
            // success false and an empty Garages.
            val fail: () -> Unit = {
                if (resumed.compareAndSet(false, true)) {
                    continuation.resume(ApiResponse(false, "", Garages.createEmpty()))
                }
            }
            // Registered before the request is queued, so a newGaragePrice call arriving at any
            // moment after this can fail it.
            synchronized(pendingPriceResumes) { pendingPriceResumes.add(fail) }
            // Passes no Context and forwards promoCode and email unchanged. A null garage from the
            // callback is replaced with Garages.createEmpty, so callers never see null.
            newGaragePrice(garageId = garageId, startDate = startDate, endDate = endDate, timeZone = timeZone,
                promoCode = promoCode, email = email) { success, garage ->
                synchronized(pendingPriceResumes) { pendingPriceResumes.remove(fail) }
                if (resumed.compareAndSet(false, true)) {
                    continuation.resume(ApiResponse(success, "", garage ?: Garages.createEmpty()))
                }
            }
        }
    }

    /**
     * Wraps the callback expressPassPrice and keeps price, dollarOff, percentOff, preCreditPrice
     * and usedCredits in an ExpressPassRate. Name and address1 are dropped. It uses the
     * non-cancellable suspendCoroutine, and every branch of the callback method calls complete, so
     * it always resumes.
     */
    suspend fun expressPassPrice(locId: String, startDate: Date, endDate: Date, timeZone: String): ApiResponse<ExpressPassRate> {
        return suspendCoroutine { continuation ->
            expressPassPrice(null, locId, startDate, endDate, timeZone) { success, price, name, address1, dollarOff, percentOff, preCreditPrice, usedCredits ->
                continuation.resume(ApiResponse(success, "",
                    ExpressPassRate(price, dollarOff, percentOff, preCreditPrice, usedCredits)))
            }
        }
    }


    /**
     * Fetches an express-pass price from the Guest endpoint without going through the callback
     * methods. It returns a zeroed ExpressPassRate with success false on a parse error or any
     * Volley error.
     */
    suspend fun expressPassGuestPrice(locId: String,
                                      startDate: Date, endDate: Date, timeZone: String): ApiResponse<ExpressPassRate> {

        // The pattern writes seconds and milliseconds as the literal text 00.000, so seconds and
        // milliseconds are always dropped. For example, 14:30:45.123 UTC becomes 14:30:00.000Z.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'", Locale.US) // Quoted "Z" to indicate UTC, no timezone offset
        var startString = ""
        var endString = ""

        // Only this exact zone ID gets special handling. For it, both instants are moved one hour
        // later before being written in UTC. Any other zone string writes the dates in UTC
        // unchanged.
        if (timeZone == "America/New_York") {
            df.timeZone = TimeZone.getTimeZone(timeZone)
            df.format(startDate)
            df.format(endDate)
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            endCalendar.time = endDate

            // Calendar.HOUR adds one hour to the instant. For example, a start of
            // 2024-03-10T13:15:20Z is sent as 2024-03-10T14:15:00.000Z.
            startCalendar.add(Calendar.HOUR, +1)
            endCalendar.add(Calendar.HOUR, +1)

            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startCalendar.time)
            endString = df.format(endCalendar.time)
        } else {
            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startDate)
            endString = df.format(endDate)
        }

        return suspendCoroutine { continuation ->
            val baseUrl = "https://api.garages.example/api/Locations/"
            // locId and the date strings are placed into the query without encodeQuery.
            val url = "${baseUrl}Guest?location_id=$locId&start=$startString&end=$endString"

            val guestRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
                Response.Listener { response ->
                    try {
                        val obj = response.getJSONObject("data")
                        // Reads price as a string, the two discounts as ints and preCreditPrice as
                        // a double. The applied-credit list is left empty because this reply is
                        // not read for credits.
                        val rate = ExpressPassRate(obj.getString("price"),
                            obj.getInt("totalDollarOff"), obj.getInt("totalPercentOff"),
                            obj.getDouble("preCreditPrice"), ArrayList())
                        continuation.resume(ApiResponse(true, "", rate))
                    } catch (e: JSONException) {
                        // A missing or mistyped key in data lands here. The exception is recorded
                        // and the coroutine still resumes, with success false.
                        crashlytics.recordException(e)
                        continuation.resume(ApiResponse(false, "", ExpressPassRate("", 0, 0, 0.0, ArrayList())))
                    }
                }, Response.ErrorListener { error ->
                    continuation.resume(ApiResponse(false, "", ExpressPassRate("", 0, 0, 0.0, ArrayList())))
                }) {}

            // 15 second first timeout and up to 2 retries. Each retry's timeout grows by the
            // default backoff multiplier.
            guestRequest.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

            // No tag is set, so cancelAll calls for the reservationPriceUpdate or
            // expressPriceUpdate tags leave this request alone.
            App.prefs.requestQueue.add(guestRequest)
        }
    }

    /**
     * Coroutine form of the callback validatePromo. It does not cancel earlier requests itself,
     * but it registers a failure resume, because its request carries the reservationPriceUpdate
     * tag and a later newGaragePrice will cancel it.
     */
    suspend fun validatePromo(garageId: String, startDate: Date, endDate: Date,
                              email: String, promo: String): ApiResponse<Garages> {
        return suspendCancellableCoroutine { continuation ->
            val resumed = AtomicBoolean(false)
            val fail: () -> Unit = {
                if (resumed.compareAndSet(false, true) && continuation.isActive) {
                    continuation.resume(ApiResponse(false, "", Garages.createEmpty()))
                }
            }
            // Shares pendingPriceResumes with newGaragePrice, so failPendingPriceLookups also
            // resumes a promo check whose request was cancelled.
            synchronized(pendingPriceResumes) { pendingPriceResumes.add(fail) }
            validatePromo(garageId = garageId, startDate = startDate, endDate = endDate,
                email = email, promo = promo) { success, garage ->
                synchronized(pendingPriceResumes) { pendingPriceResumes.remove(fail) }
                if (resumed.compareAndSet(false, true) && continuation.isActive) {
                    continuation.resume(ApiResponse(success, "", garage ?: Garages.createEmpty()))
                }
            }
        }
    }

    /**
     * Fetches one location's price and details for a date range and passes a fully parsed Garages
     * to complete, or false and null on any failure. Every entrance and destination it parses is
     * appended to the shared lists.
     */
    fun newGaragePrice(context: Context? = null, garageId : String, startDate: Date, endDate: Date,
                       timeZone : String, promoCode: String? = null, email: String? = null, complete: (Boolean, Garages?) -> Unit) {

        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'", Locale.US)  // Quoted "Z" to indicate UTC, no timezone offset
        var startString = ""
        var endString = ""

        // Same one-hour shift as in expressPassGuestPrice and expressPassPrice. It applies only to
        // this exact zone ID, and all three must stay in step for the prices to match.
        if (timeZone == "America/New_York") {
            df.timeZone = TimeZone.getTimeZone(timeZone)
            df.format(startDate)
            df.format(endDate)
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            endCalendar.time = endDate

            startCalendar.add(Calendar.HOUR, +1)
            endCalendar.add(Calendar.HOUR, +1)

            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startCalendar.time)
            endString = df.format(endCalendar.time)
        } else {
            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startDate)
            endString = df.format(endDate)
        }

        df.timeZone = TimeZone.getTimeZone("UTC")
        val baseUrl = "https://api.garages.example/api/locations/"

        // platform=3 is sent on every variant of this URL.
        var url = "$baseUrl$garageId?start=$startString&end=$endString&platform=3"
        // A logged-in user's stored email always takes precedence. The email parameter is used
        // only when nobody is logged in and it is non-null. Otherwise no email parameter is sent.
        if (App.prefs.isLoggedIn) {
            val userEmail = App.prefs.userEmail
            url = "$baseUrl$garageId?start=$startString&end=$endString&platform=3&email=${encodeQuery(userEmail)}"
        } else {
            if (email != null) {
                url = "$baseUrl$garageId?start=$startString&end=$endString&platform=3&email=${encodeQuery(email)}"
            }
        }
        // The promo parameter is appended after whichever URL was chosen, so it is always the last
        // parameter.
        url += "&promo=${encodeQuery(promoCode)}"
        println(url)

        val newGaragePriceRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { response ->
                val usedCredits = ArrayList<Int>()

                // Every key below is read with a getter that throws JSONException when the key is
                // missing or has the wrong type. One absent field therefore fails the whole lookup
                // through complete(false, null).
                try {
                    val obj = response.getJSONObject("data")

                    val id = obj.getString("id")
                    val name = obj.getString("name")
                    val price = obj.getString("price")
                    val err = obj.getString("error")
                    val address1 = obj.getString("address1")
                    val address2 = obj.getString("address2")
                    val city = obj.getString("city")
                    val state = obj.getString("state")
                    val zip = obj.getString("zip")
                    val country = obj.getString("country")
                    val phone = obj.getString("phone")
                    val description = obj.getString("description")
                    val latitude = obj.getString("latitude")
                    val longitude = obj.getString("longitude")
                    val type = obj.getString("type")
                    val services = obj.getString("services")
                    val hours = obj.getString("hours")
                    val height = obj.getString("height")
                    val payment = obj.getString("payment")
                    val allowance = obj.getString("allowance")
                    val timeDistance = obj.getString("time_distance")
                    // The three arrays are read here, but their contents are parsed only after the
                    // scalar fields, so a bad scalar fails the lookup before anything is added to
                    // the shared lists.
                    val entrancesJsonArray = obj.getJSONArray("entrances")
                    val picturesJsonArray = obj.getJSONArray("pictures")
                    val destinationsJsonArray = obj.getJSONArray("destinations")
                    val timezone = obj.getString("timezone")
                    val varDates = obj.getBoolean("varDates")
                    val rateCD = obj.getString("rateCD")
                    val rateCDDescription = obj.getString("rateCDDescription")
                    val promo = obj.getString("promo")
                    val promoResponse = obj.getString("promoResponse")
                    val rateStatusId = obj.getInt("rateStatusID")
                    val rateStatus = obj.getString("rateStatus")
                    val rateStatusHeader = obj.getString("rateStatusHeader")
                    val rateStatusInstruction = obj.getString("rateStatusInstruction")
                    val featuredLocation = obj.getBoolean("featuredLocation")
                    val masterEventId = obj.getString("master_event_id")
                    val eventDT = obj.getString("eventDT")
                    val eventStart = obj.getString("eventStart")
                    val eventEnd = obj.getString("eventEnd")
                    val expressOnly = obj.getBoolean("expressOnly")
                    val featuredOnly = obj.getBoolean("featuredOnly")
                    val lpr = obj.getBoolean("lpr")
                    val totalDollarOff = obj.getDouble("totalDollarOff")
                    val totalPercentOff = obj.getInt("totalPercentOff")

                    // array of ints
                    val creditsJsonArray = obj.getJSONArray("appliedCreditID")
                    // appliedCreditID is read as a list of ints. An empty array leaves usedCredits
                    // empty.
                    for (i in 0 until creditsJsonArray.length()) {
                        usedCredits.add(creditsJsonArray.getInt(i))
                    }

                    val preCreditPrice = obj.getDouble("preCreditPrice")

                    // Each entrance is tagged with this garage's id and appended to the shared
                    // entrancesArray. Earlier entries are not removed.
                    for (x in 0 until entrancesJsonArray.length()) {

                        val entranceObj = entrancesJsonArray.getJSONObject(x)
                        val entranceLat = entranceObj.getString("latitude")
                        val entranceLong = entranceObj.getString("longitude")
                        val street = entranceObj.getString("street")
                        val type = entranceObj.getString("type")
                        val newEntrancesObj = Entrance(entranceLat, entranceLong, street, type, id)

                        entrancesArray.add(newEntrancesObj)
                    }

                    var url = ""
                    // Only the first picture's url is kept. When there is no picture, or the first
                    // one has no url, url stays as the empty string.
                    try {
                        url = picturesJsonArray.getJSONObject(0).getString("url")
                    } catch (e: Exception) {
                        // No picture available, the url stays empty
                    }

                    // The destination's own name and url shadow the garage's name and the picture
                    // url inside this loop only. The outer values are used again when the Garages
                    // is built.
                    for (x in 0 until destinationsJsonArray.length()) {

                        val destinationObj = destinationsJsonArray.getJSONObject(x)
                        val name = destinationObj.getString("name")
                        val url = destinationObj.getString("url")
                        val category = destinationObj.getString("category")

                        val destinationInstance = Destination(name, url, category, id)
                        destinationArray.add(destinationInstance)
                    }

                    // Receives the shared entrancesArray and destinationArray, not lists of this
                    // garage's entries alone. It also gets an empty string where an event instance
                    // id would go, plus the discount, credit and preCreditPrice values, and a
                    // trailing empty string.
                    val newGarageObj = Garages(id, name, price, err,
                        address1, address2, city, state, zip, country, phone,
                        description, latitude, longitude, type, services, hours,
                        height, payment, allowance, timeDistance, entrancesArray,
                        url, destinationArray, timezone, varDates, rateCD, rateCDDescription, promo,
                        promoResponse, rateStatusId, rateStatus, rateStatusHeader, rateStatusInstruction,
                        featuredLocation, masterEventId, "",
                        eventDT, eventStart, eventEnd, expressOnly, featuredOnly, lpr, totalDollarOff,
                        totalPercentOff, preCreditPrice, usedCredits, "")

                    complete(true, newGarageObj)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false, null)
                }
            }, Response.ErrorListener { error ->
                crashlytics.log("GarageService - newGaragePrice $error")
                complete(false, null)
            })
        {
        }

        // This tag is what newGaragePrice cancels, so any older price or promo request still in
        // the queue is dropped when a new one starts.
        newGaragePriceRequest.tag = "reservationPriceUpdate"
        // 15 second first timeout and 2 retries, the same policy as the guest express lookup.
        newGaragePriceRequest.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(newGaragePriceRequest)
    }

    /**
     * Searches locations around a coordinate for a time window. It stores the results in garages
     * and reports only success or failure. It clears entrancesArray and destinationArray up front,
     * so after it succeeds those lists hold only this search's entries.
     */
    fun searchGarages(latitude: Double, longitude: Double, startDate: CompatZonedDateTime, endDate: CompatZonedDateTime, searched: Boolean, complete: (Boolean) -> Unit) {

        entrancesArray.clear()
        destinationArray.clear()

        // Uses the same literal-seconds pattern as the Date-based methods, but it formats the
        // CompatZonedDateTime as given, with no one-hour shift for any zone.
        val formatter = CompatDateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:00.000'Z'")
        val startString: String = startDate.format(formatter)
        val endString: String = endDate.format(formatter)

        // Construct the search URL
        val baseUrl = "https://api.garages.example/api/locations?end="

        val latitudeString = "$latitude"
        val longitudeString = "$longitude"

        // For example, latitude 40.7 and longitude -74.0 are written as
        // latitude=40.7&longitude=-74.0 using Kotlin's default Double-to-string conversion.
        var url = "$baseUrl$endString&latitude=$latitudeString&longitude=$longitudeString&start=$startString&platform=3"

        // Check if they're logged in and adjust the url if necessary
        if (App.prefs.isLoggedIn) {  // User is validated and logged in

            // The express product id and email are added only when the user is logged in and
            // searched is false. A search with searched true never sends them.
            if (!searched) {

                val expressId: Int = App.prefs.expressId
                val email: String? = App.prefs.userEmail
                url = "$baseUrl$endString&express_product_id=$expressId&latitude=$latitudeString&longitude=$longitudeString&start=$startString&platform=3&email=${encodeQuery(email)}"
            }
        }
        println(url)

        val gsr = object: JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            Response.Listener { response: JSONObject ->

                try {
                    // A reply without a data array throws here, before garages is touched, so the
                    // previous results remain.
                    val garagesArray = response.getJSONArray("data")

                    // Garages is emptied as soon as a valid data array arrives. It stays empty
                    // until the coroutine below adds the parsed list, and stays empty if a later
                    // element fails to parse.
                    if (!garages.isEmpty()) {
                        garages.clear()
                    }

                    // Results are collected in a local list first and added to garages in a single
                    // addAll.
                    val gArray = ArrayList<Garages>()

                    for (i in 0 until garagesArray.length()) {

                        val obj = garagesArray.getJSONObject(i)

                        val id =  obj.getString("id")
                        val name = obj.getString("name")
                        val price = obj.getString("price")
                        val err = obj.getString("error")
                        val address1 = obj.getString("address1")
                        val address2 = obj.getString("address2")
                        val city = obj.getString("city")
                        val state = obj.getString("state")
                        val zip = obj.getString("zip")
                        val country = obj.getString("country")
                        val phone = obj.getString("phone")
                        val description = obj.getString("description")
                        val latitude = obj.getString("latitude")
                        val longitude = obj.getString("longitude")
                        val type = obj.getString("type")
                        val services = obj.getString("services")
                        val hours = obj.getString("hours")
                        val height = obj.getString("height")
                        val payment = obj.getString("payment")
                        val allowance = obj.getString("allowance")
                        val timeDistance = obj.getString("time_distance")
                        val entrancesJsonArray = obj.getJSONArray("entrances")
                        val picturesJsonArray = obj.getJSONArray("pictures")
                        val destinationsJsonArray = obj.getJSONArray("destinations")
                        val timezone = obj.getString("timezone")
                        val varDates = obj.getBoolean("varDates")
                        val rateCD = obj.getString("rateCD")
                        val rateCDDescription = obj.getString("rateCDDescription")
                        val promo = obj.getString("promo")
                        val promoResponse = obj.getString("promoResponse")
                        val rateStatusId = obj.getInt("rateStatusID")
                        val rateStatus = obj.getString("rateStatus")
                        val rateStatusHeader = obj.getString("rateStatusHeader")
                        val rateStatusInstruction = obj.getString("rateStatusInstruction")
                        val featuredLocation = obj.getBoolean("featuredLocation")
                        val masterEventId = obj.getString("master_event_id")
                        val eventDT = obj.getString("eventDT")
                        val eventStart = obj.getString("eventStart")
                        val eventEnd = obj.getString("eventEnd")
                        val expressOnly = obj.getBoolean("expressOnly")
                        val featuredOnly = obj.getBoolean("featuredOnly")
                        val lpr = obj.getBoolean("lpr")
                        // buc is read only in this search and passed as the named argument buCd.
                        // This constructor call gets no discount or credit values.
                        val buc = obj.getString("buc")

                        for (x in 0 until entrancesJsonArray.length()) {

                            val entranceObj = entrancesJsonArray.getJSONObject(x)
                            val entranceLat = entranceObj.getString("latitude")
                            val entranceLong = entranceObj.getString("longitude")
                            val street = entranceObj.getString("street")
                            val type = entranceObj.getString("type")
                            val newEntrancesObj = Entrance(entranceLat, entranceLong, street, type, id)

                            entrancesArray.add(newEntrancesObj)
                        }

                        var url = ""

                        // A guard just in case pictures are empty, prevents a crash
                        if (picturesJsonArray.length() != 0) {
                            val picturesObj = picturesJsonArray.getJSONObject(0)
                            url = picturesObj.getString("url")
                        }

                        for (x in 0 until destinationsJsonArray.length()) {

                            val destinationObj = destinationsJsonArray.getJSONObject(x)
                            val name = destinationObj.getString("name")
                            val url = destinationObj.getString("url")
                            val category = destinationObj.getString("category")

                            val destinationInstance = Destination(name, url, category, id)
                            destinationArray.add(destinationInstance)
                        }

                        // As in newGaragePrice, each Garages is passed the shared entrance and
                        // destination lists, which by now include the entries of every earlier
                        // garage in this response.
                        val newGarageObj = Garages(id, name, price, err,
                            address1, address2, city, state, zip, country, phone,
                            description, latitude, longitude, type, services, hours,
                            height, payment, allowance, timeDistance, entrancesArray,
                            url, destinationArray, timezone, varDates, rateCD, rateCDDescription, promo,
                            promoResponse, rateStatusId, rateStatus, rateStatusHeader, rateStatusInstruction,
                            featuredLocation, masterEventId, "",
                            eventDT, eventStart, eventEnd, expressOnly, featuredOnly, lpr, buCd = buc)
                        gArray.add(newGarageObj)

                    }

                    // Posts to the main dispatcher, so both the update to garages and the success
                    // callback run on the main thread, after the listener has returned.
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            garages.addAll(gArray)
                            complete(true)
                        }
                    }

                } catch (e: JSONException) {

                    crashlytics.recordException(e)
                    val error = e.localizedMessage

                    complete(false)

                }
            },
            Response.ErrorListener { error: VolleyError ->
                if (error is ServerError) {
                    // A ServerError reports failure without writing a Crashlytics log line. Every
                    // other Volley error is logged first.
                    complete(false)
                    return@ErrorListener
                }
                crashlytics.log("GarageService - searchGarages $error")
                val userInfo = error.toString()


                complete(false)
            }
        ) {}

        // 15 second first timeout, with Volley's default retry count and backoff multiplier.
        gsr.retryPolicy = DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(gsr)
    }

    /**
     * Loads the garages attached to one event instance into events. Unlike searchGarages, it does
     * not clear the shared entrance or destination lists first.
     */
    fun searchEvents(resourceId: String, complete: (Boolean) -> Unit) {

        val baseUrl = "https://api.garages.example/api/events/instance/"
        // resourceId is placed into the path as given, followed by /locations.
        val url = "$baseUrl$resourceId/locations"

        val gsr = object: JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            Response.Listener { response: JSONObject ->

                try {
                    val garagesArray = response.getJSONArray("data")

                    // Events is cleared before any element is parsed. A parse failure partway
                    // through therefore leaves only the garages added before that point.
                    if (!events.isEmpty()) {
                        events.clear()
                    }

                    for (i in 0 until garagesArray.length()) {

                        val obj = garagesArray.getJSONObject(i)

                        val id =  obj.getString("id")
                        val name = obj.getString("name")
                        val price = obj.getString("price")
                        val err = obj.getString("error")
                        val address1 = obj.getString("address1")
                        val address2 = obj.getString("address2")
                        val city = obj.getString("city")
                        val state = obj.getString("state")
                        val zip = obj.getString("zip")
                        val country = obj.getString("country")
                        val phone = obj.getString("phone")
                        val description = obj.getString("description")
                        val latitude = obj.getString("latitude")
                        val longitude = obj.getString("longitude")
                        val type = obj.getString("type")
                        val services = obj.getString("services")
                        val hours = obj.getString("hours")
                        val height = obj.getString("height")
                        val payment = obj.getString("payment")
                        val allowance = obj.getString("allowance")
                        val timeDistance = obj.getString("time_distance")
                        val entrancesJsonArray = obj.getJSONArray("entrances")
                        val picturesJsonArray = obj.getJSONArray("pictures")
                        val destinationsJsonArray = obj.getJSONArray("destinations")
                        val timezone = obj.getString("timezone")
                        val varDates = obj.getBoolean("varDates")
                        val rateCD = obj.getString("rateCD")
                        val rateCDDescription = obj.getString("rateCDDescription")
                        val promo = obj.getString("promo")
                        val promoResponse = obj.getString("promoResponse")
                        val rateStatusId = obj.getInt("rateStatusID")
                        val rateStatus = obj.getString("rateStatus")
                        val rateStatusHeader = obj.getString("rateStatusHeader")
                        val rateStatusInstruction = obj.getString("rateStatusInstruction")
                        val featuredLocation = obj.getBoolean("featuredLocation")
                        val masterEventId = obj.getString("master_event_id")
                        // This is the only parser here that reads event_instance_id. It is passed
                        // to Garages where the other methods pass an empty string.
                        val eventInstanceId = obj.getString("event_instance_id")
                        val eventDT = obj.getString("eventDT")
                        val eventStart = obj.getString("eventStart")
                        val eventEnd = obj.getString("eventEnd")
                        val expressOnly = obj.getBoolean("expressOnly")
                        val featuredOnly = obj.getBoolean("featuredOnly")
                        val lpr = obj.getBoolean("lpr")
                        val totalDollarOff = obj.getDouble("totalDollarOff")
                        val totalPercentOff = obj.getInt("totalPercentOff")

                        for (x in 0 until entrancesJsonArray.length()) {

                            val entranceObj = entrancesJsonArray.getJSONObject(x)
                            val entranceLat = entranceObj.getString("latitude")
                            val entranceLong = entranceObj.getString("longitude")
                            val street = entranceObj.getString("street")
                            val type = entranceObj.getString("type")
                            val newEntrancesObj = Entrance(entranceLat, entranceLong, street, type, id)

                            entrancesArray.add(newEntrancesObj)
                        }

                        val picturesObj = picturesJsonArray.getJSONObject(0)
                        val url  = picturesObj.getString("url")

                        for (x in 0 until destinationsJsonArray.length()) {

                            val destinationObj = destinationsJsonArray.getJSONObject(x)
                            val name = destinationObj.getString("name")
                            val url = destinationObj.getString("url")
                            val category = destinationObj.getString("category")

                            val destinationInstance = Destination(name, url, category, id)
                            destinationArray.add(destinationInstance)
                        }

                        val newGarageObj = Garages(id, name, price, err,
                            address1, address2, city, state, zip, country, phone,
                            description, latitude, longitude, type, services, hours,
                            height, payment, allowance, timeDistance, entrancesArray,
                            url, destinationArray, timezone, varDates, rateCD, rateCDDescription, promo,
                            promoResponse, rateStatusId, rateStatus, rateStatusHeader, rateStatusInstruction,
                            featuredLocation, masterEventId, eventInstanceId,
                            eventDT, eventStart, eventEnd, expressOnly, featuredOnly, lpr, totalDollarOff, totalPercentOff)

                        // Express-only garages are kept only for a logged-in user at a
                        // non-featured location. Every other garage is always kept. For example,
                        // an expressOnly, featured garage is dropped even when the user is logged
                        // in.
                        if (expressOnly) {
                            if (App.prefs.isLoggedIn && !featuredLocation) {
                                events.add(newGarageObj)
                            }
                        } else {
                            events.add(newGarageObj)
                        }
                    }

                    // Complete(true) is called even when the filter kept nothing, so an empty
                    // events list is a success.
                    complete(true)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false)
                }
            },
            Response.ErrorListener { error: VolleyError ->
                if (error is ServerError) {
                    complete(false)
                    return@ErrorListener
                }
                crashlytics.log("GarageService - searchEvents $error")
                val errorStr = error.toString()

                complete(false)
            }
        ) {}

        // 10 second first timeout and a single retry, shorter than the location searches.
        gsr.retryPolicy = DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT )
        App.prefs.requestQueue.add(gsr)
    }

    /**
     * Fetches one location's event and its child events. It stores the event itself in
     * masterEvents and each child in childEvents, then reports success or failure.
     */
    fun getEventsFromMaster(context: Context, locId: String, eventId: String, complete: (Boolean) -> Unit) {
        val baseUrl = "https://api.garages.example/api/locations/"
        val url = "$baseUrl$locId/event/$eventId"

        val masterSearchRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { response ->

                if (!childEvents.isEmpty()) {
                    // Both lists are emptied when any response arrives, before parsing. A reply
                    // that fails to parse leaves them empty rather than holding stale data.
                    childEvents.clear()
                }

                if (!masterEvents.isEmpty()) {
                    masterEvents.clear()
                }

                try {
                    // The top-level data object supplies the event's own name from
                    // event_instance_name, along with start, end and timezone. This forms the
                    // single masterEvents entry.
                    val obj = response.getJSONObject("data")

                    val eventInstanceName = obj.getString("event_instance_name")
                    val eventStart = obj.getString("start")
                    val eventEnd = obj.getString("end")
                    val eventTimezone = obj.getString("timezone")

                    val masterEventObj =
                        ChildEvents(eventInstanceName, eventStart, eventEnd, eventTimezone)
                    masterEvents.add(masterEventObj)

                    val childEventsArray = obj.getJSONArray("childEvents")


                    // Each child supplies name, start, end and timezone. A child missing any of
                    // them fails the whole call, and the children added before it stay in
                    // childEvents.
                    for (i in 0 until childEventsArray.length()) {

                        val eventObj = childEventsArray.getJSONObject(i)

                        val name = eventObj.getString("name")
                        val start = eventObj.getString("start")
                        val end = eventObj.getString("end")
                        val timezone = eventObj.getString("timezone")

                        val newEventObj = ChildEvents(name, start, end, timezone)
                        childEvents.add(newEventObj)

                    }

                    complete(true)
                } catch (e: JSONException) {

                    crashlytics.recordException(e)
                    val error = e.localizedMessage

                    complete(false)
                }
            }, Response.ErrorListener { error ->
                if (error is ServerError) {
                    // As elsewhere, a ServerError skips the Crashlytics log line but still reports
                    // failure.
                    complete(false)
                    return@ErrorListener
                }
                crashlytics.log("GarageService - getEventsFromMaster $error")
                val errorStr = error.toString()

                complete(false)
            }) {}
        // No retry policy or tag is set, so the request queue's default retry policy applies and
        // no cancelAll in this file targets it.
        App.prefs.requestQueue.add(masterSearchRequest)
    }

    /**
     * Loads every market into markets and their names into marketNames. The list parameter is not
     * read in the code shown.
     */
    fun searchMarkets(list: Boolean, complete: (Boolean) -> Unit) {
        // Clearing before the request means markets is already empty while the request is in
        // flight.
        if (!markets.isEmpty()) {
            markets.clear()
        }

        val baseUrl = "https://api.garages.example/api/locations/Markets"

        val marketSearchRequest = object : JsonObjectRequest(Request.Method.GET, baseUrl, null,
            Response.Listener { response ->

                try {
                    val marketsArray =  response.getJSONArray("data")

                    // Cleared again when the response arrives, so results from two overlapping
                    // calls are not merged in markets.
                    if (!markets.isEmpty()) {
                        markets.clear()
                    }

                    for (i in 0 until marketsArray.length()) {

                        val obj = marketsArray.getJSONObject(i)

                        val name = obj.getString("name")
                        val lat = obj.getString("latitude")
                        val long = obj.getString("longitude")
                        val id = obj.getString("id")
                        val timezone = obj.getString("timezone")

                        val marketInstance = Markets(name, lat, long, id, timezone)
                        // Names are appended in the same order as the markets, so index i of the
                        // names added by one call matches the market added at the same step.
                        marketNames.add(name)
                        markets.add(marketInstance)

                    }

                    complete(true)

                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    val error = e.localizedMessage

                    complete(false)
                }
            }, Response.ErrorListener { error ->
                crashlytics.log("GarageServices - searchMarkets $error")
                val errorStr = error.toString()

                complete(false)
            }) {}


        App.prefs.requestQueue.add(marketSearchRequest)
    }

    /**
     * Re-prices a location with an email and promo code and returns the parsed Garages. It does
     * not clear the shared entrance and destination lists.
     */
    fun validatePromo(context: Context? = null, garageId: String, startDate: Date, endDate: Date,
                      email: String, promo: String, complete: (Boolean, Garages?) -> Unit) {


        // Unlike the other Date-based methods, this pattern keeps real seconds and milliseconds
        // and applies no one-hour shift. For example, 14:30:45.123 UTC becomes 14:30:45.123Z.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        df.timeZone = TimeZone.getTimeZone("UTC")
        val startString = df.format(startDate)
        val endString = df.format(endDate)

        val baseUrl = "https://api.garages.example/api/locations/"

        // Email and promo are both required here, and both pass through encodeQuery. The
        // parameters are in alphabetical order, ending with platform=3.
        val url = "$baseUrl$garageId?email=${encodeQuery(email)}&end=$endString&promo=${encodeQuery(promo)}&start=$startString&platform=3"

        val newPriceRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { response ->

                try {

                    val obj = response.getJSONObject("data")

                    val id =  obj.getString("id")
                    val name = obj.getString("name")
                    val price = obj.getString("price")
                    val err = obj.getString("error")
                    val address1 = obj.getString("address1")
                    val address2 = obj.getString("address2")
                    val city = obj.getString("city")
                    val state = obj.getString("state")
                    val zip = obj.getString("zip")
                    val country = obj.getString("country")
                    val phone = obj.getString("phone")
                    val description = obj.getString("description")
                    val latitude = obj.getString("latitude")
                    val longitude = obj.getString("longitude")
                    val type = obj.getString("type")
                    val services = obj.getString("services")
                    val hours = obj.getString("hours")
                    val height = obj.getString("height")
                    val payment = obj.getString("payment")
                    val allowance = obj.getString("allowance")
                    val timeDistance = obj.getString("time_distance")
                    val entrancesJsonArray = obj.getJSONArray("entrances")
                    val picturesJsonArray = obj.getJSONArray("pictures")
                    val destinationsJsonArray = obj.getJSONArray("destinations")
                    val timezone = obj.getString("timezone")
                    val varDates = obj.getBoolean("varDates")
                    val rateCD = obj.getString("rateCD")
                    val rateCDDescription = obj.getString("rateCDDescription")
                    val promo = obj.getString("promo")
                    val promoResponse = obj.getString("promoResponse")
                    val rateStatusId = obj.getInt("rateStatusID")
                    val rateStatus = obj.getString("rateStatus")
                    val rateStatusHeader = obj.getString("rateStatusHeader")
                    val rateStatusInstruction = obj.getString("rateStatusInstruction")
                    val featuredLocation = obj.getBoolean("featuredLocation")
                    val masterEventId = obj.getString("master_event_id")
                    val eventDT = obj.getString("eventDT")
                    val eventStart = obj.getString("eventStart")
                    val eventEnd = obj.getString("eventEnd")
                    val expressOnly = obj.getBoolean("expressOnly")
                    val featuredOnly = obj.getBoolean("featuredOnly")
                    val lpr = obj.getBoolean("lpr")

                    // Entrances are appended to the shared list tagged with this garage's id, the
                    // same way as in the other parsers.
                    for (i in 0 until entrancesJsonArray.length()) {

                        val entranceObj = entrancesJsonArray.getJSONObject(i)
                        val entranceLat = entranceObj.getString("latitude")
                        val entranceLong = entranceObj.getString("longitude")
                        val street = entranceObj.getString("street")
                        val type = entranceObj.getString("type")
                        val newEntrancesObj = Entrance(entranceLat, entranceLong, street, type, id)

                        entrancesArray.add(newEntrancesObj)
                    }

                    val picturesObj = picturesJsonArray.getJSONObject(0)
                    val url  = picturesObj.getString("url")

                    for (i in 0 until destinationsJsonArray.length()) {

                        val destinationObj = destinationsJsonArray.getJSONObject(i)
                        val name = destinationObj.getString("name")
                        val url = destinationObj.getString("url")
                        val category = destinationObj.getString("category")

                        val destinationInstance = Destination(name, url, category, id)
                        destinationArray.add(destinationInstance)
                    }

                    // This constructor call passes no discount, credit or preCreditPrice values,
                    // so the Garages gets whatever those parameters default to.
                    val newGarageObj = Garages(id, name, price, err,
                                    address1, address2, city, state, zip, country, phone, description,
                                    latitude, longitude, type, services, hours, height, payment,
                                    allowance, timeDistance, entrancesArray, url, destinationArray,
                                    timezone, varDates, rateCD, rateCDDescription, promo, promoResponse,
                                    rateStatusId, rateStatus, rateStatusHeader, rateStatusInstruction,
                                    featuredLocation, masterEventId, "",
                                    eventDT, eventStart, eventEnd, expressOnly, featuredOnly, lpr)

                    complete(true, newGarageObj)

                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    val error = e.localizedMessage

                    complete(false, null)
                }
            }, Response.ErrorListener { error ->
                if (error is ServerError) {
                    // Both failure paths pass null, which the suspend validatePromo turns into
                    // Garages.createEmpty.
                    complete(false, null)
                    return@ErrorListener
                }
                crashlytics.log("GarageService - ValidatePromo $error")

                complete(false, null)
            }) {}



        // This shares its tag with newGaragePrice, so the next newGaragePrice call cancels a promo
        // check still in flight. No retry policy is set, so the queue default applies.
        newPriceRequest.tag = "reservationPriceUpdate"
        App.prefs.requestQueue.add(newPriceRequest)
    }

    /**
     * Prices the express pass at one location for the signed-in user's stored email and returns
     * eight values through complete. A failure always reports a price of the string 0, empty name
     * and address, zero discounts and preCreditPrice, and the credit list.
     */
    fun expressPassPrice(context: Context? = null, locId: String,
                         startDate: Date, endDate: Date, timeZone: String,
                         complete: (Boolean, String, String, String, Int, Int, Double, ArrayList<Int>) -> Unit) {

        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'", Locale.US)

        var startString = ""
        var endString = ""

        if (timeZone == "America/New_York") {
            df.timeZone = TimeZone.getTimeZone(timeZone)
            df.format(startDate)
            df.format(endDate)
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            endCalendar.time = endDate

            startCalendar.add(Calendar.HOUR, +1)
            endCalendar.add(Calendar.HOUR, +1)

            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startCalendar.time)
            endString = df.format(endCalendar.time)
        } else {
            df.timeZone = TimeZone.getTimeZone("UTC")
            startString = df.format(startDate)
            endString = df.format(endDate)
        }

        df.timeZone = TimeZone.getTimeZone("UTC")
        val expressId = App.prefs.expressId
        var url = ""

        // An expressId of 0 leaves the express_product_id parameter out. Any other value is sent
        // with it. The stored email is sent in both cases.
        if (expressId != 0) {
            val email = App.prefs.userEmail
            url = "https://api.garages.example/api/locations/$locId?start=$startString&end=$endString&express_product_id=$expressId&email=${encodeQuery(email)}"
        } else {
            val email = App.prefs.userEmail
            url = "https://api.garages.example/api/locations/$locId?start=$startString&end=$endString&email=${encodeQuery(email)}"
        }
        val email = App.prefs.userEmail
        val url2 = "https://api.garages.example/api/locations/$locId?start=$startString&end=$endString&express_product_id=$expressId&email=$email"

        println(url2)

        // Created once per call outside the listener, so the failure callbacks pass the same list.
        // On failure it is empty unless a parse error happened after some credit ids were added.
        val usedCredits = ArrayList<Int>()

        val expressPriceRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { response ->

                try {

                    val obj = response.getJSONObject("data")

                    val name      =  obj.getString("name")
                    val address1  = obj.getString("address1")
                    val newPrice  = obj.getString("price")
                    // Both discounts are read as ints here. newGaragePrice reads totalDollarOff as
                    // a double.
                    val dollarOff = obj.getInt("totalDollarOff")
                    val percentOff = obj.getInt("totalPercentOff")

                    // array of ints
                    val creditsJsonArray = obj.getJSONArray("appliedCreditID")

                    val preCreditPrice = obj.getDouble("preCreditPrice")

                    for (i in 0 until creditsJsonArray.length()) {
                        usedCredits.add(creditsJsonArray.getInt(i))
                    }



                    // This is the only success path. The price is passed as the raw string from
                    // the reply, before name and address1.
                    complete(true, newPrice, name, address1, dollarOff, percentOff, preCreditPrice, usedCredits)

                } catch (e: JSONException) {

                    crashlytics.recordException(e)
                    val error = e.localizedMessage

                    // Any missing key, such as appliedCreditID or preCreditPrice, leads here and
                    // reports failure with zeroed values.
                    complete(false, "0", "", "", 0, 0, 0.0, usedCredits)
                }
            }, Response.ErrorListener { error ->
                if (error is ServerError) {
                    complete(false, "0", "", "", 0, 0, 0.0, usedCredits)
                    return@ErrorListener
                }
                crashlytics.log("GarageService - expressPassPrice $error")
                val userInfo = error.toString()

                complete(false, "0", "", "", 0, 0, 0.0, usedCredits)

            }) {}



        // This tag differs from reservationPriceUpdate, so newGaragePrice's cancelAll does not
        // cancel express-pass requests. No retry policy is set, so the queue default applies.
        expressPriceRequest.tag = "expressPriceUpdate"
        App.prefs.requestQueue.add(expressPriceRequest)
    }

}
