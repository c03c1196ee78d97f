/*
 * Fetches the current user's account credits with three GET requests that differ only in their
 * ValidType query value. Each response's "data" array becomes AccountCredit objects, each with its
 * own included and excluded SimpleGarage lists. Each public get method builds a Volley
 * JsonObjectRequest with a bearer token from App.prefs, queues it, and later reports through its
 * complete callback. It passes true with the parsed list, or false with a new empty list on a
 * JSONException or VolleyError. Only getCredits touches shared state, clearing and refilling
 * accountCredits and setting creditsActiveTF; the other two parse into a list made for that one
 * request.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.AccountCredit
import com.solvavan.android.iparkit.Model.SimpleGarage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * 계정 크레딧 서비스
 */
object AccountCreditService {
    // Variables
    var accountCredits : ArrayList<AccountCredit> = arrayListOf()
    /**
     * Private mutable flow behind creditsActiveTF. Only onCreditsResponse sets it, to true when
     * the response's data array has at least one entry.
     */
    private var _creditsActiveTF = MutableStateFlow<Boolean>(false)
    /**
     * Read-only view of _creditsActiveTF for observers. It stays false until a getCredits response
     * gets past reading its data array.
     */
    var creditsActiveTF : StateFlow<Boolean> = _creditsActiveTF



    /**
     * Account Credits Callback
     */
    private fun onCreditsResponse(complete: (Boolean, ArrayList<AccountCredit>) -> Unit) = Response.Listener<JSONObject> {response ->


        try {
            // A response without a "data" array throws here, so complete gets false and neither
            // creditsActiveTF nor accountCredits changes.
            val data = response.getJSONArray("data")
            var accountCredit : AccountCredit

            // Set before any entry is parsed. An empty array gives false and ends with
            // complete(true, empty list). An array of two entries gives true even if the second
            // entry later fails to parse.
            _creditsActiveTF.value = data.length() > 0
            // Cleared before the loop. If entry three of five throws, accountCredits keeps the
            // first two while complete receives a new empty list.
            accountCredits.clear()

            for (idx in 0 until data.length()) {
                var item = data.getJSONObject(idx)
                // Every key read in this loop is required. A missing key or a value of the wrong
                // type throws JSONException and abandons the whole response, not just this entry.
                var name = item.getString("Name")
                var discountType = item.getJSONObject("DiscountType")
                var id = item.getInt("ID")
                var discountTypeDescription = discountType.getString("Description")
                var discountValue = item.getInt("DiscountValue")
                var validLength = item.getInt("ValidLength")
                var validEnd = item.getString("ValidEnd")
                var qualifiedDate = item.getString("ValidEnd")
                var validUseType = item.getJSONObject("ValidUseType").getString("Description")
                var validUseCount = item.getInt("ValidUseCount")
                var dayOfWeek = item.getString("RestrictionDayOfWeekString")
                var prkLgthMin = item.getInt("RestrictionParkingLengthMin")
                var entryStartTime = item.getString("RestrictionEntryStartTime")
                var entryEndTime = item.getString("RestrictionEntryEndTime")
                var market = item.getString("Market")
                var usageStart = item.getString("UsageStart") ?: ""
                var usageEnd = item.getString("UsageEnd") ?: ""
                var usageValue1 = item.getInt("UsageValue1")
                var usageValue2 = item.getInt("UsageValue2")
                // A required key: an entry without an IncludedGarages array fails the response,
                // even if it has no garages to list.
                var includedGarages = item.getJSONArray("IncludedGarages")
                var arrGarages = arrayListOf<SimpleGarage>()
                var excludedGarages = arrayListOf<SimpleGarage>()

                if (includedGarages.length() != 0) {
                    for (idx in 0 until includedGarages.length()) {
                        val garage = includedGarages.getJSONObject(idx)
                        // Garage objects use lowercase "name" and "address" keys. The name
                        // declared here shadows the credit's name only inside this loop, so the
                        // constructor below still gets the credit name.
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        arrGarages.add(simpleGarage)
                    }

                }

                // Read as a required array like IncludedGarages; an empty array simply leaves
                // excludedGarages empty.
                var excluded = item.getJSONArray("ExcludedGarages")

                if (excluded.length() != 0) {
                    for (idx in 0 until excluded.length()) {
                        val garage = excluded.getJSONObject(idx)
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        excludedGarages.add(simpleGarage)
                    }

                }

                // Both flags must be JSON booleans; org.json also accepts the strings "true" and
                // "false" here.
                val showDetails = item.getBoolean("ShowDetailsTF")
                val showExcludedGarage = item.getBoolean("ShowExcludedGarageTF")

                var qualifiedDateFinal = item.getString("QualifiedDate")



                // Argument order must match the AccountCredit constructor. Most neighbouring
                // values share the String or Int type, so swapping two of them would still
                // compile.
                accountCredit = AccountCredit(name, id, discountTypeDescription, discountValue, validLength, validEnd, qualifiedDate, validUseType,
                    validUseCount, dayOfWeek, prkLgthMin, entryStartTime, entryEndTime, market, usageStart, usageEnd, usageValue1, usageValue2, arrGarages, excludedGarages, showDetails, showExcludedGarage, qualifiedDateFinal)
                accountCredits.add(accountCredit)
            }
            // Passes the shared accountCredits itself, not a copy.
            complete(true, accountCredits)
        } catch(e: JSONException) {
            val message = e.message
            complete(false, arrayListOf())
        }

    }

