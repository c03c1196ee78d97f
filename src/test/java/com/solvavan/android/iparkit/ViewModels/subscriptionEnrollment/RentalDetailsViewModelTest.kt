package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RentalDetailsViewModelTest {

    private fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun returnDateIsWrittenToTheEnrollmentPlateAndValidOnlyFromTheEarliestReturn() {
        val viewModel = RentalDetailsViewModel()
        val collecting = viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        viewModel.enrollmentPlateForm.rentalReturnTime.value = null
        settle()
        // No return date yet: the step can't continue.
        assertFalse(viewModel.uiState.value.validTF)

        val later = ZonedDateTime.now().plusDays(2)
        viewModel.enrollmentPlateForm.rentalReturnTime.value = later
        settle()
        assertTrue(viewModel.uiState.value.validTF)
        // Checkout reads the plate from the service, so the date chosen here reaches it.
        assertEquals(later, SubscriptionEnrollmentService.userInputFields.plate.rentalReturnTime.value)

        // A return before the rounded half hour plus thirty minutes is refused.
        viewModel.enrollmentPlateForm.rentalReturnTime.value = ZonedDateTime.now().minusMinutes(5)
        settle()
        assertFalse(viewModel.uiState.value.validTF)
        collecting.cancel()
    }
}
