package com.solvavan.android.iparkit.Utilities

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class PasswordFormatter(): OutputTransformation {
    /**
     * This changes only what is displayed; the field state keeps the real characters, one asterisk
     * each.
     */
    override fun TextFieldBuffer.transformOutput() {
        // Replace each character with an asterisk
        // We use '*' to indicate we want to mask the password
        val newText = "*".repeat(length)

        // Replace the text in the buffer with the new text
        replace(0, length, newText)
    }
}