    ///------------------------------------------------------
    /// HANDLE ERROR
    private fun onCreditsError(error: VolleyError) {

    }

    /**
     *  ///------------------------------------------------------
     *  Get credits for User Account
     */
    fun getCredits(complete: (Boolean, ArrayList<AccountCredit>) -> Unit) {

        // The success listener is built now with complete captured. On a VolleyError the error
        // handler runs first, and then complete(false, ...) gets a new empty list.
        val getCreditsRequest = object : JsonObjectRequest(Method.GET, "https://api.example/api/users/_current/AccountCredits?ValidType=3", null, onCreditsResponse(complete), Response.ErrorListener { error -> onCreditsError(error); complete(false, arrayListOf()) }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            // Volley calls this when the request is sent, so the token is read from App.prefs then
            // rather than when the request object is built.
            override fun getHeaders(): MutableMap<String, String> {    // Add header
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + App.prefs.authToken
                return headers
            }
        }

        // Returns at once. complete is called from the response listener, or with false and an
        // empty list when a VolleyError occurs.
        App.prefs.requestQueue.add(getCreditsRequest)
    }

    /**
     * Express Credits Callback
     */
    private fun onExpressCreditsResponse(credits: ArrayList<AccountCredit>, complete: (Boolean, ArrayList<AccountCredit>) -> Unit) = Response.Listener<JSONObject> {response ->

        try {
            // Unlike onCreditsResponse, this parser leaves creditsActiveTF and accountCredits
            // untouched and appends to the credits list passed in.
            val data = response.getJSONArray("data")
            var accountCredit : AccountCredit

            // Entries are appended in response order. A JSONException partway through leaves
            // credits partly filled, but complete then gets a new empty list instead.
            for (idx in 0 until data.length()) {
                var item = data.getJSONObject(idx)
                var name = item.getString("Name")
                var discountType = item.getJSONObject("DiscountType")
                var id = item.getInt("ID")
                var discountTypeDescription = discountType.getString("Description")
                var discountValue = item.getInt("DiscountValue")
                var validLength = item.getInt("ValidLength")
                var validEnd = item.getString("ValidEnd")
                var qualifiedDate = item.getString("ValidEnd")
                var validUseType = item.getJSONObject("ValidUseType").getString("Description")
                var validUseCount = item.getInt("ValidUseCount")
                var dayOfWeek = item.getString("RestrictionDayOfWeekString")
                var prkLgthMin = item.getInt("RestrictionParkingLengthMin")
                var entryStartTime = item.getString("RestrictionEntryStartTime")
                var entryEndTime = item.getString("RestrictionEntryEndTime")
                var market = item.getString("Market")
                var usageStart = item.getString("UsageStart") ?: ""
                var usageEnd = item.getString("UsageEnd") ?: ""
                var usageValue1 = item.getInt("UsageValue1")
                var usageValue2 = item.getInt("UsageValue2")
                var includedGarages = item.getJSONArray("IncludedGarages")
                var arrGarages = arrayListOf<SimpleGarage>()
                // Each credit gets its own garage lists, created fresh for every entry.
                var excludedGarages = arrayListOf<SimpleGarage>()

                if (includedGarages.length() != 0) {
                    for (idx in 0 until includedGarages.length()) {
                        val garage = includedGarages.getJSONObject(idx)
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        arrGarages.add(simpleGarage)
                    }

                }

                var excluded = item.getJSONArray("ExcludedGarages")

                if (excluded.length() != 0) {
                    for (idx in 0 until excluded.length()) {
                        val garage = excluded.getJSONObject(idx)
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        excludedGarages.add(simpleGarage)
                    }

                }

                val showDetails = item.getBoolean("ShowDetailsTF")
                val showExcludedGarage = item.getBoolean("ShowExcludedGarageTF")

                var qualifiedDateFinal = item.getString("QualifiedDate")



                accountCredit = AccountCredit(name, id, discountTypeDescription, discountValue, validLength, validEnd, qualifiedDate, validUseType,
                    validUseCount, dayOfWeek, prkLgthMin, entryStartTime, entryEndTime, market, usageStart, usageEnd, usageValue1, usageValue2, arrGarages, excludedGarages, showDetails, showExcludedGarage, qualifiedDateFinal)
                credits.add(accountCredit)
            }
            // Hands back the list created in getExpressCredits, which only this request writes to.
            complete(true, credits)
        } catch(e: JSONException) {
            val message = e.message
            complete(false, arrayListOf())
        }

    }

    ///------------------------------------------------------
    /// HANDLE ERROR
    private fun onExpressCreditsError(error: VolleyError) {

    }

