/*
 * Returns the rules a password meets, in the order length, digit, uppercase. An empty password
 * yields an empty list.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

class ValidatePassword(private val password: String) {
    operator fun invoke(): List<PasswordState> {
        val states = mutableListOf<PasswordState>()
        if (password.length >= 6) {
            states.add(PasswordState.SIX_CHARACTERS)
        }

        // Each loop stops at its first match, so each rule is listed at most once. isDigit and
        // isUpperCase also accept non-ASCII characters.
        for (i in password.indices) {
            if (Character.isDigit(password[i])) {
                states.add(PasswordState.ONE_DIGIT)
                break
            }
        }

        for (i in password.indices) {
            if (Character.isUpperCase(password[i])) {
                states.add(PasswordState.ONE_UPPERCASE)
                break
            }
        }

        return states
    }
}
