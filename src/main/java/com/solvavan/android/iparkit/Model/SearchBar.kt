/*
 * Defines a closed, Parcelable set of four singleton cases that can travel in a Bundle and be
 * matched exhaustively with when.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class SearchBar : Parcelable {
    @Parcelize
    object Search : SearchBar()

    @Parcelize
    object StartDateTime : SearchBar()

    @Parcelize
    object EndDateTime : SearchBar()

    @Parcelize
    object MonthlyStartDate : SearchBar()
}