    /**
     * Express Credit
     */
    fun getExpressCredits(complete: (Boolean, ArrayList<AccountCredit>) -> Unit) {
        // A new list per call, so two overlapping getExpressCredits calls parse into separate
        // lists and neither clears the other's results.
        val expressCredits = arrayListOf<AccountCredit>()
        // Queued the same way as getCredits. complete runs later from the listener, or with false
        // and an empty list on a VolleyError.
        val getExpressCreditRequest = object : JsonObjectRequest(Method.GET, "https://api.example/api/users/_current/AccountCredits?ValidType=1", null, onExpressCreditsResponse(expressCredits, complete), Response.ErrorListener { error -> onExpressCreditsError(error); complete(false, arrayListOf()) }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                // Same bearer header as getCredits, read at send time.
                headers["Authorization"] = "Bearer " + App.prefs.authToken
                return headers
            }
        }
        App.prefs.requestQueue.add(getExpressCreditRequest)
    }

    /**
     * Reservation Credits Callback
     */
    private fun onResCreditsResponse(credits: ArrayList<AccountCredit>, complete: (Boolean, ArrayList<AccountCredit>) -> Unit) = Response.Listener<JSONObject> {response ->

        try {
            // Reservation parsing repeats the other two parsers key for key, so a change to the
            // AccountCredit fields has to be made in all three.
            val data = response.getJSONArray("data")
            var accountCredit : AccountCredit

            for (idx in 0 until data.length()) {
                var item = data.getJSONObject(idx)
                var name = item.getString("Name")
                var discountType = item.getJSONObject("DiscountType")
                var id = item.getInt("ID")
                var discountTypeDescription = discountType.getString("Description")
                var discountValue = item.getInt("DiscountValue")
                var validLength = item.getInt("ValidLength")
                var validEnd = item.getString("ValidEnd")
                var qualifiedDate = item.getString("ValidEnd")
                var validUseType = item.getJSONObject("ValidUseType").getString("Description")
                var validUseCount = item.getInt("ValidUseCount")
                var dayOfWeek = item.getString("RestrictionDayOfWeekString")
                var prkLgthMin = item.getInt("RestrictionParkingLengthMin")
                var entryStartTime = item.getString("RestrictionEntryStartTime")
                var entryEndTime = item.getString("RestrictionEntryEndTime")
                var market = item.getString("Market")
                var usageStart = item.getString("UsageStart") ?: ""
                var usageEnd = item.getString("UsageEnd") ?: ""
                var usageValue1 = item.getInt("UsageValue1")
                var usageValue2 = item.getInt("UsageValue2")
                var includedGarages = item.getJSONArray("IncludedGarages")
                var arrGarages = arrayListOf<SimpleGarage>()
                var excludedGarages = arrayListOf<SimpleGarage>()

                if (includedGarages.length() != 0) {
                    for (idx in 0 until includedGarages.length()) {
                        val garage = includedGarages.getJSONObject(idx)
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        arrGarages.add(simpleGarage)
                    }

                }

                var excluded = item.getJSONArray("ExcludedGarages")

                if (excluded.length() != 0) {
                    for (idx in 0 until excluded.length()) {
                        val garage = excluded.getJSONObject(idx)
                        val name = garage.getString("name")
                        val address = garage.getString("address")
                        var simpleGarage = SimpleGarage(name, address)
                        excludedGarages.add(simpleGarage)
                    }

                }

                val showDetails = item.getBoolean("ShowDetailsTF")
                val showExcludedGarage = item.getBoolean("ShowExcludedGarageTF")

                var qualifiedDateFinal = item.getString("QualifiedDate")



                accountCredit = AccountCredit(name, id, discountTypeDescription, discountValue, validLength, validEnd, qualifiedDate, validUseType,
                    validUseCount, dayOfWeek, prkLgthMin, entryStartTime, entryEndTime, market, usageStart, usageEnd, usageValue1, usageValue2, arrGarages, excludedGarages, showDetails, showExcludedGarage, qualifiedDateFinal)
                // Appended to the per-call list from getResCredits.
                credits.add(accountCredit)
            }
            complete(true, credits)
        } catch(e: JSONException) {
            val message = e.message
            complete(false, arrayListOf())
        }

    }

    ///------------------------------------------------------
    /// HANDLE ERROR
    private fun onResCreditsError(error: VolleyError) {

    }

    /**
     * Reservation Credits
     */
    fun getResCredits(complete: (Boolean, ArrayList<AccountCredit>) -> Unit) {
        // Fresh per call, as in getExpressCredits.
        val resCredits = arrayListOf<AccountCredit>()
        // Only ValidType=2 sets this request apart from the other two on the same endpoint. The
        // error path calls onResCreditsError and then complete(false, empty list).
        val getResCreditRequest = object : JsonObjectRequest(Method.GET, "https://api.example/api/users/_current/AccountCredits?ValidType=2", null, onResCreditsResponse(resCredits, complete), Response.ErrorListener { error -> onResCreditsError(error); complete(false, arrayListOf()) }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + App.prefs.authToken
                return headers
            }
        }
        // Nothing is returned; the caller learns the outcome only through complete.
        App.prefs.requestQueue.add(getResCreditRequest)
    }

}
