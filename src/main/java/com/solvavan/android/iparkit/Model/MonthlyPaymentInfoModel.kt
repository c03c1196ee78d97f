/*
 * Payment fields for a customer keyed by an Int CustID; every other field is a non-null String,
 * and @Parcelize generates the Parcelable implementation.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyPaymentInfoModel(var CustID : Int, var CCTypeCD : String, var CCFirstName : String, var CCLastName : String, var CCNumber : String, var CCExpMonth : String, var CCExpYear : String, var DDBankName : String, var DDBankCD: String, var DDAccountCD: String) : Parcelable
