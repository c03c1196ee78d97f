/*
 * Phone check result; errorMessage alone may be null, and the other fields are required.
 */
package com.solvavan.android.iparkit.Model

data class TwilioPhoneResponse(
    val status: String,
    val valid: Boolean,
    val errorMessage: String?,
    val errorCode: Int
)
