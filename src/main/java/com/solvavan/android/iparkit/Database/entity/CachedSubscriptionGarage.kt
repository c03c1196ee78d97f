/*
 * Holds a garage's name and full address, with no Room table annotation.
 */
package com.solvavan.android.iparkit.Database.entity

data class CachedSubscriptionGarage(
    var name:String,
    var address:String,
    var city:String,
    var state:String,
    var zip:String,
)
