/*
 * Holds a refund's object label, integer amount and status string, all mutable.
 */
package com.solvavan.android.iparkit.Model

class Refund(var `object`:String, var amount:Int, var status:String)
