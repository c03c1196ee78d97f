/*
 * Sends the app's reservation requests to the parking API and turns the JSON replies into
 * Reservation objects. Each public call builds a Volley JsonObjectRequest with the session token
 * as a Bearer header, sets its own timeout and retry count, and adds it to App.prefs.requestQueue.
 * The replies go to private handlers, which parse them and answer through the caller's complete
 * lambda. Those handlers also write shared fields on this object, some directly and some from
 * coroutines on scope, so those writes can land after complete has run. Garage details come from
 * LocService, and several handlers join a cache Job before storing the garage against the booking.
 */
package com.solvavan.android.iparkit.Services

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.GuestReceiptInfo
import com.solvavan.android.iparkit.Controller.MyReceiptsActivity
import com.solvavan.android.iparkit.Controller.SearchActivity
import com.solvavan.android.iparkit.Model.ChildEvents
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.ReservationInstruction
import com.solvavan.android.iparkit.Model.ReservationRestriction
import com.solvavan.android.iparkit.Model.User
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.CustomDialog
import com.solvavan.android.iparkit.Utilities.Extensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

object ReservationService {
    /**
     * Holds the HTTP status of the most recent failed response seen by onReservationsError or
     * onBookReservationError. Nothing resets it, so a reader gets the latest failure from either
     * path, not necessarily from the call it just made.
     */
    var errorCode = 0
    /**
     * Written directly by onWatchReservationResponse and from scope coroutines by the upcoming,
     * single and edit handlers. It is lateinit, so reading it before any of these has run throws
     * UninitializedPropertyAccessException, and the watch handlers read it when they answer.
     */
    lateinit var watchReservation: Reservation
    /**
     * Assigned only inside scope coroutines, and only when a garage lookup returns a non-null
     * Garages, so it can lag behind the reservation it belongs to.
     */
    lateinit var reservedGarage: Garages
    /**
     * Set to true by booking, refund, list and upcoming handlers and back to false only at the end
     * of onReservationsResponse's cache coroutine. Writes come from both Volley callbacks and IO
     * coroutines without any locking.
     */
    var resUpdate = false
    /**
     * Both start as the moment this object is first initialized. bookReservation and
     * getReservations declare local variables with the same name, so they leave this field as it
     * is.
     */
    var arrivalDT = Calendar.getInstance().time
    var exitDT = Calendar.getInstance().time
    /**
     * Shared buffer of child events. reservationResponseToObject and onWatchReservationResponse
     * append to it and hand this same list object to the Reservation they build. getReservations
     * is the only method here that clears it, at the start of each page request.
     */
    var reservationChildEvents = arrayListOf<ChildEvents>()
    var selectedPromoCode = " "
    /**
     * Appended to from scope coroutines by the list, upcoming, booking and guest-receipt handlers.
     * Within this object only guestReceipt clears it.
     */
    var guestReservations = arrayListOf<Reservation>()
    /**
     * Cleared by onGuestLocationsLoaded before the guest receipt page is cached.
     */
    var guestLocation = arrayListOf<Garages>()
    /**
     * loadLocationList adds garages to this list across calls. Only guestReceipt clears it, so
     * successive getReservations pages add to what is already there. Every list callback receives
     * this same list object.
     */
    var locations = arrayListOf<Garages>()
    /**
     * Overwritten with the id of each reservation parsed by reservationResponseToObject or
     * onWatchReservationResponse. After a page it holds the id of the last reservation parsed.
     */
    var reservationId = ""
    /**
     * The pattern writes the date and the hour, minute and second, followed by a literal Z. It
     * uses US locale and the device's default time zone unless a caller sets another one.
     */
    var formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Set inside a scope coroutine to the refunded reservation's id once a refund response parses,
     * whatever its success flag.
     */
    var cancelledID = ""
    /**
     * Sent as the platform field in the bookReservation, guestReservation, editActiveReservation
     * and bookEvent bodies.
     */
    val platform = 3
    /**
     * Read from android.os.Build when the object initializes. It is sent, along with os below, in
     * the same request bodies as platform.
     */
    val device = Build.DEVICE
    val os = Build.VERSION.RELEASE
    /**
     * Because this is a SupervisorJob, a failing child coroutine does not cancel scope, so later
     * cache launches still run after one throws.
     */
    val job = SupervisorJob()
    /**
     * Every launch runs on Dispatchers.IO. The shared lists and fields these coroutines touch are
     * therefore changed off the thread on which Volley's default delivery runs the response
     * callbacks that also read them.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)

    // Book Reservation
    fun bookReservation(context: Context, startDate: Date, endDate: Date, locId: String, priceIn: String, type: String, promo: String, cardId: String, applepayTF: Boolean, timeZone: String, lp: String, view: View?, zip: String = "", cardFirstName: String = "", cardLastName: String = "", complete: (Boolean, Reservation?, String) -> Unit) {
        // Stays null in this method. It is only the starting value handed to both handlers, and
        // onBookReservationResponse replaces it with the parsed booking.
        var reservation:Reservation? = null
        var arrivalDT = Calendar.getInstance().time
        // Formats in the caller's timeZone, forces the seconds to 00.000 and appends a literal Z.
        // For example, an instant of 15:30:45 UTC with a UTC−5 zone is written with hour 10,
        // minute 30 and seconds 00.000. No Locale is passed, so the device's default locale is
        // used.
        val formatter1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'")
        formatter1.timeZone = TimeZone.getTimeZone(timeZone)
        val arrivalTime = formatter1.format(startDate)
        val departureTime = formatter1.format(endDate)
        val newRes = JSONObject()
        newRes.put("start", arrivalTime)
        newRes.put("end", departureTime)
        newRes.put("quantity", 1)
        newRes.put("location_id", locId)
        newRes.put("subscriber_discount", false)
        newRes.put("price", priceIn)
        newRes.put("type", type)
        // For a wallet payment the names come from the cardFirstName and cardLastName parameters,
        // otherwise from the stored prefs. If a pref name is null, the key is left out, because
        // JSONObject.put with a null value removes the mapping.
        val firstName =
            if (!applepayTF) App.prefs.firstName else cardFirstName
        val lastName =
            if (!applepayTF) App.prefs.lastName else cardLastName
        newRes.put("first_name", firstName)
        newRes.put("last_name", lastName)
        newRes.put("promo", promo)
        newRes.put("platform", platform)
        newRes.put("device", device)
        newRes.put("OS", os)
        newRes.put("app_version", "4.3.19")
        newRes.put("license_plate", lp)
        newRes.put("v2", true)
        // The one cardId parameter carries either value. A wallet payment sends it as
        // payment_token together with the billing zip. A saved card sends it as card_id.
        if (applepayTF) {
            newRes.put("payment_token",cardId)
            newRes.put("zip", zip)
        } else {
            newRes.put("card_id", cardId)
        }
        newRes.put("applepayTF",applepayTF)
        // getBody below returns this string encoded by Kotlin's toByteArray, which uses UTF-8. The
        // bytes sent are therefore the body as it stood when the request was built.
        val body: String = newRes.toString()

        // Both listeners receive the still-null reservation. Volley's default delivery runs them
        // on the main thread, which is why the error path can show Snackbars and dialogs.
        val request = object : JsonObjectRequest(
            Request.Method.POST, "https://api.parking.example/api/reservations", newRes,
            { response -> onBookReservationResponse(context, reservation, complete, view, response) },
            { error -> onBookReservationError(context, view, complete, reservation, error) }
        ) {
            override fun getBody(): ByteArray {
                return body.toByteArray()
            }

            // Volley asks for headers when it performs the request, so the session token is read
            // at send time, not when the request object is built.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }

        // 200 000 ms is 200 seconds for a single attempt. With zero retries, a timeout goes
        // straight to onBookReservationError and Volley never sends the booking a second time.
        val socketTimeout = 200000
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        request.setRetryPolicy(policy)
        App.prefs.requestQueue.add(request)
    }

    // Display the popup with the error message and route to the appropriate activity when button pressed
    fun displayPopup(ctx:Context, captchaFailedErrorTF:Boolean) {
        // The header, detail and button TextViews are looked up by id in the dialog's layout, so
        // that layout must contain all three ids for the text assignments below to work.
        val reservationErrorDialog = CustomDialog.create(ctx, R.layout.reservation_failed_popup_layout)
        val dialogHeaderTV = reservationErrorDialog.findViewById<TextView>(R.id.dialog_header)
        val dialogDetailTV = reservationErrorDialog.findViewById<TextView>(R.id.dialog_detail)
        val dialogBtn = reservationErrorDialog.findViewById<TextView>(R.id.continue_previous_screen)
        // Check error messaging. If captcha fail, route customer to search. If one time pass, route customer to receipt
        if (captchaFailedErrorTF){
            dialogHeaderTV.text = ContextCompat.getString(ctx, R.string.oops)
            dialogDetailTV.text = ContextCompat.getString(ctx, R.string.reservation_unable_to_verify)
        } else {
            dialogHeaderTV.text = ContextCompat.getString(ctx, R.string.oops)
            dialogDetailTV.text = ContextCompat.getString(ctx, R.string.one_time_pass_already_purchased_error_message)
        }
        // The error kind picks the first branch. When captchaFailedErrorTF is false, login state
        // decides between receipt screens: logged in goes to MyReceiptsActivity, logged out to
        // GuestReceiptInfo, and true always goes to SearchActivity.
        val nextIntent = if (captchaFailedErrorTF) Intent(ctx, SearchActivity::class.java) else if (App.prefs.isLoggedIn) Intent(ctx, MyReceiptsActivity::class.java) else Intent(ctx, GuestReceiptInfo::class.java)
        // The button and any dismissal both start nextIntent and call finishAffinity. ctx must
        // therefore be an Activity, or the cast in either handler throws ClassCastException.
        dialogBtn.setOnClickListener { onPopupButtonClick(ctx, nextIntent, it) }
        reservationErrorDialog.setOnDismissListener { onPopupDismissed(ctx, nextIntent, it) }
        reservationErrorDialog.show()
    }

    /**
     * Runs however the dialog is dismissed. It starts the chosen screen, then finishes this
     * activity and every activity below it in the task that shares its affinity.
     */
    private fun onPopupDismissed(
        context: Context,
        nextIntent: Intent,
        dI: DialogInterface?
    ) {
        context.startActivity(nextIntent)
        (context as Activity).finishAffinity()
    }

