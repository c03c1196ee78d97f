/*
 * Holds one account menu entry's title, icon and optional destination class.
 */
package com.solvavan.android.iparkit.Model

data class AccountOption(
    val title: String,
    val icon: Int,
    val destination: Class<*>?
)
