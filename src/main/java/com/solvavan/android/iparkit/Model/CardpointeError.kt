/*
 * Holds a numeric response code and its message from a Cardpointe error.
 */
package com.solvavan.android.iparkit.Model

data class CardpointeError(
    val responseCode: Int,
    val responseMessage: String
)
