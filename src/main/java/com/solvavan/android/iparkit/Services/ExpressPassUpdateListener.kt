/*
 * Turns the JSON reply of the express pass update request into an ExpressPassUpdated and hands it
 * back through a suspended coroutine. onResponse fills the caller's three lists in place with
 * locations, instructions and restrictions. It passes the same lists to coroutines launched on
 * ExpressPassService.scope and into the result. Along the way it writes account flags to App.prefs
 * and shared state on ExpressPassService (lpr, featured location names, expressPassNew). The
 * continuation resumes with (true, result, 0) on success, or with (false, null, 0) when parsing
 * throws a JSONException.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Response
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.ExpressPassUpdated
import com.solvavan.android.iparkit.Model.LocationUpdated
import com.solvavan.android.iparkit.Model.ReservationInstruction
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalDateTime
import kotlin.coroutines.resume

/**
 * The three lists belong to the caller and are only appended to here, so any entries already in
 * them stay ahead of the parsed ones.
 */
class ExpressPassUpdateListener(
    private val locations: ArrayList<LocationUpdated>,
    private val instructions: ArrayList<ExpInstructions>,
    private val restrictions: ArrayList<ReservationInstruction>,
    private val continuation: CancellableContinuation<Triple<Boolean, ExpressPassUpdated?, Int>>):
    Response.Listener<JSONObject> {
    /**
     * Parsing order is: the top-level flags, then the optional ExpressProgram block, then the
     * required MonthlyDetails block, then the optional UnpaidDetails and FailedExpressCharge
     * blocks. Only after all of these is the result built.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            val responseData = response!!.getJSONObject("data")
            val programFound: Boolean
            val barcodeActive = responseData.getBoolean("BarcodeActiveTF")
            val barcodeText = responseData.getString("BarcodeText")
            var licUse = true
            var monthlyTF = false
            // LiteUserTF and MonthlyTF are optional. If LiteUserTF is absent, licUse stays true
            // and monthlyTF stays false. If only MonthlyTF is absent, licUse keeps the parsed
            // value and monthlyTF stays false. In either case the catch stores false in prefs.
            try {//check for LiteUserTF and MonthlyTF
                licUse = responseData.getBoolean("LiteUserTF")
                monthlyTF = responseData.getBoolean("MonthlyTF")
                App.prefs.monthlyTF = monthlyTF!!
            } catch (e: Exception){
                App.prefs.monthlyTF = false
            }
            // Program fields default to 0 and empty text, so a user with no express program still
            // yields a complete result; productId 0 is what reaches prefs.expressId below.
            var productId = 0
            var type = 0
            var name = ""
            var description = ""
            var defaultTf = false
            var locationHeader = ""
            var locationFooter = ""
            var priceAlert = ""
            // optJSONObject gives null both when the key is missing and when it holds something
            // other than an object, so either case is treated as no express program.
            if (responseData.optJSONObject("ExpressProgram") != null) {//Determine if ExpressProgram exists (if it does, then express user)
                val expressProgram = responseData.getJSONObject("ExpressProgram")
                productId = expressProgram.getInt("productID")
                type = expressProgram.getInt("type")
                name = expressProgram.getString("name")
                description = expressProgram.getString("description")
                defaultTf = expressProgram.getBoolean("defaultTF")
                // Stored on the service rather than locally; the result's lpr is read back from
                // there when the result is built.
                ExpressPassService.lpr = expressProgram.getBoolean("lpr")
                programFound = true
                val expressLocations = expressProgram.getJSONArray("locations")//For each express location
                // Every field of each location is required, so one missing key sends the whole
                // response into the JSONException path.
                for (i in 0 until expressLocations.length()) {
                    val expressLocation = expressLocations.getJSONObject(i)
                    val locationName = expressLocation.getString("location_name")
                    val locationCode = expressLocation.getString("location_code")
                    val locationId = expressLocation.getString("location_id")
                    val address = expressLocation.getString("address")
                    val city = expressLocation.getString("city")
                    val state = expressLocation.getString("state")
                    val zip = expressLocation.getString("zip")
                    val phone = expressLocation.getString("phone")
                    val hours = expressLocation.getString("hours")
                    val url = expressLocation.getString("url")
                    val latitude = expressLocation.getString("latitude")
                    val longitude = expressLocation.getString("longitude")
                    val pictures = expressLocation.getString("pictures")
                    val featured = expressLocation.getBoolean("featured")
                    val priceAlerts = expressLocation.getBoolean("price_alert")
                    val blackout = expressLocation.getBoolean("location_blackout")
                    // This description shadows the program-level one only inside the loop; the
                    // Rate Info entry and the result use the program's description.
                    val description = expressLocation.getString("description")
                    val lpr = expressLocation.getBoolean("lpr")
                    val lastUsed = expressLocation.getBoolean("lastUsed")
                    // Only featured locations add their name to the service-wide collection, while
                    // every location goes into locations.
                    if (featured) ExpressPassService.expressPassLocations.add(locationName)
                    locations.add(LocationUpdated(locationName, locationCode, locationId, address, city,
                        state, zip, phone, hours, url, latitude,  longitude, pictures, featured, priceAlerts, blackout, description, lpr, lastUsed)) //Add to locations
                }
                // Launched after the loop, so the coroutine sees every parsed location; it gets
                // the same list object that is later put into the result.
                ExpressPassService.scope.launch { refreshExpressLocations(locations) }
                locationHeader = expressProgram.getString("locationRateHeader")
                locationFooter = expressProgram.getString("locationRateFooter")
                priceAlert = expressProgram.getString("priceAlertText")

                val expressInstructions = expressProgram.getJSONArray("instructions")
                for (i in 0 until expressInstructions.length()) {//Parse through instructions
                    val expressInstruction = expressInstructions.getJSONObject(i)
                    val title = expressInstruction.getString("title")
                    var instruction = expressInstruction.getString("instruction")
                    val order = expressInstruction.getInt("order")
                    // The title match ignores case, so "Problems?" and "PROBLEMS?" both get the
                    // fixed support text in place of the server's instruction.
                    if (title.lowercase() == "problems?")
                        instruction = "Please contact support@company.example"
                    instructions.add(ExpInstructions(title, instruction, order))
                }
                // The restrictions array is required in the program block, though it may be empty;
                // a missing array throws like any other required key.
                val expressRestrictions = expressProgram.getJSONArray("restrictions")
                for (i in 0 until expressRestrictions.length()) {//Parse through restrictions
                    val expressRestriction = expressRestrictions.getJSONObject(i)
                    val title = expressRestriction.getString("title")
                    val restriction = expressRestriction.getString("restriction")
                    val order = expressRestriction.getInt("order")
                    restrictions.add(ReservationInstruction(title, restriction, order))
                }
                // Appended after the server's instructions, so Rate Info always ends the list and
                // carries the program description.
                instructions.add(ExpInstructions("Rate Info", description))
                // Launched only once the restrictions and the Rate Info entry are in place; it
                // also receives the top-level BarcodeText.
                ExpressPassService.scope.launch { refreshExpressInstructions(
                    instructions,
                    restrictions,
                    barcodeText
                ) }
            } else
                programFound = false
            // 0 when there is no express program.
            App.prefs.expressId = productId!!//Set express ID in Preferences
            // MonthlyDetails is required for every user; without it the response ends in the
            // JSONException path, even after the express data above was parsed and its coroutines
            // launched.
            val monthlyDetails = responseData.getJSONObject("MonthlyDetails")
            val custID = monthlyDetails.getString("CustID")
            // org.json returns the text "null" for a JSON null, which is filtered out here, and
            // toIntOrNull skips other non-numeric IDs. custId is written again further down, and
            // that later write is the one that remains.
            if(custID != "null")
                custID.toIntOrNull()?.let { App.prefs.custId = it }
            val custAccountCD = monthlyDetails.getString("CustAccountCD")
            App.prefs.customermonthlyid = custID
            val accessLevel = monthlyDetails.getString("AccessLevel")
            val customerType = monthlyDetails.getString("CustomerType")
            val monthlyProduct = monthlyDetails.getString("MonthlyProduct")
            val productDescription = monthlyDetails.getString("ProductDescription")
            val lockoutTf = monthlyDetails.getBoolean("LockoutTF")
            val enrollmentLevel = monthlyDetails.getString("EnrollmentLevel")
            val stallNumber = monthlyDetails.getString("StallNumber")
            val homeLocation = monthlyDetails.getString("HomeLocation")
            val homeLocationAddress = monthlyDetails.getString("HomeLocationAddress")
            val homeLocationBUCode = monthlyDetails.getString("HomeLocationBUCode")
            val barcode = monthlyDetails.getString("Barcode")
            val digitalBarcodeTF = monthlyDetails.getBoolean("digitalBarcodeTF")
            val parkOnectDigitalEligibleTF = monthlyDetails.getBoolean("parkonectDigitalEligibleTF")
            App.prefs.digitalbarcode = digitalBarcodeTF
            val primaryUserTF = monthlyDetails.getBoolean("primaryUserTF")
            val parkStartDate = monthlyDetails.getString("parkStartDate")
            val parkEndDate = monthlyDetails.getString("parkEndDate")
            val isLiteUsage = licUse!!
            var paymentAttemptDt = ""
            var isFlash = false
            // Optional block. isFlash is an integer flag, so any non-zero value such as 1 or 2
            // means true; without the block the date stays empty and isFlash stays false.
            if (responseData.optJSONObject("UnpaidDetails") != null) {
                val unpaidDetails = responseData.getJSONObject("UnpaidDetails")
                paymentAttemptDt = unpaidDetails.getString("PaymentAttemptDt")
                isFlash = (unpaidDetails.getInt("isFlash") != 0)
            }

            var entryDateTime: LocalDateTime? = null
            var exitDateTime: LocalDateTime? = null
            var failedExpressCharge: Pair<LocalDateTime?, LocalDateTime?>? = null

            // Each time is parsed on its own as an ISO local date-time with no offset. A missing
            // key or unparseable text gives null for that side only.
            if (responseData.optJSONObject("FailedExpressCharge") != null) {
                val unpaidDetails = responseData.getJSONObject("FailedExpressCharge")

                try {
                    entryDateTime = LocalDateTime.parse(
                            unpaidDetails.getString("EntryTime"),
                            )
                } catch (e: Exception) {
                    entryDateTime = null
                }

                try {
                    exitDateTime = LocalDateTime.parse(
                            unpaidDetails.getString("ExitTime"),
                            )
                } catch (e: Exception) {
                    exitDateTime = null
                }
                // The pair is non-null whenever the block exists, even with both sides null; only
                // the exit time goes into the result.
                failedExpressCharge = Pair(entryDateTime, exitDateTime)
            }

            // The monthly update gets the top-level BarcodeText, not the MonthlyDetails Barcode,
            // which the result keeps as mBarcode.
            ExpressPassService.scope.launch { updateExpressMonthly(
                barcode = barcodeText,
                isActive = barcodeActive,
                isLite = licUse,
                isDigitalValid = digitalBarcodeTF,
                isMonthlyTF = monthlyTF,
                isExpress = programFound,
                isDigitalEligible = parkOnectDigitalEligibleTF,
                accountId = custAccountCD,
                isLockedOut = lockoutTf,
                parkStartDate = parkStartDate,
                homeLocation = homeLocation,
                homeLocationAddress = homeLocationAddress,
                failedExpressCharge = failedExpressCharge
            ) }
            App.prefs.barcode = barcodeText
            // Taken from the service's defaultExpress, not from the defaultTF parsed above.
            App.prefs.expressPassTF = ExpressPassService.defaultExpress
            App.prefs.customermonthlyid = custID
            App.prefs.lteUser = isLiteUsage
            App.prefs.parkerType = customerType
            // Overwrites the earlier custId write: "12345" gives 12345, while "null" or any
            // non-numeric text gives 0.
            try {
                App.prefs.custId = custID.toInt()
            } catch (e: Exception) { App.prefs.custId = 0 }
            App.prefs.primaryUserTF = primaryUserTF

            // Stored on the service before resuming, so the shared copy and the returned one are
            // the same object. The leading positional arguments must keep the constructor's order.
            ExpressPassService.expressPassNew = ExpressPassUpdated(
                barcodeActive,
                barcodeText,
                productId!!,
                type!!,
                name!!,
                description!!,
                locations,
                0,
                locationHeader,
                locationFooter,
                priceAlert,
                instructions,
                restrictions,
                defaultTf!!,
                lpr = ExpressPassService.lpr,
                liteUser = isLiteUsage,
                monthly = monthlyTF,
                custID =  custID,
                accessLevel = accessLevel,
                customerType = customerType,
                productDescription = productDescription,
                monthlyProduct = monthlyProduct,
                lockout = lockoutTf,
                enrollementLevel = enrollmentLevel,
                stallNumber = stallNumber,
                homeLocation = homeLocation,
                homeLocAddress = homeLocationAddress,
                homeBUCode = homeLocationBUCode,
                mBarcode = barcode,
                digitalBarcodeTF = digitalBarcodeTF,
                primaryUserTF = primaryUserTF,
                parkonectDigitalEligibleTFL = parkOnectDigitalEligibleTF,
                parkStartDate = parkStartDate,
                parkEndDate = parkEndDate,
                custAccountCD = custAccountCD,
                disabledIsFlash = isFlash,
                disabledDate = paymentAttemptDt,
                hasExpressProgram = programFound,
                failedExitDate = exitDateTime
            )
            // The third element is 0 on every path in this listener.
            continuation.resume(Triple(true, ExpressPassService.expressPassNew, 0))
        } catch (exception: JSONException) {
            ExpressPassService.crashlytics.recordException(exception)
            continuation.resume(Triple(false, null, 0))
            exception.localizedMessage
        }
    }
}
