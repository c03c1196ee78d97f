/*
 * Carries one titled reservation instruction with an integer order value, immutable and
 * parcelable.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ReservationInstruction(val title: String, val instruction: String, val order: Int): Parcelable
