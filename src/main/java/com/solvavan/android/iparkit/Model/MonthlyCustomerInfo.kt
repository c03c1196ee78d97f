package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so paymentDetails must hold
 * a parcelable type. It is the only field that may be null.
 */
@Parcelize
data class MonthlyCustomerInfo(
    var customer_ID: Int,
    var email: String,
    var customer_name: String,
    var contact_name: String,
    var cust_accountcd: String,
    var customer_status_cd: String,
    var parker_status_CD: String,
    var parker_account_type : String,
    var garageCD: String,
    var garageName: String,
    var garageAddress: String,
    var garageCity: String,
    var garageState: String,
    var garageZip: String,
    var access_ctrl: String,
    var amount: Double,
    var oneTimePaymentEligibleTF: Boolean,
    var lastPtDate: String,
    var autobillTF: Boolean,
    var seasonal: Boolean,
    var parentCustID: Int,
    var paymentDetails: MonthlyPaymentInfoModel?,
    var addressLine1: String,
    var addressLine2: String,
    var addressCity: String,
    var addressState: String
) : Parcelable
