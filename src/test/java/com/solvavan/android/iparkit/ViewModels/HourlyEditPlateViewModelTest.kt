/*
 * Signs in against the backend rule and puts a plate lacking colour, make and model both in the
 * backend's plate list and in the local Room cache. The view model then loads that plate, the form
 * is edited and saved, and the backend's list is checked. Because each step is asynchronous, the
 * tests poll the view model's state every 10 ms under `awaitWithMainLooper`.
 */
package com.solvavan.android.iparkit.ViewModels

import backend.LprData
import backend.Plate
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.signIn
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HourlyEditPlateViewModelTest {

    @get:Rule
    val backend = BackendRule()

    /** A plate on file that lacks its vehicle details, cached the way the plate list shows it. */
    private fun plateMissingDetails(): LprData {
        // The returned LprData is the object the backend serves, so reading it after a save shows
        // what the save did to the account.
        val lpr = backend.state.part { LprData() }
        lpr.plates.add(Plate(lpr.nextId++, backend.signIn().id, "ABC123", "NM", "", "", "", false, null))
        // The cached plate uses id 1; the refused-save test expects the backend plate's id to be 1
        // as well, so both refer to the same plate.
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "NM", "", "", "", false)) }
        return lpr
    }

    /**
     * Loading is asynchronous, so this waits until the form shows the plate number.
     */
    private fun loaded(vm: HourlyEditPlateViewModel) = awaitWithMainLooper {
        while (vm.form.plateInput.text.toString() != "ABC123") delay(10)
    }

    @Test
    fun savedEditReplacesTheOldPlateOnTheAccount() {
        val lpr = plateMissingDetails()
        val vm = HourlyEditPlateViewModel()
        vm.loadPlateDetails(1)
        loaded(vm)
        vm.form.color.value = "Red"
        vm.form.make.value = "Kia"
        vm.form.model.value = "Soul"
        vm.form.tosCheckedTf.value = true

        vm.saveHourlyPlate()
        awaitWithMainLooper { while (!vm.uiState.value.plateSavedTF) delay(10) }

        // `single` also fails if the save added a plate without removing the old one.
        val saved = lpr.plates.single()
        assertEquals(listOf("ABC123", "NM", "Red", "Kia", "Soul"), listOf(saved.plate, saved.state, saved.color, saved.make, saved.model))
        // The terms box also makes the plate the favorite.
        assertTrue(saved.defaultTf)
        assertFalse(vm.uiState.value.loadingTF)
    }

    @Test
    fun refusedSaveKeepsTheOldPlateAndShowsTheError() {
        val lpr = plateMissingDetails()
        val vm = HourlyEditPlateViewModel()
        vm.loadPlateDetails(1)
        loaded(vm)
        // A blank plate state must make the save be refused.
        vm.form.state.value = ""

        vm.saveHourlyPlate()
        awaitWithMainLooper { while (vm.uiState.value.errorMsg.isEmpty()) delay(10) }

        // The original plate is still the only one on the account.
        assertEquals(listOf(1), lpr.plates.map { it.id })
        assertFalse(vm.uiState.value.plateSavedTF)
        assertFalse(vm.uiState.value.loadingTF)
    }
}
