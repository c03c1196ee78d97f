/*
 * Combines the routing and account number checks into one Compose state over a bank form's fields.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm

class ValidateBankInputForm(val form: BankInputForm) {
    /**
     * Recomputes when snapshot state it reads changes; because of the && short-circuit, the
     * account check runs only if the routing check passes.
     */
    operator fun invoke(): State<Boolean> = derivedStateOf {
        ValidateBankRoutingNumber(form.routingNumber.text.toString()).invoke() &&
            ValidateBankAccountNumber(form.accountNumber.text.toString()).invoke()
    }
}
