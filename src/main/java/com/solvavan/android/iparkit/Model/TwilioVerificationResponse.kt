/*
 * Verification reply whose numeric status code converts to a PhoneStatus.
 */
package com.solvavan.android.iparkit.Model

data class TwilioVerificationResponse(
    val details: String,
    val status: Int
) {
    fun getPhoneStatus(): PhoneStatus {
        // Any status other than 0 or 1, such as 2 or -1, yields NO_NUMBER_FOUND.
        when (status) {
            0 -> return   PhoneStatus.VERIFIED
            1 -> return PhoneStatus.NOT_VERIFIED
            else -> return PhoneStatus.NO_NUMBER_FOUND
        }
    }
}
