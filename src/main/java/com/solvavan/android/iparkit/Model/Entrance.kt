/*
 * Parcelable entrance record with latitude and longitude kept as strings, plus street, type and
 * garageId; @Parcelize writes the parceling.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Entrance(
    var latitude: String,
    var longitude: String,
    var street: String,
    var type: String,
    var garageId: String
) : Parcelable {

}
