/*
 * Builds a display address from the constructor values each time the instance is invoked: every
 * part is trimmed, the city goes through Utils.formatCity, and a non-null name is placed on its
 * own line above the address.
 */
package com.solvavan.android.iparkit.Utilities.useCases.formatters

import com.solvavan.android.iparkit.Utilities.Utils

/**
 * The address keeps only letters, digits and whitespace, so "Main St., #4" becomes "Main St 4";
 * when name is null the result starts directly with that address.
 */
class FormatGarageWithCity(
    val name: String? = null,
    val city: String,
    val address: String,
    val state: String,
    val zip: String
) {

    // Use Case Entrypoint
    operator fun invoke() : String {
        // Address keeps only letters, digits and whitespace
        return if (name != null) {
            "${name.trim()}\n${
                address.trim().filter { it.isWhitespace() || it.isLetterOrDigit() }
            }, ${
                Utils.formatCity(city.trim())
            }, ${ state.trim() } ${ zip.trim() }"
        } else {
            "${
                address.trim().filter { it.isWhitespace() || it.isLetterOrDigit() }
            }, ${
                Utils.formatCity(city.trim())
            }, ${ state.trim() } ${ zip.trim() }"
        }
    }
}
