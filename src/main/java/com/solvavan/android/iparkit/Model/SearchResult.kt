/*
 * Holds one search hit, whose coordinates are nullable and can be reassigned after construction.
 */
package com.solvavan.android.iparkit.Model

data class SearchResult(
    val name: String,
    var longitude: String?,
    var latitude: String?,
    val locationId: String,
    val event: Int,
    val market: String,
    val timeZone: String
)
