/*
 * Wraps the monthly-subscription REST calls as suspending functions and keeps a local database
 * copy of the user's subscription in step with them. Every network call builds a Volley request
 * with a Bearer token from App.prefs and adds it to the shared request queue. It then suspends on
 * a cancellable continuation that one of the two listeners resumes, and cancelling the caller
 * cancels the request. Public wrappers write successful results through subscriptionDao, and the
 * information flow maps whatever that DAO query yields. jsonToSubscription turns server
 * subscription JSON into MonthlySubscription, and two in-memory caches let rate and price lookups
 * skip the network.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import org.json.JSONException
import org.json.JSONObject
import java.time.ZonedDateTime
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.solvavan.android.iparkit.Utilities.Extensions.getError
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.GuestSubscriptionEnrollment
import com.solvavan.android.iparkit.Model.MemberSubscriptionEnrollment
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice
import com.solvavan.android.iparkit.Model.SubscriptionRate
import com.solvavan.android.iparkit.Model.toDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import kotlin.coroutines.resume

/**
 * Builds a MonthlySubscription from an object holding "User", "Garage" and "Price". Missing
 * objects or fields and a non-numeric price throw JSONException, and an unparsable StartDt or
 * EndDt throws a date-parse exception, so nothing partial is returned. The garage's TimeZone
 * string is used both for the subscription and for its SubscriptionGarage.
 */
@Throws(JSONException::class)
internal fun jsonToSubscription(data: JSONObject): MonthlySubscription {
    val userInfo = data.getJSONObject("User")
    val garageInfo = data.getJSONObject("Garage")
    val price = data.getDouble("Price")
    val timeZoneId = garageInfo.getString("TimeZone")

    // FailedPaymentDt is optional: a missing key, or a JSON null that getString reads back as the
    // text "null", throws inside the try, so {"FailedPaymentDt": null} ends as null.
    var failedPaymentDate: ZonedDateTime? = null
    try {
        failedPaymentDate = ZonedDateTime.parse(userInfo.getString("FailedPaymentDt"))
    } catch (ex: Exception) {
        // A missing or unparsable date leaves it null.
    }

    // Required, and it must be ISO-8601 with an offset or zone, as ZonedDateTime.parse expects.
    val startDt = ZonedDateTime.parse(userInfo.getString("StartDt"))

    var endDt: ZonedDateTime? = null
    // getString turns a JSON null EndDt into the text "null", which here means no end date; a
    // missing EndDt key throws instead.
    if (userInfo.getString("EndDt") != "null") {
        endDt = ZonedDateTime.parse(userInfo.getString("EndDt"))
    }

    val subscriptionGarage = SubscriptionGarage(
        name = garageInfo.getString("Name"),
        address = garageInfo.getString("Address"),
        city = garageInfo.getString("City"),
        state = garageInfo.getString("State"),
        zip = garageInfo.getString("Zip"),
        timeZone = garageInfo.getString("TimeZone")
    )

    return MonthlySubscription(
        baseCost = price,
        garage = subscriptionGarage,
        timeZone = timeZoneId,
        startDT = startDt,
        endDT = endDt,
        failedPaymentDT = failedPaymentDate
    )
}

/**
 * As an object singleton, both caches are shared by all callers for the life of the process.
 */
object MonthlySubscriptionService {

    /**
     * Handed back by calculatePriceGarage instead of making a request when the caller asks for the
     * cached price and this is non-null.
     */
    var _cachedCalculatedPrice: ApiResponse<SubscriptionCalculatedPrice>? = null
    /**
     * Rate lists keyed by garage ID, written after successful rate fetches here and in
     * RatesForGarageResponseListener, and read only when getRatesForGarage is called with
     * getCachedRatesTF true.
     */
    val _cachedRateInfo: MutableMap<String, List<SubscriptionRate>> = mutableMapOf()

    /**
     * Each access returns a new flow over the DAO query, with a null row mapped to null rather
     * than dropped.
     */
    val information: Flow<MonthlySubscription?> get() {
        return App.db.subscriptionDao().getSubscription().map { it?.toDomain() }

    }

    val defaultPaymentMethod: Flow<PaymentMethod?> get() {
        return App.db.paymentDao().getMonthlyDefault().map { it?.toDomain() }
    }


