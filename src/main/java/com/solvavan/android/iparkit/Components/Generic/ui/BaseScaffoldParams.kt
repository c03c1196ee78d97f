package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Immutable

// Texts shown by BaseScaffold
@Immutable
data class BaseScaffoldParams(
    val header: String,
    val buttonText: String
)
