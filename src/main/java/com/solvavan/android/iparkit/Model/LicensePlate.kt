/*
 * Parcelable plate entry with a default flag and an id.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so lint's missing-CREATOR warning is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class LicensePlate(var license_plate: String = "", var default_plate: Boolean = false,var id: Int) : Parcelable
