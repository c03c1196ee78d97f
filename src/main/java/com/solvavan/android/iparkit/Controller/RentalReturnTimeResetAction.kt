/*
 * Reads the form's rentalReturnTime state and the add-plate validation flag on each run.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateUIState
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateViewModel

/** Clears the rental return time when validation has not succeeded. */
class RentalReturnTimeResetAction(
    private val viewModel: AddPlateViewModel,
    private val addPlateState: AddPlateUIState
) {
    fun run() {
        // The null check skips writing null over null, so the form value is only set when it
        // actually changes.
        if (viewModel.form.rentalReturnTime.value != null && !addPlateState.validationSuccessTF) {
            viewModel.form.rentalReturnTime.value = null
        }
    }
}
