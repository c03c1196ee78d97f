/*
 * Wraps the parking backend's express pass, program-code and loyalty-card endpoints in Volley JSON
 * requests sent through App.prefs.requestQueue. Each method builds a URL, attaches a success
 * listener that reads the reply's "data" value and an error listener, and then enqueues the
 * request. Results come back through callbacks, except validateProgramCode and getMExpressPass,
 * which suspend until Volley answers and cancel their request if the calling coroutine is
 * cancelled. Parsed values are also written into this object's mutable fields, such as the program
 * flags, location lists, info panels and last HTTP error code, so those fields reflect whichever
 * reply was handled last. Two flows read the stored pass and its instructions from the local
 * database through App.db.
 */
package com.solvavan.android.iparkit.Services

import android.net.Uri
import android.os.Build

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import com.google.android.gms.wallet.wobs.LoyaltyPoints
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance
import com.google.android.gms.wallet.wobs.TextModuleData
import com.google.android.gms.wallet.wobs.UriData
import com.google.android.gms.wallet.wobs.WalletObjectMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Model.ExpressInfoModel
import com.solvavan.android.iparkit.Model.ExpressPass
import com.solvavan.android.iparkit.Model.ExpressPassUpdated
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.LocationUpdated
import com.solvavan.android.iparkit.Model.ReservationInstruction

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.json.JSONException
import org.json.JSONObject

/**
 * As a Kotlin object there is one instance per process, so every field below is shared by all
 * callers, and a reply for one caller overwrites values another caller may be reading.
 */
object ExpressPassService {
    val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * children, so a failed background reload does not stop later launches.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * expressInfo clears this list and refills it in the order of the server's array. SortOrder is
     * stored in each panel but is not applied here.
     */
    var ExpressInfoPanels = ArrayList<ExpressInfoModel>()
    var expressEmail = ""
    var expressPassword = ""
    var expressLicense = ""
    var expressProgram = ""
    var expressLocation = ""
    var expressId = 1
    /**
     * getMExpressPass and getWatchExpressPass clear this list before their requests go out, so it
     * is empty while a reply is pending.
     */
    var expressPassLocations = ArrayList<String>()
    /**
     * getWatchExpressPass overwrites these three for every program it reads, so with several
     * programs the values come from the last one.
     */
    var expressPassName = ""
    var defaultExpress = false
    var lpr = false
    var expressDescription = ""
    /**
     * Sent as the device and OS query parameters of the ExpressPass URL used by getMExpressPass,
     * checkIfDisabled and checkCustAcctCD.
     */
    val device = Build.DEVICE
    val os = Build.VERSION.RELEASE
    /**
     * Holds the HTTP status of the last failed request that carried a network response. It is
     * never reset on success, and errors without a response, such as timeouts, leave the old value
     * in place.
     */
    var errorCode = 0
    lateinit var expressPassNew: ExpressPassUpdated
    /**
     * getWatchExpressPass assigns this after a parsed reply. Reading a lateinit property before
     * any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var newExpressPass: ExpressPass


    /**
     * The getter builds a new flow on every access. Each list the DAO emits is reduced to its
     * first row.
     */
    val currentExpressPass: Flow<com.solvavan.android.iparkit.Database.entity.ExpressPass?> get() {
        val expressPass = App.db.expressPassDao().getExpressPass()

        // null until a pass has been stored; the screens wait for one.
        return expressPass.map { it.firstOrNull() }
    }

    /**
     * This also builds a new flow on every access. The map passes each emitted list through
     * unchanged.
     */
    val expressPassInstructions: Flow<List<ExpressInstruction>> get() {
        val expressInstructions = App.db.expressPassDao().getExpressInstructions()

        return expressInstructions.map { it }
    }

