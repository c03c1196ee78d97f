/*
 * Holds a payment token or a CardpointeError; either may be null.
 */
package com.solvavan.android.iparkit.Model

data class CardpointeResult(
    val token: String?,
    val error: CardpointeError?
)
