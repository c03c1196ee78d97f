/*
 * Carries a Google sign-in JWT plus optional signup details, and serializes them into a JSONObject
 * request body.
 */
package com.solvavan.android.iparkit.Model

import org.json.JSONObject

data class GoogleAuth(
    val jwt: String,
    var stripeToken: String? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var cardpointeToken: String? = null,
    var smsOptInTF: Boolean = false,
    var plateInfo: MemberSignupPlateInfo? = null
) {
    fun toJSON(): JSONObject {
        val rootObj = JSONObject()

        rootObj.put("Jwt", jwt)
        rootObj.put("Market", "ALL")
        // A plus sign in the dial code is sent pre-encoded, so "+1" becomes "%2b1"; a null value
        // leaves the key out.
        rootObj.put("CountryCode", countryCode?.replace("+", "%2b"))
        rootObj.put("PhoneNumber", phoneNumber)
        rootObj.put("PaymentToken", cardpointeToken)
        rootObj.put("SMSOptInTF", smsOptInTF)
        plateInfo?.let { plate ->
            if(plate.plate.isNotEmpty()){
                val plateObj = JSONObject()
                plateObj.put("Plate", plate.plate)
                plateObj.put("State", plate.state)
                plateObj.put("Color", plate.color)
                plateObj.put("Make", plate.make)
                plateObj.put("Model", plate.model)
                plateObj.put("DefaultTf", true)
                // A null end date drops the key; otherwise it is written as its Instant string
                // form.
                plateObj.put("EndDateUtc", plate.endDateUtc?.toInstant()?.toString())
                rootObj.put("Plate", plateObj)
            }
        }

        return rootObj
    }
}
