/*
 * Holds a price together with discount amounts and a list of credit IDs.
 */
package com.solvavan.android.iparkit.Model

/**
 * Because creditID is a mutable ArrayList, data class equality compares its current contents.
 */
data class ExpressPassRate(val price: String,
                           val dollarOff: Int,
                           val percentOff: Int,
                           val preCreditPrice: Double,
                           val creditID: ArrayList<Int>)
