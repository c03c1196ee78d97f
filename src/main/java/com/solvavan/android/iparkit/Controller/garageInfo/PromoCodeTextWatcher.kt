/*
 * Watches the promo code field: after each edit it records in flag whether the field is non-empty,
 * then re-runs validateButton with the email flag held in other.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState
import com.solvavan.android.iparkit.databinding.DialogAddPromoCodeBinding

class PromoCodeTextWatcher (
    val flag:MutableState<Boolean>,
    val other:MutableState<Boolean>,
    val binding:DialogAddPromoCodeBinding
    ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Elvis binds tighter than >, so null text counts as length 0 and gives false.
        flag.value = s?.length ?: 0 > 0
        validateButton(other, flag, binding)
    }

}
