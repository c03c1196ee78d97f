package com.solvavan.android.iparkit.Utilities

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert

//implementation to format the text entered by the user
class CardFormatter : OutputTransformation{
    private val character = " "
    /**
     * Spaces are added only to the displayed text; the buffer value the field holds keeps the bare
     * digits.
     */
    override fun TextFieldBuffer.transformOutput() {
        if (this.length < 2) {
            return
        }

        // Format for American Express: XXXX XXXXXX XXXXX
        if (charAt(0) == '3' && (charAt(1) == '4' || charAt(1) == '7')) {
            if (this.length < 4) {
                return
            }
            if (this.length in 4..10) {
                // Amex groups are 4-6-5, e.g. "371449635398431" shows as "3714 496353 98431". The
                // second insert goes at 11 because the first space has shifted the text by one.
                insert(4, character)
            } else {
                insert(4, character)
                insert(11, character)
            }

            // Format for other card types: XXXX XXXX XXXX XXXX
        } else {
            // One space per full group of four, capped at three. 16 digits give spaces at 4, 9 and
            // 14.
            val numberOfSpaces = Math.floor((this.length / 4).toDouble()).toInt()
            for (i in 0..<numberOfSpaces) {
                if (i == 3) {
                    break
                }
                insert(4 + (i * 4) + i, character)
            }
        }
    }
}
