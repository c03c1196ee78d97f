/*
 * Accepts any routing number of exactly nine characters; its characters are not checked.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

class ValidateBankRoutingNumber(private val routingNumber: String) {
    operator fun invoke(): Boolean {
        return this.routingNumber.length == 9
    }
}
