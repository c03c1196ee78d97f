/*
 * Fetches parking location data from a remote JSON API with Volley, turns the responses into model
 * objects, and reports results through completion callbacks. Each public method builds a GET URL,
 * often with a one-hour UTC window starting now, and queues it on App.prefs.requestQueue. Response
 * and error handlers then parse the JSON and call the caller's callback. State shared across calls
 * lives on the singleton: a session token and a flag that later search URLs depend on, plus lists
 * of entrances, destinations, search results and event locations that the handlers fill. A search
 * response stores the token that later searches and searchPlace send, and a successful searchPlace
 * clears it again.
 */
package com.solvavan.android.iparkit.Services

import android.content.Context
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.Destination
import com.solvavan.android.iparkit.Model.Entrance
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.LocSearch
import com.solvavan.android.iparkit.Model.Markets
import com.solvavan.android.iparkit.Model.MasterEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object LocService {
    /**
     * Set to true by every search response before its body is parsed, so even a malformed response
     * flips it. Nothing in this object sets it back to false. Once it is true, search URLs carry
     * session_token, even when sessToken has been emptied.
     */
    var searchFlag = false

    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Holds the session_token from the latest search response and starts empty. searchPlace sends
     * it and resets it to an empty string after a successful parse.
     */
    var sessToken = ""
    /**
     * Appended to by onLocationDetailsResponse and never cleared here, so entrances from earlier
     * detail calls stay in it. This same list instance is handed to every Garages built.
     */
    val entrancesArray = ArrayList<Entrance>()
    /**
     * Works like entrancesArray: destinations build up across detail calls, and the one shared
     * list is passed into each Garages.
     */
    val destinationArray = ArrayList<Destination>()
    /**
     * Filled only by SearchLocations, which clears it at the start of each successful response.
     */
    val locations = ArrayList<LocSearch>()
    /**
     * Cleared and refilled by onMasterEventResponse. If a parse fails partway, it keeps the events
     * added before the failure.
     */
    val eventLocs = ArrayList<MasterEvent>()         // Array to hold List of Event Locations

    /**
     * Reads every field under "data" with getString, getInt or getBoolean, each of which throws
     * JSONException for a missing key or an unconvertible value. Any such field therefore ends in
     * complete(false, null), but entrances or destinations appended before the failure remain in
     * the shared lists.
     */
    private fun onLocationDetailsResponse(complete: (Boolean, Garages?) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")
            // GARAGE INFORMATION
            val id = data.getString("id")
            val name = data.getString("name")
            val price = data.getString("price")
            val error = data.getString("error")
            val address1 = data.getString("address1")
            val address2 = data.getString("address2")
            val city = data.getString("city")
            val state = data.getString("state")
            val zip = data.getString("zip")
            val country = data.getString("country")
            val phone = data.getString("phone")
            val description = data.getString("description")
            val latitude = data.getString("latitude")
            val longitude = data.getString("longitude")
            val type = data.getString("type")
            val services = data.getString("services")
            val hours = data.getString("hours")
            val height = data.getString("height")
            val payment = data.getString("payment")
            val allowance = data.getString("allowance")
            val timeDistance = data.getString("time_distance")
            val entrances = data.getJSONArray("entrances")
            val pictures = data.getJSONArray("pictures")
            val destinations = data.getJSONArray("destinations")
            val timezone = data.getString("timezone")
            val varDates = data.getBoolean("varDates")
            val rateCD = data.getString("rateCD")
            val rateCDDescription = data.getString("rateCDDescription")
            val promo = data.getString("promo")
            val promoResponse = data.getString("promoResponse")
            val rateStatusID = data.getInt("rateStatusID")
            val rateStatus = data.getString("rateStatus")
            val rateStatusHeader = data.getString("rateStatusHeader")
            val rateStatusInstruction = data.getString("rateStatusInstruction")
            val featuredLocation = data.getBoolean("featuredLocation")
            val masterEventID = data.getString("master_event_id")
            val eventDT = data.getString("eventDT")
            val eventStart = data.getString("eventStart")
            val eventEnd = data.getString("eventEnd")
            val expressOnly = data.getBoolean("expressOnly")
            val featuredOnly = data.getBoolean("featuredOnly")
            val lpr = data.getBoolean("lpr")
            val buc = data.getString("buc")
                // Each entrance is tagged with this garage's id, which is what lets entries in the
                // shared list be told apart by garage.
                for (i in 0 until entrances.length()) {
                    val entranceItem = entrances.getJSONObject(i)
                    val entranceLatitude = entranceItem.getString("latitude")
                    val entranceLongitude = entranceItem.getString("longitude")
                    val entranceStreet = entranceItem.getString("street")
                    val entranceType = entranceItem.getString("type")
                    val newEntrance = Entrance(entranceLatitude, entranceLongitude, entranceStreet, entranceType, id)
                    entrancesArray.add(newEntrance)
                }
            // Only the first picture's url is used. An empty pictures array or a missing url gives
            // an empty string instead of failing the whole parse.
            val picture: String = try {
                val pictureItem = pictures.getJSONObject(0)
                pictureItem.getString("url")
            } catch (e: Exception) {
                ""
            }
            // Destinations are tagged with the garage id and appended the same way as entrances,
            // so they accumulate across calls.
            for (i in 0 until destinations.length()) {
                val destinationItem = destinations.getJSONObject(i)
                val destinationName = destinationItem.getString("name")
                val destinationURL = destinationItem.getString("url")
                val destinationCategory = destinationItem.getString("category")
                val newDestination = Destination(destinationName, destinationURL, destinationCategory, id) //*[destinationName, destinationURL, destinationCategory, id]
                destinationArray.add(newDestination)
            }
            // The arguments after masterEventID and after lpr are fixed literals: an empty string,
            // 0.0, 0 and two nulls, none of them read from the response. The entrance and
            // destination arguments are the shared singleton lists, not copies.
            val garage = Garages(id, name, price, error, address1, address2, city, state, zip, country, phone, description, latitude, longitude, type, services, hours, height, payment, allowance, timeDistance, entrancesArray, picture, destinationArray, timezone, varDates, rateCD, rateCDDescription, promo, promoResponse, rateStatusID, rateStatus, rateStatusHeader, rateStatusInstruction, featuredLocation, masterEventID, "", eventDT, eventStart, eventEnd, expressOnly, featuredOnly, lpr, 0.0, 0, null, null, buc)
            complete(true, garage)
        } catch (t: JSONException) {
            t.localizedMessage
            complete(false, null)
        }
    }

    /**
     * Every path ends in complete(false, null). A ServerError returns at once. Any other error
     * with a response body has that body decoded as UTF-8 and test-parsed as JSON before a fixed
     * message is printed.
     */
    private fun onLocationDetailsError(complete: (Boolean, Garages?) -> Unit, error: VolleyError) {
        if (error is ServerError) {
            complete(false, null)
            return
        }
        val response = error.networkResponse
        if (response != null) {
            val responseString = String(response.data, Charsets.UTF_8)
            try {
                JSONObject(responseString)
            } catch (e: JSONException) {
                e.localizedMessage
            }
            println("API Error: Error: Unable retrieve garage deatails")
        }
        complete(false, null)
    }

    /**
     * Maps a market code to an IANA time zone ID for Calendar and TimeZone use. For example, "BO"
     * gives "America/New_York". Any code not listed, including an empty string, falls to
     * "America/Chicago".
     */
    private fun marketToTZ(market: String): String {
        return when(market) {
            "Chicago" -> "America/Chicago"
            "DC", "CL", "AT", "BO" -> "America/New_York"
            "SL" -> "America/Chicago"
            "GP" -> "America/New_York"
            "MN" -> "America/Chicago"
            "ML" -> "America/Chicago"
            "PH", "PI" -> "America/New_York"
            "SA" -> "America/Chicago"
            else -> {"America/Chicago"}
        }
    }

    /**
     * Clears the caller's list, stores the new session token, and builds one LocSearch per item in
     * "data". With more than one item it completes at once. With zero or one item it first fetches
     * market rows from another service, and complete runs inside that service's callback.
     */
    private fun onSearchLocationsListResponse(resultLocs: ArrayList<LocSearch>, complete: (Boolean, ArrayList<LocSearch>) -> Unit, monthacct: Boolean, response: JSONObject) {
        searchFlag = true
        resultLocs.clear()
        try {
            val token = response.getString("session_token")
            sessToken = token   // Update Session Token Class Variable
            val data = response.getJSONArray("data")
            if (data.length() > 1) {
                for (i in 0 until data.length()) {
                    val location = data.getJSONObject(i)
                    val result = location.getString("result")
                    val type = location.getString("type")
                    val resourceID = location.getString("resource_id")
                    val latitude = location.getString("latitude")
                    val longitude = location.getString("longitude")
                    // Destination items take their zone from marketToTZ applied to their market.
                    // In this branch their own "timezone" field is never read, so it may be absent
                    // without throwing.
                    val tz = if (location.getString("type") != "destination") {
                        location.getString("timezone")
                    } else {
                        marketToTZ(location.getString("market"))
                    }
                    val market = location.getString("market")
                    val date = location.getString("date")
                    val evt = location.getInt("evt")
                    val newLocSearch = LocSearch(result, type, resourceID, latitude, longitude, tz, market, date, evt)
                    resultLocs.add(newLocSearch)
                }
                complete(true, resultLocs)
            } else {
                // tz and date keep the values of the last item parsed and are reused for every
                // market row appended below. With zero items they stay empty strings. For example,
                // one item with timezone "America/New_York" gives every market row that zone.
                var tz = ""
                var date = ""
                for (i in 0 until data.length()) {
                    val location = data.getJSONObject(i)
                    date = location.getString("date")
                    // Reads "timezone" unconditionally, so in this branch a destination item
                    // lacking it throws, even though tzn would have mapped its market.
                    tz = location.getString("timezone")
                    val result = location.getString("result")
                    val type = location.getString("type")
                    val resourceID = location.getString("resource_id")
                    val latitude = location.getString("latitude")
                    val longitude = location.getString("longitude")
                    val tzn = if (location.getString("type") != "destination") {
                        location.getString("timezone")
                    } else {
                        marketToTZ(location.getString("market"))
                    }
                    val loc = location.getString("market")
                    val dateloc = location.getString("date")
                    val evt = location.getInt("evt")
                    val newLocSearch = LocSearch(result, type, resourceID, latitude, longitude, tzn, loc, dateloc, evt)
                    resultLocs.add(newLocSearch)
                }
                // monthacct chooses the market source: the monthly account markets, or
                // GarageService.markets after a market search.
                if (monthacct){
                    //perform https request to get markets
                    val finished: (Boolean, ArrayList<Markets>?) -> Unit = { _, marketsList ->
                        for (i in 0 until marketsList!!.size) {
                            // Market rows carry the market name as both result and market, with
                            // empty type and resource_id and evt 0.
                            val newLocSearch = LocSearch(marketsList[i].name, "", "", marketsList[i].latitude, marketsList[i].longitude, tz, marketsList[i].name, date, 0)
                            resultLocs.add(newLocSearch)
                        }
                        complete(true, resultLocs)
                    }
                    MonthlyAccountService.getMonthlyMarkets(finished)
                } else {
                    // Runs after GarageService.searchMarkets calls back and reads whatever
                    // GarageService.markets holds at that moment. The success flag is ignored and
                    // the result is always reported as true.
                    val finished: (Boolean) -> Unit = { _ ->
                        for (market in GarageService.markets) {
                            val newLocSearch = LocSearch(market.name, "", "", market.latitude, market.longitude, tz, market.name, date, 0)
                            resultLocs.add(newLocSearch)
                        }
                        complete(true, resultLocs)
                    }
                    GarageService.searchMarkets(false, finished)
                }
            }
        } catch (t: JSONException) {
            // Parse failures are sent to Crashlytics. resultLocs is passed back and may already
            // hold the items added before the failure.
            crashlytics.recordException(t)
            t.localizedMessage
            complete(false, resultLocs)
        }
    }

    /**
     * Both branches report false with resultLocs. That list is still the empty one created by
     * searchLocationsList, because the response handler did not run.
     */
    private fun onSearchLocationsListError(complete: (Boolean, ArrayList<LocSearch>) -> Unit, resultLocs: ArrayList<LocSearch>, error: VolleyError) {
        if (error is ServerError) {
            complete(false, resultLocs)
            return
        }
        complete(false, resultLocs)
    }

    /**
     * Expects a top-level JSON array whose elements each have six string fields. eventLocs is
     * cleared before parsing, so a failed parse leaves it partly filled rather than keeping the
     * previous events.
     */
    private fun onMasterEventResponse(complete: (Boolean) -> Unit, response: JSONArray) {
        eventLocs.clear()
        try {
            for (i in 0 until response.length()) {
                val responseItem = response.getJSONObject(i)
                val responseItemID = responseItem.getString("id")
                val responseItemName = responseItem.getString("name")
                val responseItemVenueLat = responseItem.getString("venLat")
                val responseItemVenueLong = responseItem.getString("venLong")
                val responseItemEventDT = responseItem.getString("eventDT")
                val responseItemTz = responseItem.getString("timezone")
                val newMasterEvent = MasterEvent(responseItemID, responseItemName, responseItemVenueLat, responseItemVenueLong, responseItemEventDT, responseItemTz)
                eventLocs.add(newMasterEvent)  //*[id, name, venLat, venLong, eventDT, tz]
            }
            complete(true)
        } catch (t: JSONException) {
            t.localizedMessage
            complete(false)
        }
    }

    /**
     * Reports failure and leaves eventLocs exactly as the previous successful or partial parse
     * left it.
     */
    private fun onMasterEventError(complete: (Boolean) -> Unit, error: VolleyError) {
        error.toString()
        complete(false)
    }

    /**
     * Always ends in complete(false, ...) with the values it was given. Those are the initial
     * empty strings and 0, captured before any success handler could change them.
     */
    private fun onPlaceError(complete: (Boolean, String, String, String, String, Int) -> Unit, listName: String, listAddress: String, listLat: String, listLon: String, listUtc: Int, error: VolleyError) {
        val response = error.networkResponse
        if (response != null) {
            val responseString = String(response.data, Charsets.UTF_8)
            try {
                val json = JSONObject(responseString)
                // Error text is printed only when the body has a "data" object. A body that is not
                // JSON, or a "data" object without "error", is caught and only skips the print.
                if (json.has("data")) {
                    val data = json.getJSONObject("data")
                    val errortext = data.getString("error")
                    println("API Error: ${errortext}")
                }
            } catch (e: JSONException) {
                e.localizedMessage
            }
        }
        complete(false, listName, listAddress, listLat, listLon, listUtc)
    }

    /**
     * @brief Get details for a particular location
     * @param locationId The universal location ID for this location
     * @param complete Returns whether the details for this location were loaded successfuly
     */
    fun LocationDetails(context: Context? = null, locationId: String, complete: (Boolean, Garages?) -> Unit) {
        // Builds a one-hour UTC window from now. If now is 14:05:00.000 UTC, start formats as
        // 14:05:00.000+0000 and end as 15:05:00.000+0000. URL encoding then turns ':' into %3A and
        // '+' into %2B.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val startTimeRaw = cal.time
        val startTime = URLEncoder.encode(isoFormat.format(startTimeRaw), "UTF-8")
        cal.add(Calendar.HOUR, 1)
        val expireTimeRaw = cal.time
        val expireTime = URLEncoder.encode(isoFormat.format(expireTimeRaw), "UTF-8")
        // locationId is inserted into the path without encoding, so it must already be URL-safe.
        val getGarageUrl = "https://api.service.example/api/locations/${locationId}?start="
        val url = "$getGarageUrl$startTime&end=$expireTime"
        val garageDetails = object : JsonObjectRequest(Request.Method.GET, url, null, { response -> onLocationDetailsResponse(complete, response) }, { error -> onLocationDetailsError(complete, error) }) {}
        // The tag lets queued detail requests be cancelled as a group through the queue's
        // cancelAll(tag).
        garageDetails.tag = "getGarage"
        App.prefs.requestQueue.add(garageDetails)
    }

    /**
     * @brief Search for locations based on the string
     * @param query The string to use for searching locations
     * @param complete Returns whether the search was successfuly
     */
    @Throws(UnsupportedEncodingException::class)
    fun SearchLocations(query: String, monthly: Boolean, complete: (Boolean) -> Unit) {
        // The optimize flag is always the last query parameter, whether or not the session token
        // is added.
        val bearingAppend = "&optimize=true"
        val baseUrl = "https://api.service.example/api/search?start="
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val startTimeRaw = cal.time
        val startTime = URLEncoder.encode(isoFormat.format(startTimeRaw), "UTF-8")
        cal.add(Calendar.HOUR, 1)
        val expireTimeRaw = cal.time
        val expireTime = URLEncoder.encode(isoFormat.format(expireTimeRaw), "UTF-8")
        // URLEncoder uses form encoding, so a query such as "main st" is sent as "main+st".
        val postSearch = URLEncoder.encode(query, "UTF-8")
        var url = "${baseUrl}${startTime}&end=${expireTime}&query=${postSearch}${bearingAppend}"
        // The token is sent only after some search response has set searchFlag. Before that,
        // sessToken is never included.
        if (searchFlag) {
            url = "${baseUrl}${startTime}&end=${expireTime}&query=${postSearch}&session_token=${sessToken}${bearingAppend}"
        }
        // Parallels onSearchLocationsListResponse, but it writes into the shared locations list
        // and reports only a boolean. It reads "timezone" for every item, with no market-to-zone
        // mapping.
        val locationSearch = object : JsonObjectRequest(Request.Method.GET, url, null,
            { response ->
                 searchFlag = true
                 locations.clear()
                try {
                    val token = response.getString("session_token")
                    sessToken = token   // Update Session Token Class Variable
                    val data = response.getJSONArray("data")
                    // As in the list variant, more than one item completes at once, while zero or
                    // one item may also pull in market rows.
                    if (data.length() > 1) {
                        for (i in 0 until data.length()) {
                            val location = data.getJSONObject(i)
                            val result = location.getString("result")
                            val type = location.getString("type")
                            val resourceID = location.getString("resource_id")
                            val latitude = location.getString("latitude")
                            val longitude = location.getString("longitude")
                            val tz = location.getString("timezone")
                            val originProfile = location.getString("market")
                            val date = location.getString("date")
                            val evt = location.getInt("evt")
                            val newLocSearch = LocSearch(result, type, resourceID, latitude, longitude, tz, originProfile, date, evt)
                            locations.add(newLocSearch)
                        }
                        complete(true)
                    } else {
                        for (i in 0 until data.length()) {
                            val location = data.getJSONObject(i)
                            val result = location.getString("result")
                            val type = location.getString("type")
                            val resourceID = location.getString("resource_id")
                            val latitude = location.getString("latitude")
                            val longitude = location.getString("longitude")
                            val tz = location.getString("timezone")
                            val loc = location.getString("market")
                            val date = location.getString("date")
                            val evt = location.getInt("evt")
                            val newLocSearch = LocSearch(result, type, resourceID, latitude, longitude, tz, loc, date, evt)
                            locations.add(newLocSearch)
                        }
                        // The monthly market rows are appended asynchronously, after
                        // complete(true) has already fired. Code that reads locations right after
                        // completion may therefore not see them yet.
                        if (monthly) {
                            val finished: (Boolean, ArrayList<Markets>?) -> Unit = { _, arr ->
                                for (i in 0 until arr!!.size) {
                                    // Unlike the list variant, these rows have an empty zone and
                                    // date, because no values are carried over from the parsed
                                    // items.
                                    locations.add(LocSearch(arr[i].name, "", "", arr[i].latitude, arr[i].longitude, "", arr[i].name, "", 0))
                                }
                            }
                            MonthlyAccountService.getMonthlyMarkets(finished)
                        }
                        println("WE ONLY GOT ONE RESULT!!")
                        complete(true)
                    }
                } catch (t: JSONException) {
                    crashlytics.recordException(t)
                    t.localizedMessage
                    complete(false)
                }
            },
            errorListener@{ error ->
                if (error is ServerError) {
                    complete(false)
                    return@errorListener
                }
                val response = error.networkResponse
                complete(false)
            }) {}
        App.prefs.requestQueue.add(locationSearch)
    }

    /**
     * @brief Search for locations based on the string
     * @param query The string to use for searching locations
     * @param complete returns a bool if successful and a list of the locations
     */
    fun searchLocationsList(query: String, monthly: Boolean, complete: (Boolean, ArrayList<LocSearch>) -> Unit) {
        val bearingAppend = "&optimize=true"
        val resultLocs = ArrayList<LocSearch>()
        val baseUrl = "https://api.service.example/api/search?start="
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val startTimeRaw = cal.time
        val startTime = URLEncoder.encode(isoFormat.format(startTimeRaw), "UTF-8")
        cal.add(Calendar.HOUR, 1)
        val expireTimeRaw = cal.time
        val expireTime = URLEncoder.encode(isoFormat.format(expireTimeRaw), "UTF-8")
        val postSearch = URLEncoder.encode(query, "UTF-8")
        // Same URL shape as SearchLocations: a one-hour UTC window, the form-encoded query, an
        // optional session token, then the optimize flag.
        var url = "${baseUrl}${startTime}&end=${expireTime}&query=${postSearch}${bearingAppend}"
        if (searchFlag) {
            url = "${baseUrl}${startTime}&end=${expireTime}&query=${postSearch}&session_token=${sessToken}${bearingAppend}"
        }
        val locationSearch = object : JsonObjectRequest(Request.Method.GET, url, null,
            { response -> onSearchLocationsListResponse(resultLocs, complete, monthly, response) },
            { error -> onSearchLocationsListError(complete, resultLocs, error) }) {}
            // The tag lets pending list searches be cancelled together through the queue.
            locationSearch.tag = "LocResults"
            App.prefs.requestQueue.add(locationSearch)
    }

    /**
     * The response must be a JSON array. A JSON object body reaches the error listener instead.
     */
    fun searchMasterEvent(resourceId: String, complete: (Boolean) -> Unit) {
        // resourceId is placed into the path without encoding.
        val url = "https://api.service.example/api/events/${resourceId}/event_instances_grouped"
        val eventSearch = object : JsonArrayRequest(Request.Method.GET, url, null,
            { response -> onMasterEventResponse(complete, response) },
            { error -> onMasterEventError(complete, error) }) {}
        App.prefs.requestQueue.add(eventSearch)
    }

    /**
     * The place lookup sends the current session token, which may be empty. The callback's
     * arguments on success are lat, lon, name, address and utc offset, in that order.
     */
    fun searchPlace(resourceId: String, complete: (Boolean, String, String, String, String, Int) -> Unit) {
        var listName = ""
        var listAddress = ""
        var listLat = ""
        var listLon = ""
        var listUtc = 0
        // resourceId is placed into the query unencoded.
        val url = "https://api.service.example/api/search/PlaceDetails?place_id=${resourceId}&session_token=${sessToken}"
        println(url)
        val searchPlace = object : JsonObjectRequest(Request.Method.GET, url, null,
            { response ->
                try {
                    val data = response.getJSONObject("data")
                    listName = data.getString("place_name")
                    listAddress = data.getString("place_address")
                    listLat = data.getString("place_lat")
                    listLon = data.getString("place_long")
                    // getInt throws if place_utc_offset is missing or not numeric, which sends
                    // control to the catch below.
                    listUtc = data.getInt("place_utc_offset")
                    // complete runs before the token is reset, so a search started inside the
                    // callback still builds its URL with the old token.
                    complete(true, listLat, listLon, listName, listAddress, listUtc)
                    sessToken = ""         // Reset Session Token
                } catch (error: JSONException) {
                    error.localizedMessage
                    complete(false, listLat, listLon, listName, listAddress, listUtc)
                }
            },
            { error -> onPlaceError(complete, listName, listAddress, listLat, listLon, listUtc, error) }) {}
            App.prefs.requestQueue.add(searchPlace)
    }
}
