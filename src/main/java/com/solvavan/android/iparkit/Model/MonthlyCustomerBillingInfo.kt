/*
 * Holds a billing address whose fields may all be null; @Parcelize generates the Parcelable
 * implementation.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyCustomerBillingInfo(
    var address1 : String?, var address2 : String?, var city : String?, var state:String?, var zip:String?) : Parcelable
