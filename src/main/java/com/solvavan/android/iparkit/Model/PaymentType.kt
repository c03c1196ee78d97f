/*
 * Maps card brand strings to payment types, each carrying a drawable resource id for its icon.
 */
package com.solvavan.android.iparkit.Model

import com.solvavan.android.iparkit.R
import java.util.Locale

enum class PaymentType(var icon: Int) {
    VISA(R.drawable.ic_visa),
    AMEX(R.drawable.ic_american_express),
    MASTERCARD(R.drawable.ic_mastercard),
    DISCOVER(R.drawable.ic_discover),
    GOOGLE_PAY(R.drawable.ic_gpay),
    APPLE_PAY(R.drawable.ic_applepay),
    BANK(R.drawable.ic_bank),
    UNKNOWN(R.drawable.ic_blue_clock);

    companion object {
        // Convert from string
        fun getPaymentTypeFromString(brand: String): PaymentType {
            // Matching ignores case under the root locale, so "VISA" gives VISA and "Master Card"
            // gives MASTERCARD; any unlisted text gives UNKNOWN, and GOOGLE_PAY, APPLE_PAY and
            // BANK are never returned here.
            return when (brand.lowercase(Locale.ROOT)) {
                "visa" -> VISA
                "american express" -> AMEX
                "mastercard", "master card" -> MASTERCARD
                "discover" -> DISCOVER
                else -> UNKNOWN
            }
        }
    }

}
