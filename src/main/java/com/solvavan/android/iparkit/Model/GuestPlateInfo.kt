/*
 * Guest vehicle plate details; every field defaults to an empty string.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR that lint expects.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GuestPlateInfo(
    val plate: String = "",
    val state: String = "",
    val color: String = "",
    val make: String = "",
    val model: String = "",
) : Parcelable
