/*
 * Pairs a name and an address as a Parcelable, with Parcelize generating the parcel code.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleGarage(var name: String, var address: String) : Parcelable
