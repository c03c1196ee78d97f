/*
 * Rate record whose fields all have defaults, so it can be built with no arguments.
 */
package com.solvavan.android.iparkit.Model

data class SubscriptionRate(
        var id : Int = 0,
        var type : String = "",
        var description : String = "",
        var displayRate : Double = 0.0)
