/*
 * Keeps a person's contact, address, card and bank details, with a chosen MonthlyProduct and
 * MonthlyGarages, in one mutable record that Android can pass as a Parcelable.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so MonthlyProduct and
 * MonthlyGarages must be parcelable types.
 */
@Parcelize
data class MonthlyUserModel (
    var fName: String?,
    var lName: String?,
    var email: String?,
    var password: String?,
    var license: String?,
    var phoneNum: String?,
    var address: String?,
    var apt: String?,
    var city: String?,
    var state: String?,
    var zip: String?,
    var nameOnCard: String?,
    var cardNum: String?,
    var exp: String?,
    var cvc: String?,
    var zipCC: String?,
    var routing: String?,
    var acctNum: String?,
    var parkProduct: MonthlyProduct?,
    var isCC: Boolean?,
    var enrollExpress: Boolean?,
    var buc: MonthlyGarages?

): Parcelable {

}
