/*
 * Holds a payment method as a parcelable data class and maps it to a CachedPaymentMethod row,
 * deriving the PaymentType from brand on each read.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentMethod(
    var id: String = "",
    var exp_month: String = "",
    var exp_year: String = "",
    var last_4: String? = null,
    var brand: String = "",
    var status: String? = null,
    var name: String = "",
    var zip: String = "",
    var cvc: String = "",
    var number: String = "",
    var type: String? = null,
    var profileID: String = ""
) : Parcelable {
    val paymentType: PaymentType get() = PaymentType.getPaymentTypeFromString(brand)
}

fun PaymentMethod.toDatabase(): CachedPaymentMethod {
    // Expiry, cvc, number, type and profileID are not passed, so the cached row keeps none of
    // them.
    return CachedPaymentMethod(id, last_4, brand, status, name, zip, paymentType)
}