    /**
     * On success this stores the subscription the server returns rather than deleting the row, so
     * the local copy carries whatever end date the server set. Errors are returned unchanged and
     * leave the database as it was.
     */
    suspend fun cancel(): NetworkResult<MonthlySubscription> {
        val result = this.cancelAPI()
        if (result is NetworkResult.Success) {
            // cancelAPI only builds Success from a parsed subscription, so the !! holds on this
            // path.
            App.db.subscriptionDao().insertOrUpdateTransaction(result.data!!.toDatabase())
        }

        return result
    }

    private suspend fun cancelAPI(): NetworkResult<MonthlySubscription> {
        return suspendCancellableCoroutine { continuation ->

            val url = "https://api.parking.example/api/SubscriptionUsers/Cancel"

            // POST with no body; the reply's "data" object is the updated subscription.
            val request = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                Response.Listener<JSONObject> { response ->
                    continuation.resume(NetworkResult.Success(jsonToSubscription(response.getJSONObject("data"))))
                },
                Response.ErrorListener { error ->
                    continuation.resume(NetworkResult.Error(msg = error.message ?: ""))
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                }
            }

            // Zero retries means Volley makes a single attempt, so a timeout is reported as an
            // error rather than resent.
            request.retryPolicy = DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            App.prefs.requestQueue.add(request)

            // If the caller's coroutine is cancelled, the Volley request is cancelled too, and
            // Volley then delivers to neither listener.
            continuation.invokeOnCancellation {
                request.cancel()
            }

        }
    }

    /**
     * With getCachedPrice true and a cached value present, this resumes at once without the
     * network; otherwise it GETs the price for rateId. Success is handled by
     * CalculatePriceGarageResponseListener, and an error resumes with successTf false and an empty
     * SubscriptionCalculatedPrice.
     */
    suspend fun calculatePriceGarage(rateId: Int, getCachedPrice: Boolean = false): ApiResponse<SubscriptionCalculatedPrice> {

        return suspendCancellableCoroutine { continuation ->
            if (getCachedPrice && _cachedCalculatedPrice != null) {
                continuation.resume(_cachedCalculatedPrice!!)
            } else {
                val url: String = "https://api.parking.example/api/SubscriptionRates/CalculatePrice?rateId=${rateId}"

                val request = object : JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    CalculatePriceGarageResponseListener(continuation),
                    Response.ErrorListener { error ->
                        continuation.resume(ApiResponse(false, error.message ?: "", SubscriptionCalculatedPrice()))
                    }
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                    }
                }

                // A 15 s first timeout and up to two retries; with the default backoff multiplier
                // of 1 the timeout doubles each time, so the attempts get 15 s, 30 s and 60 s.
                request.retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )

                App.prefs.requestQueue.add(request)

                continuation.invokeOnCancellation {
                    request.cancel()
                }
            }
        }
    }

    /**
     * On success this logs the guest in locally by copying the returned user's fields into
     * App.prefs, then stores any returned subscription. Only the outcome and message are returned,
     * and a missing user field makes getInt or getString throw JSONException out of this call.
     */
    suspend fun enrollGuest(data: GuestSubscriptionEnrollment): ApiResponse<Boolean> {
        val apiData = this.enrollGuestAPI(data)

        // On failure the API layer supplies an empty JSONObject, so the successTf check is what
        // keeps prefs untouched.
        val user = apiData.data?.second; if (user != null && apiData.successTf) {
            App.prefs.custId = user.getInt("custID")
            App.prefs.userEmail = user.getString("email")
            // Later requests read App.prefs.authToken when Volley builds their headers, so they
            // send this new token.
            App.prefs.authToken = user.getString("token")
            App.prefs.firstName = user.getString("first_name")
            App.prefs.lastName = user.getString("last_name")
            App.prefs.expressId = user.getInt("expressProductID")
            App.prefs.hasBarcode = user.getBoolean("hasProgramBarcode")
            App.prefs.hasCode = user.getBoolean("hasProgramCode")
            App.prefs.iparkitId = user.getString("id")
            App.prefs.market = user.getString("market")
            // getString would turn a JSON null phone into the text "null"; isNull is true for both
            // a missing and a null phone, so neither is copied.
            if (!user.isNull("phone")) {
                App.prefs.phone = user.getString("phone")
            }
            App.prefs.loggedIn = true
        }

        // A successful reply may lack a subscription and the error path passes null, so only a
        // parsed subscription is stored.
        if (apiData.data?.first != null) {
            App.db.subscriptionDao().insertOrUpdateTransaction(apiData.data.first!!.toDatabase())
        }

        return ApiResponse(apiData.successTf, apiData.errorMsg, apiData.successTf)
    }

    /**
     * Sends RateID, an HourlyRegistration object with the card token and contact details, and a
     * Plate object only when a plate is given. Success resumes with the optional parsed
     * subscription and the required "user" object. Errors use the server's text from getError
     * first, then Volley's message, then an empty string.
     */
    @Throws(JSONException::class)
    suspend fun enrollGuestAPI(data: GuestSubscriptionEnrollment): ApiResponse<Pair<MonthlySubscription?, JSONObject>> {
        return suspendCancellableCoroutine { continuation ->

            val url = "https://api.parking.example/api/SubscriptionUsers/EnrollGuest"

            val body = JSONObject()
            val registration = JSONObject().apply {
                put("email", data.email)
                put("first_name", data.firstName)
                put("last_name", data.lastName)
                put("token_type", "card")
                put("payment_token", data.paymentToken)
                put("zip", data.zip)
                put("password", data.password)
                put("phone", data.phone)
                put("country_code", data.countryCode)
                put("SMSOptInTF", data.smsOptedInTF)
            }
            if (data.plate != null) {
                body.put("Plate", JSONObject().apply {
                    put("Plate", data.plate.plate)
                    put("State", data.plate.state)
                    put("Make", data.plate.make)
                    put("Model", data.plate.model)
                    put("Color", data.plate.color)
                    put("EndDateUtc", data.plate.endDateUtc)
                })
            }
            body.put("RateID", data.rateID)
            body.put("HourlyRegistration", registration)

            val request = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                body,
                Response.Listener<JSONObject> { response ->
                    val subscription = response.optJSONObject("subscription")?.let { jsonToSubscription(it) }
                    continuation.resume(ApiResponse(true, "", Pair(subscription, response.getJSONObject("user"))))
                },
                Response.ErrorListener { error ->
                    continuation.resume(ApiResponse(false, error.networkResponse?.getError() ?: error.message ?: "", Pair(null, JSONObject())))
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                }
            }

            request.setRetryPolicy(
                DefaultRetryPolicy(
                    40000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            App.prefs.requestQueue.add(request)

            continuation.invokeOnCancellation {
                request.cancel()
            }
        }
    }

    /**
     * Enrolls an existing member using a saved payment method; the error path yields null data, so
     * a failure writes nothing to the database.
     */
    suspend fun enrollMember(data: MemberSubscriptionEnrollment): ApiResponse<Boolean> {
        var response: ApiResponse<MonthlySubscription?> = this.enrollMemberAPI(data)

        if (response.data != null) {
            App.db.subscriptionDao().insertOrUpdateTransaction(response.data!!.toDatabase())
        }

        return ApiResponse(response.successTf, response.errorMsg, response.successTf)
    }

    /**
     * The body holds RateID, PaymentID, the SMS opt-in flag and an optional Plate object shaped
     * like the guest one; the reply's "data" must be a full subscription object.
     */
    private suspend fun enrollMemberAPI(data: MemberSubscriptionEnrollment): ApiResponse<MonthlySubscription?> {
        return suspendCancellableCoroutine { continuation ->

            val url = "https://api.parking.example/api/SubscriptionUsers/Enroll"

            val body = JSONObject()
            body.put("RateID", data.rateID)
            body.put("PaymentID", data.paymentID)
            body.put("OptIntoSmsTf", data.optIntoSMSTF)

            data.plate?.let { it ->
                body.put("Plate", JSONObject().apply {
                    put("Plate", it.plate)
                    put("State", it.state)
                    put("Make", it.make)
                    put("Model", it.model)
                    put("Color", it.color)
                    put("EndDateUtc", it.endDateUtc)
                })
            }

            val request = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                body,
                Response.Listener<JSONObject> { response ->
                    continuation.resume(ApiResponse(true, "", jsonToSubscription(response.getJSONObject("data"))))
                },
                Response.ErrorListener { error ->
                    continuation.resume(ApiResponse(false, error.networkResponse?.getError() ?: error.message ?: "", null))
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                }
            }

            request.setRetryPolicy(
                DefaultRetryPolicy(
                    40000,// 40 seconds
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            App.prefs.requestQueue.add(request)

            continuation.invokeOnCancellation {
                request.cancel()
            }

        }
    }

    /**
     * The cache is consulted only when getCachedRatesTF is true; a miss, or false, falls through
     * to a GET whose success overwrites the cache entry for garageID. A failure returns successTf
     * false with an empty list and leaves any cached entry as it was.
     */
    suspend fun getRatesForGarage(garageID: String, getCachedRatesTF: Boolean = false): ApiResponse<List<SubscriptionRate>> {

        return suspendCancellableCoroutine { continuation ->
            val cached = if (getCachedRatesTF) this._cachedRateInfo.get(garageID) else null

            if (cached != null) {
                continuation.resume(ApiResponse(true, data = cached))
            } else {
                val url = "https://api.parking.example/api/SubscriptionRates/RatesByGarage?garageId=${garageID}"

                // The endpoint's reply is a bare JSON array, which Gson maps field by field onto
                // SubscriptionRate.
                val request = object : JsonArrayRequest(
                    Request.Method.GET,
                    url,
                    null,
                    Response.Listener<JSONArray> { response ->
                        val rates = Gson().fromJson(response.toString(), Array<SubscriptionRate>::class.java).toList()
                        // Written before resuming, so a caller that asks again at once with
                        // getCachedRatesTF true gets this list.
                        _cachedRateInfo[garageID] = rates
                        continuation.resume(ApiResponse(true, "", rates))
                    },
                    Response.ErrorListener { error ->
                        continuation.resume(ApiResponse(false, error.message ?: "", emptyList()))
                    }
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                    }
                }

                request.retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )

                App.prefs.requestQueue.add(request)

                continuation.invokeOnCancellation {
                    request.cancel()
                }
            }
        }

    }

    /**
     * Sends a newly entered card under NewPayment with AccountType fixed to card. Any JSON reply
     * counts as success and its content is ignored; failures carry Volley's message or an empty
     * string, and nothing is stored locally.
     */
    suspend fun oneTimePayment(paymentMethod: NewCard): NetworkResult<Unit> {
        return suspendCancellableCoroutine { continuation ->

            val url = "https://api.parking.example/api/SubscriptionUsers/OneTimePayment"

            val body = JSONObject()
            body.put("NewPayment", JSONObject().apply {
                put("Name", paymentMethod.name)
                put("AccountType", "card")
                put("PaymentToken", paymentMethod.token)
                put("Zip", paymentMethod.zip)
            })

            val request = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                body,
                Response.Listener<JSONObject> {
                    continuation.resume(NetworkResult.Success(Unit))
                },
                Response.ErrorListener { error ->
                    continuation.resume(NetworkResult.Error(msg = error.message ?: ""))
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                }
            }

            request.setRetryPolicy(
                DefaultRetryPolicy(
                    40000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            App.prefs.requestQueue.add(request)

            continuation.invokeOnCancellation {
                request.cancel()
            }

        }
    }

    /**
     * Only the outcome and message are returned; the subscription itself reaches callers through
     * information once the database is written.
     */
    suspend fun refreshMonthlySubscription(): ApiResponse<Unit> {
        val response = this.refreshMonthlySubscriptionAPI()

        // The error listener always yields null data, so the stored subscription is deleted only
        // on an empty successful server reply, and a network failure keeps it.
        if (response.data != null) {
            App.db.subscriptionDao().insertOrUpdateTransaction(response.data!!.toDatabase())
        } else if (response.successTf) {
            App.db.subscriptionDao().delete()
        }

        return ApiResponse(response.successTf, response.errorMsg, Unit)
    }

    /**
     * A "data" object is parsed into the result, while a missing or JSON-null "data" still counts
     * as success with null data.
     */
    suspend fun refreshMonthlySubscriptionAPI(): ApiResponse<MonthlySubscription?> {
        return suspendCancellableCoroutine { continuation ->

            val url = "https://api.parking.example/api/SubscriptionUsers/Details"

            val request = object : JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                Response.Listener<JSONObject> { response ->
                    continuation.resume(ApiResponse(true, "", response.optJSONObject("data")?.let { jsonToSubscription(it) }))
                },
                Response.ErrorListener { error ->
                    continuation.resume(ApiResponse(false, error.message ?: "", null))
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return hashMapOf("Authorization" to "Bearer ${App.prefs.authToken}")
                }
            }

            request.retryPolicy = DefaultRetryPolicy(
                15000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            App.prefs.requestQueue.add(request)

            continuation.invokeOnCancellation {
                request.cancel()
            }

        }
    }

    /**
     * Answers from the local database with no network call: true while a subscription row is
     * stored, which reflects the last cancel, enroll or refresh that wrote it.
     */
    suspend fun subscriptionUserTF(): Boolean {

        return App.db.subscriptionDao().getSubscriptionStatic() != null

    }

}
