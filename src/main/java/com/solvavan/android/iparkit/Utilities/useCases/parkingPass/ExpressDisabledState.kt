/*
 * Lists the reasons GetPassDisabledState can report for blocking an express pass.
 */
package com.solvavan.android.iparkit.Utilities.useCases.parkingPass

enum class ExpressDisabledState { RESERVATION, ADMIN, FAILED_EXPRESS_PAYMENT, MONTHLY_FAILED_PAYMENT }
