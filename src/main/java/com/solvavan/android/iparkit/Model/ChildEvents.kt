/*
 * Parcelable holder of an event's name, start, end and time zone strings, with parceling generated
 * by @Parcelize.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class ChildEvents(
    var name: String,
    var start: String,
    var end: String,
    var timeZone: String
): Parcelable {
}
