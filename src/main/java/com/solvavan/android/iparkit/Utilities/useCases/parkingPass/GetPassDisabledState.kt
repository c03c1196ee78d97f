/*
 * Collects every reason an express pass should be disabled by checking the monthly subscription,
 * the pass's own failure and barcode fields, and whether a current reservation exists.
 */
package com.solvavan.android.iparkit.Utilities.useCases.parkingPass

import com.solvavan.android.iparkit.Database.entity.ExpressPass
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.Reservation

class GetPassDisabledState(
    private val pass: ExpressPass,
    private val currentReservation: Pair<Reservation, Garages>?,
    private val monthlySubscription: MonthlySubscription?
) {
    operator fun invoke() : List<ExpressDisabledState> {
        // Reasons are appended in a fixed order (monthly payment, express payment, admin,
        // reservation), so several can be returned at once, and an empty list means none apply.
        val disabledReasons = mutableListOf<ExpressDisabledState>()
        if (monthlySubscription?.failedPaymentDT != null) disabledReasons.add(ExpressDisabledState.MONTHLY_FAILED_PAYMENT)
        // A failed exit, a failed entry or both add a single FAILED_EXPRESS_PAYMENT entry, never
        // two.
        if (pass.failedExit != null || pass.failedEntry != null) disabledReasons.add(ExpressDisabledState.FAILED_EXPRESS_PAYMENT)
        // An inactive barcode is reported as ADMIN.
        if (!pass.barcodeActive) disabledReasons.add(ExpressDisabledState.ADMIN)
        if (currentReservation != null) disabledReasons.add(ExpressDisabledState.RESERVATION)
        return disabledReasons
    }
}
