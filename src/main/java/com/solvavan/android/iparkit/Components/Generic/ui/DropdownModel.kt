/*
 * Pairs a dropdown item's value with the composable that renders it.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

@Immutable
data class DropdownModel<T>(
    val item: T,
    val composable: @Composable () -> Unit
)
