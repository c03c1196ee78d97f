/*
 * Describes one vehicle plate and its state, color, make, model and optional end date.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so an empty instance can be built, and Parcelize generates the
 * Parcelable code.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MemberSignupPlateInfo(
    val plate: String = "",
    val state: String = "",
    val color: String = "",
    val make: String = "",
    val model: String = "",
    val endDateUtc: ZonedDateTime? = null
) : Parcelable
