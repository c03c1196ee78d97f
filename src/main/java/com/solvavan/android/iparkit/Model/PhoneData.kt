/*
 * Keeps a country code and phone number apart, joining them on demand.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneData(val countryCode: String, val phoneNumber: String) : Parcelable {
    /**
     * "+" becomes the percent-encoded "%2b", so "+1" and "234" give "%2b1234".
     */
    fun getFullFormattedPhone() = (countryCode.replace("+", "%2b") + phoneNumber)

    val fullPhone get() = (countryCode + phoneNumber)

}
