/*
 * Immutable plate and vehicle details; only endDateUtc may be null, while every other field is
 * required.
 */
package com.solvavan.android.iparkit.Model

data class SubscriptionNewPlate(
        val plate:String,
        val state:String,
        val make:String,
        val model:String,
        val color:String,
        val endDateUtc:String?)
