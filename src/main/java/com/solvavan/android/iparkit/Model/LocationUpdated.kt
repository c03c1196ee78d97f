/*
 * Immutable Parcelable record of a location's contact details, hours, coordinates and boolean
 * flags, so it can be put into an Intent or Bundle.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the constructor properties; lat and long stay strings, so any numeric
 * use needs parsing.
 */
@Parcelize
class  LocationUpdated (val name : String,
    val code : String,
    val locId : String,
    val address : String,
    val city : String,
    val state : String,
    val zip : String,
    val phone : String,
    val hours : String,
    val url : String,
    val lat : String,
    val long : String,
    val pictures : String,
    val features : Boolean,
    val priceAlert : Boolean,
    val locationBlackout : Boolean,
    val descp : String,
    val lpr : Boolean,
    val lastUsed : Boolean) : Parcelable
