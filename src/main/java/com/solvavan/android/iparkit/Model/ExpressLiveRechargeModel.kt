/*
 * Pairs a boolean status with an error message string.
 */
package com.solvavan.android.iparkit.Model

/**
 * With no arguments, status is false and errorMsg is empty.
 */
data class ExpressLiveRechargeModel(val status : Boolean = false, val errorMsg : String = "")
