/*
 * Holds one monthly product's id, descriptions, price as text and promo flag; @Parcelize generates
 * the Parcelable code so instances can be passed through Bundles and Intents.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyProduct(
    var id: String,
    var description: String,
    var desc50: String,
    var price: String,
    var isPromo: Boolean = false
): Parcelable
