/*
 * Holds user account fields, each defaulting to zero, empty or false, so the object can be passed
 * as a Parcelable.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel creator, so the lint check for a missing one is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
open class User(

    var id: Int = 0,

    var custId: Int = 0,

    var defaultCard: Int = 0,

    var email: String= "",
    var expressId: Int = 0,
    var firstName: String = "",
    var hasBarcode: Boolean = false,

    var hasProdCode: Boolean = false,

    var lastname: String = "",

    var monthTf: Int = 0,

) : Parcelable
