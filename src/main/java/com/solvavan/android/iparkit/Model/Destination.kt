/*
 * Parcelable destination with name, URL, category and garageId; @Parcelize generates parceling,
 * and data class adds equality and copy.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Destination(
    var name: String,
    var url: String,
    var category: String,
    var garageId: String
): Parcelable
