/*
 * Holds a price breakdown of charge and discount items.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Immutable

@Immutable
data class PriceBreakdownData(
    val charges: List<PriceBreakdownLineItem>,
    val discounts: List<PriceBreakdownLineItem>,
){
    /**
     * Charges 10 and 5 with discount 3 give 12.0.
     */
    fun getTotalPrice(): Double{
        return charges.sumOf { it.price } - discounts.sumOf { it.price }
    }
}