    private fun onPopupButtonClick(
        context: Context,
        nextIntent: Intent,
        view: View?
    ) {
        // The destination was fixed when displayPopup built nextIntent. The clicked view plays no
        // part.
        context.startActivity(nextIntent)
        (context as Activity).finishAffinity()
    }

    // Edit an active reservation
    fun editActiveReservation(startDate:String, endDate:String, locId:String, type:String, promo:String, cardId:String, extendParent:String, complete: (Boolean, Reservation?) -> Unit) {
        // Posts to the same endpoint as bookReservation. startDate and endDate go out exactly as
        // the caller formatted them, and extend_parent carries the caller's extendParent value. No
        // card, name, quantity or price fields are sent.
        val url = "https://api.parking.example/api/reservations"

        val newRes = JSONObject()
        newRes.put("start", startDate)
        newRes.put("end", endDate)
        newRes.put("location_id", locId)
        newRes.put("type", type)
        newRes.put("promo", promo)
        newRes.put("extend_parent", extendParent)
        newRes.put("platform", platform)
        newRes.put("device", device)
        newRes.put("OS", os)
        newRes.put("app_version", "4.3.19")

        val body: String = newRes.toString()

        val request = object : JsonObjectRequest(
            Request.Method.POST, url, newRes,
            { response -> onEditActiveReservationResponse(complete, response) },
            { error -> onEditActiveReservationError(complete, error) }
        ) {
            override fun getBody(): ByteArray {
                return body.toByteArray()
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
        // 250 000 ms is 250 seconds for a single attempt, with no retries.
        val socketTimeout = 250000
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        request.setRetryPolicy(policy)
        App.prefs.requestQueue.add(request)
    }

    // Get all users reservations
    fun getReservations(context: Context, page:Int, complete: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit) {
        // Starts empty and is replaced only when the response's pagination parses. The error path
        // therefore reports this empty string.
        var pageCount:String? = ""
        val reservationList = arrayListOf<Reservation>()
        var arrivalDT = Calendar.getInstance().time
        // Resets the shared child-event buffer so that reservationResponseToObject refills it with
        // this page's events only.
        if (reservationChildEvents.isNotEmpty()) reservationChildEvents.clear()

        // Collects one location id per reservation, duplicates included. onReservationsResponse
        // removes duplicates before any garage lookup.
        val locationsIDs = arrayListOf<String>()
        // limit=5 asks for five reservations per page. page is passed through unchanged, and
        // watchReservation uses page=1 for the first entry.
        val url = "https://api.parking.example/api/users/_current/reservations?page=$page&limit=5"
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onReservationsResponse(pageCount, locationsIDs, reservationList, context, complete, response) },
            { error -> onReservationsError(complete, pageCount, reservationList, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
        // 15 s first timeout with two retries. Volley's DefaultRetryPolicy adds timeout ×
        // DEFAULT_BACKOFF_MULT (1) on each retry, so the three attempts wait 15, 30 and 60 s.
        val socketTimeout = 15000
        val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setRetryPolicy(policy)
        // watchReservation uses the same tag, so one requestQueue.cancelAll with it drops pending
        // list and watch requests together.
        request.setTag("getReservation")
        App.prefs.requestQueue.add(request)
    }

    // Volley responses and errors
    private fun reservationResponseToObject(newRes: JSONObject): Reservation {

        // Each get call throws JSONException if its key is missing or has the wrong type, so one
        // absent field fails the whole reservation. The list and upcoming handlers catch that
        // exception and report failure.
        val id = newRes.getString("id")
        // Side effect: every parse overwrites the shared reservationId.
        reservationId = id
        val locationId = newRes.getString("location_id")
        val eventId = newRes.getString("event_id")
        val resType = newRes.getString("type")
        val created = newRes.getString("created")
        val start = newRes.getString("start")
        val end = newRes.getString("end")
        val price = newRes.getString("price")
        val barcode = newRes.getString("barcode")
        val qrCode = newRes.getBoolean("QRCodeTF")
        val barcodeString = newRes.getString("barcodeString")
        val rating = newRes.getString("rating")
        val receiptCode = newRes.getString("receipt_code")
        val timezone = newRes.getString("timezone")
        val programName = newRes.getString("ProgramName") ?: ""
        val businessUnit = newRes.getString("business_unit_cd") ?: ""
        val programDescription = newRes.getString("ProgramDescription") ?: ""
        val quantity = newRes.getInt("Quantity")
        val uses = newRes.getInt("Uses")
        val location = newRes.getString("location") ?: ""
        val rType = newRes.getInt("rType")
        val refundedTF = newRes.getBoolean("RefundedTF")
        val refundedDT = newRes.getString("RefundedDT") ?: ""
        val refundEligible = newRes.getBoolean("RefundEligible")
        val masterEventName = newRes.getString("masterEventName")
        val eventInstanceName = newRes.getString("eventInstanceName")
        val multiPackTF = newRes.getBoolean("multiPackTF")
        val premiumTF = newRes.getBoolean("PremiumTF")
        val childEvents = newRes.getJSONArray("childEvents")
        val card = newRes.getJSONObject("card")
        val user = newRes.getJSONObject("user")

        val promo: String = newRes.getString("promo")
        val totalDollarOff: Double = newRes.getDouble("totalDollarOff")
        val totalPercentOff: Int = newRes.getInt("totalPercentOff")
        val preCreditPrice: Double = newRes.getDouble("preCreditPrice")
        val programChargeTF: Boolean = newRes.getBoolean("programChargeTF")

        // Restrictions and instructions keep the server's array order. Each item stores its order
        // value, but nothing is sorted here.
        val restrictionArr = newRes.getJSONArray("restrictions")
        val resTempArr = ArrayList<ReservationRestriction>()
        for (i in 0 until restrictionArr.length()) {
            val resTitle = restrictionArr.getJSONObject(i).getString("title")
            val resRest = restrictionArr.getJSONObject(i).getString("restriction")
            val resInt = restrictionArr.getJSONObject(i).getInt("order")
            resTempArr.add(ReservationRestriction(resTitle,resRest,resInt))
        }
        val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

        val instructionArr = newRes.getJSONArray("instructions")
        val insTempArr = ArrayList<ReservationInstruction>()
        for (i in 0 until instructionArr.length()) {
            val insTitle = instructionArr.getJSONObject(i).getString("title")
            val insInst = instructionArr.getJSONObject(i).getString("instruction")
            val insInt = instructionArr.getJSONObject(i).getInt("order")
            insTempArr.add(ReservationInstruction(insTitle,insInst,insInt))
        }
        val instructions: Array<ReservationInstruction> = insTempArr.toTypedArray()

        // Appends to the shared reservationChildEvents instead of a new list. The Reservation
        // built below is given that same list object.
        for (i in 0 until childEvents.length()) {
            val childEventInfo = childEvents.getJSONObject(i)
            reservationChildEvents.add(ChildEvents(childEventInfo.getString("name"), childEventInfo.getString("start"), childEventInfo.getString("end"), childEventInfo.getString("timezone")))
        }

        val cardNum = card.getString("last_4")
        val cardType = card.getString("type")
        val cardObj = ResCard(id,cardNum,cardType)
        // Both user id fields come from prefs custId. last_4 becomes the integer card field
        // through toInt, so a card ending in 0042 is stored as 42.
        val userObj = User(App.prefs.custId, App.prefs.custId, cardNum.toInt(), user.getString("email"), 0, user.getString("first_name"), false, false, user.getString("last_name"))
        // The constructor is called by position. Every value and every null slot must keep this
        // order, since no argument is named.
        return Reservation(id, locationId, eventId, resType, created, start, end, price, barcode, qrCode, barcodeString, instructions, restrictions, rating, receiptCode, userObj,cardObj,null,timezone,programName,businessUnit,programDescription,quantity,uses,location,rType,refundedTF,refundedDT,refundEligible,promo,masterEventName,eventInstanceName,multiPackTF,premiumTF,reservationChildEvents,null,totalDollarOff,totalPercentOff,preCreditPrice,programChargeTF)
    }

    /**
     * Loads a reservation into watchReservation and its garage into reservedGarage, and caches
     * both in Room, where the home screen's one-time pass tab reads them. ctx may be
     * null and is passed on to LocService as it is.
     */
    fun getUpcomingReservation(ctx: Context? = null, complete: (Boolean) -> Unit) {
        // The data object in the reply is a single reservation, parsed with the same helper as the
        // list pages.
        val url = "https://api.parking.example/api/users/_current/future_res/result"

        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onUpcomingReservationResponse(ctx, complete, response) },
            { error -> onUpcomingReservationError(complete, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
        //Add retry policy to the request.
        val socketTimeout = 15000 // 15 seconds
        // Two retries with the timeout doubling each time: attempts wait 15, 30 and 60 s before
        // onUpcomingReservationError runs.
        val policy: RetryPolicy =
            DefaultRetryPolicy(
                socketTimeout,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        request.setRetryPolicy(policy)
        App.prefs.requestQueue.add(request)
    }

    // Watch Next Reservation
    fun watchReservation(context: Context, complete: (Boolean, Reservation) -> Unit) {
        // page=1&limit=1 asks for only the first reservation. onWatchReservationResponse stores it
        // in watchReservation.
        val url = "https://api.parking.example/api/users/_current/reservations?page=1&limit=1"
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onWatchReservationResponse(complete, response) },
            { error -> onWatchReservationError(complete, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
        // Short first timeout with six retries. Doubling each time gives attempts of 2.5, 5, 10,
        // 20, 40, 80 and 160 s, about 317.5 s in the worst case before the error handler runs.
        val socketTimeout = 2500
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            6,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        request.setRetryPolicy(policy)
        // Shares the getReservation tag with getReservations, so cancelling that tag stops both
        // kinds of request.
        request.setTag("getReservation")

        App.prefs.requestQueue.add(request)
    }

    /**
     * Looks up a guest's reservations by email and card last four. Uri.encode percent-encodes both
     * values, so an address such as a+b@x is sent with %2B and %40 instead of a space and a raw at
     * sign.
     */
    fun guestReceipt(context: Context, email: String, last_four: String, complete: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit){
        val reservationList = arrayListOf<Reservation>()
        var pageCount:String? = ""
        // Clears the shared locations and guestReservations first, so the response handler and
        // loadLocationList refill them from empty for this lookup.
        if (locations.isNotEmpty()) locations.clear()
        if (guestReservations.isNotEmpty()) guestReservations.clear()
        val locationsIDs = arrayListOf<String>()
        val url = "https://api.parking.example/api/reservations/guest?email=${Uri.encode(email)}&lastFour=${Uri.encode(last_four)}"
        println(url)
        // When Volley reports an error, only onGuestReceiptError runs, and it does not invoke
        // complete.
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onGuestReceiptResponse(pageCount, locationsIDs, reservationList, context, complete, response) },
            { error -> onGuestReceiptError(error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
        // 30 s first timeout, then 60 and 120 s on the two retries.
        val socketTimeout = 30000 // 30 seconds
        val policy: RetryPolicy = DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setRetryPolicy(policy)
        App.prefs.requestQueue.add(request)
    }

    /**
     * Books as a guest. The body carries the payment token, contact details, vehicle and captcha
     * token. The names come from the parameters instead of prefs, and no card_id is sent.
     */
    fun guestReservation(
        context: Context,
        paymentToken: String,
        locId: String,
        startDate: Date,
        endDate: Date,
        priceIn: String,
        type: String,
        promo: String,
        email: String,
        timeZone: String,
        applepayTF: Boolean,
        eventInstanceId: String,
        zip: String,
        firstName: String,
        lastName: String,
        plate: String,
        vehicleColor: String,
        vehicleMake: String,
        vehicleModel: String,
        view: View?,
        captchaToken: String,
        complete: (Boolean, Reservation?, String) -> Unit
    ) {

        // Null starting value passed to both handlers. onGuestReservationResponse replaces it with
        // the parsed booking.
        var reservation: Reservation? = null
        // Unlike bookReservation, this pattern keeps the real seconds and milliseconds and fixes
        // Locale.US. For example, 15:30:45.250 UTC in a UTC−5 zone becomes hour 10, minute 30,
        // 45.250 seconds, still followed by a literal Z.
        val formatter1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter1.timeZone = TimeZone.getTimeZone(timeZone)
        val arrivalTime = formatter1.format(startDate)
        val departureTime = formatter1.format(endDate)


    val newRes = JSONObject()
    newRes.put("payment_token", paymentToken)
    newRes.put("location_id", locId)
    newRes.put("start",arrivalTime)
    newRes.put("end", departureTime)
    newRes.put("price", priceIn)
    newRes.put("type", type)
    newRes.put("promo", promo)
    newRes.put("quantity", 1)
    newRes.put("applepayTF", applepayTF)
    newRes.put("email", email)
    newRes.put("platform", platform)
    newRes.put("device", device)
    newRes.put("OS", os)
    newRes.put("zip", zip)
    newRes.put("app_version", "4.3.19")
    newRes.put("first_name", firstName)
    newRes.put("last_name", lastName)
    newRes.put("license_plate", plate)
    newRes.put("vehicleColor", vehicleColor)
    newRes.put("vehicleMake", vehicleMake)
    newRes.put("vehicleModel", vehicleModel)
    newRes.put("captchaToken", captchaToken)
    // An empty id leaves the event_instance_id key out entirely instead of sending an empty
    // string.
    if (eventInstanceId != "") newRes.put("event_instance_id",eventInstanceId)

    // getBody sends this string's UTF-8 bytes, the body as built above.
    val body: String = newRes.toString()

    val request = object : JsonObjectRequest(
        Request.Method.POST, "https://api.parking.example/api/reservations/guest", newRes,
        { response -> onGuestReservationResponse(context, firstName, lastName, reservation, complete, response) },
        { error -> onGuestReservationError(context, view, complete, reservation, error) }
    ) {
        override fun getBody(): ByteArray {
            return body.toByteArray()
        }

        override fun getHeaders(): MutableMap<String, String> {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
            return headers
        }
    }
    // 18 000 000 ms is five hours for a single attempt, with no retries.
    val socketTimeout = 18000000
    val policy: RetryPolicy = DefaultRetryPolicy(
        socketTimeout,
        0,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )
    request.setRetryPolicy(policy)
    App.prefs.requestQueue.add(request)
    }

    /**
     * Starts one LocService lookup per id and calls complete once the number of callbacks equals
     * the number of ids, in whatever order the lookups return. With three ids it finishes on the
     * third callback. A failed lookup still counts but adds no garage, and complete is always
     * given true.
     */
    private fun loadLocationList(
    context: Context,
    arrLocations: List<String>,
    complete: (Boolean) -> Unit
) {

    // For an empty list, complete(true) runs at once. The loop below then has nothing to do, so
    // complete is called only that one time.
    if (arrLocations.isEmpty()) {
        complete(true)
    }

    // AtomicInteger keeps the count exact even if LocService calls back on more than one thread.
    val counter = AtomicInteger()

    for (locID in arrLocations) {
        LocService.LocationDetails(context, locID) { success: Boolean, garage: Garages? ->
            onLocationLoaded(counter, arrLocations, complete, success, garage)
        }
    }
}

    // Get Single Reservation
    fun getSingleReservation(context: Context? = null, reservationID: String, complete: (Boolean, Reservation?) -> Unit) {
        var reservation: Reservation? = null
        val url = "https://api.parking.example/api/reservations/$reservationID"
        // Fetches one reservation by id. Only onSingleReservationResponse parses
        // multiple_quantity, and it also sets watchReservation.
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onSingleReservationResponse(reservation, complete, response) },
            { error -> onSingleReservationError(complete, reservation, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }
            // No retry policy is set, so Volley's default applies: a 2.5 s attempt and one retry
            // at 5 s.
            App.prefs.requestQueue.add(request)
    }

    /**
     * Runs once per garage lookup. success is ignored, and a null garage still advances the
     * counter, so complete is not held up by a failed lookup.
     */
    private fun onLocationLoaded(
        counter: AtomicInteger,
        arrLocations: List<String>,
        complete: (Boolean) -> Unit,
        success: Boolean,
        garage: Garages?
    ) {
        // incrementAndGet increments and reads in one atomic step. Exactly one callback therefore
        // sees the final count and calls complete.
        var incrementAndGet = counter.incrementAndGet()
        // Garages go into the shared locations list, which may already hold entries from earlier
        // calls.
        garage?.let { gar ->
            locations.add(gar)
        }
        if (incrementAndGet == arrLocations.size) {
            complete(true)
        }
    }

    /**
     * Parses only the childEvents of the fetched reservation into a fresh list and leaves the
     * shared reservationChildEvents untouched. An empty array yields complete(true) with an empty
     * list.
     */
    private fun onEventReservationResponse(complete: (Boolean, ArrayList<ChildEvents>?) -> Unit, response: JSONObject) {
        val childEvents = arrayListOf<ChildEvents>()
        try {
            val o: JSONObject = response.getJSONObject("data")
            // Reading id means a reply without it throws before any child event is parsed.
            val id: String = o.getString("id")
            val childEventArr = o.getJSONArray("childEvents")

            val size = childEventArr.length()
            for (i in 0 until size) {
                val childEvent: JSONObject = childEventArr.getJSONObject(i)

                val name = childEvent.getString("name")
                val start = childEvent.getString("start")
                val end = childEvent.getString("end")
                val timezone = childEvent.getString("timezone")

                childEvents.add(
                    ChildEvents(
                        name,
                        start,
                        end,
                        timezone
                    )
                )
            }

            complete(true, childEvents)

        } catch (ex: Exception) {
            // The catch rethrows, so any parse failure escapes into Volley's delivery and complete
            // is never called.
            throw ex
        }
    }

    /**
     * Every Volley error becomes complete(false, null), whatever its cause.
     */
    private fun onEventReservationError(c: (Boolean, ArrayList<ChildEvents>?) -> Unit, error: VolleyError) {
        error.toString()
        c(false,null)
    }

    /**
     * Parses one page of the signed-in user's reservations, loads the garages for the distinct
     * locations, then caches the page and reports it.
     */
    private fun onReservationsResponse(
        pc: String?,
        locationsIDs: ArrayList<String>,
        resList: ArrayList<Reservation>,
        context: Context,
        complete: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit,
        response: JSONObject
    ) {
        // Keeps the incoming empty value until pagination parses, so a failure before that point
        // reports the empty string.
        var pageCount = pc
        try {
            val arr = response.getJSONArray("data")

            // getString turns a numeric page_count into its text, so 3 is reported as "3".
            pageCount = response.getJSONObject("pagination").getString("page_count")

            val size = arr.length()
            for (i in 0 until size) {
                val allReservation = arr.getJSONObject(i)
                // If any single reservation fails to parse, the whole page fails: the catch
                // reports an empty list instead of the rows already parsed.
                val reservation = reservationResponseToObject(allReservation)
                locationsIDs.add(reservation.location_id)
                // For logged-out users each reservation is added to guestReservations by a
                // separate IO coroutine. Those adds can land in any order and after complete.
                scope.launch {
                    if (!App.prefs.isLoggedIn) {
                        guestReservations.add(reservation)
                        resUpdate = true
                    }
                }
                resList.add(reservation)
            }

            // distinct keeps the first-seen order, so ids a, b, a become a, b and each garage is
            // fetched once.
            val distinctIDs = locationsIDs.distinct()
            // The lookup result is ignored. This block runs once when every lookup has called
            // back.
            loadLocationList(context, distinctIDs) { success ->
                scope.launch {
                    // Runs on an IO thread with no ordering against the resUpdate = true launches
                    // above. The page and its garages go to the Room cache the pass screen reads.
                    resList.forEach { cacheReservationWithDefaults(it) }
                    cacheReservationLocations(kotlin.jvm.internal.Ref.ObjectRef<Iterable<Reservation>>().apply { element = resList })
                    resUpdate = false
                }
                // complete runs right after the cache coroutine is launched, without waiting for
                // it. It receives the shared locations list, which can also hold garages from
                // earlier pages.
                complete(true, resList, locations, pageCount)
            }
        } catch (e: JSONException) {
            // Only JSONException is caught. The failure report reuses the shared locations list
            // and whatever pageCount was reached.
            e.localizedMessage
            complete(false,arrayListOf<Reservation>(),locations,pageCount)
        }
    }

    /**
     * Both branches report failure with an empty list. A ServerError passes rList, still empty
     * because nothing was parsed, and other errors pass a new list. errorCode takes the HTTP
     * status when there is a response, but only after the ServerError callback has already run.
     */
    private fun onReservationsError(c: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit, pc: String?, rList: ArrayList<Reservation>, error: VolleyError) {
        if (error is ServerError) {
            c(false,rList,locations,pc)
        }
        val allReservationsArray = arrayListOf<Reservation>()
        error.networkResponse?.statusCode?.let { errorCode = it }
        error.toString()
        if (error !is ServerError) {
            c(false,allReservationsArray,locations,pc)
        }
    }

    /**
     * Shows error in a long red Snackbar anchored to view. With a null view nothing is shown and
     * the message is dropped.
     */
    private fun errorMsg(error: String, view: View?) {
        val view = view?:return
        //Failure
        val colorRed = Color.parseColor("#FF0000")
        // create error message
        val snackBar = Snackbar.make(view, error, Snackbar.LENGTH_LONG)
        // set color to the snackbar
        snackBar.view.setBackgroundColor(colorRed)
        snackBar.show()
    }

    private fun onUpcomingReservationResponse(
        context: Context?,
        complete: (Boolean) -> Unit,
        response: JSONObject
    ) {
        // A data object that fails to parse reports false and leaves watchReservation and
        // reservedGarage as they were.
        try {
            val o: JSONObject = response.getJSONObject("data")
            val reservation = reservationResponseToObject(o)
            val cached = scope.launch {
                guestReservations.add(reservation)
                watchReservation = reservation
                resUpdate = true
                cacheUpcomingReservation(reservation)
            }
            // complete(true) runs as soon as LocService answers, whether or not a garage came
            // back, and before either cache coroutine finishes.
            LocService.LocationDetails(context, reservation.location_id) { success, garage ->
                if (garage != null) {
                    scope.launch {
                        reservedGarage = garage
                        // The garage goes onto the cached reservation, so that one is stored first.
                        cached.join()
                        cacheUpcomingLocation(garage, reservation)
                    }
                }
                complete(true)
            }
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }
    }

    /**
     * Every Volley error becomes complete(false), without a message or errorCode update.
     */
    private fun onUpcomingReservationError(
        complete: (Boolean) -> Unit,
        error: VolleyError
    ) {
        complete(false)
    }

    /**
     * success is ignored; only a non-null garage replaces reservedGarage, and it is put on the
     * booking cached under id once [cached] has stored it.
     */
    private fun onBookingGarageLoaded(id: String, success: Boolean, garage: Garages?, cached: Job) {
        if (garage != null) {
            scope.launch {
                reservedGarage = garage
                cached.join()
                cacheBookedLocation(garage, id)
            }
        }
    }

    /**
     * Decides what the caller sees after a failed booking: a red Snackbar with the server's text,
     * or the one-time-pass popup. It then always reports failure with the unchanged null
     * reservation.
     */
    fun onBookReservationError(
        context: Context,
        view: View?,
        complete: (Boolean, Reservation?, String) -> Unit,
        ref: Reservation?,
        error: VolleyError
    ) {
        var errorMessage1 = "Could not make reservation at this time"
        error.toString()

        val networkResponse = error.networkResponse
        // When Volley has no network response, the message is set to empty and no Snackbar is
        // shown.
        if (networkResponse != null) {
            try {

                // The status is recorded before the body is parsed, so errorCode is updated even
                // when the body is unreadable.
                errorCode = networkResponse.statusCode
                // error message, response code, and the network response in bytes
                val data = String(networkResponse.data)
                val jsonResponse = JSONObject(data)
                // Expects a data.error.message path in the body. Any other shape throws and falls
                // to the generic message in the catch.
                val errorMessageVolley = jsonResponse.getJSONObject("data").getJSONObject("error").getString("message")

                // A message containing the one-time-pass phrase opens the popup routed to receipts
                // and empties the message passed on. Any other text is appended to the generic
                // prefix, so "Card declined" becomes "Could not make reservation at this time:
                // Card declined".
                if (errorMessageVolley == null) {
                    errorMsg("Could not make reservation at this time", view)
                } else if (!errorMessageVolley.contains("A One-Time Pass was just purchased")) {
                    val errorMessage = "Could not make reservation at this time: $errorMessageVolley"
                    errorMsg(errorMessage, view)
                    errorMessage1 = errorMessage
                } else {
                    displayPopup(context, false)
                    errorMessage1 = ""
                }


            } catch (e: Exception) {
                errorMsg("Could not complete the reservation at this time ", view)
                errorMessage1 = "Could not complete the reservation at this time"
            }
        } else {
            errorMessage1 = ""
        }
        complete(false,ref,errorMessage1)
    }

    /**
     * Parses a successful booking, caches it and its garage in order, and reports it to the
     * caller.
     */
    private fun onBookReservationResponse(
        context: Context,
        ref: Reservation?,
        complete: (Boolean, Reservation?, String) -> Unit,
        view: View?,
        response: JSONObject
    ) {
        var reservation = ref
        var error = ""
        try {
            // Only a reply whose success flag is true is parsed and cached.
            if (response.getBoolean("success")) {
                val o: JSONObject = response.getJSONObject("data")
                val id: String = o.getString("id")
                val locationId: String = o.getString("location_id")
                reservation = reservationResponseToObject(o)

                // The Job is kept so that onBookingGarageLoaded can join it before attaching the
                // garage to this booking.
                val cached = scope.launch {
                    guestReservations.add(reservation!!)
                    resUpdate = true
                    // The booking goes to the Room cache the pass screen reads.
                    cacheBookedReservation(kotlin.jvm.internal.Ref.ObjectRef<Reservation>().apply { element = reservation!! })
                }
                // The garage lookup starts at once, in parallel with the cache coroutine. The join
                // inside onBookingGarageLoaded restores the order.
                LocService.LocationDetails(context, locationId) { success, loc ->
                    onBookingGarageLoaded(id, success, loc, cached)
                }
            }
            error = ""
            // complete runs before the cache and garage coroutines finish, so the caller cannot
            // rely on either having been written yet.
            complete(true, reservation, error)
        } catch (e: JSONException) {
            e.localizedMessage
            // On a parse failure, resUpdate is still set to true and a red Snackbar shows the
            // generic message before the caller hears of it.
            error = "Could not make reservation at this time"
            resUpdate = true
            errorMsg(error, view)
            complete(false, reservation, error)
        }
    }

    /**
     * Guest counterpart of onBookingGarageLoaded. Only a non-null garage is stored in
     * reservedGarage, and it is cached against booking id s after cached has finished.
     */
    private fun onGuestBookingGarageLoaded(s: String, success: Boolean, garage: Garages?, cached: Job) {
        if (garage != null) {
            scope.launch {
                reservedGarage = garage
                cached.join()
                cacheBookingLocation(garage, s)
            }
        }
    }

    /**
     * Parses the guest booking inline instead of through reservationResponseToObject, so
     * reservationId and reservationChildEvents are not touched on this path.
     */
    private fun onGuestReservationResponse(
        context: Context,
        firstName: String,
        lastName: String,
        ref: Reservation?,
        complete: (Boolean, Reservation?, String) -> Unit,
        response: JSONObject
    ) {
        var reservation = ref
        try {
            // Only a reply whose success flag is true is parsed and cached.
            if (response.getBoolean("success")) {
                val o: JSONObject = response.getJSONObject("data")
                val id: String = o.getString("id")
                val locationId: String = o.getString("location_id")
                val eventId: String = o.getString("event_id")
                val resType: String = o.getString("type")
                val created: String = o.getString("created")
                val start: String = o.getString("start")
                val end: String = o.getString("end")
                val price: String = o.getString("price")
                val barcode: String = o.getString("barcode")
                val qrCode: Boolean = o.getBoolean("QRCodeTF")
                val barcodeString:String = o.getString("barcodeString")
                val rating:String = o.getString("rating")
                val receiptCode:String = o.getString("receipt_code")
                val timezone: String = o.getString("timezone")
                val programName: String = o.getString("ProgramName") ?: ""
                val businessUnit = o.getString("business_unit_cd") ?: ""
                val programDescription: String = o.getString("ProgramDescription") ?: ""
                val quantity: Int = o.getInt("Quantity")
                val uses: Int = o.getInt("Uses")
                val location: String = o.getString("location") ?: ""
                val rType: Int = o.getInt("rType")
                val refundedTF: Boolean = o.getBoolean("RefundedTF")
                val refundedDT: String = o.getString("RefundedDT") ?: ""
                val refundEligible: Boolean = o.getBoolean("RefundEligible")
                val masterEventName: String = o.getString("masterEventName")
                val eventInstanceName :String = o.getString("eventInstanceName")
                val multiPackTF = o.getBoolean("multiPackTF")
                val card = o.getJSONObject("card")
                val user = o.getJSONObject("user")
                val promo: String = o.getString("promo")
                val premiumTF = o.getBoolean("PremiumTF")
                val restrictionArr = o.getJSONArray("restrictions")
                val resTempArr = ArrayList<ReservationRestriction>()
                for (i in 0 until restrictionArr.length()) {
                    val resTitle:String = restrictionArr.getJSONObject(i).getString("title")
                    val resRest:String = restrictionArr.getJSONObject(i).getString("restriction")
                    val resInt = restrictionArr.getJSONObject(i).getInt("order")
                    resTempArr.add(ReservationRestriction(resTitle,resRest,resInt))
                }
                val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

                val instructionArr = o.getJSONArray("instructions")
                val insTempArr = ArrayList<ReservationInstruction>()
                for (i in 0 until instructionArr.length()) {
                    val insTitle:String = instructionArr.getJSONObject(i).getString("title")
                    val insInst:String = instructionArr.getJSONObject(i).getString("instruction")
                    val insInt = instructionArr.getJSONObject(i).getInt("order")
                    insTempArr.add(ReservationInstruction(insTitle,insInst,insInt))
                }
                val instructions: Array<ReservationInstruction> = insTempArr.toTypedArray()

                val cardNum = card.getString("last_4")
                val cardType = card.getString("type")
                val cardObj = ResCard(id,cardNum,cardType)
                // An empty last_4 is replaced by 0000, so parseInt gives 0. A value such as 0042
                // gives 42.
                val cardNum1 = if (cardNum == "") "0000" else cardNum
                val card1234 =  Integer.parseInt(cardNum1)
                // The two ids are 0, and the names are the ones the guest typed. Only the email is
                // read from the server's user object.
                val userObj = User(0, 0, card1234, user.getString("email"), 0, firstName, false, false, lastName)

                // Child events are null here, and the discount and charge fields are fixed at 0.0,
                // 0, 0.0 and false instead of read from the reply.
                reservation = Reservation(
                    id, locationId, eventId, resType, created, start, end, price, barcode, qrCode,
                    barcodeString, instructions, restrictions, rating, receiptCode, userObj, cardObj, null,
                    timezone, programName, businessUnit, programDescription, quantity, uses, location, rType,
                    refundedTF, refundedDT, refundEligible, promo, masterEventName, eventInstanceName, multiPackTF, premiumTF,
                    null, null, 0.0, 0, 0.0, false
                )
                // The Job is handed to onGuestBookingGarageLoaded, which joins it before caching
                // the garage.
                val cached = scope.launch {
                    guestReservations.add(reservation!!)
                    resUpdate = true
                    // The booking goes to the Room cache the pass screen reads.
                    cacheBookingReservation(kotlin.jvm.internal.Ref.ObjectRef<Reservation?>().apply { element = reservation }, cardObj, userObj)
                }
                LocService.LocationDetails(context, locationId) { success, loc ->
                    onGuestBookingGarageLoaded(id, success, loc, cached)
                }
            }
            // complete runs before the cache and garage coroutines finish.
            val error = ""
            complete(true, reservation, error)
        } catch (e: JSONException) {
            e.localizedMessage
            val error = "Could not make reservation"
            complete(false,reservation,error)
        }

    }

    /**
     * Picks one of the two popups or a Snackbar from the server's error text. The caller always
     * gets failure with the unchanged reservation.
     */
    private fun onGuestReservationError(
        context: Context,
        view: View?,
        complete: (Boolean, Reservation?, String) -> Unit,
        ref: Reservation?,
        error: VolleyError
    ) {
        error.toString()
        val reservation = ref
        var errorMessage1 = ""
        var errorMessage: String

        try {
            // Any exception from getError, or a null result, leaves the message empty.
            errorMessage = with(Extensions) { error.networkResponse.getError() } ?: ""
        } catch (e: Exception) {
            errorMessage = ""
        }

        // The checks run in order: the one-time-pass phrase first, then "validation failed", which
        // opens the popup routed back to search. An empty message matches neither and shows "Could
        // not make a reservation at this time: " with nothing after the colon.
        if(errorMessage.contains("A One-Time Pass was just purchased")) {
            displayPopup(context, false)
        } else if (errorMessage.contains("validation failed")) {
            displayPopup(context, true)
        } else {
            errorMessage1 ="Could not make a reservation at this time: $errorMessage"
            errorMsg(errorMessage1,view)
        }
        // In both popup cases the message passed on stays empty.
        complete(false,reservation,errorMessage1)
    }

    /**
     * complete receives the body's success flag as it is. cancelledID and resUpdate are set in a
     * coroutine whether success is true or false, and possibly after complete has run.
     */
    fun onRefundResponse(complete: (Boolean) -> Unit, reservationID: String, response: JSONObject) {
        try{
            val success = response.getBoolean("success")
            scope.launch {
                cancelledID = reservationID
                resUpdate = true
            }
            complete(success)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }
    }

    /**
     * When there is a body, its data.error is printed. resUpdate is then set and complete(false)
     * called. A body that is not JSON, or has no data.error string, throws first, and the catch
     * rethrows it, so complete is skipped.
     */
    fun onRefundReservationError(complete: (Boolean) -> Unit, error: VolleyError) {
        try {
            error.toString()
            val networkResponse = error.networkResponse
            if (networkResponse != null) {
                val data = String(networkResponse.data)
                val jsonResponse = JSONObject(data)
                val errorMessage = jsonResponse.getJSONObject("data").getString("error")
                println ("API Error: $errorMessage")
            }
            resUpdate = true
            complete(false)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Same handling as onRefundResponse, used by refundGuestReservation.
     */
    private fun onRefundGuestResponse(complete: (Boolean) -> Unit, reservationID: String, response: JSONObject) {
        try{
            val success = response.getBoolean("success")
            scope.launch {
                cancelledID = reservationID
                resUpdate = true
            }
            complete(success)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false)
        }
    }

    /**
     * Same as onRefundReservationError: a body that cannot be parsed is rethrown before complete
     * runs.
     */
    private fun onRefundGuestError(complete: (Boolean) -> Unit, error: VolleyError) {
        try {
            error.toString()
            val networkResponse = error.networkResponse
            if (networkResponse != null) {
                val data = String(networkResponse.data)
                val jsonResponse = JSONObject(data)
                val errorMessage = jsonResponse.getJSONObject("data").getString("error")
                println ("API Error: $errorMessage")

            }
            resUpdate = true
            complete(false)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Works like onReservationsResponse for the guest lookup, except that every reservation is
     * added to guestReservations whatever the login state.
     */
    private fun onGuestReceiptResponse(
        pc: String?,
        locationsIDs: ArrayList<String>,
        resList: ArrayList<Reservation>,
        context: Context,
        complete: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit,
        response: JSONObject
    ) {
        var pageCount = pc
        try {
            val arr = response.getJSONArray("data")

            pageCount = response.getJSONObject("pagination").getString("page_count")

            val size = arr.length()
            for (i in 0 until size) {
                val guestReservation = arr.getJSONObject(i)
                val reservation = reservationResponseToObject(guestReservation)
                locationsIDs.add(reservation.location_id)
                // One IO coroutine per reservation, so the adds to guestReservations have no fixed
                // order relative to each other or to complete.
                scope.launch {
                    guestReservations.add(reservation)
                }
                resList.add(reservation)
            }

            val distinctIDs = locationsIDs.distinct()
            // Runs once every lookup has called back, even when some returned no garage.
            loadLocationList(context, distinctIDs) { success ->
                onGuestLocationsLoaded(complete, resList, pageCount, success)
            }
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false, arrayListOf<Reservation>(), locations, pageCount)
        }
    }

    /**
     * success is ignored and complete always reports true. It runs without waiting for the cache
     * coroutine, which first clears guestLocation and then caches each reservation and the
     * locations.
     */
    private fun onGuestLocationsLoaded(
        complete: (Boolean, ArrayList<Reservation>, ArrayList<Garages>, String?) -> Unit,
        resList: ArrayList<Reservation>,
        pageCount: String?,
        success: Boolean
    ) {
        scope.launch {
            guestLocation.clear()
            resList.forEach { cacheGuestReceiptReservation(it) }
            cacheGuestReceiptLocations(resList)
        }
        complete(true,resList,locations,pageCount)
    }

    /**
     * Volley errors for guestReceipt stop here, and the caller's complete is never invoked for
     * them.
     */
    private fun onGuestReceiptError(error: VolleyError) {
        error.toString()
    }

    /**
     * Parses one reservation, adjusts multiPackTF from multiple_quantity, and sets
     * watchReservation asynchronously.
     */
    private fun onSingleReservationResponse(
        ref: Reservation?,
        complete: (Boolean, Reservation?) -> Unit,
        response: JSONObject
    ) {
        var reservation = ref
        try {
            if (response.getBoolean("success")) {
                val o: JSONObject = response.getJSONObject("data")
                val id: String = o.getString("id")
                val locationId = o.getString("location_id")
                val eventId: String = o.getString("event_id")
                val resType: String = o.getString("type")
                val created: String = o.getString("created")
                val start: String = o.getString("start")
                val end: String = o.getString("end")
                val price: String = o.getString("price")
                val barcode: String = o.getString("barcode")
                val qrCode: Boolean = o.getBoolean("QRCodeTF")
                val barcodeString: String = o.getString("barcodeString")
                val rating: String = o.getString("rating")
                val receiptCode: String = o.getString("receipt_code")
                val timezone: String = o.getString("timezone")
                val programName: String = o.getString("ProgramName") ?: ""
                val businessUnit = o.getString("business_unit_cd") ?: ""
                val programDescription: String = o.getString("ProgramDescription") ?: ""
                val quantity: Int = o.getInt("Quantity")
                val uses: Int = o.getInt("Uses")
                val location: String = o.getString("location") ?: ""
                val rType: Int = o.getInt("rType")
                val refundedTF: Boolean = o.getBoolean("RefundedTF")
                val refundedDT: String = o.getString("RefundedDT") ?: ""
                val refundEligible: Boolean = o.getBoolean("RefundEligible")
                val masterEventName: String = o.getString("masterEventName")
                val eventInstanceName: String = o.getString("eventInstanceName")
                // multiple_quantity must be present. More than one entry forces multiPackTF to
                // true, so a two-element array turns a false flag into true, while zero or one
                // entry keeps the server's value.
                val multiQuantity = o.getJSONArray("multiple_quantity")
                var multiPackTF = o.getBoolean("multiPackTF")
                if (multiQuantity.length() > 1) multiPackTF = true
                val premiumTF = o.getBoolean("PremiumTF")
                val card = o.getJSONObject("card")
                val user = o.getJSONObject("user")
                val promo: String = o.getString("promo")
                val totalDollarOff: Double = o.getDouble("totalDollarOff")
                val totalPercentOff: Int = o.getInt("totalPercentOff")
                val preCreditPrice: Double = o.getDouble("preCreditPrice")
                val programChargeTF: Boolean = o.getBoolean("programChargeTF")

                val restrictionArr = o.getJSONArray("restrictions")
                val resTempArr = ArrayList<ReservationRestriction>()
                for (i in 0 until restrictionArr.length()) {
                    val resTitle: String = restrictionArr.getJSONObject(i).getString("title")
                    val resRest: String = restrictionArr.getJSONObject(i).getString("restriction")
                    val resInt = restrictionArr.getJSONObject(i).getInt("order")
                    resTempArr.add(ReservationRestriction(resTitle, resRest, resInt))
                }
                val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

                val instructions = o.getJSONArray("instructions")
                val insTempArr = ArrayList<ReservationInstruction>()
                for (i in 0 until instructions.length()) {
                    val insTitle: String = instructions.getJSONObject(i).getString("title")
                    val insInst: String = instructions.getJSONObject(i).getString("instruction")
                    val insInt = instructions.getJSONObject(i).getInt("order")
                    insTempArr.add(ReservationInstruction(insTitle, insInst, insInt))
                }
                val instructions1: Array<ReservationInstruction> = insTempArr.toTypedArray()

                val cardNum = card.getString("last_4")
                val cardType = card.getString("type")
                val cardObj = ResCard(id, cardNum, cardType)
                // App.prefs.firstName must be non-null here, because !! throws otherwise. The last
                // name and email come from the reply's user object.
                val userObj = User(App.prefs.custId, App.prefs.custId, cardNum.toInt(), user.getString("email"), 0, App.prefs.firstName!!, false, false, user.getString("last_name"))

                reservation = Reservation(
                    id, locationId, eventId, resType, created, start, end,
                    price, barcode,
                    qrCode,
                    barcodeString,
                    instructions1, restrictions,
                    rating,
                    receiptCode,
                    userObj,
                    cardObj,
                    null,
                    timezone,
                    programName,
                    businessUnit,
                    programDescription,
                    quantity,
                    uses,
                    location,
                    rType,
                    refundedTF,
                    refundedDT,
                    refundEligible,
                    promo,
                    masterEventName,
                    eventInstanceName,
                    multiPackTF,
                    premiumTF,
                    null,
                    null,
                    totalDollarOff,
                    totalPercentOff,
                    preCreditPrice,
                    programChargeTF
                )

                // Assigned on an IO coroutine, so watchReservation may still hold the previous
                // reservation when complete runs just below.
                scope.launch {
                    watchReservation = reservation!!
                }
            }
            complete(true, reservation)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false, reservation)
        }
    }

    /**
     * Reports failure with the reservation passed in, which is null when called from
     * getSingleReservation.
     */
    private fun onSingleReservationError(
        complete: (Boolean, Reservation?) -> Unit,
        ref: Reservation?,
        error: VolleyError
    ) {
        error.toString()
        complete(false,ref)
    }

    /**
     * Builds a Reservation inline for each element of data and assigns it straight to
     * watchReservation on the calling thread, so when there are several the last one wins. The
     * request asks for one.
     */
    private fun onWatchReservationResponse(complete: (Boolean, Reservation) -> Unit, response: JSONObject) {
        try {
                val reservation = response

                val arr = reservation.getJSONArray("data")
                for (i in 0 until arr.length()) {
                    val res: JSONObject = arr.getJSONObject(i)
                    val id: String = res.getString("id")
                    // As in reservationResponseToObject, each element overwrites the shared
                    // reservationId.
                    reservationId = id
                    val locationId = res.getString("location_id")
                    val eventId: String = res.getString("event_id")
                    val resType: String = res.getString("type")
                    val created: String = res.getString("created")
                    val start: String = res.getString("start")
                    val end: String = res.getString("end")
                    val price: String = res.getString("price")
                    val barcode: String = res.getString("barcode")
                    val qrCode: Boolean = res.getBoolean("QRCodeTF")
                    val barcodeString: String = res.getString("barcodeString")
                    val rating: String = res.getString("rating")
                    val receiptCode: String = res.getString("receipt_code")
                    val timezone: String = res.getString("timezone")
                    val programName: String = res.getString("ProgramName") ?: ""
                    val businessUnit = res.getString("business_unit_cd") ?: ""
                    val programDescription: String = res.getString("ProgramDescription") ?: ""
                    val quantity: Int = res.getInt("Quantity")
                    val uses: Int = res.getInt("Uses")
                    val location: String = res.getString("location") ?: ""
                    val rType: Int = res.getInt("rType")
                    val refundedTF: Boolean = res.getBoolean("RefundedTF")
                    val refundedDT: String = res.getString("RefundedDT") ?: ""
                    val refundEligible: Boolean = res.getBoolean("RefundEligible")
                    val masterEventName: String = res.getString("masterEventName")
                    val eventInstanceName: String = res.getString("eventInstanceName")
                    val multiPackTF = res.getBoolean("multiPackTF")
                    val premiumTF = res.getBoolean("PremiumTF")
                    val card = res.getJSONObject("card")
                    val user = res.getJSONObject("user")
                    val promo: String = res.getString("promo")

                    val restrictionArr = res.getJSONArray("restrictions")
                    val resTempArr = ArrayList<ReservationRestriction>()
                    for (j in 0 until restrictionArr.length()) {
                        val resTitle: String = restrictionArr.getJSONObject(j).getString("title")
                        val resRest: String = restrictionArr.getJSONObject(j).getString("restriction")
                        val resInt = restrictionArr.getJSONObject(j).getInt("order")
                        resTempArr.add(ReservationRestriction(resTitle, resRest, resInt))
                    }
                    val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

                    val instructionArr = res.getJSONArray("instructions")
                    val insTempArr = ArrayList<ReservationInstruction>()
                    for (j in 0 until instructionArr.length()) {
                        val insTitle: String = instructionArr.getJSONObject(j).getString("title")
                        val insInst: String = instructionArr.getJSONObject(j).getString("instruction")
                        val insInt = instructionArr.getJSONObject(j).getInt("order")
                        insTempArr.add(ReservationInstruction(insTitle, insInst, insInt))
                    }
                    val instructions: Array<ReservationInstruction> = insTempArr.toTypedArray()

                    val childEvents = res.getJSONArray("childEvents")
                    // Appends to the shared child-event buffer without clearing it, and the
                    // Reservation below gets that same list object.
                    for (j in 0 until childEvents.length()) {
                        val childEventInfo = childEvents.getJSONObject(j)
                        reservationChildEvents.add(ChildEvents(childEventInfo.getString("name"), childEventInfo.getString("start"), childEventInfo.getString("end"), childEventInfo.getString("timezone")))
                    }

                    val cardNum = card.getString("last_4")
                    val cardType = card.getString("type")
                    val cardObj = ResCard(id, cardNum, cardType)
                    // App.prefs.firstName must be non-null, because !! throws otherwise.
                    val userObj = User(App.prefs.custId, App.prefs.custId, cardNum.toInt(), user.getString("email"), 0, App.prefs.firstName!!, false, false, user.getString("last_name"))

                    // The discount and charge fields are fixed at 0.0, 0, 0.0 and false instead of
                    // read from the reply.
                    watchReservation = Reservation(
                        id, locationId, eventId, resType, created, start, end, price, barcode, qrCode, barcodeString,
                        instructions, restrictions, rating, receiptCode, userObj, cardObj, null, timezone, programName,
                        businessUnit, programDescription, quantity, uses, location, rType, refundedTF, refundedDT,
                        refundEligible, promo, masterEventName, eventInstanceName, multiPackTF, premiumTF,
                        reservationChildEvents, null, 0.0, 0, 0.0, false
                    )
                }
            // An empty data array leaves watchReservation unchanged and reports it with true. It
            // must have been set earlier, or this read throws.
            complete(true,watchReservation)
        } catch (e: JSONException) {

            e.localizedMessage
            complete(false,watchReservation)
        }
    }

    /**
     * Answers with the current watchReservation and false. That field must already be initialized,
     * or the read throws.
     */
    private fun onWatchReservationError(complete: (Boolean, Reservation) -> Unit, error: VolleyError) {
        error.toString()
        complete(false,watchReservation)
    }

    /**
     * Parses the edited reservation and sets watchReservation to it asynchronously.
     */
    fun onEditActiveReservationResponse(complete: (Boolean, Reservation?) -> Unit, response: JSONObject) {
        try {
            // A false success flag answers (false, null) before anything else is parsed.
            if (!response.getBoolean("success")) {
                complete(false,null)
                return
            }
            val o: JSONObject = response.getJSONObject("data")
            val id: String = o.getString("id")
            val locationId = o.getString("location_id")
            val eventId: String = o.getString("event_id")
            val resType: String = o.getString("type")
            val created: String = o.getString("created")
            val start: String = o.getString("start")
            val end: String = o.getString("end")
            val price: String = o.getString("price")
            val barcode: String = o.getString("barcode")
            val qrCode: Boolean = o.getBoolean("QRCodeTF")
            val barcodeString:String = o.getString("barcodeString")
            val rating:String = o.getString("rating")
            val receiptCode:String = o.getString("receipt_code")
            val timezone: String = o.getString("timezone")
            val programName: String = o.getString("ProgramName") ?: ""
            val businessUnit = o.getString("business_unit_cd") ?: ""
            val programDescription: String = o.getString("ProgramDescription") ?: ""
            val quantity: Int = o.getInt("Quantity")
            val uses: Int = o.getInt("Uses")
            val location: String = o.getString("location") ?: ""
            val rType: Int = o.getInt("rType")
            val refundedTF: Boolean = o.getBoolean("RefundedTF")
            val refundedDT: String = o.getString("RefundedDT") ?: ""
            val refundEligible: Boolean = o.getBoolean("RefundEligible")
            val masterEventName: String = o.getString("masterEventName")
            val eventInstanceName: String = o.getString("eventInstanceName")
            val multiPackTF = o.getBoolean("multiPackTF")
            val premiumTF = o.getBoolean("PremiumTF")
            val card = o.getJSONObject("card")
            val user = o.getJSONObject("user")
            val promo: String = o.getString("promo")
            val totalDollarOff: Double = o.getDouble("totalDollarOff")
            val totalPercentOff: Int = o.getInt("totalPercentOff")
            val preCreditPrice: Double = o.getDouble("preCreditPrice")
            val programChargeTF: Boolean = o.getBoolean("programChargeTF")
            val restrictionArr = o.getJSONArray("restrictions")
            val resTempArr = ArrayList<ReservationRestriction>()
            for (i in 0 until restrictionArr.length()) {
                val resTitle:String = restrictionArr.getJSONObject(i).getString("title")
                val resRest:String = restrictionArr.getJSONObject(i).getString("restriction")
                val resInt = restrictionArr.getJSONObject(i).getInt("order")
                resTempArr.add(ReservationRestriction(resTitle,resRest,resInt))
            }
            val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

            val instructions = o.getJSONArray("instructions")
            val insTempArr = ArrayList<ReservationInstruction>()
            for (i in 0 until instructions.length()) {
                val insTitle:String = instructions.getJSONObject(i).getString("title")
                val insInst:String = instructions.getJSONObject(i).getString("instruction")
                val insInt = instructions.getJSONObject(i).getInt("order")
                insTempArr.add(ReservationInstruction(insTitle,insInst,insInt))
            }
            val instructions1: Array<ReservationInstruction> = insTempArr.toTypedArray()

            val cardNum = card.getString("last_4")
            val cardType = card.getString("type")
            val cardObj = ResCard(id,cardNum,cardType)
            // Placeholder card id when last_4 is not numeric
            var primaryCardId = 1234
            try {
                // For a last_4 of "0042", parseInt gives 42. An empty or non-numeric value throws,
                // the exception is swallowed, and 1234 stays.
                primaryCardId = Integer.parseInt(cardNum)
            } catch (e: Exception) {
            }
            val userObj = User(App.prefs.custId, App.prefs.custId, primaryCardId, user.getString("email"), 0, App.prefs.firstName!!, false, false, user.getString("last_name"))

            val reservation = Reservation(
                id, locationId, eventId, resType, created, start, end, price, barcode, qrCode, barcodeString, instructions1, restrictions, rating, receiptCode, userObj,cardObj, null,
                timezone, programName, businessUnit, programDescription, quantity, uses, location, rType, refundedTF, refundedDT,
                refundEligible, promo, masterEventName, eventInstanceName, multiPackTF, premiumTF, null, null, totalDollarOff, totalPercentOff,
                preCreditPrice, programChargeTF)
            // Assigned on an IO coroutine, so complete may run before watchReservation holds the
            // edited reservation.
            scope.launch {
                watchReservation = reservation
            }
            complete(true,reservation)
        } catch (e: JSONException) {
            complete(false,null)
        }
    }

    /**
     * Every Volley error becomes complete(false, null).
     */
    fun onEditActiveReservationError(complete: (Boolean, Reservation?) -> Unit, error: VolleyError) {
        error.toString()
        complete(false,null)
    }

    // Get Event Reservation
    fun getEventReservation(context: Context, resId: String, complete: (Boolean, ArrayList<ChildEvents>?) -> Unit) {
        // Uses the same endpoint as getSingleReservation, but onEventReservationResponse keeps
        // only the childEvents.
        val url = "https://api.parking.example/api/reservations/$resId"
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> onEventReservationResponse(complete, response) },
            { error -> onEventReservationError(complete, error) }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }

        // No retry policy is set, so Volley's default applies: a 2.5 s attempt and one retry at 5
        // s.
        App.prefs.requestQueue.add(request)
    }

    // Guest Refund
    fun refundGuestReservation(reservationID: String, multi: Boolean, refundReason:Int, complete: (Boolean) -> Unit) {

            // Always asks for a full refund without a fee and flags it as a guest cancel.
            val refundRes = JSONObject()
            refundRes.put("Reservation_ID", reservationID)
            refundRes.put("FullRefundTF", true)
            refundRes.put("FeeTF", false)
            refundRes.put("RefundReason", refundReason)
            // Individual is sent as multi whether it is true or false.
            refundRes.put("Individual", multi)
            refundRes.put("GuestCancelTF", true)

            // There is no getBody override, so JsonObjectRequest serializes refundRes itself.
            val request = object : JsonObjectRequest(
                Request.Method.POST,
                "https://api.parking.example/api/reservations/refundnew/v2",
                refundRes,
                { response -> onRefundGuestResponse(complete, reservationID, response) },
                { error -> onRefundGuestError(complete, error) }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                    return headers
                }
            }

            //Add retry policy to the request.
            val socketTimeout = 15000 // 15 seconds
            // Attempts wait 15, 30 and 60 s across the two retries.
            val policy: RetryPolicy =
                DefaultRetryPolicy(
                    socketTimeout,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            request.setRetryPolicy(policy)
            App.prefs.requestQueue.add(request)
    }

    // Refund Reservation
    fun refundReservation(context: Context, reservationID: String, multi: Boolean, refundReason:Int, complete: (Boolean) -> Unit) {

            val url = "https://api.parking.example/api/reservations/refundnew/v2"

            // Same endpoint and fixed refund flags as refundGuestReservation, but there is no
            // GuestCancelTF.
            val refundRes = JSONObject()
            refundRes.put("Reservation_ID", reservationID)
            refundRes.put("FullRefundTF", true)
            refundRes.put("FeeTF", false)
            refundRes.put("RefundReason", refundReason)
            // Individual is sent only when multi is true. A false multi leaves the key out.
            if (multi) {
                refundRes.put("Individual", multi)
            }

            // getBody sends this string's UTF-8 bytes.
            val body: String = refundRes.toString()

            val request = object : JsonObjectRequest(
                Request.Method.POST, url, refundRes,
                { response -> onRefundResponse(complete, reservationID, response) },
                { error -> onRefundReservationError(complete, error) }
            ) {
                override fun getBody(): ByteArray {
                    return body.toByteArray()
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                    return headers
                }
            }

            //Add retry policy to the request.
            val socketTimeout = 15000 // 15 seconds
            // Attempts wait 15, 30 and 60 s across the two retries.
            val policy: RetryPolicy =
                DefaultRetryPolicy(
                    socketTimeout,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            request.setRetryPolicy(policy)
            App.prefs.requestQueue.add(request)
    }

    // Book Event
    @Throws(JSONException::class)
    fun bookEvent(context: Context, startDate: Date, endDate: Date, locId: String, priceIn: String, type: String, promo: String, cardId: String, applepayTF: Boolean, eventInstanceId: String, complete: (Boolean, Reservation?) -> Unit) {
        // Null starting value passed to both handlers. onBookEventResponse replaces it with the
        // parsed booking.
        var reservation:Reservation? = null
        val formatter1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'", Locale.US)
        // The zone is fixed to America/Chicago, whatever the location. During daylight time
        // (UTC−5), 15:30:45 UTC is sent as hour 10, minute 30, seconds 00.000.
        formatter1.timeZone = TimeZone.getTimeZone("America/Chicago")
        val arrivalTime = formatter1.format(startDate)
        val departureTime = formatter1.format(endDate)
        val newRes = JSONObject()
        newRes.put("start", arrivalTime)
        newRes.put("end", departureTime)
        newRes.put("quantity", 1)
        newRes.put("location_id", locId)
        newRes.put("subscriber_discount", false)
        newRes.put("price", priceIn)
        newRes.put("type", type)
        newRes.put("first_name", App.prefs.firstName)
        newRes.put("last_name", App.prefs.lastName)
        newRes.put("promo", promo)
        newRes.put("card_id", cardId)
        newRes.put("applypayTF",applepayTF)
        // Unlike guestReservation, event_instance_id is sent even when the id is empty.
        newRes.put("event_instance_id", eventInstanceId)
        newRes.put("platform", platform)
        newRes.put("device", device)
        newRes.put("OS", os)
        newRes.put("app_version", "4.3.19")
        newRes.put("v2", true)
        val body: String = newRes.toString()

        val request = object : JsonObjectRequest(
            Request.Method.POST, "https://api.parking.example/api/reservations", newRes,
            { response -> onBookEventResponse(context, reservation, complete, response) },
            { error -> onBookEventError(complete, reservation, error) }
        ) {
            override fun getBody(): ByteArray {
                return body.toByteArray()
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${App.prefs.sessionToken}"
                return headers
            }
        }

        //Add retry policy to the request.
        val socketTimeout = 180000
        // 180 000 ms is three minutes for a single attempt. With no retries, Volley never resends
        // the booking.
        val policy: RetryPolicy =
            DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        request.setRetryPolicy(policy)
        App.prefs.requestQueue.add(request)
    }


    /**
     * When there is a body, its data.error is printed and complete gets false with the null
     * reservation. A body that cannot be parsed throws, and the catch rethrows it, so complete is
     * skipped.
     */
    private fun onBookEventError(complete: (Boolean, Reservation?) -> Unit, ref: Reservation?, error: VolleyError) {
        try {
            error.toString()
            val networkResponse = error.networkResponse
            if (networkResponse != null) {
                val data = String(networkResponse.data)
                val jsonResponse = JSONObject(data)
                val errorMessage = jsonResponse.getJSONObject("data").getString("error")
                println ("API Error: $errorMessage")
            }
            val reservation = ref

            complete(false,reservation)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Parses a successful event booking, logs an analytics purchase, and reports the Reservation.
     * Nothing is cached and no garage is looked up on this path.
     */
    fun onBookEventResponse(context: Context, ref: Reservation?, complete: (Boolean, Reservation?) -> Unit, response: JSONObject) {
        var reservation = ref
        try {
            if (response.getBoolean("success")) {
                val o: JSONObject = response.getJSONObject("data")
                val id: String = o.getString("id")
                val locationId: String = o.getString("location_id")
                val eventId: String = o.getString("event_id")
                val resType: String = o.getString("type")
                val created: String = o.getString("created")
                val start: String = o.getString("start")
                val end: String = o.getString("end")
                val price: String = o.getString("price")
                // Fixed to false instead of read from QRCodeTF.
                val qrCode: Boolean = false
                val barcode: String = o.getString("barcode")
                val barcodeString:String = o.getString("barcodeString")
                val rating:String = o.getString("rating")
                val receiptCode:String = o.getString("receipt_code")
                val timezone: String = o.getString("timezone")
                val programName: String = o.getString("ProgramName") ?: ""
                val businessUnit = o.getString("business_unit_cd") ?: ""
                val programDescription: String = o.getString("ProgramDescription") ?: ""
                val quantity: Int = o.getInt("Quantity")
                val uses: Int = o.getInt("Uses")
                val location: String = o.getString("location") ?: ""
                val rType: Int = o.getInt("rType")
                val refundedTF: Boolean = o.getBoolean("RefundedTF")
                val refundedDT: String = o.getString("RefundedDT") ?: ""
                val refundEligible: Boolean = o.getBoolean("RefundEligible")
                val masterEventName: String = o.getString("masterEventName")
                val eventInstanceName: String = o.getString("eventInstanceName")
                val multiPackTF = o.getBoolean("multiPackTF")
                val card = o.getJSONObject("card")
                val user = o.getJSONObject("user")
                val premiumTF = o.getBoolean("PremiumTF")

                val promo: String = o.getString("promo")

                val restrictionArr = o.getJSONArray("restrictions")
                val resTempArr = ArrayList<ReservationRestriction>()
                for (i in 0 until restrictionArr.length()) {
                    val resTitle:String = restrictionArr.getJSONObject(i).getString("title")
                    val resRest:String = restrictionArr.getJSONObject(i).getString("restriction")
                    val resInt = restrictionArr.getJSONObject(i).getInt("order")
                    resTempArr.add(ReservationRestriction(resTitle,resRest,resInt))
                }
                val restrictions: Array<ReservationRestriction> = resTempArr.toTypedArray()

                val instructionArr = o.getJSONArray("instructions")
                val insTempArr = ArrayList<ReservationInstruction>()
                for (i in 0 until instructionArr.length()) {
                    val insTitle:String = instructionArr.getJSONObject(i).getString("title")
                    val insInst:String = instructionArr.getJSONObject(i).getString("instruction")
                    val insInt = instructionArr.getJSONObject(i).getInt("order")
                    insTempArr.add(ReservationInstruction(insTitle,insInst,insInt))
                }
                val instructions: Array<ReservationInstruction> = insTempArr.toTypedArray()

                val cardNum = card.getString("last_4")
                val cardType = card.getString("type")
                val cardObj = ResCard(id,cardNum,cardType)
                val userObj = User(App.prefs.custId, App.prefs.custId, cardNum.toInt(), user.getString("email"), 0, App.prefs.firstName!!, false, false, user.getString("last_name"))

                val bundle = Bundle()
                // Logs a Firebase purchase in USD, using the price string parsed as a Double, so
                // "12.50" becomes 12.5. This happens before the Reservation object is built.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                bundle.putString(FirebaseAnalytics.Param.ORIGIN, "User, EVT reservation")
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

                // Child events are null, and the discount and charge fields are fixed at 0.0, 0,
                // 0.0 and false.
                reservation = Reservation(
                    id, locationId, eventId, resType, created, start, end,
                    price, barcode,
                    qrCode,
                    barcodeString,
                    instructions, restrictions,
                    rating,
                    receiptCode,
                    userObj,
                    cardObj,
                    null,
                    timezone,
                    programName,
                    businessUnit,
                    programDescription,
                    quantity,
                    uses,
                    location,
                    rType,
                    refundedTF,
                    refundedDT,
                    refundEligible,
                    promo,
                    masterEventName,
                    eventInstanceName,
                    multiPackTF,
                    premiumTF,
                    null,
                    null,
                    0.0,
                    0,
                    0.0,
                    false
                )
            }
            // Set on the calling thread once parsing succeeds, whether or not success was true.
            resUpdate = true
            complete(true,reservation)
        } catch (e: JSONException) {
            e.localizedMessage
            complete(false,reservation)
        }
    }

}// END OF OBJECT
