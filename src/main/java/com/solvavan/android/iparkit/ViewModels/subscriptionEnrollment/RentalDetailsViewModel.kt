package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateRentalReturnTime
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The rental-car step of the enrollment: the return date chosen on the screen is written into the
 * enrollment's plate form, where checkout reads it as the plate's rental end time.
 */
class RentalDetailsViewModel : ViewModel() {

    /**
     * The form comes from SubscriptionEnrollmentService, the same one AddPlateViewModel fills, so
     * the return time is kept with the plate in the service, not in this ViewModel.
     */
    val enrollmentPlateForm: AddPlateForm = SubscriptionEnrollmentService.userInputFields.plate

    /**
     * Valid only once a return time is set and ValidateRentalReturnTime accepts it; no time yet
     * counts as invalid.
     */
    val uiState: StateFlow<RentalDetailsUIState> =
        snapshotFlow { enrollmentPlateForm.rentalReturnTime.value }
            .map { returnTime ->
                RentalDetailsUIState(
                    validTF = returnTime?.let { ValidateRentalReturnTime(it).invoke() } ?: false
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = initialValue()
            )

    @Immutable
    data class RentalDetailsUIState(
        val validTF: Boolean = false
    )

    companion object {
        @JvmStatic
        fun initialValue(): RentalDetailsUIState = RentalDetailsUIState()
    }
}