    /**
     * Enqueues a GET to the Wallet objects URL with no body; jsonBody is built but not sent. A
     * reply containing a "data" object reports success with a LoyaltyWalletObject that has no
     * fields set.
     */
    @Throws(JSONException::class)
    fun getGoogleLoyalty(barcode: String, complete: (Boolean, LoyaltyWalletObject?) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("barcode", barcode)

        val googleLoyaltyResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    // The string is discarded. This line only checks that "data" exists and is an
                    // object; if it does not, control moves to the catch.
                    response.getJSONObject("data").toString()

                    val loyaltyObject = LoyaltyWalletObject.newBuilder()
                        .build()

                    complete(true, loyaltyObject)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false, null)
                }
            }

        // The two if checks exclude each other, so every Volley error leads to exactly one
        // complete(false, null), and the log line runs for every error.
        val errorResponse =
            Response.ErrorListener { error ->
                if (error is ServerError) {
                    println("stopping here")
                    complete(false, null)
                }
                crashlytics.log("ExpressPassService - getLoyaltyCards ${error}")

                error.toString()
                if (error !is ServerError) {
                    complete(false, null)
                }
            }

        val url = "https://www.googleapis.com/walletobjects/v1/loyaltyObject/ISSUER_ID.OBJECT_ID"
        val googleLoyaltyRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, googleLoyaltyResponse, errorResponse) {
            }
        // The timeout starts at 15 s and allows 2 retries. With the default multiplier of 1 the
        // timeout doubles each time (15 s, 30 s, 60 s), so the error listener can fire up to about
        // 105 s after enqueueing.
        googleLoyaltyRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(googleLoyaltyRequest)
    }

    /**
     * POSTs an empty JSON object, with the barcode carried only in the query string, and passes
     * the reply's "data" value to the callback as a string.
     */
    fun getLoyaltyCards(barcode: String, complete: (Boolean, String) -> Unit) {
        val jsonBody = JSONObject()


        val loyaltyCardsResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    // getString throws if "data" is absent or null. In that case the catch reports
                    // failure with an empty string.
                    val data = response.getString("data")

                    // complete runs before the println. If the callback throws, the print is
                    // skipped.
                    complete(true, data)
                    println(data)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false, "")
                }
            }

        // Same single-callback error pattern as above. Failure always carries an empty string.
        val errorResponse =
            Response.ErrorListener { error ->
                if (error is ServerError) {
                    println("stopping here")
                    complete(false, "")
                }
                crashlytics.log("ExpressPassService - getLoyaltyCards ${error}")

                error.toString()
                if (error !is ServerError) {
                    complete(false, "")
                }
            }

        val loyaltyURL = "https://api.parking.example/api/GooglePasses/Generate?barcode=$barcode"
        println(loyaltyURL)

        val loyaltyCardsRequest =
            object : JsonObjectRequest(Request.Method.POST, loyaltyURL, jsonBody, loyaltyCardsResponse, errorResponse) {
            }
        loyaltyCardsRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(loyaltyCardsRequest)
    }

    /**
     * POSTs {"barcode": barcode} to the Update endpoint and maps the reply's data object field by
     * field onto a LoyaltyWalletObject.
     */
    @Throws(JSONException::class)
    fun updateLoyaltyCards(barcode: String, complete: (Boolean, LoyaltyWalletObject?) -> Unit) {
        val jsonBody = JSONObject()
        jsonBody.put("barcode", barcode)

        val updateLoyaltyCardsResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    // Every key read below is required. A missing or mistyped one throws
                    // JSONException, and the catch records it and reports failure.
                    val loyaltyWalletObjectData = response.getJSONObject("data")
                    // The result is discarded and the call has no effect on the outcome.
                    loyaltyWalletObjectData.toString()

                    // Expects data.loyaltyPoints in the form {"label", "pointsType", "balance":
                    // {"string"}}. The balance is taken only as text, not as a number.
                    val loyaltyPoints = LoyaltyPoints.newBuilder().setLabel(loyaltyWalletObjectData.getJSONObject("loyaltyPoints").getString("label")).setType(loyaltyWalletObjectData.getJSONObject("loyaltyPoints").getString("pointsType")).setBalance(
                        LoyaltyPointsBalance.newBuilder().setString(loyaltyWalletObjectData.getJSONObject("loyaltyPoints").getJSONObject("balance").getString("string")).build()).build()

                    val textModulesArrayList = ArrayList<TextModuleData>()
                    // The same textModulesData string is passed as both constructor arguments, so
                    // the one text module repeats it.
                    textModulesArrayList.add(TextModuleData(loyaltyWalletObjectData.getString("textModulesData"), loyaltyWalletObjectData.getString("textModulesData")))

                    val linksModulesArrayList = ArrayList<UriData>()
                    // Only one link and one main image are added, each taken from a single string
                    // field with a fixed description.
                    linksModulesArrayList.add(UriData(loyaltyWalletObjectData.getString("linksModuleData"), "Image Description"))

                    val imageModulesArrayList = ArrayList<UriData>()
                    imageModulesArrayList.add(UriData(loyaltyWalletObjectData.getString("imageModulesData"), "Image Description"))

                    val walletObjectMessageList = ArrayList<WalletObjectMessage>()
                    // "messages" is read as a single string and becomes the body of one message
                    // under a fixed header.
                    val wom = WalletObjectMessage.newBuilder().setHeader("ParkApp").setBody(loyaltyWalletObjectData.getString("messages")).build()
                    walletObjectMessageList.add(wom)

                    // State is fixed at 1, and the issuer and program names and the info-module
                    // colours are constants. The nested barcode object must supply type, value,
                    // alternateText and label, or the catch reports failure.
                    val loyaltyObject = LoyaltyWalletObject.newBuilder()
                        .setClassId(loyaltyWalletObjectData.getString("classId"))
                        .setId(loyaltyWalletObjectData.getString("id"))
                        .setState(1)
                        .setAccountId(loyaltyWalletObjectData.getString("accountId"))
                        .setAccountName(loyaltyWalletObjectData.getString("accountName"))
                        .setIssuerName("ParkApp Express")
                        .setProgramName("Express Pass")
                        .setBarcodeType(loyaltyWalletObjectData.getJSONObject("barcode").getString("type"))
                        .setBarcodeValue(loyaltyWalletObjectData.getJSONObject("barcode").getString("value"))
                        .setBarcodeAlternateText(loyaltyWalletObjectData.getJSONObject("barcode").getString("alternateText"))
                        .setBarcodeLabel(loyaltyWalletObjectData.getJSONObject("barcode").getString("label"))
                        .setLoyaltyPoints(loyaltyPoints)
                        .addTextModulesData(textModulesArrayList)
                        .addLinksModuleDataUris(linksModulesArrayList)
                        .addImageModuleDataMainImageUris(imageModulesArrayList)
                         //Begin InfoModuleDataConfiguration
                        .setInfoModuleDataHexFontColor("#F8EDC1")
                        .setInfoModuleDataHexBackgroundColor("#442905")
                        .setInfoModuleDataShowLastUpdateTime(true)

                        //Add Messages
                        .addMessages(walletObjectMessageList)

                        .build()

                    complete(true, loyaltyObject)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false, null)
                }
            }

        // Every error ends in one complete(false, null), as in the other loyalty requests.
        val errorResponse =
            Response.ErrorListener { error ->
                if (error is ServerError) {
                    println("stopping here")
                    complete(false, null)
                }
                crashlytics.log("ExpressPassService - getLoyaltyCards ${error}")

                error.toString()
                if (error !is ServerError) {
                    complete(false, null)
                }
            }


        val loyaltyCardsRequest =
            object : JsonObjectRequest(Request.Method.POST, "https://api.parking.example/api/GooglePasses/Update", jsonBody, updateLoyaltyCardsResponse, errorResponse) {
            }
        loyaltyCardsRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(loyaltyCardsRequest)
    }

    /**
     * Resolves to (valid, server error text, timed out). Example: data
     * {"result":"failed","errors":"Expired"} gives (false, "Expired", false). Any result other
     * than "failed", even an empty string, gives (true, "", false), and a TimeoutError gives
     * (false, "", true).
     */
    suspend fun validateProgramCode(email: String, programCode: String): Triple<Boolean, String, Boolean> = suspendCancellableCoroutine { continuation ->
        var status = ""
        var error = ""

        val url = "https://api.parking.example/api/users/ValidatePromoCode?email=${Uri.encode(email)}&promo_code=${Uri.encode(programCode)}"

        val validateProgramCodeResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    val data = response.getJSONObject("data")
                    status = data.getString("result")
                    if (status == "failed") {
                        error = data.getString("errors")
                        println(error)
                    }

                    continuation.resume(Triple(status != "failed", error, false))
                } catch (e: JSONException) {
                    println(e.localizedMessage)
                    // A reply without data or result lands here. error keeps what was read before
                    // the exception, which is "" unless "errors" itself was the missing key.
                    continuation.resume(Triple(false, error, false))
                }
            }

        val errorResponse =
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // Volley raises TimeoutError only after all retries have run out, so true here
                // means every attempt timed out.
                continuation.resume(Triple(false, error, volleyError is TimeoutError))
            }

        val validateProgramCodeRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, validateProgramCodeResponse, errorResponse) {
            }
        validateProgramCodeRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(validateProgramCodeRequest)

        // Volley does not deliver a response to a cancelled request, so after cancellation neither
        // listener resumes the continuation.
        continuation.invokeOnCancellation {
            validateProgramCodeRequest.cancel()
        }
    }

    /**
     * Calls back with the server's data.valid flag. Every parse failure or network error gives
     * false.
     */
    fun validateProgramCodeID(programCode: String, promoID: String, complete: (Boolean) -> Unit) {
        val validateProgramCodeIDResponse =
            Response.Listener<JSONObject> { response ->
                val url = "https://api.parking.example/api/users/ValidatePromoCodeID?promo_code=$programCode&ID=$promoID"
                println(url)
                try {
                    val data = response.getJSONObject("data")
                    // org.json getBoolean also accepts the strings "true" and "false". Any other
                    // value throws and is recorded, and complete gets false.
                    complete(data.getBoolean("valid"))
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    complete(false)
                }
            }

        // Every Volley error type maps to false, with no separate handling for timeouts or server
        // errors.
        val errorResponse =
            Response.ErrorListener { error ->
                crashlytics.log("ExpressPassService - validateProgramCode ${error}")
                error.toString()
                complete(false)
            }

        // Both values are percent-encoded, so characters such as & or = in a code cannot split the
        // query.
        val url = "https://api.parking.example/api/users/ValidatePromoCodeID?promo_code=${Uri.encode(programCode)}&ID=${Uri.encode(promoID)}"

        val validateProgramCodeIDRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, validateProgramCodeIDResponse, errorResponse) {
            }
        validateProgramCodeIDRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(validateProgramCodeIDRequest)
    }

    /**
     * Resolves to (success, pass, HTTP status). Network failures resume normally with success
     * false and no pass, as does a malformed body; ExpressPassUpdateListener parses the reply and
     * stores the pass, its locations and instructions.
     */
    suspend fun getMExpressPass(): Triple<Boolean, ExpressPassUpdated?, Int> =
        suspendCancellableCoroutine { continuation ->
            val locations = ArrayList<LocationUpdated>()
            val instructions = ArrayList<ExpInstructions>()
            val restrictions = ArrayList<ReservationInstruction>()

            // The list is cleared before the request, so locations from an earlier pass are gone
            // even if this call fails.
            expressPassLocations.clear()

            // checkIfDisabled and checkCustAcctCD request the same URL, and each reads different
            // fields of the same reply.
            val url =
                "https://api.parking.example/api/users/_current/ExpressPass?platform=3&device=$device&OS=$os&app_version=4.3.19"

            println(url)

            val expressPassResponse = ExpressPassUpdateListener(locations, instructions, restrictions, continuation)

            val errorResponse =
                Response.ErrorListener { error ->
                    val networkResponse = error.networkResponse
                    // Timeouts and lost connections carry no network response. The third value is
                    // then 0.
                    if (networkResponse != null) {
                        // Example: a 401 reply sets errorCode to 401 and resolves to (false, null,
                        // 401). A timeout resolves to (false, null, 0) and leaves errorCode as it
                        // was.
                        errorCode = networkResponse.statusCode
                    }
                    error.toString()
                    continuation.resume(Triple(false, null, networkResponse?.statusCode ?: 0))
                }

            val expressPassRequest =
                object : JsonObjectRequest(Request.Method.GET, url, null, expressPassResponse, errorResponse) {
                }
            expressPassRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.prefs.requestQueue.add(expressPassRequest)

            // Cancelling the caller's coroutine also cancels the Volley request, so no listener
            // runs afterwards.
            continuation.invokeOnCancellation {
                expressPassRequest.cancel()
            }
        }

    /**
     * Reads the user's added programs, walking groups, then programs, then locations, and calls
     * back with a summary pass and the names of featured locations.
     */
    fun getWatchExpressPass(complete: (Boolean, ExpressPass?, ArrayList<String>) -> Unit) {
        expressPassLocations.clear()

        val locations = ArrayList<String>()

        val watchResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    val data = response.getJSONObject("data")
                    // The value is discarded, but the key must exist or the whole reply counts as
                    // a parse failure.
                    data.getString("barcode")
                    val barcodeActiveTF = data.getBoolean("barcodeActiveTF")
                    val barcodeText = data.getString("barcodeText")

                    val groups = data.getJSONArray("groups")

                    // Example: with programs A (defaultTF true) and then B (defaultTF false), the
                    // result carries B's name and defaultExpress false, and the list holds the
                    // featured locations of A followed by those of B.
                    for (r in 0 until groups.length()) {
                        val groupData = groups.getJSONObject(r)
                        val programs = groupData.getJSONArray("programs")
                        for (j in 0 until programs.length()) {
                            val program = programs.getJSONObject(j)
                            expressPassName = program.getString("name")
                            defaultExpress = program.getBoolean("defaultTF")
                            lpr = program.getBoolean("lpr")
                            val locationsData = program.getJSONArray("locations")

                            // Reads every location of each program. Only featured locations are
                            // collected.
                            for (i in 0 until locationsData.length()) {
                                val location = locationsData.getJSONObject(i)
                                val location_name = location.getString("location_name")
                                val featured = location.getBoolean("featured")
                                if (featured) {
                                    // Nothing removes duplicates, so a location featured under two
                                    // programs appears twice.
                                    locations.add(location_name)
                                }
                            }
                        }
                    }

                    // Combines the last program's name and flags with the top-level barcode
                    // fields.
                    newExpressPass =
                        ExpressPass("", expressPassName, barcodeActiveTF, barcodeText, defaultExpress, "", lpr)
                    // Saves the default flag to prefs, so it outlasts this object's in-memory
                    // field.
                    App.prefs.expressPassTF = defaultExpress

                    complete(true, newExpressPass, locations)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                    // Locations collected before the exception still reach the callback. The
                    // shared fields keep whatever the last program read had set.
                    complete(false, null, locations)
                }
            }

        // The success listener never ran, so locations is always empty here.
        val errorResponse =
            Response.ErrorListener { error ->
                if (error is ServerError) {
                    complete(false, null, locations)
                }
                error.toString()
                if (error !is ServerError) {
                    complete(false, null, locations)
                }
            }

        val url = "https://api.parking.example/api/users/_current/addedprograms"

        val watchExpressPassRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, watchResponse, errorResponse) {
            }
        watchExpressPassRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(watchExpressPassRequest)
    }

    /**
     * Clears the panels first, so callers see an empty list until the reply arrives. A parse
     * failure partway through leaves the panels added so far in place.
     */
    fun expressInfo(complete: (Boolean) -> Unit) {
        ExpressInfoPanels.clear()
        val url = "https://api.parking.example/api/programs/Preview"

        val expressPassInfoResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    val dataArray = response.getJSONArray("data")
                    for (index in 0 until dataArray.length()) {
                        val expressInfoData = dataArray.getJSONObject(index)

                        // The keys are capitalised, unlike in the other endpoints. Any missing key
                        // throws and stops the loop.
                        val title = expressInfoData.getString("Title")
                        val info1 = expressInfoData.getString("Info1")
                        val info2 = expressInfoData.getString("Info2")
                        val info3 = expressInfoData.getString("Info3")
                        val imageName = expressInfoData.getString("ImageName")
                        val sortOrder = expressInfoData.getInt("SortOrder")

                        val panels = ExpressInfoModel(
                            title,
                            info1,
                            info2,
                            info3,
                            imageName,
                            sortOrder
                        )

                        // The value is discarded. It repeats the read made when building the
                        // panel.
                        expressInfoData.getString("ImageName")
                        ExpressInfoPanels.add(panels)
                    }

                    complete(true)
                } catch (e: JSONException) {
                    e.toString()
                    complete(false)
                }
            }

        val errorResponse =
            Response.ErrorListener { error ->
                error.toString()
                complete(false)
            }

        val expressPassInfoRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, expressPassInfoResponse, errorResponse) {
            }
        // No retry policy is set, so Volley's default applies: a 2.5 s timeout and one retry.
        App.prefs.requestQueue.add(expressPassInfoRequest)
    }

    /**
     * Asks whether the user may change the program code and passes the boolean from the reply's
     * "data" to the callback.
     */
    fun changeExpress(changeEligible: (Boolean) -> Unit) {
        val url = "https://api.parking.example/api/users/_current/promo_code/edit_eligibility"
        val changeExpressResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    val eligible = response.getBoolean("data")
                    println(eligible)
                    if (eligible) {
                        changeEligible(true)
                    } else {
                        changeEligible(false)
                    }
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    e.localizedMessage
                }
            }

        val errorResponse =
            Response.ErrorListener { error ->
                val networkResponse = error.networkResponse
                if (networkResponse != null) {
                    errorCode = networkResponse.statusCode
                }
                crashlytics.log("ExpressPassService - changeExpress ${error}")

                error.toString()
                changeEligible(false)
            }

        val changeExpressPassRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, changeExpressResponse, errorResponse) {
            }
        // With 0 retries there is a single 15 s attempt before the error listener fires.
        changeExpressPassRequest.retryPolicy = DefaultRetryPolicy(15000, 0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(changeExpressPassRequest)
    }

    /**
     * Reports (true, start, locID) only when the top-level "success" is true and data holds both
     * strings. Every other case gives (false, "", "").
     */
    fun expressPassSession(complete: (Boolean, String, String) -> Unit) {
        val expressPassSessionResponse =
            object : JsonObjectRequest(
                Request.Method.GET,
                "https://api.parking.example/api/users/_current/programs/express_session",
                null,
                Response.Listener<JSONObject> { response ->
                    try {
                        if (response.getBoolean("success")) {
                            val data = response.getJSONObject("data")
                            val start = data.getString("start")
                            val locID = data.getString("locID")

                            complete(true, start, locID)
                        } else {
                            complete(false, "", "")
                        }
                    } catch (e: JSONException) {
                        crashlytics.recordException(e)
                        e.localizedMessage
                        complete(false, "", "")
                    }
                },
                Response.ErrorListener { error ->
                    if (error is ServerError) {
                        // As elsewhere, the two checks exclude each other, so each error produces
                        // one failure callback.
                        complete(false, "", "")
                    }
                    val networkResponse = error.networkResponse
                    if (networkResponse != null) {
                        errorCode = networkResponse.statusCode
                    }
                    error.toString()
                    if (error !is ServerError) {
                        complete(false, "", "")
                    }
                }) {
            }
        expressPassSessionResponse.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(expressPassSessionResponse)
    }

    /**
     * The callback arguments are (success, barcodeActive, disabled, locked). A successful reply
     * always reports disabled as false, and network errors report it as true.
     */
    fun checkIfDisabled(barcodeString: String, complete: (
        success: Boolean,
        barcodeActive: Boolean,
        disabled: Boolean,
        locked: Boolean
    ) -> Unit
    ) {
        val url =
            "https://api.parking.example/api/users/_current/ExpressPass?platform=3&device=$device&OS=$os&app_version=4.3.19"

        // Both values start false and are set only by the success listener, so error callbacks
        // always pass false for them.
        var barcodeActive = false
        var locked = false

        val checkIfDisabledResponse = Response.Listener<JSONObject> { response ->
            try {
                val data = response.getJSONObject("data")
                val barcodeTextFromServer = data.getString("BarcodeText")
                barcodeActive = data.getBoolean("BarcodeActiveTF")

                val monthlyDetails = data.getJSONObject("MonthlyDetails")
                locked = monthlyDetails.getBoolean("LockoutTF")

                if (barcodeTextFromServer != App.prefs.barcode) {
                    println("codes are not the same?" + barcodeTextFromServer + " and " + barcodeString)
                    // The stored barcode is outdated, so reload the pass in the background
                    scope.launch {
                        getMExpressPass()
                        complete(true, barcodeActive, false, locked)
                    }

                }
                complete(true, barcodeActive, false, locked)
            } catch (e: Exception) {
                complete(false, true, false, locked)
                crashlytics.log("ExpressPassService - getExpressPass ")
            }
        }

        // A reply that failed at the network level counts as disabled. barcodeActive and locked
        // are still false because nothing was parsed.
        val checkIfDisabledListener = Response.ErrorListener { error ->
            if (error is ServerError) {
                complete(false, barcodeActive, true, locked)
            }
            val networkResponse = error.networkResponse
            if (networkResponse != null) {
                errorCode = networkResponse.statusCode
            }
            crashlytics.log("ExpressPassService - getExpressPass ${error}")

            error.toString()
            if (error !is ServerError) {
                complete(false, barcodeActive, true, locked)
            }
        }

        val checkIfDisabledRequest =
            object: JsonObjectRequest(Request.Method.GET, url, null, checkIfDisabledResponse, checkIfDisabledListener) {
            }
        checkIfDisabledRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(checkIfDisabledRequest)
    }

    /**
     * Reads MonthlyDetails.CustAccountCD from the ExpressPass reply. CustID must also be present,
     * but its value is discarded.
     */
    fun checkCustAcctCD(complete: (Boolean, String) -> Unit) {
        var custAcctCD = ""

        val checkCustAcctCDResponse =
            Response.Listener<JSONObject> { response ->
                try {
                    val data = response.getJSONObject("data")
                    val monthlyDetails = data.getJSONObject("MonthlyDetails")
                    monthlyDetails.getString("CustID")
                    custAcctCD = monthlyDetails.getString("CustAccountCD")

                    complete(true, custAcctCD)
                } catch (e: JSONException) {
                    crashlytics.recordException(e)
                    // custAcctCD is still "" unless the exception came after it was assigned,
                    // which cannot happen here because complete is the next call.
                    complete(false, custAcctCD)
                    e.localizedMessage
                }
            }

        // No parsing happened on this path, so failure always carries an empty string.
        val errorResponse =
            Response.ErrorListener { error ->
                if (error is ServerError) {
                    complete(false, custAcctCD)
                }
                val networkResponse = error.networkResponse
                if (networkResponse != null) {
                    errorCode = networkResponse.statusCode
                }
                crashlytics.log("ExpressPassService - getUpdated ${error}")

                error.toString()
                if (error !is ServerError) {
                    complete(false, custAcctCD)
                }
            }

        val checkCustAcctCDRequest =
            object : JsonObjectRequest(Request.Method.GET, "https://api.parking.example/api/users/_current/ExpressPass?platform=3&device=$device&OS=$os&app_version=4.3.19", null, checkCustAcctCDResponse, errorResponse) {
            }
        checkCustAcctCDRequest.retryPolicy = DefaultRetryPolicy(15000, 2,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.prefs.requestQueue.add(checkCustAcctCDRequest)
    }
}
