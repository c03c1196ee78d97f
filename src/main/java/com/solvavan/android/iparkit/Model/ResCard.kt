/*
 * Describes a saved card by id, last four digits and type, as a parcelable value.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ResCard(var id: String = "",
                   var last_4: String = "",
                   var type: String = "") : Parcelable
