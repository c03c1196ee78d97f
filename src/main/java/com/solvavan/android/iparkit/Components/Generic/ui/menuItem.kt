/*
 * Holds one menu entry as an Int icon, a name and an Int id.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

data class menuItem(
    val icon: Int,
    val name: String,
    val id: Int
)
