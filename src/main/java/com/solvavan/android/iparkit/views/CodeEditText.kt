package com.solvavan.android.iparkit.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One digit field of the verification code. VerificationCodeWatcher marks it filled once it holds
 * its digit; a filled field is shown activated, so its background can tell it apart.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var filled: Boolean = false
        set(value) {
            field = value
            isActivated = value
        }
}
