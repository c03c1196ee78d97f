package com.solvavan.android.iparkit.Services

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.recaptcha.RecaptchaAction
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressLiveRechargeModel
import com.solvavan.android.iparkit.Model.LicensePlate
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.toDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object UserDataService {

    /**
     * device and os are read once and sent as query parameters on the promo code POST.
     */
    val device: String = Build.DEVICE // Device name
    val os: String = Build.VERSION.RELEASE

    /*** Cardpointe related functions ***/
    // Lazy load the cardpointeService instance, for use when needed
    val cardpointeService: CardpointeService by lazy {
        CardpointeService()
    }

    // Cached payment methods from the local db, converted to PaymentMethod objects
    val paymentMethods: Flow<List<PaymentMethod>>
        get() {
            // Each read builds a new Flow over the dao query. Every emission of the cached list is
            // converted to PaymentMethod objects.
            return App.db.paymentDao().getAll().map { cachedList -> cachedList.map { it.toDomain() } }
        }

    // Shows an error message in a red snackbar
    private fun errorMsg(msg: String, view: View) {
        val color = Color.parseColor("#FF0000")
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(color)
        snackbar.show()
    }

    fun getExpressPromo(context: Context, complete: (Boolean, String) -> Unit) {
        val requestBody = null
        val url = "https://api.parkingservice.example/api/users/_current/promo_code"
        val getExpressPromoSuccess = Response.Listener<JSONObject> { result -> getExpressPromoSuccess(complete, result) }
        val getExpressPromoError = Response.ErrorListener { error -> getExpressPromoError(complete, error) }

        val getRequest = object : JsonObjectRequest(
            Request.Method.GET, url, requestBody, getExpressPromoSuccess, getExpressPromoError
        ) {}
        // No retry policy is set, so Volley's defaults apply: a 2500 ms timeout and one retry.
        App.prefs.requestQueue.add(getRequest)
    }

    private fun getExpressPromoSuccess(
        complete: (Boolean, String) -> Unit,
        result: JSONObject
    ) {
        try {
            val res = result.getJSONArray("data")
            // Only the first entry is read. An empty "data" array makes getJSONObject(0) throw
            // JSONException, which ends in complete(false, "").
            val promo = res.getJSONObject(0).getString("promo_code")
            complete(true, promo)
            return
        } catch (e: JSONException) {
            e.localizedMessage
        }
        complete(false, "")

    }

    private fun getExpressPromoError(complete: (Boolean, String) -> Unit, error: VolleyError) {
        error.toString()
        val response = error.networkResponse
        if (response != null) {
            // A 401 is only logged. The caller gets the same failure result as for any other
            // error.
            if (response.statusCode == 401) {
                println("Oh no not authorized")
            }
        }
        complete(false, "Error: Unable to get express promo code")
    }

    fun updatedCC(
        context: Context,
        Card: PaymentMethod,
        complete: (Boolean, String) -> Unit
    ) {
        val jsonBody = JSONObject()

        // Blank fields are left out of the body, so only the fields that are filled in are sent.
        if (Card.exp_month.isNotBlank()) jsonBody.put("exp_month", Card.exp_month)
        if (Card.exp_year.isNotBlank()) jsonBody.put("exp_year", Card.exp_year)
        if (Card.zip.isNotBlank()) jsonBody.put("Zip", Card.zip)
        if (Card.name.isNotBlank()) jsonBody.put("Name", Card.name)
        if (Card.brand.isNotBlank()) jsonBody.put("brand", Card.brand)

        // status is nullable, unlike the fields above, so it uses isNullOrBlank.
        if (!Card.status.isNullOrBlank()) jsonBody.put("status", Card.status)

        if (Card.cvc.isNotBlank()) jsonBody.put("Cvc", Card.cvc)
        if (Card.number.isNotBlank()) jsonBody.put("Number", Card.number)
        jsonBody.put("stripe_token", null)

        // Create the request body string
        val requestBody = jsonBody.toString()

        val url = "https://api.parkingservice.example/api/users/_current/cards/" + Card.id
        // Handle a successful updatedCC() api call
        val updatedCCSuccess = Response.Listener<JSONObject> { result -> updatedCCSuccess(complete, result) }

        // Handle an updatedCC() api error, shows the api error message as a toast
        val updatedCCError = Response.ErrorListener { error -> updatedCCError(complete, context, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val queueRequest = object : JsonObjectRequest(Request.Method.PUT, url, jsonBody, updatedCCSuccess, updatedCCError) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 10 seconds, and only retry it once.
        val socketTimeout = 10000
        // DEFAULT_MAX_RETRIES is one retry, and with a backoff multiplier of 1 each attempt's
        // timeout doubles. Here that is 10s for the first attempt and 20s for the retry, up to
        // about 30s in all.
        val policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queueRequest.retryPolicy = policy
        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(queueRequest)

    }
    private fun updatedCCError(
        complete: (Boolean, String) -> Unit,
        context: Context, error: VolleyError) {
        error.toString()

        // A ServerError gets a fixed message and no toast. Other errors that carry a response show
        // the server's data.error.message as a toast.
        if (error is ServerError) {
            complete(false, "Could not process the request at this time")
            return
        }

        var errorMsg = ""
        val response = error.networkResponse
        if (response != null) {
            try {
                val jsonResult = String(response.data)
                val jsonError = JSONObject(jsonResult)
                val jsonError2 = jsonError.getJSONObject("data")
                val jsonError3 = jsonError2.getJSONObject("error")
                errorMsg = jsonError3.getString("message")
                var toast = Toast.makeText(
                    context,
                    errorMsg,
                    Toast.LENGTH_SHORT
                )
                toast.show()
                val errorMessage = jsonError2.getString("error")
                println("API Error: $errorMessage")
            } catch (e: JSONException) {
                e.localizedMessage
            }
        }
        // When there is no network response, such as after a timeout, errorMsg stays empty.
        complete(false, errorMsg)
    }

    private fun updatedCCSuccess(
        complete: (Boolean, String) -> Unit,
        result: JSONObject
    ) {
        try {
            complete(true, "")
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false, "EXCEPTION: " + e.localizedMessage)
        }

    }

    // Add a new payment method, and set the correct default methods locally
    // Inputs: context, card
    // Returns: Pair<result, errorMessage>, the message empty on success
    suspend fun addPayment(context: Context?, card: NewCard): Pair<PaymentMethod, String> {
        val recaptchaClient = App.recaptchaClient
        val action = RecaptchaAction.custom("payment_add")
        val result = recaptchaClient.execute(action)

        // If reCAPTCHA fails, the API is never called and nothing is written to the local db. The
        // caller gets an empty PaymentMethod and a message.
        return if (result.isFailure) {
            Pair(PaymentMethod(), "Error adding card, please try again")
        } else {
            // A successful Result whose value is null still goes to the API, with an empty
            // CaptchaToken.
            val token = result.getOrNull() ?: "" // Ensure non-null, default to empty string
            val returnData = addPaymentAPI(context, card, token)

            // Retrieve statuses from returnData
            val paymentType = returnData.first.status

            // Retrieve payment dao, and update default payments accordingly
            val paymentDao = App.db.paymentDao()

            // A new card that takes one half of a split default ("hourly_default" or
            // "autobill_default") replaces the card that held that half, and that card becomes
            // "active". The card that held the combined "default" keeps the other half. For
            // example, adding an hourly_default card turns the old hourly_default card into
            // "active" and the old "default" card into "autobill_default".
            if (paymentType == "hourly_default" || paymentType == "autobill_default") {
                // Retrieve the payment that held this status, and set it to active status
                val paymentInvert = paymentDao.getPaymentByStatus(paymentType!!).firstOrNull()
                if (paymentInvert != null) {
                    paymentDao.insertOrUpdate(paymentInvert.copy(status = "active"))
                }

                // Set previous default payment to the other type
                val previousDefault = paymentDao.getPaymentByStatus("default").firstOrNull()
                if (previousDefault != null) {
                    val newStatus = if (paymentType == "autobill_default") "hourly_default" else "autobill_default"
                    paymentDao.insertOrUpdate(previousDefault.copy(status = newStatus))
                }
            }

            // A new combined default replaces the old one. The old default is moved to "active" so
            // that only the new card holds "default".
            if (paymentType == "default") {
                val previousMethod = paymentDao.getPaymentByStatus("default").firstOrNull()
                // Set existing default as 'active'
                if (previousMethod != null) {
                    paymentDao.insertOrUpdate(previousMethod.copy(status = "active"))
                }
            }

            // Convert returnData payment into a database object, and insert into the local db
            if (returnData.second.isEmpty()) paymentDao.insertOrUpdate(returnData.first.toDatabase())

            // Return the result from the api
            returnData
        }
    }

    /**
     * Each Volley callback resumes the continuation exactly once. Errors are returned as
     * Pair(empty PaymentMethod, message) and are never thrown.
     */
    suspend fun addPaymentAPI(context: Context?, card: NewCard, captchaToken: String): Pair<PaymentMethod, String> =
        suspendCancellableCoroutine { continuation ->
            val jsonBody = JSONObject()

            jsonBody.put("PaymentToken", card.token)
            jsonBody.put("Zip", card.zip)
            jsonBody.put("Name", card.name)
            jsonBody.put("Status", card.status)
            jsonBody.put("AccountType", card.paymentType)
            jsonBody.put("CaptchaToken", captchaToken)
            jsonBody.put("Platform", 3)

            val requestBody = jsonBody.toString()

            // Plug everything in to the request object, which does the asynchronous call with the queue
            val queueRequest = object : JsonObjectRequest(
                Request.Method.POST,
                "https://api.parkingservice.example/api/PaymentMethods",
                jsonBody,
                Response.Listener<JSONObject> { response ->
                    val paymentMethod = cardListToPaymentMethodList(response.getJSONArray("data")).firstOrNull()
                        ?: PaymentMethod()
                    continuation.resume(Pair(paymentMethod, ""))
                },
                Response.ErrorListener { error ->
                    error.toString()
                    if (context != null) {
                        Toast.makeText(context, "Error adding card, please try again", Toast.LENGTH_SHORT).show()
                    }
                    continuation.resume(Pair(PaymentMethod(), "Error adding card, please try again"))
                }
            ) {
                // The body sent is the string serialized above, encoded by Kotlin's toByteArray as
                // UTF-8.
                override fun getBody(): ByteArray = requestBody.toByteArray()
            }

            // Set retry policy to cancel API call at 20 seconds, with no retries.
            val socketTimeout = 20000
            // With zero retries, Volley sends this POST only once. The request fails after 20
            // seconds instead of being sent again.
            val policy = DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            queueRequest.retryPolicy = policy
            // Add the request object, for starting the API call
            App.prefs.requestQueue.add(queueRequest)
            // Cancelling the coroutine also cancels the Volley request. Volley delivers no
            // callback for a cancelled request, so the continuation is not resumed after
            // cancellation.
            continuation.invokeOnCancellation { queueRequest.cancel() }
        }

    suspend fun updateDefaultPayment(card: PaymentMethod, status: String): ApiResponse<ExpressLiveRechargeModel?> {
        val returnData = updateDefaultPaymentAPI(card, status)
        // The local db is written only when the API call succeeded. A failed call leaves the
        // cached rows unchanged.
        if (returnData.successTf) {
            val paymentList = returnData.data.second.map { it.toDatabase() }
            App.db.paymentDao().insertOrUpdateAllTransaction(*paymentList.toTypedArray())
        }
        return ApiResponse<ExpressLiveRechargeModel?>(returnData.successTf, returnData.errorMsg, returnData.data.first)
    }

    suspend fun updateDefaultPaymentAPI(card: PaymentMethod, status: String): ApiResponse<Pair<ExpressLiveRechargeModel?, List<PaymentMethod>>> =
        suspendCancellableCoroutine { continuation ->
            val url = "https://api.parkingservice.example/api/PaymentMethods/${card.id}/updateStatus?newStatus=$status&liveRechargeErrorTf=true"

            // Handle a successful updateDefaultPayment() api call
            val paymentsSuccess = Response.Listener<JSONObject> { response ->
                val paymentList = cardListToPaymentMethodList(response.getJSONArray("data"))
                // The "data" array is parsed into the full payment method list, and
                // updateDefaultPayment writes it to the local db. The reply holds no recharge
                // result, so the ExpressLiveRechargeModel in the pair is null (no recharge was made).
                continuation.resume(ApiResponse(true, "", Pair(null, paymentList)))
            }

            // Handle an updateDefaultPayment() api error
            val paymentsError = Response.ErrorListener { error ->
                continuation.resume(ApiResponse(false, error.toString(), Pair(ExpressLiveRechargeModel(), listOf<PaymentMethod>())))
            }

            // Plug everything in to the request object, which does the asynchronous call with the queue
            val queueRequest = object : JsonObjectRequest(Request.Method.PUT, url, null, paymentsSuccess, paymentsError) {}

            // Set retry policy to cancel API call at 30 seconds, and only retry it twice.
            val socketTimeout = 30000
            // With two retries and the doubling timeout, the attempts get 30s, 60s and 120s, so
            // the call can take up to about 210s before paymentsError runs.
            queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            // Add the request object, for starting the API call
            App.prefs.requestQueue.add(queueRequest)
            continuation.invokeOnCancellation { queueRequest.cancel() }
        }

    suspend fun listPayments(): ArrayList<PaymentMethod> {
        // An API error comes back as an empty list, which is then returned as is.
        val paymentList = listPaymentsAPI()
        // Convert each card entry into a database object, and insert them into the local db
        val dbPaymentList = paymentList.map {
            it.toDatabase()
        }
        App.db.paymentDao().insertOrUpdateAllTransaction(*dbPaymentList.toTypedArray())

        return paymentList
    }

    suspend fun listPaymentsAPI(): ArrayList<PaymentMethod> =
        suspendCancellableCoroutine { continuation ->
            val url = "https://api.parkingservice.example/api/PaymentMethods"

            // Handle a successful listPayments() api call
            val listPaymentsSuccess = Response.Listener<JSONObject> { response ->
                continuation.resume(ArrayList(cardListToPaymentMethodList(response.getJSONArray("data"))))
            }

            // Handle a listPayments() api error
            val listPaymentsError = Response.ErrorListener { error ->
                error.toString()
                continuation.resume(ArrayList())
            }

            // Plug everything in to the request object, which does the asynchronous call with the queue
            val queueRequest =
                object : JsonObjectRequest(Request.Method.GET, url, null, listPaymentsSuccess, listPaymentsError) {}

            // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
            val socketTimeout = 15000
            // Two retries with the timeout doubling each time gives 15s, 30s and 60s, up to about
            // 105s in all.
            queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            // Add the request object, for starting the API call
            App.prefs.requestQueue.add(queueRequest)
            continuation.invokeOnCancellation { queueRequest.cancel() }
        }

    suspend fun listHourlyPayments(): List<PaymentMethod> {
        val paymentList = listHourlyPaymentsAPI()
        // Convert each PaymentMethod entry into a database object, and insert into the local db
        val dbPaymentsList = paymentList.map { it.toDatabase() }
        App.db.paymentDao().insertOrUpdateAllTransaction(*dbPaymentsList.toTypedArray())

        return paymentList
    }

    /**
     * suspendCoroutine registers no cancellation handler. The caller stays suspended until one of
     * the Volley callbacks runs, even if its coroutine is cancelled.
     */
    suspend fun listHourlyPaymentsAPI(): List<PaymentMethod> =
        suspendCoroutine { continuation ->
            val url = "https://api.parkingservice.example/api/PaymentMethods"

            // Handle a successful listHourlyPayments() api call
            val listPaymentsSuccess = Response.Listener<JSONObject> { response ->
                continuation.resume(cardListToPaymentMethodList(response.getJSONArray("data")))
            }

            // Handle a listHourlyPayments() api error
            val listPaymentsError = Response.ErrorListener { error ->
                error.toString()
                continuation.resume(listOf())
            }

            // Plug everything in to the request object, which does the asynchronous call with the queue
            val queueRequest = object : JsonObjectRequest(Request.Method.GET, url, null, listPaymentsSuccess, listPaymentsError) {}

            // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
            val socketTimeout = 15000
            queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            // Add the request object, for starting the API call
            App.prefs.requestQueue.add(queueRequest)
        }

    /**
     * An empty "data" array or a failed call both give an empty PaymentMethod, so the caller
     * cannot tell them apart by the return value.
     */
    suspend fun listMonthlyPayments(): PaymentMethod =
        suspendCoroutine { continuation ->
            val url = "https://api.parkingservice.example/api/PaymentMethods/Monthly?CustID=" + App.prefs.custId

            // Handle a successful listMonthlyPayments() api call
            val listPaymentsSuccess = Response.Listener<JSONObject> { response ->
                continuation.resume(
                    cardListToPaymentMethodList(response.getJSONArray("data")).firstOrNull() ?: PaymentMethod()
                )
            }

            // Handle a listMonthlyPayments() api error
            val listPaymentsError = Response.ErrorListener { error ->
                error.toString()
                continuation.resume(PaymentMethod())
            }

            // Plug everything in to the request object, which does the asynchronous call with the queue
            val queueRequest = object : JsonObjectRequest(Request.Method.GET, url, null, listPaymentsSuccess, listPaymentsError) {}

            // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
            val socketTimeout = 15000
            queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            // Add the request object, for starting the API call
            App.prefs.requestQueue.add(queueRequest)
        }

    /**
     * The request body holds only the stripe_token. The server's response decides the card fields.
     */
    fun addGoogleCC(context: Context, stripeID: String, complete: (PaymentMethod) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("stripe_token", stripeID)

        // Create the request body string
        val requestBody = jsonBody.toString()

        // Handle a successful addGoogleCC() api call
        val addGoogleCCSuccess = Response.Listener<JSONObject> { result -> addGoogleCCSuccess(complete, result) }

        // Handle an addGoogleCC() api error
        val addGoogleCCError = Response.ErrorListener { error -> addGoogleCCError(context, complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val queueRequest = object : JsonObjectRequest(
            Request.Method.POST,
            "https://api.parkingservice.example/api/users/_current/cards",
            jsonBody,
            addGoogleCCSuccess,
            addGoogleCCError
        ) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 10 seconds, and only retry it once.
        val socketTimeout = 10000
        queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(queueRequest)
    }

    private fun addGoogleCCSuccess(
        complete: (PaymentMethod) -> Unit,
        result: JSONObject
    ) {
        try {
            val paymentMethod = PaymentMethod()
            // The card fields are read from a single "data" object with snake_case keys, unlike
            // the camelCase keys handled by cardToPaymentMethod. Any missing key makes this
            // complete with an empty PaymentMethod.
            val obj = result.getJSONObject("data")
            paymentMethod.id = obj.getString("id")
            paymentMethod.exp_month = obj.getString("exp_month")
            paymentMethod.exp_year = obj.getString("exp_year")
            paymentMethod.last_4 = obj.getString("last_4")
            paymentMethod.brand = obj.getString("brand")
            paymentMethod.status = obj.getString("status")

            complete(paymentMethod)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(PaymentMethod())
        }

    }

    private fun addGoogleCCError(context: Context, complete: (PaymentMethod) -> Unit, error: VolleyError) {
        error.toString()
        if(error is ServerError) {
            complete(PaymentMethod())
            return
        }
        // Error bodies that are not the expected JSON are caught here, so complete is still
        // reached below.
        try {
            val response = error.networkResponse
            if (response != null) {
                val jsonResult = String(response.data)
                val jsonError = JSONObject(jsonResult)
                val jsonError2 = jsonError.getJSONObject("data")
                val jsonError3 = jsonError2.getJSONObject("error")
                val errorMsg = jsonError3.getString("message")
                var toast = Toast.makeText(
                    context,
                    errorMsg,
                    Toast.LENGTH_SHORT
                )
                toast.show()
                val errorMessage = jsonError2.getString("error")
                println("API Error: $errorMessage")
            }
        } catch (e: Exception) {
            // Ignore error bodies that can't be parsed
        }

        complete(PaymentMethod())
    }

    fun deletePayment(cardID: String, complete: (Boolean) -> Unit) {
        val url = "https://api.parkingservice.example/api/PaymentMethods/$cardID"
        // StringRequest treats any 2xx body as success, including an empty one, and the body is
        // not read.
        val addedSuccess = Response.Listener<String> { result -> deletePaymentSuccess(complete, result) }
        val addedError = Response.ErrorListener { error -> deletePaymentError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val deletedRequest =
            object : StringRequest(Request.Method.DELETE, url, addedSuccess, addedError) {}
        // Set retry policy to cancel API call at 10 seconds, and only retry it once.
        val socketTimeout = 10000
        // One retry with the timeout doubling gives 10s and then 20s.
        deletedRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(deletedRequest)
    }

    private fun deletePaymentSuccess(
        complete: (Boolean) -> Unit,
        result: String
    ) {
        complete(true)
    }

    private fun deletePaymentError(
        complete: (Boolean) -> Unit,
        error: VolleyError
    ) {
        error.toString()
        complete(false)
    }

    fun editPayment(Card: NewCard, complete: (Boolean) -> Unit) {

        // Organize the data as jsonBody
        val jsonBody = JSONObject()
        // Only Zip, Name and PaymentToken are sent. Card.id appears only in the URL.
        jsonBody.put("Zip", Card.zip)
        jsonBody.put("Name", Card.name)
        jsonBody.put("PaymentToken", Card.token)

        // Create the request body string
        val requestBody = jsonBody.toString()

        // Create the api url for editPayment()
        val url = "https://api.parkingservice.example/api/PaymentMethods/" + Card.id

        // Handle a successful editPayment() api call
        val editSuccess = Response.Listener<JSONObject> { result -> editPaymentSuccess(complete, result) }

        // Handle an editPayment() api error
        val editError = Response.ErrorListener { error -> editPaymentError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val editRequest = object : JsonObjectRequest(Request.Method.PUT, url, jsonBody, editSuccess, editError) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 15 seconds, with no retries.
        val socketTimeout = 15000
        // With no retries, the PUT is sent once and fails after 15 seconds.
        editRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(editRequest)
    }

    private fun editPaymentError(
        complete: (Boolean) -> Unit,
        error: VolleyError
    ) {
        error.toString()
        if (error is ServerError) {
            complete(false)
            return
        }

        complete(false)

    }


    private fun editPaymentSuccess(complete: (Boolean) -> Unit, result: JSONObject) {
        try {
            // Success is decided by the body's "success" flag, not only by the HTTP status. If the
            // flag is missing, complete(false) is called.
            val success = result.getBoolean("success")

            if (success) {
                complete(true)
            } else {
                complete(false)
            }
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }

    }

    /**
     * Room does not allow clearAllTables on the main thread, so it runs on the IO dispatcher.
     * logout returns before the tables are actually cleared.
     */
    fun logout() {
        CoroutineScope(Dispatchers.IO).launch {
            App.db.clearAllTables()
        }
    }

    /*** License Plate Functions ***/
    fun addPlate(plate: String, defaultPlate: Boolean, complete: (Int, Boolean) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("license_plate", plate)

        // default_plate is sent only when it is true. A false value leaves the key out of the
        // body.
        if (defaultPlate) jsonBody.put("default_plate", defaultPlate)

        // Create the request body string
        val requestBody = jsonBody.toString()

        // Create the api url for adding the license plate
        val url = "https://api.parkingservice.example/api/users/_current/license_plates"

        // Declare functions to run after success or fail
        val addedSuccess = Response.Listener<JSONObject> { result -> addPlateSuccess(complete, result) }
        val addedError = Response.ErrorListener { error -> addPlateError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val queueRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonBody, addedSuccess, addedError) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
        val socketTimeout = 15000
        queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(queueRequest)
    }
    private fun addPlateSuccess(complete: (Int, Boolean)->Unit, result:JSONObject) {
        try
        {
            val obj = result.getJSONObject("data")
            val id = obj.getInt("id")
            // A failure to parse reports id 0 with false, so id 0 never comes with a success.
            complete(id, true)
        }
        catch (e: JSONException)
        {
            e.localizedMessage
            complete(0,false)
        }

    }

    private fun addPlateError(complete: (Int, Boolean) -> Unit, error: VolleyError) {
        error.toString()
        if(error is ServerError) {
            complete(0, false)
            return
        }
        val response = error.networkResponse
        if (response != null) {
            try {
                val jsonResult = String(response.data)
                val jsonError = JSONObject(jsonResult)
            } catch (e: JSONException) {
                e.localizedMessage
            }
        }
        complete(0, false)
    }

    private fun listPlatesError(complete: (ArrayList<LicensePlate>) -> Unit, error: VolleyError) {
        val result = ArrayList<LicensePlate>()
        if(error is ServerError) {
            complete(result)
            return
        }
        error.toString()
        val response = error.networkResponse
        if (response != null) {
            if (response.statusCode == 401) {
                println("Oh no not authorized")
            }
        }

        complete(result)
    }

    // Default plates are put at the front of the list
    private fun listPlatesSuccess(complete: (ArrayList<LicensePlate>) -> Unit, result: JSONObject) {
        try {
            val plateList = result.getJSONArray("data")
            // size holds the last index. For an empty array it is -1, and 0..-1 runs no
            // iterations, so an empty list is passed on.
            val size = plateList.length() - 1

            val plateArrList = ArrayList<LicensePlate>()

            for (i in 0..size) {
                if (plateList.getJSONObject(i).getBoolean("default_plate")) {
                    val plate =
                        LicensePlate(plateList.getJSONObject(i).getString("license_plate"), plateList.getJSONObject(i).getBoolean("default_plate"), id = plateList.getJSONObject(i).getInt("id"))
                    // Each default plate is inserted at index 0, so when there are several
                    // defaults they end up in reverse order ahead of the rest. For example, [A,
                    // B(default), C, D(default)] becomes [D, B, A, C].
                    plateArrList.add(0, plate)
                } else {
                    val plate =
                        LicensePlate(plateList.getJSONObject(i).getString("license_plate"), plateList.getJSONObject(i).getBoolean("default_plate"), id = plateList.getJSONObject(i).getInt("id"))
                    plateArrList.add(plate)
                }
            }
            complete(plateArrList)
        } catch (e: JSONException) {
            // Any malformed entry throws away the whole list, including plates already parsed, and
            // passes an empty list on.
            val plateArrList = ArrayList<LicensePlate>()
            e.localizedMessage
            complete(plateArrList)
        }
    }

    fun listPlates(complete: (ArrayList<LicensePlate>) -> Unit) {
        val requestBody = null

        // Create the api url
        val url = "https://api.parkingservice.example/api/users/_current/license_plates"

        // Declare functions to run after success or fail
        val plateSuccess = Response.Listener<JSONObject> { result -> listPlatesSuccess(complete, result) }
        val plateError = Response.ErrorListener { error -> listPlatesError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val getRequest = object : JsonObjectRequest(Request.Method.GET, url, requestBody, plateSuccess, plateError) {}

        // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
        val socketTimeout = 15000
        getRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(getRequest)
    }

    fun deletePlate(plateID: Int, complete: (Boolean) -> Unit) {

        val requestBody = null
        val url = "https://api.parkingservice.example/api/users/_current/license_plates/$plateID"

        // Declare functions to run after success or fail
        val deleteSuccess = Response.Listener<JSONObject> { result -> deletePlateSuccess(complete, result) }
        val deleteError = Response.ErrorListener { error -> deletePlateError(complete, error) }

        val deleteRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.DELETE, url, requestBody, deleteSuccess, deleteError) {}
        val socketTimeout = 25000
        // One retry with the timeout doubling gives 25s and then 50s.
        deleteRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(deleteRequest)
    }

    private fun deletePlateSuccess(complete: (Boolean) -> Unit, result: JSONObject) {
        try {
            complete(true)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }

    }

    // A 404 means the plate is already gone, which counts as deleted
    private fun deletePlateError(complete: (Boolean) -> Unit, error: VolleyError) {
        if(error is ServerError) {
            complete(false)
            return
        }

        if(error.networkResponse?.statusCode == 404) {
            complete(true)
            return
        }

        error.toString()
        complete(false)
    }



    fun updatePlate(plate: String, defaultPlate: Boolean, plate_id: Int, complete: (Boolean) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("license_plate", plate)
        jsonBody.put("default_plate", defaultPlate)
        // The plate is identified by the id in the body. The URL is the collection path, with no
        // id in it.
        jsonBody.put("id", plate_id)

        // Create the request body string
        val requestBody = jsonBody.toString()

        println(requestBody)

        // Create the api url for updating the license plate
        val url = "https://api.parkingservice.example/api/users/_current/license_plates"

        // Declare functions to run after success or fail
        val updatedSuccess = Response.Listener<JSONObject> { result -> updatePlateSuccess(complete, result) }
        val updatedError = Response.ErrorListener { error -> updatePlateError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val queueRequest = object : JsonObjectRequest(Request.Method.PUT, url, jsonBody, updatedSuccess, updatedError) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 15 seconds, and only retry it twice.
        val socketTimeout = 15000
        queueRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(queueRequest)
    }
    private fun updatePlateSuccess(complete: (Boolean) -> Unit, result: JSONObject) {
        try {
            complete(true)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }

    }

    private fun updatePlateError(complete: (Boolean) -> Unit, error: VolleyError) {
        error.toString()
        if(error is ServerError) {
            complete(false)
            return
        }

        val response = error.networkResponse
        if (response != null) {
            try {
                val jsonResult = String(response.data)
                val jsonError = JSONObject(jsonResult)
                val jsonError2 = jsonError.getJSONObject("data")
                val errorMessage = jsonError2.getString("error")
                println("API Error: $errorMessage")
            } catch (e: JSONException) {
                e.localizedMessage
            }
        }

        complete(false)
    }

    fun addExpressPromo(context: Context, program: String, programid: String, complete: (Boolean, String) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("promo_code", program)
        // promo_code_id is sent only when it is non-empty. RemoveCurrentTF and the stored express
        // barcode are always sent.
        if (programid.isNotEmpty()) jsonBody.put("promo_code_id", programid)
        jsonBody.put("RemoveCurrentTF", true)
        jsonBody.put("barcode", App.prefs.expressId)

        // Create the request body string
        val requestBody = jsonBody.toString()

        // Create the api url
        val url = "https://api.parkingservice.example/api/users/_current/promo_code?platform=3&device=" + device + "&OS=" + os + "&app_version=4.3.19"

        // Declare functions to run after success or fail
        val addExpressPromoSuccess = Response.Listener<JSONObject> { result -> addExpressPromoSuccess(complete, result) }
        val addExpressPromoError = Response.ErrorListener { error -> addExpressPromoError(complete, error) }

        // Plug everything in to the request object, which does the asynchronous call with the queue
        val addRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonBody, addExpressPromoSuccess, addExpressPromoError) {
            override fun getBody(): ByteArray = requestBody.toByteArray()
        }

        // Set retry policy to cancel API call at 25 seconds, with no retries.
        val socketTimeout = 25000
        // With no retries, this POST is sent once, with a 25 second timeout.
        addRequest.retryPolicy = DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Add the request object, for starting the API call
        App.prefs.requestQueue.add(addRequest)

    }
    private fun addExpressPromoSuccess(complete: (Boolean, String) -> Unit, result: JSONObject) {
        try {
            val res = result.getJSONObject("data")
            val valid = res.getBoolean("valid")
            // The server's "valid" flag is passed through as the result. A body that cannot be
            // parsed counts as not valid.
            complete(valid, "")
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false, "")
        }
    }

    private fun addExpressPromoError(complete: (Boolean, String) -> Unit, error: VolleyError) {
        error.toString()
        val response = error.networkResponse
        if (response != null) {
            if (response.statusCode == 401) {
                println("Oh no not authorized")
            }
        }

        complete(false, "Error: Unable to save express promo code")
    }

    // Convert the Js CardList payment structure to a PaymentMethods Object
    private fun cardToPaymentMethod(cardJson: JSONObject): PaymentMethod {
        val id: String = cardJson.getString("id")
        val expirationMonth: String = cardJson.getString("expirationMonth")
        val expirationYear: String = cardJson.getString("expirationYear")
        val last4: String = cardJson.getString("last4")
        val cardType: String = cardJson.getString("cardType")
        val status: String = cardJson.getString("status")
        val name: String = cardJson.getString("name")
        val addressZip: String = cardJson.getString("addressZip")
        val type: String = cardJson.getString("type")
        val profileId: String = cardJson.getString("profileID")

        return PaymentMethod(id,expirationMonth, expirationYear, last4, cardType, status, name, addressZip, type = type, profileID = profileId)
    }

    /**
     * Order is kept from the JSON array, and an empty array gives an empty list.
     */
    internal fun cardListToPaymentMethodList(jsonCardList: JSONArray): List<PaymentMethod> {
        val paymentList = mutableListOf<PaymentMethod>()

        val paymentListSize = jsonCardList.length()
        for (i in 0 until paymentListSize) {
            val jsonCard: JSONObject = jsonCardList.getJSONObject(i)

            val paymentMethod = cardToPaymentMethod(jsonCard)
            paymentList.add(paymentMethod)
        }
        return paymentList
    }

}
