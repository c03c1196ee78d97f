/*
 * Garage location fields, all defaulting to empty strings, so the class can be built with no
 * arguments.
 */
package com.solvavan.android.iparkit.Model

data class SubscriptionGarage(
        var name: String = "",
        var address: String = "",
        var city: String = "",
        var state: String = "",
        var zip: String = "",
        var timeZone:String = "")
