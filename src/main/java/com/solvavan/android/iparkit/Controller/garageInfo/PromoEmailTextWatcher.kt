/*
 * Mirrors PromoCodeTextWatcher for the email field: flag tracks whether the email is non-empty,
 * and other carries the code flag, passed to validateButton in email-then-code order.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import com.solvavan.android.iparkit.databinding.DialogAddPromoCodeBinding

class PromoEmailTextWatcher(
    val flag: MutableState<Boolean>,
    val other: MutableState<Boolean>,
    val binding: DialogAddPromoCodeBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty Editable sets the flag false, which disables the submit button.
        flag.value = s?.length ?: 0 > 0
        validateButton(flag, other, binding)
    }
}
