package com.solvavan.android.iparkit.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's text input layout: a Material TextInputLayout whose hint appearance the screens switch
 * with focus (Utilities/ActiveColor.kt).
 */
class iParkitTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr)
