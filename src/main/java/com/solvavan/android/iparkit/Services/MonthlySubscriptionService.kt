package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import org.json.JSONException
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * A missing User, Garage, Price, TimeZone, StartDt or EndDt throws JSONException; a malformed
 * StartDt or EndDt throws DateTimeParseException instead.
 */
@Throws(JSONException::class)
internal fun jsonToSubscription(data: JSONObject): MonthlySubscription {
    val userInfo = data.getJSONObject("User")
    val garageInfo = data.getJSONObject("Garage")
    val price = data.getDouble("Price")
    val timeZoneId = garageInfo.getString("TimeZone")

    var failedPaymentDate: ZonedDateTime? = null
    try {
        // This includes a JSON null, which reads as the text "null" and fails to parse.
        failedPaymentDate = ZonedDateTime.parse(userInfo.getString("FailedPaymentDt"))
    } catch (ex: Exception) {
        // A missing or unparsable date leaves it null.
    }

    val startDt = ZonedDateTime.parse(userInfo.getString("StartDt"))

    var endDt: ZonedDateTime? = null
    // A JSON null end reads as "null" and means there is no end date.
    if (userInfo.getString("EndDt") != "null") {
        endDt = ZonedDateTime.parse(userInfo.getString("EndDt"))
    }

    val subscriptionGarage = SubscriptionGarage(
        name = garageInfo.getString("Name"),
        address = garageInfo.getString("Address"),
        city = garageInfo.getString("City"),
        state = garageInfo.getString("State"),
        zip = garageInfo.getString("Zip"),
        timeZoneId = garageInfo.getString("TimeZone")
    )

    return MonthlySubscription(
        price = price,
        garage = subscriptionGarage,
        timeZoneId = timeZoneId,
        start = startDt,
        stop = endDt,
        failedPaymentDate = failedPaymentDate
    )
}
