/*
 * Exercises the plate DAO from App.db under Robolectric, running each test's suspend calls inside
 * runBlocking. The first test covers upsert by plate ID, lookups, the default flag, both list
 * queries and deletion. The second checks that the transaction keeps only the plates it is given.
 */
package com.solvavan.android.iparkit.Database.dao

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LPRDaoTest {
    /**
     * A getter, so App.db.lprDao() is called again on every use.
     */
    private val dao get() = App.db.lprDao()

    private fun plate(id: Int, number: String, default: Boolean) =
        CachedPlate(id, number, "IL", "Blue", "Ford", "Focus", default)

    @Test
    fun platesAreInsertedQueriedAndDeleted() = runBlocking {
        dao.updateOrInsertPlate(plate(1, "ABC123", false))
        dao.updateOrInsertPlate(plate(2, "XYZ789", true))
        // This reuses ID 1 with a new number, and the assert below expects the row to be replaced,
        // reading ABC124 rather than ABC123.
        dao.updateOrInsertPlate(plate(1, "ABC124", false))

        assertEquals("ABC124", dao.getPlateById(1)!!.plate)
        assertEquals(2, dao.getDefaultPlate()!!.plateID)
        assertEquals(listOf(1, 2), dao.getAll().first().map { it.plateID }.sorted())

        dao.deletePlateById(1)
        assertNull(dao.getPlateById(1))
        assertEquals(listOf(2), dao.getAllStatic().map { it.plateID })
    }

    @Test
    fun transactionReplacesTheStoredPlates() = runBlocking {
        dao.updateOrInsertPlate(plate(1, "ABC123", true))
        dao.updateOrInsertPlateTransaction(plate(3, "NEW333", false), plate(4, "NEW444", false))

        assertEquals(listOf(3, 4), dao.getAllStatic().map { it.plateID }.sorted())
        // Plate 1 was the only default and the transaction removed it, while plates 3 and 4 are
        // not default, so no default plate remains.
        assertNull(dao.getDefaultPlate())
    }
}
