/*
 * AuthService is a single shared object that sends the app's account requests through Volley:
 * email and Google sign-in, several sign-up variants, profile and password edits, password reset,
 * and phone verification. Each public method builds a JSONObject body and wraps it in an anonymous
 * JsonObjectRequest that sends a UTF-8 JSON content type; account edits also add a Bearer header
 * read from prefs.authToken when Volley asks for headers. The request is added to the queue held
 * by prefs, and the matching private handler runs when the reply arrives. Success handlers copy
 * profile fields from the reply's "data" object into prefs and finish by setting loggedIn, so
 * later authenticated calls depend on the token stored here. Error handlers either show a Snackbar
 * or Toast, log to Crashlytics, or pass a message back through the callback. Two suspend functions
 * wrap their request in a cancellable coroutine instead of taking a callback.
 */
package com.solvavan.android.iparkit.Services

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.solvavan.android.iparkit.Controller.App.Companion.prefs
import com.solvavan.android.iparkit.Model.GoogleAuth
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.Model.PhoneStatus
import com.solvavan.android.iparkit.Model.TwilioPhoneResponse
import com.solvavan.android.iparkit.Model.TwilioVerificationResponse
import com.solvavan.android.iparkit.Utilities.Extensions.appendParameter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

object AuthService {
    /**
     * HTTP status of the last failed modifyUser or updatePassword call that carried a network
     * response; it starts at 0 and nothing in this object resets it, so after a later success it
     * still holds the older status.
     */
    var errorCode: Int = 0
    /**
     * One Crashlytics instance shared by every handler below, both for recording JSON parse
     * exceptions and for logging request errors.
     */
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Posts the Google credentials and reports (registered, exists) through complete; on every
     * path of both handlers below, exists is passed as false, and registered is true only when the
     * reply's profile fields were all stored.
     */
    fun registerGoogleUser(googleAuth: GoogleAuth, complete: (registered: Boolean, exists: Boolean) -> Unit) {
        val url = "https://evpapi.solvavan.com/api/users/_current/GoogleRegister/v2"
        val body = googleAuth.toJSON()

        // The success and error lambdas only forward to onRegisterGoogleUserResponse and
        // onRegisterGoogleUserError, which hold the parsing and callback logic.
        val registerGoogleUser = object : JsonObjectRequest(Method.POST, url, body, { response ->
            onRegisterGoogleUserResponse(complete, response)
        }, { error ->
            onRegisterGoogleUserError(complete, error)
        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }

        // A 30000 ms timeout with zero retries sends the registration POST at most once; the
        // backoff multiplier has no effect when there are no retries.
        registerGoogleUser.retryPolicy = DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        prefs.requestQueue.add(registerGoogleUser)
    }

    /**
     * Results are delivered as GoogleSignInResponse variants. The top-level "success" and
     * data.success must both be true before anything else is read; for example
     * {"success":true,"data":{"success":true,"isValid":true,"exists":false}} yields
     * NonExistentUser carrying googleAuth.jwt, so the caller still holds the token it needs to
     * register.
     */
    fun logInGoogleUser(googleAuth: GoogleAuth, complete: (signIn: GoogleSignInResponse) -> Unit) {
        val url = "https://evpapi.solvavan.com/api/users/_current/GoogleSignIn"
        val body = googleAuth.toJSON()

        // The JsonObjectRequest@ label names the success lambda so that return@JsonObjectRequest
        // can leave it early after each complete call.
        val logInGoogleUser = object : JsonObjectRequest(Method.POST, url, body, JsonObjectRequest@{ response ->
            if (response.getBoolean("success")) {
                val jsonData = response.getJSONObject("data")
                val success = jsonData.getBoolean("success")
                val isValid = jsonData.getBoolean("isValid")
                val exists = jsonData.getBoolean("exists")

                // These three flags are read before any profile field, so a reply missing one of
                // them throws from getBoolean outside the try block below.
                if (success) {
                    // An invalid account is checked before existence, so a reply that is both
                    // invalid and non-existent reports InvalidUser.
                    if (!isValid) {
                        complete(GoogleSignInResponse.InvalidUser)
                        return@JsonObjectRequest
                    }
                    if (!exists) {
                        complete(GoogleSignInResponse.NonExistentUser(token = googleAuth.jwt))
                        return@JsonObjectRequest
                    }

                    // Fields are written to prefs one at a time, so if a later key is missing, the
                    // earlier ones are already stored while loggedIn keeps its previous value and
                    // Error is delivered.
                    try {
                    val data = jsonData.getJSONObject("login").getJSONObject("data")

                    prefs.custId = data.getInt("custID")
                    prefs.userEmail = data.getString("email")
                    prefs.authToken = data.getString("token")
                    prefs.firstName = data.getString("first_name")
                    prefs.lastName = data.getString("last_name")
                    prefs.expressId = data.getInt("expressProductID")
                    prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
                    prefs.hasCode = data.getBoolean("hasProgramCode")
                    prefs.iparkitId = data.getString("id")
                    prefs.market = data.getString("market")
                    prefs.phone = data.getString("phone")
                    // Set only after every field above parsed, which is what marks the stored
                    // session as complete.
                    prefs.loggedIn = true
                    } catch (exception: JSONException) {
                        crashlytics.recordException(exception)
                        complete(GoogleSignInResponse.Error("Error signing in user"))
                        return@JsonObjectRequest
                    }
                    // Success is reported only after the try block finished without a
                    // JSONException.
                    complete(GoogleSignInResponse.Success)
                    return@JsonObjectRequest
                } else {
                    // Reached when the outer reply succeeded but data.success is false; it gives
                    // the same fixed message as a failed outer reply.
                    complete(GoogleSignInResponse.Error("Error signing in user"))
                }
            } else {
                complete(GoogleSignInResponse.Error("Error signing in user"))
            }
        }, { error ->
            complete(GoogleSignInResponse.Error(error.message ?: ""))
        }) {
            // Declares the body as UTF-8 JSON; the body bytes come from the JSONObject passed to
            // the constructor.
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }

        prefs.requestQueue.add(logInGoogleUser)
    }

    /**
     * Registers an hourly user. Required fields always go into the body, while the market, plate,
     * promo code and promo code id are added only when present. complete is called only through
     * onNewUserResponse and onNewUserError, and the view is used to show error Snackbars.
     */
    fun newUser(view: View, email: String, firstname: String, lastname: String, password: String,  plate:MemberSignupPlateInfo, homeLoc: String? ,programcode: String, countryCode: String,phoneNum: String,programcodeID: String,cardpointeToken:String, zip: String, cardPaymentTF: Boolean = true, monthlyTF: Boolean = false, smsOptInTF: Boolean = false, complete: (Boolean) -> Unit, ) {

            // Endpoint for hourly registration, distinct from the users endpoint used by the other
            // sign-up methods.
            val url = "https://evpapi.solvavan.com/api/users/_current/HourlyRegister"
            val jsonBody = JSONObject()
            //plate
        val plateJSON = JSONObject()
            jsonBody.put("email", email)
            jsonBody.put("password", password)
            jsonBody.put("first_name", firstname)
            jsonBody.put("last_name", lastname)
            jsonBody.put("password", password)
            jsonBody.put("country_code", countryCode)
            jsonBody.put("phone", phoneNum)
            jsonBody.put("payment_token", cardpointeToken)
            // Without a card payment the token type is sent as an empty string, not left out.
            jsonBody.put("token_type", if (cardPaymentTF) "Card" else "");
            jsonBody.put("zip", zip)
            jsonBody.put("MonthlyExpressOptOutTF", monthlyTF)
            jsonBody.put("SMSOptInTF", smsOptInTF)
            // When homeLoc is null, "market" is left out of the body entirely instead of being
            // sent as JSON null.
            if (homeLoc != null) {
                jsonBody.put("market", homeLoc)
            }
        // An empty plate number means no vehicle was entered, so the whole nested Plate object is
        // skipped.
        if(plate.plate.isNotEmpty()){
            plateJSON.put("Plate",plate.plate)
            plateJSON.put("State",plate.state)
            plateJSON.put("Color",plate.color)
            plateJSON.put("Make",plate.make)
            plateJSON.put("Model",plate.model)
            // Any plate sent at sign-up is always flagged as the default one.
            plateJSON.put("DefaultTf",true)
            // The end date becomes an ISO-8601 instant string; when it is null, org.json's put
            // with a null value removes the key, so EndDateUtc is simply absent.
            plateJSON.put("EndDateUtc",plate.endDateUtc?.toInstant()?.toString())
            jsonBody.put("Plate",plateJSON)
        }
            // An empty promo code is not sent at all.
            if(programcode !=""){
                jsonBody.put("promo_code",programcode)}
            // Both an empty id and the four-letter text "null" count as no id, so neither is sent.
            if(programcodeID != "null" && programcodeID!=""){
                jsonBody.put("promo_code_id",programcodeID)}


            val newUserRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { response ->
                onNewUserResponse(complete, response)

            }, { error ->
                onNewUserError(view, complete, error)

            }) {
                // Serializes jsonBody again when Volley asks for the body, encoded explicitly as
                // UTF-8.
                override fun getBody(): ByteArray {
                    return jsonBody.toString().toByteArray(Charsets.UTF_8)
                }

                override fun getBodyContentType(): String {
                    return "application/json; charset=utf-8"
                }
            }
            // A slightly longer 35000 ms timeout than the other sign-ups, still with zero retries,
            // so the registration is sent at most once.
            newUserRequest.retryPolicy = DefaultRetryPolicy(35000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

            prefs.requestQueue.add(newUserRequest)

    }

    /**
     * Stores the new account from the reply's "data" object into prefs; any missing key throws
     * JSONException, which is recorded and reported as false, leaving any fields already written
     * in place. Unlike login, custID is not read here.
     */
    private fun onNewUserResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.iparkitId = data.getString("id")
            prefs.authToken = data.getString("token")
            prefs.userEmail = data.getString("email")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.expressId = data.getInt("expressProductID")
            prefs.market = data.getString("market")
            // getString throws JSONException for a missing "phone" key, sending control to the
            // catch block, so a missing phone fails the whole registration result.
            if(data.getString("phone") != null) {
                prefs.phone = data.getString("phone")
            }
            // A missing phone number arrives as the text "null"
            if (prefs.phone == "null") {
                prefs.phone = ""
            }
            prefs.loggedIn = true
            // Set by this handler, the monthly bank handler and the Google registration handler,
            // but not by the monthly card or pop-up handlers.
            prefs.showExpress = true
            complete(true)
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false)
        }
    }

    /**
     * Creates a user on the users endpoint with a payment token and market; the license and promo
     * code are optional, and errors appear as Toasts on the given context instead of Snackbars.
     */
    fun newUserPopUp(context: Context, email: String, firstname: String, lastname: String, password: String, stripeToken: String, license:String , homeLoc: String ,programcode: String,  complete: (Boolean) -> Unit, ) {

        val url = "https://evpapi.solvavan.com/api/users"
        val jsonBody = JSONObject()
        jsonBody.put("email", email)
        jsonBody.put("password", password)
        jsonBody.put("first_name", firstname)
        jsonBody.put("last_name", lastname)
        // Unlike newUser, the market is always sent here, since homeLoc is not nullable.
        jsonBody.put("market",homeLoc)
        jsonBody.put("stripe_token", stripeToken)

        // An empty license is left out of the body.
        if (license != "") {
            jsonBody.put("license", license)
        }

        if(programcode !=""){
            jsonBody.put("promo_code",programcode)}

        // No getBody override here, so Volley sends the JSONObject given to the constructor.
        val newUserRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { response ->
            onNewUserPopUpResponse(complete, response)
        }, { error ->
            onNewUserPopUpError(context, complete, error)
        }) {

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        // 30000 ms timeout, no retries.
        newUserRequest.retryPolicy = DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        prefs.requestQueue.add(newUserRequest)

    }

    /**
     * Creates a monthly user with a card token. Both branches put the same keys; only
     * MonthlyExpressOptOutTF differs, as the inverse of express. For example express=true sends
     * false, and express=false sends true.
     */
    fun newUserForMonthly(view: View, email: String, firstname: String, lastname: String, password: String,stripeToken: String,market:String,express:Boolean,phoneNum: String,  complete: (Boolean) -> Unit) {

        val url = "https://evpapi.solvavan.com/api/users"
        val jsonBody = JSONObject()
        if(express){

            jsonBody.put("MonthlyExpressOptOutTF", false)
            jsonBody.put("email", email)
            jsonBody.put("phone", phoneNum)
            jsonBody.put("password", password)
            jsonBody.put("first_name", firstname)
            jsonBody.put("last_name", lastname)
            jsonBody.put("stripe_token", stripeToken)
            // The token type is fixed to "PaymentMethod" for this card path, whatever kind of
            // token was passed in.
            jsonBody.put("token_type", "PaymentMethod")
            jsonBody.put("market", market)
        }else{

            jsonBody.put("MonthlyExpressOptOutTF", true)
            jsonBody.put("email", email)
            jsonBody.put("phone", phoneNum)
            jsonBody.put("password", password)
            jsonBody.put("first_name", firstname)
            jsonBody.put("last_name", lastname)
            jsonBody.put("stripe_token", stripeToken)
            jsonBody.put("token_type", "PaymentMethod")
            jsonBody.put("market", market)
        }

        // The success lambda hands off to onNewUserForMonthlyResponse, and failures go to
        // onNewUserForMonthlyError, which shows Snackbars on view.
        val newUserRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { response ->
           onNewUserForMonthlyResponse(complete,response)
        }, { error ->
            onNewUserForMonthlyError(view, complete, error)
        }) {

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        newUserRequest.retryPolicy = DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        prefs.requestQueue.add(newUserRequest)

    }

    /**
     * Creates a monthly user with no payment token; the token type "bank" and opt-out true are
     * fixed, and no phone or market is sent.
     */
    fun newUserForMonthlyBank(view: View, email: String, firstname: String, lastname: String, password: String, complete: (Boolean) -> Unit) {

        val url = "https://evpapi.solvavan.com/api/users"
        val jsonBody = JSONObject()
        jsonBody.put("email", email)
        jsonBody.put("password", password)
        jsonBody.put("first_name", firstname)
        jsonBody.put("last_name", lastname)
        jsonBody.put("token_type", "bank")
        jsonBody.put("MonthlyExpressOptOutTF", true)

        val newUserRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { response ->
           onNewUserForMonthlyBankResponse(complete,response)
        }, { error ->
            onNewUserForMonthlyBankError(view, complete, error)
        }) {

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        // Same single-attempt policy as the other sign-ups.
        newUserRequest.retryPolicy = DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        prefs.requestQueue.add(newUserRequest)

    }

    /**
     * Updates profile fields on the current account with a PUT. Password fields are sent only when
     * a new password is given, so calls that leave the default empty password change the profile
     * without needing currentPass.
     */
    fun modifyUser(firstName: String, lastName: String, email: String, currentPass: String = "", password: String = "", phone: String, complete: (Boolean, String) -> Unit) {
        val url = "https://evpapi.solvavan.com/api/users/_current"
        val jsonBody = JSONObject()

        // isNotBlank means a password of only spaces is treated as no change.
        if (password.isNotBlank()) {
            jsonBody.put("current_password", currentPass)
            jsonBody.put("password", password)
        }

        jsonBody.put("phone", phone)
        jsonBody.put("first_name", firstName)
        jsonBody.put("last_name", lastName)
        jsonBody.put("email", email)

        val editUserRequest = object : JsonObjectRequest(Method.PUT, url, jsonBody, { response ->
            onModifyUserResponse(complete, response)
        }, { error ->
            onModifyUserError(complete, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonBody.toString().toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            // The header is built from prefs.authToken each time Volley asks for headers, so a
            // token stored after this request was created is still picked up.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${prefs.authToken}"
                return headers
            }
        }
        // 15000 ms timeout with two retries, so the PUT can be sent up to three times in total.
        editUserRequest.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        prefs.requestQueue.add(editUserRequest)
    }

    /**
     * The reply carries a token as well, and it replaces the stored one, so later authenticated
     * calls use whatever the server returned here.
     */
    private fun onModifyUserResponse(complete: (Boolean, String) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.custId = data.getInt("custID")
            prefs.userEmail = data.getString("email")
            prefs.authToken = data.getString("token")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.expressId = data.getInt("expressProductID")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.iparkitId = data.getString("id")

            // As in the other handlers, a missing "phone" key throws before this check, so the
            // call ends with complete(false, "").
            if(data.getString("phone") != null) {
                prefs.phone = data.getString("phone")
            }

            prefs.market = data.getString("market")

            prefs.loggedIn = true

            complete(true, "")
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false, "")
        }
    }

    /**
     * Builds the message for a failed edit. ServerError gives a fixed text; otherwise the body's
     * data.error.message is used, falling back to a generic text when the body is not that shape.
     * For example a reply of status 400 with {"data":{"error":{"message":"Email in use"}}} sets
     * errorCode to 400 and passes "Email in use".
     */
    private fun onModifyUserError(complete: (Boolean, String) -> Unit, error: VolleyError) {
        var msg = ""
        if (error is ServerError) {
            // errorCode changes only when a network response exists; with no response it keeps
            // whatever value it had before.
            error.networkResponse?.let { errorCode = it.statusCode }
            msg = "Could not update the account"
        } else {
            val response = error.networkResponse
            // With no network response at all, such as a timeout, msg stays empty and the caller
            // gets (false, "").
            if (response != null) {
                errorCode = response.statusCode
                // Decodes the body bytes with the platform default charset, which is UTF-8 on
                // Android.
                val data = String(response.data)
                try {
                    val json = JSONObject(data)
                    val jsonData = json.getJSONObject("data")
                    msg = jsonData.getJSONObject("error").getString("message")
                } catch (e: Exception) {
                    msg = "Cannot complete the request at this time"
                }
            }
        }
        // Every failure is logged, whichever branch built the message.
        crashlytics.log("AuthService - EditUser $error")

        complete(false, msg)
    }

    /**
     * Shows msg in a long Snackbar anchored to view, with its background set to the color parsed
     * from the hex string; all View-based error handlers below use it.
     */
    private fun errorMsg(msg: String, view: View) {
        val str = "#FF0000"
        val colorCodeDark = Color.parseColor(str)

        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(colorCodeDark)
        snackbar.show()
    }

    /**
     * Stores the new monthly card account the same way as onNewUserResponse, but it does not set
     * showExpress and does not turn a "null" phone into an empty string.
     */
    private fun onNewUserForMonthlyResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.iparkitId = data.getString("id")
            prefs.authToken = data.getString("token")
            prefs.userEmail = data.getString("email")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.expressId = data.getInt("expressProductID")
            prefs.market = data.getString("market")
            prefs.authToken = data.getString("token")
            if(data.getString("phone") != null) {
                prefs.phone = data.getString("phone")
            }
            prefs.loggedIn = true

            complete(true)
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false)
        }
    }

    /**
     * ServerError shows a fixed Snackbar; AuthFailureError, which Volley uses for 401 and 403
     * replies, shows the server's data.error.message or a fallback that includes the error; any
     * other failure shows the error text. complete(false) follows on every path.
     */
    private fun onNewUserForMonthlyError(view: View, complete: (Boolean) -> Unit, error: VolleyError) {
        if (error is ServerError) {
            errorMsg("Could not register user", view)
        } else if (error is AuthFailureError) {
            val response = error.networkResponse.data
            if (response != null) {
                val data = String(response)
                // try is used as an expression here, so msg is either the server's message or the
                // fallback text from the catch.
                val msg = try {
                    val json = JSONObject(data)
                    json.getJSONObject("data").getJSONObject("error").getString("message")
                } catch (exception: JSONException) {
                    "Could not register the user: $error"
                }
                crashlytics.log("AuthService - NewUser $error")
                errorMsg(msg, view)
            }
        } else {
            errorMsg("Could not register the user: $error", view)
        }
        complete(false)
    }

    /**
     * Same parsing as the monthly card handler, plus showExpress set to true.
     */
    private fun onNewUserForMonthlyBankResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.iparkitId = data.getString("id")
            prefs.authToken = data.getString("token")
            prefs.userEmail = data.getString("email")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.expressId = data.getInt("expressProductID")
            prefs.market = data.getString("market")
            if(data.getString("phone") != null) {
                prefs.phone = data.getString("phone")
            }
            prefs.loggedIn = true
            prefs.showExpress = true
            complete(true)
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false)
        }
    }

    /**
     * Same three-way handling as onNewUserForMonthlyError, using the same log tag.
     */
    private fun onNewUserForMonthlyBankError(view: View, complete: (Boolean) -> Unit, error: VolleyError) {
        if (error is ServerError) {
            errorMsg("Could not register user", view)
        } else if (error is AuthFailureError) {
            val response = error.networkResponse.data
            if (response != null) {
                val data = String(response)
                val msg = try {
                    val json = JSONObject(data)
                    json.getJSONObject("data").getJSONObject("error").getString("message")
                } catch (exception: JSONException) {
                    "Could not register the user: $error"
                }
                // Logged before the Snackbar is shown, and only on the AuthFailureError path that
                // has a body.
                crashlytics.log("AuthService - NewUser $error")
                errorMsg(msg, view)
            }
        } else {
            errorMsg("Could not register the user: $error", view)
        }
        complete(false)
    }

    /**
     * Stores the pop-up sign-up result; unlike the other sign-up handlers it reads no phone, so
     * prefs.phone keeps its previous value, and showExpress is not changed.
     */
    private fun onNewUserPopUpResponse(complete: (Boolean) -> Unit, response: JSONObject) {

        try {
            val data = response.getJSONObject("data")
            prefs.iparkitId = data.getString("id")
            prefs.authToken = data.getString("token")
            prefs.userEmail = data.getString("email")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.expressId = data.getInt("expressProductID")
            prefs.market = data.getString("market")
            prefs.loggedIn = true
            complete(true)



        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false)
        }
    }

    /**
     * The same three-way split as the Snackbar handlers, but messages appear as short Toasts on
     * context.
     */
    private fun onNewUserPopUpError(context: Context, complete: (Boolean) -> Unit, error: VolleyError) {
        if (error is ServerError) {
            Toast.makeText(context, "Could not register the user", Toast.LENGTH_SHORT).show()
        } else if (error is AuthFailureError) {
            val response = error.networkResponse.data
            if (response != null) {
                val data = String(response)
                val msg = try {
                    val json = JSONObject(data)
                    json.getJSONObject("data").getJSONObject("error").getString("message")
                } catch (exception: JSONException) {
                    "Could not register the user: $error"
                }
                crashlytics.log("AuthService - NewUserPopUp $error")
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Could not register the user: $error", Toast.LENGTH_SHORT).show()
        }
        complete(false)
    }

    /**
     * All failure detail is dropped; the caller only sees (false, false).
     */
    private fun onRegisterGoogleUserError(complete: (registered: Boolean, exists: Boolean) -> Unit, error: VolleyError) {
        complete(false, false)
    }

    /**
     * Email and password sign-in, posted to the current-user endpoint; the profile is stored by
     * onLoginUserResponse, and failures show Toasts on context.
     */
    fun loginUser(context: Context, email: String, password: String, complete: (Boolean) -> Unit) {

        val url = "https://evpapi.solvavan.com/api/users/_current"

        val jsonBody = JSONObject()
        jsonBody.put("email", email)
        jsonBody.put("password", password)

        val loginRequest = object : JsonObjectRequest(Method.POST, url, jsonBody , { response ->
           onLoginUserResponse(complete, response)
        }, { error ->
            onLoginUserError(context, complete, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonBody.toString().toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

        }

        // 300000 ms is a five-minute timeout, with zero retries, so the login POST is sent once.
        loginRequest.retryPolicy = DefaultRetryPolicy(300000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        prefs.requestQueue.add(loginRequest)

    }

    /**
     * Same fields as the Google sign-in path, including custID, then loggedIn is set; any missing
     * key reports false.
     */
    private fun onLoginUserResponse(complete: (Boolean) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.custId = data.getInt("custID")
            prefs.userEmail = data.getString("email")
            prefs.authToken = data.getString("token")
            prefs.firstName = data.getString("first_name")
            prefs.lastName = data.getString("last_name")
            prefs.expressId = data.getInt("expressProductID")
            prefs.hasBarcode = data.getBoolean("hasProgramBarcode")
            prefs.hasCode = data.getBoolean("hasProgramCode")
            prefs.iparkitId = data.getString("id")
            prefs.market = data.getString("market")
            if(data.getString("phone") != null) {
                prefs.phone = data.getString("phone")
            }
            prefs.loggedIn = true

            complete(true)
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
            complete(false)
        }
    }

    /**
     * ServerError and other failures give Toasts with the error text; AuthFailureError shows the
     * server's data.error.message when the body has one.
     */
    private fun onLoginUserError(context: Context, complete: (Boolean) -> Unit, error: VolleyError) {
        if (error is ServerError) {
            Toast.makeText(context, "Could not log in the user: $error", Toast.LENGTH_SHORT).show()
        } else if(error is AuthFailureError) {
            val response = error.networkResponse.data
            if(response != null) {
                val data = String(response)
                val msg = try {
                    val json = JSONObject(data)
                    val jsonData = json.getJSONObject("data")
                    (jsonData.getJSONObject("error")).getString("message")
                } catch (exception: JSONException) {
                    "Could not log in the user: $error"
                }
                // This log line and the Toast below use registration wording even though they come
                // from the login flow.
                crashlytics.log("Could not register the user: $error")
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Could not register the user: $error", Toast.LENGTH_SHORT).show()
        }
        complete(false)
    }

    /**
     * ServerError shows its Snackbar but does not stop there: whenever the reply has a body, that
     * body is still parsed and its message shown as well. This handler reads data.message, not
     * data.error.message as the others do. complete(false) runs once either way, inside the try or
     * in the catch.
     */
    private fun onNewUserError(view: View, complete: (Boolean) -> Unit, error: VolleyError) {

        val response = error.networkResponse
        val message = error.localizedMessage

        try {
            if (error is ServerError) {
                errorMsg("Could not register user", view)
            }

            // Safe calls cover both a missing network response and a response with no data bytes.
            if (response?.data != null) {
                val data = String(response!!.data)
                val json = JSONObject(data)
                val msg = (json.getJSONObject("data")).getString("message")
                crashlytics.log("AuthService - NewUser $error")
                errorMsg(msg, view)
            }
            else {
                // Reached for failures with no response body, such as timeouts.
                errorMsg("Could not register the user: $error", view)
            }

            complete(false)

        } catch (exception: JSONException) {
            crashlytics.log("AuthService - NewUser $exception")
            errorMsg("Could not register the user: $error", view)
            complete(false)
        }
    }

    /**
     * Requires a top-level "success" of true. The second "success" is also read from the top-level
     * reply, not from data, so it always matches the first check. On success the profile is stored
     * and (true, false) is reported; on a missing field it reports (false, false) without
     * recording the exception.
     */
    private fun onRegisterGoogleUserResponse(complete: (registered: Boolean, exists: Boolean) -> Unit, response: JSONObject) {
        if (response.getBoolean("success")) {
            // getJSONObject throws rather than returning null, and this line runs before the try
            // block below.
            val jsonData = response.getJSONObject("data")
            val success = response.getBoolean("success")

            if (success) {
                try {
                    if (jsonData != null) {

                        prefs.iparkitId = jsonData.getString("id")
                        prefs.authToken = jsonData.getString("token")
                        prefs.userEmail = jsonData.getString("email")
                        prefs.firstName = jsonData.getString("first_name")
                        prefs.lastName = jsonData.getString("last_name")
                        prefs.hasBarcode = jsonData.getBoolean("hasProgramBarcode")
                        prefs.hasCode = jsonData.getBoolean("hasProgramCode")
                        prefs.expressId = jsonData.getInt("expressProductID")
                        prefs.market = jsonData.getString("market")

                        if(jsonData.getString("phone") != null) {
                            prefs.phone = jsonData.getString("phone")
                        }
                        prefs.loggedIn = true
                        prefs.showExpress = true
                        complete(true, false)
                    } else {
                        complete(false, false)
                    }
                } catch (exception: JSONException) {
                    complete(false, false)
                }
            }
        } else {
            complete(false, false)
        }
    }

    /**
     * Changes the password with a PUT to the current-user endpoint, sending only the two password
     * fields, with the bearer token and the same three-attempt policy as modifyUser.
     */
    fun updatePassword(oldPassword: String, newPassword: String, complete: (Boolean, String) -> Unit) {
        val url = "https://evpapi.solvavan.com/api/users/_current"

        val jsonBody = JSONObject()
        jsonBody.put("current_password", oldPassword)
        jsonBody.put("password", newPassword)

        // This local shadows the newPassword parameter, which is only read before it, when the
        // body is filled.
        val newPassword = object : JsonObjectRequest(Method.PUT, url, jsonBody, { response ->
            onUpdatePasswordResponse(complete, response)
        }, { error ->
            onUpdatePasswordError(complete, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonBody.toString().toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${prefs.authToken}"
                return headers
            }
        }

        newPassword.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        prefs.requestQueue.add(newPassword)
    }

    /**
     * Only the token is refreshed from the reply; the other profile fields stay as they were.
     */
    private fun onUpdatePasswordResponse(complete: (Boolean, String) -> Unit, response: JSONObject) {
        try {
            val data = response.getJSONObject("data")

            prefs.authToken = data.getString("token")
            prefs.loggedIn = true

            complete(true, "")
        } catch (exception: JSONException) {
            crashlytics.recordException(exception)
                complete(false, "")
        }
    }

    /**
     * Same message and errorCode rules as onModifyUserError, including the fallback text and the
     * empty message when there is no network response.
     */
    private fun onUpdatePasswordError(complete: (Boolean, String) -> Unit, error: VolleyError) {
        var msg = ""
        if (error is ServerError) {
            error.networkResponse?.let { errorCode = it.statusCode }
            msg = "Could not update the account"
        } else {
            val response = error.networkResponse
            if (response != null) {
                errorCode = response.statusCode
                val data = String(response.data)
                try {
                    val json = JSONObject(data)
                    val jsonData = json.getJSONObject("data")
                    msg = jsonData.getJSONObject("error").getString("message")
                } catch (e: Exception) {
                    msg = "Cannot complete the request at this time"
                }
            }
        }
        // Logged under the EditUser tag, the same one modifyUser uses.
        crashlytics.log("AuthService - EditUser $error")

        complete(false, msg)
    }

    /**
     * Asks the server to start a password reset for email. No retry policy is set, so Volley's
     * default applies, and no auth header is sent.
     */
    fun forgotPassword(context: Context, email: String, complete: (Boolean) -> Unit) {

        val url = "https://evpapi.solvavan.com/api/users/_current/forgot"

        // body
        val jsonBody = JSONObject()
        jsonBody.put("email", email)

        val forgotPasswordRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { response ->
            onForgotPasswordResponse(complete, response)
        }, { error ->
            onForgotPasswordError(complete, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonBody.toString().toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

        }
        prefs.requestQueue.add(forgotPasswordRequest)
    }

    /**
     * The reply content is not inspected; any successful JSON reply counts as true.
     */
    private fun onForgotPasswordResponse(complete: (Boolean) -> Unit, response: JSONObject) {

        complete(true)
    }

    /**
     * Every failure is logged and reported as false, with no message shown to the user.
     */
    private fun onForgotPasswordError(complete: (Boolean) -> Unit, error: VolleyError) {
        crashlytics.log("AuthService - ForgotPassword - $error")

        complete(false)
    }

    /**
     * Asks the server to send a verification code to the phone number and suspends until the reply
     * arrives. The result is (valid, errorCode, text), where text is the error message when there
     * is one and the status otherwise. A transport failure gives (false, -1, error message or "").
     */
    suspend fun sendVerificationToken(countryCode: String, phoneNumber: String): Triple<Boolean, Int, String> = suspendCancellableCoroutine { continuation ->

        val url = "https://evpapi.solvavan.com/api/Twilio/SendVerificationToken".appendParameter("phoneNumber", phoneNumber)
            .appendParameter("country_code", countryCode)

        // Both values travel as query parameters added to the URL, so the GET has no body.
        val sendVerificationTokenRequest = object: JsonObjectRequest(Method.GET, url, null, { response ->
            val phoneResponse = Gson().fromJson(response.toString(), TwilioPhoneResponse::class.java)

            // resume returns Unit, which is not null, so the elvis branch runs only when
            // errorMessage is null, and the continuation is resumed exactly once.
            phoneResponse.errorMessage?.let { errorMessage ->
                continuation.resume(Triple(phoneResponse.valid, phoneResponse.errorCode, errorMessage))
            } ?: continuation.resume(Triple(phoneResponse.valid, phoneResponse.errorCode, phoneResponse.status))

        }, { error ->
            continuation.resume(Triple(false, -1, error.message ?: ""))
        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }

        // Up to three attempts, each starting at 15000 ms.
        sendVerificationTokenRequest.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        prefs.requestQueue.add(sendVerificationTokenRequest)

        // Cancelling the coroutine cancels the Volley request, and Volley does not deliver replies
        // for cancelled requests.
        continuation.invokeOnCancellation {
            sendVerificationTokenRequest.cancel()
        }
    }

    /**
     * Fetches the account's phone verification details with the bearer token and returns (true,
     * details, status) on success. Any failure returns (false, "", NO_NUMBER_FOUND), so a network
     * error looks the same as having no number.
     */
    fun checkPhoneIsVerified(response: (Boolean, String, PhoneStatus) -> Unit) {
        val url = "https://evpapi.solvavan.com/api/Twilio/AccountDetails"

        val checkPhoneIsVerifiedRequest = object : JsonObjectRequest(Method.GET, url, null, { accountDetails ->
            val json = Gson().fromJson(accountDetails.toString(), TwilioVerificationResponse::class.java)

            // getPhoneStatus decides the PhoneStatus value from the parsed reply.
            response(true, json.details, json.getPhoneStatus())
        }, { error ->
            response(false, "", PhoneStatus.NO_NUMBER_FOUND)
        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${prefs.authToken}"
                return headers
            }
        }

        prefs.requestQueue.add(checkPhoneIsVerifiedRequest)
    }

    /**
     * A GET on the current user with the stored token; the reply body is ignored, and only whether
     * Volley reports AuthFailureError decides the result, which makes this a check of the stored
     * token alone.
     */
    suspend fun checkUserAuthorized(): Boolean = suspendCancellableCoroutine { continuation ->

        val url = "https://evpapi.solvavan.com/api/users/_current"

        val checkUserAuthorizedRequest = object : JsonObjectRequest(Method.GET, url, null, {
            continuation.resume(true)
        }, { error ->
            // Only a rejected token counts as unauthorized; other failures keep the session
            if (error is AuthFailureError) {
                continuation.resume(false)
            } else {
                continuation.resume(true)
            }
        }) {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${prefs.authToken}"
                return headers
            }
        }

        // With two retries, a slow server can delay the answer through three timed attempts before
        // it resolves.
        checkUserAuthorizedRequest.retryPolicy = DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        prefs.requestQueue.add(checkUserAuthorizedRequest)

        // Cancels the request if the calling coroutine is cancelled first, so no reply resumes it
        // afterward.
        continuation.invokeOnCancellation {
            checkUserAuthorizedRequest.cancel()
        }
    }

    /**
     * Posts the phone number and the code the user typed, reporting the same (valid, errorCode,
     * text) shape as sendVerificationToken.
     */
    fun checkVerificationToken(phoneNumber: String, code: String, response: (Boolean, Int, String) -> Unit) {
        val jsonBody = JSONObject().apply {
            put("phoneNumber", phoneNumber)
            put("code", code)
        }

        // The body is serialized once here, and getBody returns those same bytes.
        val jsonString = jsonBody.toString()
        val url = "https://evpapi.solvavan.com/api/Twilio/CheckVerificationToken"

        val checkVerificationTokenRequest = object : JsonObjectRequest(Method.POST, url, jsonBody, { accountDetails ->
            onCheckVerificationTokenResponse(response, accountDetails)
        }, { error ->
            onCheckVerificationTokenError(response, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        prefs.requestQueue.add(checkVerificationTokenRequest)
    }

    /**
     * Parses the reply with Gson into the same model used when sending the code.
     */
    private fun onCheckVerificationTokenResponse(response: (Boolean, Int, String) -> Unit, accountDetails: JSONObject) {
        val json = Gson().fromJson(accountDetails.toString(), TwilioPhoneResponse::class.java)

        // Copied into a local val so the null check below smart-casts it to a non-null String.
        val errorMessage = json.errorMessage

        if (errorMessage != null) {
            response(json.valid, json.errorCode, errorMessage)
        } else {
            response(json.valid, json.errorCode, json.status)
        }

    }

    /**
     * -1 marks a failure with no usable server reply, matching sendVerificationToken.
     */
    private fun onCheckVerificationTokenError(response: (Boolean, Int, String) -> Unit, error: VolleyError) {

        response(false, -1, error.message ?: "")
    }

    /**
     * optBoolean gives false when "success" is missing, and a missing data object or phone gives
     * "", so the callback never fails on parsing. For example
     * {"success":true,"data":{"phone":"5551234"}} gives (true, "5551234"). prefs.phone is not
     * updated here.
     */
    private fun onUpdateUserPhoneResponse(response: (Boolean, String) -> Unit, accountDetails: JSONObject) {
        response(
                accountDetails.optBoolean("success"),
                accountDetails.optJSONObject("data")?.optString("phone") ?: ""
        )
    }

    /**
     * The error is nullable and ignored; the caller only sees (false, "").
     */
    private fun onUpdateUserPhoneError(response: (Boolean, String) -> Unit, error: VolleyError?) {

        response(false, "")
    }

    /**
     * Replaces the current account's phone number with a PUT that carries the bearer token; no
     * retry policy is set, so Volley's default applies.
     */
    fun updateUserPhone(countryCode: String, phoneNumber: String, complete: (Boolean, String) -> Unit) {
        val jsonBody = JSONObject().apply {
            put("country_code", countryCode)
            put("phone", phoneNumber)
        }

        // Serialized once here, so the bytes sent match the body given to the constructor.
        val jsonString = jsonBody.toString()
        val url = "https://evpapi.solvavan.com/api/users/_current/phone"

        val updateUserRequest = object : JsonObjectRequest(Method.PUT, url, jsonBody, { response ->
            onUpdateUserPhoneResponse(complete, response)
        }, { error ->
            onUpdateUserPhoneError(complete, error)
        }) {
            override fun getBody(): ByteArray {
                return jsonString.toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${prefs.authToken}"
                return headers
            }
        }
        prefs.requestQueue.add(updateUserRequest)
    }
}
