/*
 * Sends the monthly-parking API calls through Volley and turns each JSON reply into a success
 * flag, sometimes with parsed models, that is passed to a callback from the caller. Most public
 * calls build a URL and, for POSTs, a JSONObject body. They then queue a JsonObjectRequest on
 * App.prefs.requestQueue and route the reply through a private onXResponse or onXError wrapper
 * into a parser that calls the callback. Shared state sits in App.prefs and in two fields here:
 * MonthlyInfoPanels, filled by monthlyInfo, and monthlyStartDateMap, read at sign-up.
 * getMonthlyCustInfo writes the seasonal flag and parent ID back to prefs, and later calls read
 * them to pick which customer ID they send.
 */
package com.solvavan.android.iparkit.Services

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View

import com.android.volley.DefaultRetryPolicy
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.Destination
import com.solvavan.android.iparkit.Model.Entrance
import com.solvavan.android.iparkit.Model.Markets
import com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo
import com.solvavan.android.iparkit.Model.MonthlyCustomerInfo
import com.solvavan.android.iparkit.Model.MonthlyGarages
import com.solvavan.android.iparkit.Model.MonthlyInfoModel
import com.solvavan.android.iparkit.Model.MonthlyPaymentInfoModel
import com.solvavan.android.iparkit.Model.MonthlyProduct
import com.solvavan.android.iparkit.Model.MonthlyUserModel

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object, so a single instance holds the panel list and the start date for the whole
 * process. Every public method returns as soon as its request is queued, and results arrive later
 * through the callback or, for the two suspend functions, through the resumed coroutine.
 */
object MonthlyAccountService {

    /**
     * Obtained once, when the object is first used. Parsers record JSONExceptions through it, and
     * the failure handlers log Volley errors as breadcrumbs.
     */
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Filled only by onMonthlyInfoSuccess and emptied by monthlyInfo at the moment the request is
     * sent. Readers therefore see it empty from the call until the callback fires, and should read
     * it only after complete(true).
     */
    var MonthlyInfoPanels = ArrayList<MonthlyInfoModel>()

    /**
     * Sent as park_start_DT by monthlySignUp and monthlySignUpBank. Nothing in this object assigns
     * it, so other code must set it before either sign-up call, or the request carries its initial
     * value.
     */
    var monthlyStartDateMap: String = ""

    /**
     * Device and OS release strings are read from android.os.Build once, when the object
     * initialises. They are attached as device and OS to the sign-up, connect and activation
     * bodies.
     */
    val device = Build.DEVICE
    val os = Build.VERSION.RELEASE

    /**
     * Shows a long Snackbar on the given view with a solid red background. Snackbar.make needs a
     * view that sits inside a hierarchy where it can find a parent to attach to.
     */
    private fun errorMsg(msg: String, view: View) {
        val color = Color.parseColor("#FF0000")
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(color)
        snackbar.show()
    }

    /**
     * Fetches the parker's plate with a GET. The callback gets (true, the data value as text) or
     * (false, an empty string) from the two handlers further down.
     */
    fun getMonthlyLicensePlates(complete: (Boolean, String) -> Unit) {

        // Starts with the logged-in customer ID and switches to the parent customer ID when prefs
        // mark the account seasonal. That flag comes from the last getMonthlyCustInfo reply. If
        // reading prefs throws, the empty catch keeps custId.
        var customerID = App.prefs.custId
        try {
            if (App.prefs.seasonal) {
                customerID = App.prefs.parentCust
            }
        } catch (error: Exception) {

        }

        // Parker_ID is appended as plain text with no encoding. For a customer ID of 1234, the
        // query ends in Parker_ID=1234.
        val url =
            "https://api.backend.example/api/MonthlyUsers/_customer/parker/GetPlate?" + "Parker_ID=" + "${customerID}"

        // The anonymous subclass overrides nothing, so this code sets no Authorization header on
        // the request, unlike getMonthlyTerms.
        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onMonthlyLicensePlatesSuccess(complete, response)
            }, { error ->
                onMonthlyLicensePlatesFailure(complete, error)
            })
        {
        }

        // Volley waits 15000 ms and then retries up to twice. With the default backoff multiplier
        // of 1, each retry doubles the timeout: 15000, then 30000, then 60000 ms. An unresponsive
        // server can therefore take about 105 seconds to reach the failure handler.
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Loads the instruction text for one location code. bu goes into the query unencoded, and
     * onMonthlyTermsSuccess reads the reply from data.instructions.
     */
    fun getMonthlyTerms(bu: String,
        complete: (Boolean, String) -> Unit
    ) {
        val url = "https://api.backend.example/api/MonthlyUsers/instructions?location=" + bu

        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onMonthlyTermsResponse(complete, response)
            }, { error ->
                onMonthlyTermsError(complete, error)
            })
        {
            // Volley calls getHeaders when it sends the request, so the token is read from prefs
            // at send time, not when the object is built. A token saved by connectMonthly is
            // picked up by the next request queued.
            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
            }
        }

        // The queue comes from App.prefs. Volley runs the request on its own threads, so this
        // method returns immediately and the outcome only reaches the caller through complete.
        App.prefs.requestQueue.add(request)
    }

    /**
     * Same pattern as getMonthlyTerms but with no query. The text is read from data.terms rather
     * than data.instructions, so the two calls and their parsers are not interchangeable.
     */
    fun getMonthlyTermsBlob(complete: (Boolean, String) -> Unit) {
        val url = "https://api.backend.example/api/MonthlyUsers/terms"

        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onMonthlyTermsBlobSuccess(complete, response)
            }, { error ->
                onMonthlyTermsBlobFailure(complete, error)
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
            }
        }

        App.prefs.requestQueue.add(request)
    }

/**
 * Forwards to onMonthlyTermsSuccess. The matching error path runs from onMonthlyTermsError to
 * onTermsError, and both paths report through the same (Boolean, String) callback.
 */
