/*
 * Accepts any non-empty account number; no length or digit check is applied.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

class ValidateBankAccountNumber(private val accountNumber: String) {
    operator fun invoke(): Boolean {
        return accountNumber.isNotEmpty()
    }
}
