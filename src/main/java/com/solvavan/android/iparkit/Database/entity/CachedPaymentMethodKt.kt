/*
 * Converts a cached payment method back into the PaymentMethod model, copying fields one to one
 * and reducing paymentType to a type string: "card" for the card and wallet types, "bank" for
 * BANK, and an empty string for anything else.
 */
@file:JvmName("CachedPaymentMethodKt")

package com.solvavan.android.iparkit.Database.entity

import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType

fun CachedPaymentMethod.toDomain() = PaymentMethod(
    id = id,
    last_4 = last4,
    brand = brand,
    status = status,
    name = name,
    zip = zip,
    type = when(paymentType) {
        PaymentType.VISA, PaymentType.MASTERCARD, PaymentType.DISCOVER, PaymentType.AMEX,
        PaymentType.GOOGLE_PAY, PaymentType.APPLE_PAY -> "card"
        PaymentType.BANK -> "bank"
        else -> ""
    }
)
