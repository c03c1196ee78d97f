/*
 * One named amount in a price breakdown; placeholderTF marks a blank row that the zero-price
 * filter keeps.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Immutable

@Immutable
data class PriceBreakdownLineItem(
    val name: String,
    val price: Double,
    val placeholderTF: Boolean = false,
)