private fun onMonthlyTermsResponse(complete: (Boolean, String) -> Unit, it: JSONObject) {
    onMonthlyTermsSuccess(complete, it)
  }

    /**
     * Loads the preview panels into MonthlyInfoPanels. The callback carries only a flag, so
     * callers read the shared list after it fires.
     */
    fun monthlyInfo(complete: (Boolean) -> Unit) {

        // Cleared before sending, so a reload replaces the panels instead of appending to the
        // previous set.
        MonthlyInfoPanels.clear()
        val url =
            "https://api.backend.example/api/MonthlyEnrollment/Preview"

        // No retry policy is set here, so Volley's default applies: a 2500 ms timeout and one
        // retry.
        val request = object: JsonObjectRequest(Method.GET, url, null, { response ->
            onMonthlyInfoResponse(complete, response)
        }, { error ->
            onMonthlyInfoError(complete, error)
        }) {

        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Searches monthly locations near a point from a start date and requests page 1 with a limit
     * of 40. The reply is parsed into the garages list created here, and that same list is handed
     * to the callback.
     */
    fun monthlyGarageSearch(
        startDate: String,
        lat: Double,
        long: Double,
        complete: (Boolean, ArrayList<MonthlyGarages>) -> Unit
    ) {

        // This list is passed down both the success and the failure paths, so the callback always
        // receives this same object. It is filled as far as parsing got on success and left empty
        // on a Volley error.
        var garages = ArrayList<MonthlyGarages>()

        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale.US)
        var url = ""

        // Coordinates are interpolated with Kotlin's Double.toString, so 40.7 and -74.0 become
        // latitude=40.7&longitude=-74.0. startDate is inserted exactly as given.
        url =
            "https://api.backend.example/api/MonthlyLocations/locations?startdate=${startDate}&latitude=${lat}&longitude=${long}&platform=3&page=1&limit=40"


        val request = object : JsonObjectRequest(Method.GET, url, null, { response ->
            onMonthlyGarageSearchResponse(complete, garages, response)
    }, { error ->
            onMonthlyGarageSearchError(complete, garages, error)
        }) {
        }
        // One retry: the first attempt waits 15000 ms and the retry 30000 ms with the default
        // multiplier, so failure is reported after about 45 seconds.
        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Checks a promo code for a location and email and returns the products the code unlocks. A
     * null list in the callback means the code was rejected or the request failed.
     */
    fun monthlyValidatePromo(
        bu: String,
        email: String,
        promo_code: String?,
        complete: (Boolean, ArrayList<MonthlyProduct>?) -> Unit
    ) {

        var monthlyProducts = ArrayList<MonthlyProduct>()
        val url =
            "https://api.backend.example/api/MonthlyLocations/ValidatePromo?busunitcd=${bu}&email=${URLEncoder.encode(email, "UTF-8")}&program_code=${URLEncoder.encode(promo_code ?: "", "UTF-8")}"

        val request = object : JsonObjectRequest(
            Method.GET,
            url,
            null,
            { response ->
                onValidatePromoResponse(complete, monthlyProducts, response)
            },
            { error ->
                onMonthlyValidatePromoError(complete, error)
            }) {

            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
            }

        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Fetches the selectable start dates as strings, in the order the server returns them. The
     * list created here is filled by onMonthlyDatesSuccess and passed to the callback on both
     * paths.
     */
    fun monthlyDates(complete: (Boolean, ArrayList<String>) -> Unit) {

        var url = ""
        var array: ArrayList<String> = ArrayList<String>()


        url =
            "https://api.backend.example/api/MonthlyUsers/_customer/dates"


        val request = object : JsonObjectRequest(Method.GET, url, null, { response ->
            onMonthlyDatesResponse(complete, array, response)
        }, { error ->
            onMonthlyDatesError(complete, array, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Fetches the market list. Names are upper-cased as they are parsed, and the list is returned
     * even when the request fails, in which case it is empty.
     */
    fun getMonthlyMarkets(complete: (Boolean, ArrayList<Markets>) -> Unit) {

        val array = ArrayList<Markets>()

        val url = "https://api.backend.example/api/MonthlyLocations/markets"

        val request = object : JsonObjectRequest(Method.GET, url, null, { response ->
            onMonthlyMarketsResponse(array, complete, response)
        }, { error ->
            onMonthlyMarketsError(complete, array, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Lists the products for one location and start date. promo_code is added only when it is
     * non-null, so an empty string still adds an empty promo_code parameter. None of the values
     * are URL-encoded.
     */
    fun getMonthlyProductDropDown(
        startDate: String,
        locationid: String,
        promo_code: String?,
        complete: (Boolean, ArrayList<MonthlyProduct>) -> Unit
    ) {

        var monthlyProducts = ArrayList<MonthlyProduct>()

        val url =
            if (promo_code != null) {
                "https://api.backend.example/api/MonthlyLocations/monthlyProductDropdown?startdate=${startDate}&location_id=${locationid}&promo_code=${promo_code}"
            } else {
                "https://api.backend.example/api/MonthlyLocations/monthlyProductDropdown?startdate=${startDate}&location_id=${locationid}"
            }

        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onMonthlyProductDropDownResponse(monthlyProducts, complete, response)
            }, { error ->
                onMonthlyProductDropDownError(monthlyProducts, complete, error)
            }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Posts a new monthly enrollment. cardPaymentTF chooses between card fields (CC) and bank
     * fields (DD), and cardpointeToken is the card number in the first case and the account number
     * in the second. The callback gets the body's success flag.
     */
    fun monthlySignUp(
        monthlyUserModel: MonthlyUserModel,
        cardBrand: String,
        cardpointeToken: String,
        cardPaymentTF: Boolean,
        complete: (Boolean) -> Unit
    ) {

        val url =
            "https://api.backend.example/api/MonthlyEnrollment/new/v2"

        val json = JSONObject()

        // Reads the shared start date at call time, so it must be assigned before this method
        // runs.
        json.put("park_start_DT", monthlyStartDateMap)
        json.put("cust_accountype", "BOTH")
        json.put("account_type", "individual")
        json.put("bill_payment_method", if (cardPaymentTF) "CC" else "DD")
        json.put("email", monthlyUserModel.email)
        // org.json removes a key when put receives a null value, so the body carries no promo
        // field at all.
        json.put("promo", null)
        json.put("customer_first_name", monthlyUserModel.fName)
        json.put("customer_last_name", monthlyUserModel.lName)
        json.put("phone_home", monthlyUserModel.phoneNum)
        json.put("address_1", monthlyUserModel.address)
        json.put("city", monthlyUserModel.city)
        json.put("state", monthlyUserModel.state)
        json.put("zip", monthlyUserModel.zip)
        // buc, exp, enrollExpress and parkProduct are force-unwrapped. A null in any of them that
        // is reached throws NullPointerException before the request is queued, and the callback is
        // then never called.
        json.put("business_unit_cd", monthlyUserModel.buc!!.buc)
        json.put("park_license_plate", monthlyUserModel.license)
        if (cardPaymentTF) {
            json.put("cc_number", cardpointeToken)
            // exp must hold a slash between month and year: "03/27" gives cc_month "03" and
            // cc_year "27". A value without a slash throws IndexOutOfBoundsException when index 1
            // is read.
            json.put("cc_month", monthlyUserModel.exp!!.split("/")[0])
            json.put("cc_year", monthlyUserModel.exp!!.split("/")[1])
        } else {
            // In bank mode the routing number is sent empty and the token goes into
            // account_number, the same layout monthlySignUpBank uses.
            json.put("routing_number", "")
            json.put("account_number", cardpointeToken)
        }

        // expressOptedIn mirrors the model's enrollExpress flag. Because of the force-unwrap, a
        // null there throws instead of defaulting to false.
        if (monthlyUserModel.enrollExpress!!) {
            json.put("expressOptedIn", true)
        } else {
            json.put("expressOptedIn", false)
        }

        json.put("cc_brand", cardBrand)
        json.put("park_product_CD", monthlyUserModel.parkProduct!!.id)
        json.put("platform", '3')
        json.put("device", device)
        json.put("OS", os)
        json.put("app_version", "4.3.19")

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onMonthlySignUpResponse(complete, response)
        }, { error ->
            onMonthlySignUpError(complete, error)
        }) {
        }

        // No retries and a 90000 ms timeout. A slow enrollment gets a single long attempt rather
        // than being resent, and a timeout reaches onMonthlySignUpFailure after 90 seconds.
        request.retryPolicy = DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Bank-only enrollment posted to the new path without /v2. It always sends DD with the token
     * in account_number, empty card fields and expressOptedIn false. It uses Volley's default
     * retry policy.
     */
    fun monthlySignUpBank(
        monthlyUserModel: MonthlyUserModel,
        cardpointeToken: String,
        complete: (Boolean) -> Unit
    ) {

        val url =
            "https://api.backend.example/api/MonthlyEnrollment/new"

        val json = JSONObject()

        json.put("park_start_DT", monthlyStartDateMap)
        json.put("cust_accountype", "BOTH")
        json.put("account_type", "individual")
        json.put("bill_payment_method", "DD")
        json.put("email", monthlyUserModel.email)
        json.put("promo", null)
        json.put("customer_first_name", monthlyUserModel.fName)
        json.put("customer_last_name", monthlyUserModel.lName)
        json.put("address_1", monthlyUserModel.address)
        json.put("phone_home", monthlyUserModel.phoneNum)
        json.put("city", monthlyUserModel.city)
        json.put("state", monthlyUserModel.state)
        json.put("zip", monthlyUserModel.zip)
        json.put("business_unit_cd", monthlyUserModel.buc!!.buc)
        json.put("park_license_plate", monthlyUserModel.license)
        json.put("routing_number", "")
        json.put("account_number", cardpointeToken)
        // These null puts remove the keys, and the puts below set them again. The body therefore
        // ends up carrying cc_number, cc_month and cc_year as empty strings.
        json.put("cc_number", null)
        json.put("cc_month", null)
        json.put("cc_year", null)
        json.put("park_product_CD", monthlyUserModel.parkProduct!!.id)
        json.put("cc_number", "")
        json.put("cc_month", "")
        json.put("cc_year", "")
        json.put("expressOptedIn", false)
        json.put("platform", 3)
        json.put("device", device)
        json.put("OS", os)
        json.put("app_version", "4.3.19")

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onMonthlySignUpBankResponse(complete, response)
        }, { error ->
            onMonthlySignUpBankError(complete, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Links an existing monthly customer ID to an app login. On success, onConnectMonthlySuccess
     * stores the returned token and profile in prefs and marks the user logged in. The callback
     * only receives a flag.
     */
    fun connectMonthly(
        view: View,
        email: String,
        first_name: String,
        last_name: String,
        password: String,
        custID: String,
        complete: (Boolean) -> Unit
    ) {

        val url = "https://api.backend.example/api/users/ConnectMonthly"

        val jsonBody = JSONObject()
        jsonBody.put("email", email)
        jsonBody.put("password", password)
        jsonBody.put("first_name", first_name)
        jsonBody.put("last_name", last_name)
        jsonBody.put("customer_ID", custID)
        jsonBody.put("password", password)
        jsonBody.put("platform", 3)
        jsonBody.put("device", device)
        jsonBody.put("OS", os)
        jsonBody.put("app_version", "4.3.19")

        val registerRequest = object :
            JsonObjectRequest(Method.POST, url, jsonBody, { response ->
                onConnectMonthlyResponse(complete, response)
            }, { error ->
                onConnectMonthlyError(complete, error)
            }) {
            // Volley's JsonRequest default content type is application/json; charset=utf-8. This
            // override sends the bare type, while JsonRequest still encodes the body as UTF-8.
            override fun getBodyContentType(): String {
                return "application/json"
            }
        }

        App.prefs.requestQueue.add(registerRequest)
    }

    /**
     * Suspends until Volley answers. It returns true for any successful HTTP response without
     * reading the body, and false on any Volley error. The customer ID is the parent one for
     * seasonal accounts and customermonthlyid otherwise.
     */
    suspend fun updateMonthlyAutobill(
        profileID: String,
        accountID: String
    ): Boolean = suspendCoroutine { cont ->

        val url = "https://api.backend.example/api/MonthlyUsers/UpdateMonthlyAutobillMobile/v2"

        val json = JSONObject()
        if (App.prefs.seasonal) {
            json.put("customer_ID", App.prefs.parentCust)
        } else {
            json.put("customer_ID", App.prefs.customermonthlyid)
        }

        json.put("cp_profile_id", profileID)
        json.put("cp_account_id", accountID)

        // suspendCoroutine must be resumed exactly once. Volley calls either the listener or the
        // error listener once per request, so each path resumes a single time.
        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            cont.resume(true)
        }, {
            // Error in request
            cont.resume(false)
        }) {
        }
        // Up to three attempts with timeouts of 15000, 30000 and 60000 ms, so the coroutine can
        // stay suspended for about 105 seconds before it returns false.
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Replaces the autobill card with raw card details and a billing address. The callback gets
     * the body's success flag, or false on a Volley error.
     */
    fun editMonthlyAutobillCC(
        name: String,
        ccNum: String,
        ccMonth: String,
        ccYear: String,
        addr: String,
        addr2: String,
        city: String,
        state: String,
        zip: Int,
        brand: String,
        complete: (Boolean) -> Unit
    ) {

        val url =
            "https://api.backend.example/api/MonthlyUsers/UpdateMonthlyAutobillMobile"

        val json = JSONObject()
        if (App.prefs.seasonal) {
            json.put("customer_ID", App.prefs.parentCust)
        } else {
            json.put("customer_ID", App.prefs.customermonthlyid)
        }
        json.put("contact_name", name)
        json.put("cc_number", ccNum)
        json.put("cc_month", ccMonth)
        json.put("cc_year", ccYear)
        json.put("address1", addr)
        json.put("address2", addr2)
        json.put("city", city)
        json.put("state", state)
        json.put("zip", zip)
        // Brand names must match exactly, including case. "Discover" becomes DS and "American
        // Express" becomes AX, while "visa" or any unlisted name falls through to DC.
        json.put(
            "card_brand", when (brand) {
                "Visa" -> "VI"
                "MasterCard" -> "MC"
                "American Express" -> "AX"
                "Discover" -> "DS"
                "Diners Clue" -> "DC"
                else -> "DC"
            }
        )

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onEditMonthlyAutobillCCResponse(complete, response)
        }, { error ->
            onEditMonthlyAutobillCCError(complete, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Switches autobill to bank debit, with the token sent as the account number. No card fields
     * are added, so the body carries only bank, address and contact data.
     */
    fun editMonthlyAutobillBanco(
        cardpointeToken: String,
        addr: String,
        addr2: String,
        city: String,
        state: String,
        zip: Int,
        complete: (Boolean) -> Unit
    ) {

        val url =
            "https://api.backend.example/api/MonthlyUsers/UpdateMonthlyAutobillMobile"

        val json = JSONObject()

        if (App.prefs.seasonal) {
            json.put("customer_ID", App.prefs.parentCust)
        } else {
            json.put("customer_ID", App.prefs.customermonthlyid)
        }

        // The contact name is taken from prefs rather than from a parameter: firstName and
        // lastName joined by one space.
        json.put("contact_name", App.prefs.firstName + " " + App.prefs.lastName)
        json.put("routing_number", "")
        json.put("account_number", cardpointeToken)
        json.put("bill_payment_method", "DD")
        json.put("address1", addr)
        json.put("address2", addr2)
        json.put("city", city)
        json.put("state", state)
        json.put("zip", zip)

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onEditAutobillBancoResponse(complete, response)
        }, { error ->
            onEditAutobillBancoError(complete, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Posts a new plate for the monthly customer and returns the body's success flag. For
     * non-seasonal accounts it sends customermonthlyid, whereas getMonthlyLicensePlates reads with
     * custId.
     */
    fun updateMonthlyLP(
        lp: String,
        complete: (Boolean) -> Unit
    ) {

        val url =
            "https://api.backend.example/api/MonthlyUsers/_customer/parker/UpdatePlate"

        val json = JSONObject()
        if (App.prefs.seasonal) {
            json.put("customer_ID", App.prefs.parentCust)
        } else {
            json.put("customer_ID", App.prefs.customermonthlyid)
        }

        json.put("plate", lp)

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onUpdateLpResponse(complete, response)
        }, { error ->
            onUpdateLpError(complete, error)
        }) {
        }
        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Loads the customer's monthly account. The reply is parsed by onMonthlyCustInfoSuccess, which
     * also refreshes the seasonal flag and parent ID in prefs that this and the other calls read.
     */
    fun getMonthlyCustInfo(
        context: Context?,
        complete: (Boolean, MonthlyCustomerInfo?) -> Unit
    ) {

        var url = ""

        var customerID = App.prefs.custId
        try {
            if (App.prefs.seasonal) {
                customerID = App.prefs.parentCust
            }
        } catch (error: Exception) {

        }

        url =
            "https://api.backend.example/api/MonthlyUsers/GetCustomerInfoMobile?custID=" + customerID

        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onCustInfoResponse(complete, response)
            }, { error ->
                onCustInfoError(complete, error)
            }) {
        }
        App.prefs.requestQueue.add(request)
    }

    /**
     * Suspending read of the same customer-info endpoint as getMonthlyCustInfo that keeps only the
     * billing address fields. It returns null on a Volley error or when any field is missing, and
     * it never writes to prefs.
     */
    suspend fun getMonthlyBillingInfo(): MonthlyCustomerBillingInfo? = suspendCoroutine { con ->

        var customerID = App.prefs.custId
        try {
            if (App.prefs.seasonal) {
                customerID = App.prefs.parentCust
            }
        } catch (error: Exception) {

        }

        val url =
            "https://api.backend.example/api/MonthlyUsers/GetCustomerInfoMobile?custID=" + customerID

        val request = object : JsonObjectRequest(
            Method.GET,
            url,
            null,
            { response ->
                val info = try {
                    // Any exception while reading, including a missing data object or a missing
                    // address key, yields null rather than a partial object. Callers cannot tell a
                    // parse failure from a network failure by the result.
                    val data = response.getJSONObject("data")
                    MonthlyCustomerBillingInfo(
                        address1 = data.getString("Address1"),
                        address2 = data.getString("Address2"),
                        city = data.getString("City"),
                        state = data.getString("State"),
                        zip = data.getString("Zip"),
                    )
                } catch (e: Exception) {
                    null
                }
                con.resume(info)
            },
            {
                con.resume(null)
            }) {
        }



        request.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Charges a one-off amount against a stored card for the monthly account, with cardId sent as
     * the payment source. When gpay is true, the token is added under the apple_pay keys alongside
     * the card ID.
     */
    fun oneTimePaymentMonthly(
        amount: Double,
        cardId: Int,
        location: String,
        gpay: Boolean,
        stripeToken: String,
        complete: (Boolean) -> Unit
    ) {

        var customerID = App.prefs.custId
        try {
            if (App.prefs.seasonal) {
                customerID = App.prefs.parentCust
            }
        } catch (error: Exception) {

        }

        val url =
            "https://api.backend.example/api/MonthlyUsers/_customer/payment"

        val jsonBody = JSONObject()
        jsonBody.put("amount", amount)
        jsonBody.put("payment_source_id", cardId)
        jsonBody.put("payment_source_type", "cardID")
        jsonBody.put("location", location)
        // cust_id follows the same seasonal rule as the other calls: the parent ID for seasonal
        // accounts and custId otherwise.
        jsonBody.put("cust_id", customerID)

        if (gpay) {
            jsonBody.put("apple_payTF", true);
            jsonBody.put("apple_pay_token", stripeToken);
        }

        val request = object :
            JsonObjectRequest(Method.POST, url, jsonBody, { response ->
                onOneTimePaymentResponse(complete, response)
            }, { error ->
                onOneTimePaymentError(complete, error)
            }) {

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }

        // One retry: 15000 ms and then 30000 ms. The server may therefore receive this payment
        // body twice if the first reply is slow.
        request.retryPolicy = DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Posts the billing address fields and returns the body's success flag. custID is always
     * prefs.custId, with no seasonal switch, unlike the reads above.
     */
    fun updateMonthlyBillingInfo(
        billingUpdate: MonthlyCustomerBillingInfo,
        complete: (Boolean) -> Unit
    ) {

        val customerId = App.prefs.custId

        val url =
            "https://api.backend.example/api/MonthlyUsers/UpdateCustomerBillingMobile"

        val json = JSONObject()
        json.put("custID", customerId)
        json.put("address1", billingUpdate.address1)
        json.put("address2", billingUpdate.address2)
        json.put("city", billingUpdate.city)
        json.put("state", billingUpdate.state)
        json.put("zip", billingUpdate.zip)

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onUpdateBillingResponse(complete, response)
        }, { error ->
            onUpdateBillingError(complete, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Activates express for a market, sent upper-cased. The request gets a single 25000 ms attempt
     * with no retry.
     */
    fun activateExpress(market: String, complete: (Boolean) -> Unit) {

        val url = "https://api.backend.example/api/users/_current/ActivateExpress"
        //Retrieve user created barcode string.
        val barcode = App.prefs.barcode

        val json = JSONObject()
        // Kotlin's uppercase() uses the invariant locale, so "nyc" becomes "NYC" on every device.
        // The markets parser instead upper-cases with the device locale.
        json.put("market", market.uppercase())
        json.put("platform", '3')
        json.put("device", device)
        json.put("OS", os)
        json.put("app_version", "4.3.19")

        //Define listener and start request.
        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onActivateExpressResponse(complete, response)
        }, { error ->
            onActivateExpressError(complete, error)
        }) {
        }
        request.retryPolicy = DefaultRetryPolicy(25000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        App.prefs.requestQueue.add(request)
    }

    /**
     * The callback gets (success flag, data flag) from the body, or (false, false) on a Volley
     * error.
     */
    fun getBatchStatus(complete: (Boolean, Boolean) -> Unit) {

        val url = "https://api.backend.example/api/MonthlyUsers/BatchStatus"

        val request = object :
            JsonObjectRequest(Method.GET, url, null, { response ->
                onBatchStatusResponse(complete, response)
            }, { error ->
                onBatchStatusFailure(complete, error)
            }) {}

        App.prefs.requestQueue.add(request)
    }

    /**
     * Activates the monthly barcode for the current user. When product is 0 the digital_barcode
     * key is left out; for any other value the barcode is sent too. physical_barcodetf is true in
     * both cases.
     */
    fun activateDigitalBarcode(barcode: String, product: Int, complete: (Boolean) -> Unit) {

        val url = "https://api.backend.example/api/MonthlyUsers/ActivateMonthly"

        val json = JSONObject()
        json.put("cust_id", App.prefs.custId)
        if (product == 0) {} else json.put("digital_barcode", barcode)
        json.put("email", App.prefs.userEmail)
        json.put("physical_barcodetf", true)
        json.put("platform", 3)
        json.put("device", device)
        json.put("OS", os)
        json.put("app_version", "4.3.19")

        //Define listener and start request.

        val request = object : JsonObjectRequest(Method.POST, url, json, { response ->
            onActivateBarcodeResponse(complete, response)
        }, { error ->
            onActivateBarcodeError(complete, error)
        }) {
        }

        App.prefs.requestQueue.add(request)
    }

    /**
     * Each onXResponse and onXError wrapper below only forwards to the matching success or failure
     * handler, sometimes reordering the arguments. The parsing and the callback calls live in the
     * handlers further down.
     */
    private fun onMonthlySignUpResponse(complete: (Boolean) -> Unit, it: JSONObject) {
        onMonthlySignUpSuccess(complete, it)
    }

    private fun onMonthlySignUpError(complete: (Boolean) -> Unit, it: VolleyError) {
        onMonthlySignUpFailure(complete, it)
    }

    private fun onMonthlySignUpBankResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        onMonthlySignUpBankSuccess(complete, response)
    }

    private fun onMonthlySignUpBankError(complete: (Boolean) -> Unit, it: VolleyError) {
        onMonthlySignUpBankFailure(complete, it)
    }

    private fun onConnectMonthlyResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        onConnectMonthlySuccess(complete, response)
    }

    private fun onConnectMonthlyError(complete: (Boolean) -> Unit, error: VolleyError) {
        onConnectMonthlyFailure(complete, error)
    }

    private fun onMonthlyInfoResponse(complete: (Boolean) -> Unit, it: JSONObject) {
        onMonthlyInfoSuccess(complete, it)
    }

    private fun onMonthlyInfoError(complete: (Boolean) -> Unit, it: VolleyError) {
        onMonthlyInfoFailure(complete, it)
    }

    /**
     * Forwards with the list moved to the first argument, the order that onMonthlyDatesSuccess
     * expects.
     */
    private fun onMonthlyDatesResponse(
        complete: (Boolean, ArrayList<String>) -> Unit,
        array: ArrayList<String>,
        it: JSONObject
    ) {
        onMonthlyDatesSuccess(array, complete, it)
    }

    private fun onMonthlyDatesError(
        complete: (Boolean, ArrayList<String>) -> Unit,
        array: ArrayList<String>,
        it: VolleyError
    ) {
        onMonthlyDatesFailure(complete, array, it)
    }

    private fun onMonthlyGarageSearchResponse(
        complete: (Boolean, ArrayList<MonthlyGarages>) -> Unit,
        garages: ArrayList<MonthlyGarages>,
        it: JSONObject
    ) {
        onMonthlyGarageSearchSuccess(garages, complete, it)
    }

    private fun onMonthlyGarageSearchError(
        complete: (Boolean, ArrayList<MonthlyGarages>) -> Unit,
        garages: ArrayList<MonthlyGarages>,
        it: VolleyError
    ) {
        onMonthlyGarageSearchFailure(complete, garages, it)
    }

    private fun onMonthlyProductDropDownResponse(
        monthlyProducts: ArrayList<MonthlyProduct>,
        complete: (Boolean, ArrayList<MonthlyProduct>) -> Unit,
        it: JSONObject
    ) {
        onMonthlyProductDropDownSuccess(monthlyProducts, complete, it)
    }

    private fun onMonthlyProductDropDownError(
        monthlyProducts: ArrayList<MonthlyProduct>,
        complete: (Boolean, ArrayList<MonthlyProduct>) -> Unit,
        it: VolleyError
    ) {
        onMonthlyProductDropDownFailure(complete, monthlyProducts, it)
    }

    private fun onCustInfoResponse(
        complete: (Boolean, MonthlyCustomerInfo?) -> Unit,
        response: JSONObject
    ) {
        onMonthlyCustInfoSuccess(complete, response)
    }

    private fun onCustInfoError(complete: (Boolean, MonthlyCustomerInfo?) -> Unit, it: VolleyError) {
        onMonthlyCustInfoFailure(complete, it)
    }

    private fun onUpdateLpResponse(complete: (Boolean) -> Unit, it: JSONObject) {
        onUpdateMonthlyLPSuccess(complete, it)
    }

    private fun onUpdateLpError(complete: (Boolean) -> Unit, it: VolleyError) {
        onUpdateMonthlyLPFailure(complete, it)
    }

    private fun onMonthlyTermsError(
        complete: (Boolean, String) -> Unit,
        it: VolleyError
    ) {
        onTermsError(complete, it)
    }

    private fun onValidatePromoResponse(
        complete: (Boolean, ArrayList<MonthlyProduct>?) -> Unit,
        monthlyProducts: ArrayList<MonthlyProduct>,
        it: JSONObject
    ) {
        onMonthlyValidatePromoSuccess(complete, monthlyProducts, it)
    }

    private fun onMonthlyValidatePromoError(
        complete: (Boolean, ArrayList<MonthlyProduct>?) -> Unit,
        error: VolleyError
    ) {
        onValidatePromoError(complete, error)
    }

    private fun onActivateExpressResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onActivateExpressSuccess(complete, result)
    }

    private fun onActivateExpressError(complete: (Boolean) -> Unit, result: VolleyError) {
        onActivateExpressFailure(complete, result)
    }

    private fun onEditMonthlyAutobillCCResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onEditMonthlyAutobillCCSuccess(complete, result)
    }

    private fun onEditMonthlyAutobillCCError(complete: (Boolean) -> Unit, result: VolleyError) {
        onEditAutobillCcError(complete, result)
    }

    private fun onEditAutobillBancoResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onEditAutobillBancoSuccess(complete, result)
    }

    private fun onEditAutobillBancoError(complete: (Boolean) -> Unit, result: VolleyError) {
        onEditAutobillBancoFailure(complete, result)
    }

    private fun onActivateBarcodeResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onActivateDigitalBarcodeSuccess(complete, result)
    }

    private fun onActivateBarcodeError(complete: (Boolean) -> Unit, result: VolleyError) {
        onActivateDigitalBarcodeFailure(complete, result)
    }

    private fun onOneTimePaymentResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onOneTimePaymentMonthlySuccess(complete, result)
    }

    private fun onOneTimePaymentError(complete: (Boolean) -> Unit, result: VolleyError) {
        onOneTimePaymentMonthlyFailure(complete, result)
    }

    private fun onUpdateBillingResponse(complete: (Boolean) -> Unit, result: JSONObject) {
        onUpdateMonthlyBillingInfoSuccess(complete, result)
    }

    private fun onUpdateBillingError(complete: (Boolean) -> Unit, result: VolleyError) {
        onUpdateMonthlyBillingInfoFailure(complete, result)
    }

    private fun onMonthlyMarketsError(
        complete: (Boolean, ArrayList<Markets>) -> Unit,
        array: ArrayList<Markets>,
        it: VolleyError
    ) {
        onMonthlyMarketsFailure(complete, array, it)
    }

    private fun onMonthlyMarketsResponse(
        array: ArrayList<Markets>,
        complete: (Boolean, ArrayList<Markets>) -> Unit,
        it: JSONObject
    ) {
        onMonthlyMarketsSuccess(array, complete, it)
    }

    private fun onBatchStatusResponse(complete: (Boolean, Boolean) -> Unit, it: JSONObject) {
        onBatchStatusSuccess(complete, it)
    }

    /**
     * Copies each element of data as a string into the list, in order. The catch takes any
     * exception, so a missing data array or an unreadable element gives false together with the
     * dates added so far.
     */
    private fun onMonthlyDatesSuccess(
        array: ArrayList<String>,
        complete: (Boolean, ArrayList<String>) -> Unit,
        response: JSONObject
    ) {
        try {
            val dataArray = response.getJSONArray("data")

            for (i in 0 until dataArray.length()) {
                val date = dataArray.getString(i)
                array.add(date)
            }
            complete(true, array)
        } catch (e: Exception) {
            complete(false, array)
        }
    }

    private fun onMonthlyDatesFailure(
        complete: (Boolean, ArrayList<String>) -> Unit,
        array: ArrayList<String>,
        it: VolleyError
    ) {
        complete(false, array)

    }

    private fun onMonthlySignUpSuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        // The body's success flag decides; a body without one counts as a failure.
        try {
            //Return the body's result to the callback.
            complete(response.getBoolean("success"))
        } catch (error: JSONException) {
            // Only JSONException is caught here. The parse error is recorded to Crashlytics before
            // the callback gets false.
            crashlytics.recordException(error)
            error.localizedMessage
            complete(false)
        }
    }

    private fun onMonthlySignUpFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        // Volley failures are only logged as breadcrumbs with crashlytics.log, not recorded as
        // exceptions, so they show up only alongside a later report.
        crashlytics.log("Could not sign up monthly user $error")


        error.toString()
        complete(false)
    }

    private fun onMonthlySignUpBankSuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            //Return the body's result to the callback.
            complete(response.getBoolean("success"))
        } catch (error: JSONException) {
            crashlytics.recordException(error)
            error.localizedMessage
            complete(false)
        }
    }

    private fun onMonthlySignUpBankFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        crashlytics.log("Could not sign up monthly user $error")


        error.toString()
        complete(false)
    }

    /**
     * Stores id, token, email, names and phone from data in prefs one by one. If a later key is
     * missing, the values before it are already saved, but loggedIn keeps its old value and the
     * callback gets false.
     */
    private fun onConnectMonthlySuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val dataObject = response.getJSONObject("data")

            App.prefs.iparkitId = dataObject.getString("id")
            App.prefs.authToken = dataObject.getString("token")
            App.prefs.userEmail = dataObject.getString("email")
            App.prefs?.firstName = dataObject.getString("first_name")
            App.prefs?.lastName = dataObject.getString("last_name")
            App.prefs?.phone = dataObject.getString("phone")
            // loggedIn and showExpress are set only after every field has been read, so a partial
            // parse never marks the user logged in.
            App.prefs.loggedIn = true
            App.prefs.showExpress = true
            complete(true)
        } catch (error: JSONException) {
            crashlytics.recordException(error)
            error.localizedMessage
            complete(false)
        }
    }

    private fun onConnectMonthlyFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        complete(false)
    }

    /**
     * Builds one MonthlyInfoModel per element of data, in server order. SortOrder is stored but
     * not applied here. On a JSONException, panels parsed before the bad element stay in
     * MonthlyInfoPanels.
     */
    private fun onMonthlyInfoSuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val array = response.getJSONArray("data")

            for (i in 0 until array.length()) {
                val panelData = array.getJSONObject(i)

                val title = panelData.getString("Title")
                val info1 = panelData.getString("Info1")
                val info2 = panelData.getString("Info2")
                val info3 = panelData.getString("Info3")
                val imgName = panelData.getString("ImageName")
                val sortOrder = panelData.getInt("SortOrder")

                val panel1 = MonthlyInfoModel(title, info1, info2, info3, imgName, sortOrder)

                MonthlyInfoPanels.add(panel1)
            }

            complete(true)


        } catch (error: JSONException) {
            error.toString()
            complete(false)
        }
    }

    private fun onMonthlyInfoFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        // Process the error
        error.toString()
        complete(false)
    }

    /**
     * getString coerces any non-null data value to text, so a plain plate string and a nested
     * object both come back as strings.
     */
    private fun onMonthlyLicensePlatesSuccess(
        complete: (Boolean, String) -> Unit,
        obj: JSONObject
    ) {
        try {

            val dataObject = obj.getString("data")

            // complete returns Unit, so this return just ends the method once the callback has
            // run.
            return complete(true, dataObject)


        } catch (error: JSONException) {
            val onGarageList = ArrayList<MonthlyGarages>()
            error.localizedMessage
            complete(false, "")
        }
    }

    /**
     * Calls the callback exactly once: early for a ServerError and at the end for every other
     * error. A 401 only prints to standard output and does not change what the callback receives.
     */
    private fun onMonthlyLicensePlatesFailure(complete: (Boolean, String) -> Unit, error: VolleyError) {
        val onGarageList = ArrayList<MonthlyGarages>()
        if (error is ServerError) {
            complete(false, "")
        }

        error.toString()

        // networkResponse is null when no HTTP reply arrived, such as on a timeout or with no
        // connection, so the status code is read only after this check.
        if (error.networkResponse != null) {
            if (error.networkResponse.statusCode == 401) {
                // HTTP Status Code: 401 Unauthorized
                println("Oh no not authorized")
            }
        }
        if (error !is ServerError) complete(false, "")
    }

    /**
     * Shared error path for getMonthlyTerms. The callback runs before the error is touched, and
     * the caller gets an empty string.
     */
    private fun onTermsError(
        complete: (Boolean, String) -> Unit,
        it: VolleyError
    ) {
        complete(false, "")
        it.toString()
    }

    /**
     * Reads data.terms. A missing object or key gives false with an empty string instead of
     * throwing to Volley.
     */
    private fun onMonthlyTermsBlobSuccess(
        complete: (Boolean, String) -> Unit,
        response: JSONObject
    ) {
        try {
            val jsonObject = response.getJSONObject("data")
            val terms = jsonObject.getString("terms")
            complete(true, terms)
        } catch (error: JSONException) {
            error.localizedMessage
            complete(false, "")
        }
    }

    private fun onMonthlyTermsBlobFailure(complete: (Boolean, String) -> Unit, it: VolleyError) {
        complete(false, "")
        it.toString()
    }

    /**
     * Reads data.instructions for getMonthlyTerms and uses the same false-with-empty-string
     * fallback as the blob parser.
     */
    private fun onMonthlyTermsSuccess(
        complete: (Boolean, String) -> Unit,
        response: JSONObject
    ) {
        try {
            val jsonObject = response.getJSONObject("data")
            val terms = jsonObject.getString("instructions")
            complete(true, terms)
        } catch (error: JSONException) {
            error.localizedMessage
            complete(false, "")
        }
    }

    /**
     * Passes on the body's success flag. org.json's getBoolean accepts a JSON boolean or the
     * strings "true" and "false" in any case. The other success-flag handlers below read the same
     * key the same way.
     */
    private fun onEditMonthlyAutobillCCSuccess(
        complete: (Boolean) -> Unit,
        result: JSONObject
    ) {
        if (result.getBoolean("success")) {
            complete(true)
        } else {
            complete(false)
        }
    }

    private fun onEditMonthlyAutobillCCFailure(complete: (Boolean) -> Unit, result: VolleyError) {
        result.toString()
        complete(false)
    }

    private fun onEditAutobillBancoSuccess(complete: (Boolean) -> Unit, result: JSONObject) {
        if (result.getBoolean("success")) {
            complete(true)
        } else {
            complete(false)
        }
    }

    private fun onEditAutobillBancoFailure(complete: (Boolean) -> Unit, result: VolleyError) {
        result.toString()
        complete(false)
    }

    /**
     * A false success flag gives (false, null) without reading data. Otherwise each data element
     * becomes a MonthlyProduct, so an accepted code with an empty array gives (true, an empty
     * list).
     */
    private fun onMonthlyValidatePromoSuccess(
        complete: (Boolean, ArrayList<MonthlyProduct>?) -> Unit,
        monthlyProducts: ArrayList<MonthlyProduct>,
        response: JSONObject
    ) {
        // success is read outside any try, and it is checked before data so a rejected code needs
        // no data array.
        var promoSuccess = response.getBoolean("success")

        if (!promoSuccess) {
            complete(false, null)
            return
        }

        val promoArray = response.getJSONArray("data")

        for (i in 0 until promoArray.length()) {

            val promoObject = promoArray.getJSONObject(i)

            val id = promoObject.getString("id")
            val description = promoObject.getString("description")
            val descr50 = promoObject.getString("descr50")
            val price = promoObject.getString("price")

            val monthlyProduct = MonthlyProduct(
                id = id,
                description = description,
                desc50 = descr50,
                price = price
            )
            monthlyProducts.add(monthlyProduct)

        }
        complete(true, monthlyProducts)
    }

    /**
     * Any Volley error reports (false, null), the same result as a rejected code.
     */
    private fun onValidatePromoError(
        complete: (Boolean, ArrayList<MonthlyProduct>?) -> Unit,
        error: VolleyError
    ) {
        complete(false, null)
    }

    private fun onActivateExpressSuccess(
        complete: (Boolean) -> Unit,
        response: JSONObject
    ) {
        val success: Boolean = response.getBoolean("success")

        if (success) complete(true) else complete(false)
    }

    private fun onActivateExpressFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        error.toString()
        complete(false)
    }

    private fun onEditAutobillCcError(complete: (Boolean) -> Unit, it: VolleyError) {
        onEditMonthlyAutobillCCFailure(complete, it)
    }

    private fun onActivateDigitalBarcodeSuccess(complete: (Boolean) -> Unit, it: JSONObject) {
        val success: Boolean = it.getBoolean("success")

        if (success) complete(true) else complete(false)
    }

    private fun onActivateDigitalBarcodeFailure(complete: (Boolean) -> Unit, it: VolleyError) {
        complete(false)
    }

    private fun onOneTimePaymentMonthlySuccess(
        complete: (Boolean) -> Unit,
        response: JSONObject
    ) {

        if (response.getBoolean("success")) {
            complete(true)
        } else {
            complete(false)
        }
    }

    private fun onOneTimePaymentMonthlyFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        error.toString()
        complete(false)
    }

    private fun onUpdateMonthlyBillingInfoSuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        val bool = response.getBoolean("success")

        if (bool) {
            complete(true)
        } else {
            complete(false)
        }
    }

    private fun onUpdateMonthlyBillingInfoFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        error.toString()
        complete(false)
    }

    private fun onUpdateMonthlyLPSuccess(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            complete(response.getBoolean("success"))
        } catch (error: JSONException) {
            error.localizedMessage
            complete(false)
        }
    }

    private fun onUpdateMonthlyLPFailure(complete: (Boolean) -> Unit, error: VolleyError) {
        complete(false)
        error.toString()
    }

    /**
     * Fills the list with one Markets per data element. A JSONException gives false with the
     * markets added so far.
     */
    private fun onMonthlyMarketsSuccess(
        array: ArrayList<Markets>,
        complete: (Boolean, ArrayList<Markets>) -> Unit,
        response: JSONObject
    
    ) {

        try {
            val dataArray = response.getJSONArray("data")

            for (i in 0 until dataArray.length()) {
                val marketJson = dataArray.getJSONObject(i)

                val name = marketJson.getString("name")
                val lat = marketJson.getString("latitude")
                val long = marketJson.getString("longitude")
                val id = marketJson.getString("id")

                // Names are upper-cased with the device locale, so the result can differ by
                // locale, for example a Turkish locale maps i to a dotted capital. Coordinates
                // stay strings, and timeZone is set to empty for every market.
                val market = Markets(
                    name = name.uppercase(Locale.getDefault()),
                    latitude = lat,
                    longitude = long,
                    id = id,
                    timeZone = ""
                )

                array?.add(market)
            }

            complete(true, array)
        } catch (error: JSONException) {
            complete(false, array)
        }
    }

    private fun onMonthlyMarketsFailure(
        complete: (Boolean, ArrayList<Markets>) -> Unit,
        array: ArrayList<Markets>,
        it: VolleyError
    ) {
        complete(false, array)
    }

    /**
     * Both flags come from the body: {success:true, data:false} gives (true, false). data must be
     * a boolean or boolean text for getBoolean to read it.
     */
    private fun onBatchStatusSuccess(complete: (Boolean, Boolean) -> Unit, it: JSONObject) {
        val success: Boolean = it.getBoolean("success")
        val status = it.getBoolean("data")

        complete(success, status)
    }

    private fun onBatchStatusFailure(complete: (Boolean, Boolean) -> Unit, it: VolleyError) {
        complete(false, false)
    }

    /**
     * Builds a MonthlyCustomerInfo from data and writes the seasonal flag, parent ID and parker
     * type to prefs. Those prefs decide the customer ID that later calls send.
     */
    private fun onMonthlyCustInfoSuccess(
        complete: (Boolean, MonthlyCustomerInfo?) -> Unit,
        response: JSONObject
    ) {
        try {
            //Retrieve root object.
            val dataObject = response.getJSONObject("data")

            // optJSONObject returns null when paymentDetails is absent, JSON null or not an
            // object. Any of those takes the else branch, where paymentDetails is null.
            if (dataObject.optJSONObject("paymentDetails") != null) {
                val paymentObject = dataObject.getJSONObject("paymentDetails")

                val paymentDetails = MonthlyPaymentInfoModel(
                    CustID = paymentObject.getInt("CustID"),
                    CCTypeCD = paymentObject.getString("CCTypeCD"),
                    CCFirstName = paymentObject.getString("CCFirstName"),
                    CCLastName = paymentObject.getString("CCLastName"),
                    CCNumber = paymentObject.getString("CCNumber"),
                    CCExpMonth = paymentObject.getString("CCExpMonth"),
                    CCExpYear = paymentObject.getString("CCExpYear"),
                    DDBankName = paymentObject.getString("DDBankName"),
                    DDBankCD = paymentObject.getString("DDBankCD"),
                    DDAccountCD = paymentObject.getString("DDAccountCD")
                )

                // Apart from paymentDetails, both branches read the same keys. A missing key
                // throws before prefs are written, so a failed parse leaves the earlier seasonal
                // flag and parent ID in place.
                val custInfo = MonthlyCustomerInfo(
                    customer_ID = dataObject.getInt("customer_ID"),
                    email = dataObject.getString("email"),
                    customer_name = dataObject.getString("customer_name"),
                    contact_name = dataObject.getString("contact_name"),
                    accountCD = dataObject.getString("cust_accountcd"),
                    customer_status_CD = dataObject.getString("customer_status_CD"),
                    parker_status_CD = dataObject.getString("parker_status_CD"),
                    parker_account_type = dataObject.getString("parker_account_type"),
                    GarageCD = dataObject.getString("GarageCD"),
                    GarageName = dataObject.getString("GarageName"),
                    GarageAddress = dataObject.getString("GarageAddress"),
                    GarageCity = dataObject.getString("GarageCity"),
                    GarageState = dataObject.getString("GarageState"),
                    GarageZip = dataObject.getString("GarageZip"),
                    access_ctrl = dataObject.getString("access_ctrl"),
                    amount = dataObject.getDouble("amount"),
                    OneTimePaymentEligibleTF = dataObject.getBoolean("OneTimePaymentEligibleTF"),
                    LastOneTimePaymentDT = dataObject.getString("LastOneTimePaymentDT"),
                    autobillTF = dataObject.getBoolean("autobillTF"),
                    seasonal = dataObject.getBoolean("SeasonalTF"),
                    ParentCustID = dataObject.getInt("ParentCustID"),
                    paymentDetails = paymentDetails,
                    Address1 = dataObject.getString("Address1"),
                    Address2 = dataObject.getString("Address2"),
                    City = dataObject.getString("City"),
                    State = dataObject.getString("State")
                )

                App.prefs.seasonal = custInfo.seasonal
                App.prefs.parentCust = custInfo.ParentCustID
                App.prefs.parkerType = custInfo.parker_account_type

                complete(true, custInfo)
            } else {
                val custInfo = MonthlyCustomerInfo(
                    customer_ID = dataObject.getInt("customer_ID"),
                    email = dataObject.getString("email"),
                    customer_name = dataObject.getString("customer_name"),
                    contact_name = dataObject.getString("contact_name"),
                    accountCD = dataObject.getString("cust_accountcd"),
                    customer_status_CD = dataObject.getString("customer_status_CD"),
                    parker_status_CD = dataObject.getString("parker_status_CD"),
                    parker_account_type = dataObject.getString("parker_account_type"),
                    GarageCD = dataObject.getString("GarageCD"),
                    GarageName = dataObject.getString("GarageName"),
                    GarageAddress = dataObject.getString("GarageAddress"),
                    GarageCity = dataObject.getString("GarageCity"),
                    GarageState = dataObject.getString("GarageState"),
                    GarageZip = dataObject.getString("GarageZip"),
                    access_ctrl = dataObject.getString("access_ctrl"),
                    amount = dataObject.getDouble("amount"),
                    OneTimePaymentEligibleTF = dataObject.getBoolean("OneTimePaymentEligibleTF"),
                    LastOneTimePaymentDT = dataObject.getString("LastOneTimePaymentDT"),
                    autobillTF = dataObject.getBoolean("autobillTF"),
                    seasonal = dataObject.getBoolean("SeasonalTF"),
                    ParentCustID = dataObject.getInt("ParentCustID"),
                    paymentDetails = null,
                    Address1 = dataObject.getString("Address1"),
                    Address2 = dataObject.getString("Address2"),
                    City = dataObject.getString("City"),
                    State = dataObject.getString("State")
                )

                // Both branches write seasonal, parentCust and parkerType back to prefs. Later
                // calls use those prefs to decide whether to send parentCust or custId.
                App.prefs.seasonal = custInfo.seasonal
                App.prefs.parentCust = custInfo.ParentCustID
                App.prefs.parkerType = custInfo.parker_account_type

                // Only the branch without paymentDetails sets the market, from the garage city,
                // and only for lteUser accounts.
                if (App.prefs.lteUser) {
                    App.prefs.market = custInfo.GarageCity
                }

                complete(true, custInfo)
            }
        } catch (error: JSONException) {
            error.toString()
            complete(false, null)
        }
    }

    private fun onMonthlyCustInfoFailure(
        complete: (Boolean, MonthlyCustomerInfo?) -> Unit,
        error: VolleyError
    ) {
        error.toString()
        complete(false, null)
    }

    /**
     * Rebuilds the product list from data. An empty array gives (false, an empty list), so the
     * flag alone does not tell an empty result apart from a failed request.
     */
    private fun onMonthlyProductDropDownSuccess(
        monthlyProducts: ArrayList<MonthlyProduct>,
        complete: (Boolean, ArrayList<MonthlyProduct>) -> Unit,
        response: JSONObject
    ) {
        // handle the response
        try {
            val dataArray = response.getJSONArray("data")
            // Cleared before refilling, so the list handed to the callback holds only this reply's
            // products.
            if (monthlyProducts.isNotEmpty()) {
                monthlyProducts.clear()
            }

            if (dataArray.length() > 0) {
                for (i in 0 until dataArray.length()) {
                    val dataObject = dataArray.getJSONObject(i)

                    val id = dataObject.getString("id")
                    val description = dataObject.getString("description")
                    val descr50 = dataObject.getString("descr50")
                    val price = dataObject.getString("price")

                    val monthlyProduct = MonthlyProduct(
                        id = id,
                        description = description,
                        desc50 = descr50,
                        price = price
                    )
                    monthlyProducts.add(monthlyProduct)
                }
                complete(true, monthlyProducts)
            } else {
                complete(false, monthlyProducts)
            }
        } catch (error: JSONException) {
            crashlytics.recordException(error)
            error.localizedMessage
            complete(false, monthlyProducts)
        }
    }

    private fun onMonthlyProductDropDownFailure(
        complete: (Boolean, ArrayList<MonthlyProduct>) -> Unit,
        monthlyProducts: ArrayList<MonthlyProduct>,
        error: VolleyError
    ) {
        // A ServerError is reported here and still falls through to the log.
        if (error is ServerError) {
            complete(false, monthlyProducts)
        }

        crashlytics.log("Could not get Monthly Garages ${error.toString()}")

        error.toString()
        // The negated check means the callback runs exactly once, whichever branch was taken
        // above.
        if (error !is ServerError) complete(false, monthlyProducts)
    }

    /**
     * Turns each data element into a MonthlyGarages. Every key is read with getString, getBoolean
     * or getInt, so one missing key aborts the whole parse and gives (false, garages) with the
     * garages built so far.
     */
    private fun onMonthlyGarageSearchSuccess(
        garages: ArrayList<MonthlyGarages>,
        complete: (Boolean, ArrayList<MonthlyGarages>) -> Unit,
        response: JSONObject
    ) {
        val onGarage = ArrayList<Entrance>()
        val array = ArrayList<Destination>()
        val monthlyProducts = ArrayList<MonthlyProduct>()

        try {
            val dataArray = response.getJSONArray("data")

            if (garages.isNotEmpty()) {
                garages.clear()
            }

            for (i in 0 until dataArray.length()) {
                val dataObject = dataArray.getJSONObject(i)

                val id = dataObject.getString("id")
                val name = dataObject.getString("name")
                val buc = dataObject.getString("buc")
                val price = dataObject.getString("price")
                val error = dataObject.getString("error")
                val address = dataObject.getString("address1")
                val address2 = dataObject.getString("address2")
                val city = dataObject.getString("city")
                val state = dataObject.getString("state")
                val zip = dataObject.getString("zip")
                val country = dataObject.getString("country")
                val phone = dataObject.getString("phone")
                val detail = dataObject.getString("description")
                val latitude = dataObject.getString("latitude")
                val longitude = dataObject.getString("longitude")
                val garageType = dataObject.getString("type")
                val services = dataObject.getString("services")
                val openDates = dataObject.getString("hours")
                val garageHeight = dataObject.getString("height")
                val paymentOnline = dataObject.getString("payment")
                val allowance = dataObject.getString("allowance")
                val timeDistance = dataObject.getString("time_distance")
                val entranceArray = dataObject.getJSONArray("entrances")
                val picsArray = dataObject.getJSONArray("pictures")
                val destinationsArray = dataObject.getJSONArray("destinations")

                val timeZone = dataObject.getString("timezone")
                val variableDates = dataObject.getBoolean("varDates")
                val rateCD = dataObject.getString("rateCD")
                val rateCDDescription = dataObject.getString("rateCDDescription")
                val promo = dataObject.getString("promo")
                val promoResponse = dataObject.getString("promoResponse")
                val rateStatusID = dataObject.getInt("rateStatusID")
                val rateStatus = dataObject.getString("rateStatus")
                val rateStatusHeader = dataObject.getString("rateStatusHeader")
                val rateStatusInstruction = dataObject.getString("rateStatusInstruction")

                val featuredLocationTF = dataObject.getBoolean("featuredLocation")
                val master_event_id = dataObject.getString("master_event_id")
                // event_display_block is not read from the reply; every garage is given an empty
                // value.
                val event_display_block = ""
                val eventDT = dataObject.getString("eventDT")
                val eventStart = dataObject.getString("eventStart")
                val eventEnd = dataObject.getString("eventEnd")

                val expressOnly = dataObject.getBoolean("expressOnly")
                val featuredOnly = dataObject.getBoolean("featuredOnly")
                val lpr = dataObject.getBoolean("lpr")

                val productArray = dataObject.getJSONArray("products")

                val parkonect = dataObject.getBoolean("parkonect")

                if (entranceArray.length() != 0) {
                    for (i in 0 until entranceArray.length()) {

                        val garageEntrance = entranceArray.getJSONObject(i)
                        val latitude = garageEntrance.getString("latitude")
                        val longitude = garageEntrance.getString("longitude")
                        val street = garageEntrance.getString("street")
                        val type = garageEntrance.getString("type")

                        // The fifth Entrance argument is the garage id from the outer loop. This
                        // inner loop declares its own latitude and longitude but not id.
                        val entrance = Entrance(
                            latitude = latitude,
                            longitude = longitude,
                            street = street,
                            type = type,
                            id
                        )
                        onGarage.add(entrance)
                    }
                }

                // Only the first picture's url is kept. A garage with no pictures gets an empty
                // image.
                var image = ""
                if (picsArray.length() != 0) {
                    val pic = picsArray.getJSONObject(0)
                    image = pic.getString("url")
                }


                if (destinationsArray.length() != 0) {
                    for (i in 0 until destinationsArray.length()) {

                        val destinationsObject = destinationsArray.getJSONObject(i)
                        val name = destinationsObject.getString("name")
                        val url = destinationsObject.getString("url")
                        val category = destinationsObject.getString("category")

                        val destinations = Destination(
                            name = name,
                            url = url,
                            category = category,
                            garageId = id
                        )
                        array.add(destinations)
                    }
                }

                // Each garage gets its own product list
                val productList = ArrayList<MonthlyProduct>()
                for (i in 0 until productArray.length()) {

                    val productObject = productArray.getJSONObject(i)

                    // This id shadows the garage id only inside the product loop. MonthlyGarages
                    // below still receives the garage's own id.
                    val id = productObject.getString("id")
                    val description = productObject.getString("description")
                    val descr50 = productObject.getString("descr50")
                    val price = productObject.getString("price")

                    val monthlyProduct = MonthlyProduct(
                        id = id,
                        description = description,
                        desc50 = descr50,
                        price = price
                    )
                    productList.add(monthlyProduct)
                }

                // The arguments are positional, so their order must match the MonthlyGarages
                // constructor exactly. Adding or moving a field there means updating this call.
                garages.add(
                    MonthlyGarages(
                        id, name, buc, price, error, address, address2, city, state, zip,
                        country, phone, detail, latitude, longitude, garageType, services,
                        openDates, garageHeight, paymentOnline, allowance, timeDistance,
                        onGarage, image, array, timeZone, variableDates, rateCD,
                        rateCDDescription, promo, promoResponse, rateStatusID, rateStatus,
                        rateStatusHeader, rateStatusInstruction, featuredLocationTF,
                        master_event_id, event_display_block, eventDT, eventStart, eventEnd,
                        expressOnly, featuredOnly, lpr, 0.0, 0, null, null, productList,
                        parkonect
                    )
                )

            }
            complete(true, garages)
        } catch (error: JSONException) {
            crashlytics.recordException(error)
            error.localizedMessage
            complete(false, garages)
        }
    }

    /**
     * Uses the same once-only ServerError split as the product dropdown failure, and both kinds of
     * error are logged as a breadcrumb. The callback receives the same list the search created,
     * still empty.
     */
    private fun onMonthlyGarageSearchFailure(
        complete: (Boolean, ArrayList<MonthlyGarages>) -> Unit,
        garages: ArrayList<MonthlyGarages>,
        error: VolleyError
    ) {
        if (error is ServerError) {
            complete(false, garages)
        }

        crashlytics.log("Could not get Monthly Garages ${error.toString()}")


        error.toString()
        if (error !is ServerError) complete(false, garages)
    }
}
