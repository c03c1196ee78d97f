package com.solvavan.android.iparkit.Utilities

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert

/**
 * Shows stored MMYY digits as MM/YY. The slash is added only to the displayed text, once a digit of
 * the year is typed; the field state keeps the bare digits.
 */
class ExpDateFormatter : OutputTransformation {
    override fun TextFieldBuffer.transformOutput() {
        if (length > 2) {
            insert(2, "/")
        }
    }
}
