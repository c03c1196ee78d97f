/*
 * Room entity storing a saved payment method keyed by a string id; most fields default to empty or
 * null, while paymentType must always be given.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solvavan.android.iparkit.Model.PaymentType

@Entity
data class CachedPaymentMethod(
    @PrimaryKey var id: String = "",
    val last4: String? = null,
    val brand: String = "",
    val status: String? = null,
    val name: String = "",
    val zip: String = "",
    val paymentType: PaymentType
)
