/*
 * Keeps originalLP and formattedLP fixed, while the two default flags and id stay mutable.
 */
package com.solvavan.android.iparkit.Model

data class LPBank(val originalLP: String,
                  val formattedLP: String,
                  var hourlyDefaultTF: Boolean,
                  var monthlyDefaultTF: Boolean,
                  var id: Int)
