/*
 * Parcelable bundle of garage search parameters: dates, optional coordinates, query text, and
 * monthly and market flags.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GarageDataExtra(
    var startDate: String,
    val endDate: String?,
    val longitude: Double?,
    val latitude: Double?,
    val searchQuery: String,
    val isMonthly: Boolean,
    val isMarket: Boolean
) : Parcelable
