/*
 * Checks that updateExpressMonthly writes its arguments into the Room express-pass table, which is
 * read back through App.db.expressPassDao(). The update helper fixes every argument except the
 * active flag and the failed-entry time. It wraps that time as the first half of a Pair whose
 * second half is null. Two calls for the same barcode still read back as a single row, so a later
 * call replaces the earlier one, and a null entry clears failedEntry.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ExpressMonthlyUpdateTest {

    private fun update(active: Boolean, failedEntry: LocalDateTime?) = updateExpressMonthly(
        barcode = "B100", isActive = active, isLite = false, isDigitalValid = true, isMonthlyTF = true,
        isExpress = true, isDigitalEligible = false, accountId = "ACC1", isLockedOut = false,
        parkStartDate = "2026-01-01", homeLocation = "Main Garage", homeLocationAddress = "1 Main St",
        failedExpressCharge = failedEntry?.let { Pair(it, null) }
    )

    @Test
    fun updateStoresOnePassPerBarcodeWithItsFailedCharge() {
        val entry = LocalDateTime.of(2026, 1, 2, 8, 30)
        update(active = true, failedEntry = entry)
        update(active = false, failedEntry = null)

        val pass = runBlocking { App.db.expressPassDao().getExpressPass().first() }.single()
        assertEquals("B100", pass.barcode)
        assertFalse(pass.barcodeActive)
        assertEquals("ACC1", pass.custAccountCD)
        assertNull(pass.failedEntry)

        // Setting the entry again after it was cleared shows the stored LocalDateTime comes back
        // equal to the one passed in.
        update(active = true, failedEntry = entry)
        assertEquals(entry, runBlocking { App.db.expressPassDao().getExpressPass().first() }.single().failedEntry)
    }
}
