/*
 * Names three phone number states: verified, not verified, or none found.
 */
package com.solvavan.android.iparkit.Model

enum class PhoneStatus {
    VERIFIED,
    NOT_VERIFIED,
    NO_NUMBER_FOUND
}
