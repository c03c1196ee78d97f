package com.solvavan.android.iparkit.Utilities

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.allCaps
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.ui.text.intl.Locale

// Plate formatter: allow letters + digits, uppercase, limit length 12
val plateFormatter: InputTransformation = InputTransformation
    .allCaps(Locale.current)
    .maxLength(12)
    .then(
        InputTransformation.byValue { _, proposed ->
            // keep letters and digits
            proposed.filter { it.isLetterOrDigit() }
        }
    )

// Digits only formatter: drops every non-digit character
val onlyDigits: InputTransformation = InputTransformation
    .byValue { _, proposed ->
        proposed.filter { it.isDigit() }
    }
