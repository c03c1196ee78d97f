/*
 * Holds an account's name, email, password, platform, enroll flag and customer identifiers, made
 * Parcelable through Parcelize.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyAccount(
    var first_name: String,
    var last_name: String,
    var email: String,
    var password: String,
    var platform: String,
    var enroll: Boolean,
    var custID: Int,
    var custAccountCD: String
) : Parcelable
