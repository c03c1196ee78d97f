/*
 * Holds one monthly parking customer's account, garage, billing and address fields in a mutable
 * data class that Android can pass between components as a Parcel, with optional nested payment
 * details.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel code from every constructor property, so each property's type must
 * be one Parcelize supports; a null paymentDetails comes back as null.
 */
@Parcelize
data class MonthlyCustomerInfo(
    var customer_ID: Int,
    var email: String,
    var customer_name: String,
    var contact_name: String,
    var accountCD: String,
    var customer_status_CD: String,
    var parker_status_CD: String,
    var parker_account_type : String,
    var GarageCD: String,
    var GarageName: String,
    var GarageAddress: String,
    var GarageCity: String,
    var GarageState: String,
    var GarageZip: String,
    var access_ctrl: String,
    var amount: Double,
    var OneTimePaymentEligibleTF: Boolean,
    var LastOneTimePaymentDT: String,
    var autobillTF: Boolean,
    var seasonal: Boolean,
    var ParentCustID: Int,
    var paymentDetails: MonthlyPaymentInfoModel?,
    var Address1: String,
    var Address2: String,
    var City: String,
    var State: String
) : Parcelable
