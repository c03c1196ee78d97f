/*
 * Pairs an integer position with a price string for one marker.
 */
package com.solvavan.android.iparkit.Model

data class MapMarker(
    val position: Int,
    val price: String,
)
