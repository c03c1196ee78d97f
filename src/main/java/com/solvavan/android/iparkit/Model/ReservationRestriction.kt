/*
 * Carries one titled reservation restriction with an order value, as a plain class.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Without the data modifier, two instances compare equal only when they are the same object.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class ReservationRestriction(val title: String, val restriction: String, val order: Int): Parcelable
