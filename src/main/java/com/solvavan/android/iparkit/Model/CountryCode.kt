/*
 * Gson-read country record; the JSON key dial_code fills dialCode.
 */
package com.solvavan.android.iparkit.Model

import com.google.gson.annotations.SerializedName

data class CountryCode(
    val name: String,
    val code: String,
    @SerializedName("dial_code")
    val dialCode: String,
    val flag: String
)
