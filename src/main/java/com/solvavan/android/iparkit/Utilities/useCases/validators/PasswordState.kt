/*
 * The password rules that ValidatePassword reports as met.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

enum class PasswordState {
    SIX_CHARACTERS,
    ONE_DIGIT,
    ONE_UPPERCASE;
}
