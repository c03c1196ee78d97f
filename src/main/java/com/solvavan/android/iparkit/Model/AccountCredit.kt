/*
 * Holds one account credit's discount, validity, restriction, usage and garage details as a
 * mutable record that Android can pass between components as a Parcelable.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class AccountCredit(
    var name: String, //the name of the discount
    var ID: Int, //the credit ID of the discount
    var discountDescription: String,
    var discountAmount: Int,
    var validLength: Int?,
    var start: String,
    var end: String,
    var validDescription: String,
    var validUseCount: Int?,
    var restrictDays: String,
    var restParkingLength: Int?,
    var restrictStartTime: String?,
    var restrictionEndTime: String?,
    var market: String,
    var usageStart: String?,
    var usageDescription: String?,
    var usageVal1: Int?,
    var usageVal2: Int?,
    var includedGarages: ArrayList<SimpleGarage>,
    var excludedGarages: ArrayList<SimpleGarage>,
    var showDetailsTF: Boolean,
    var showExcluded: Boolean,
    var qualified: String
): Parcelable
