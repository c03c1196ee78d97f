/*
 * Exercises the payment-method DAO from App.db under Robolectric, running each test's calls inside
 * runBlocking. Upserts are keyed by the string ID, and status strings pick the defaults. A card
 * marked default serves as both the hourly and the monthly default. Split hourly_default and
 * autobill_default cards replace it when they are stored through the all-at-once transaction.
 */
package com.solvavan.android.iparkit.Database.dao

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodDaoTest {
    private val dao get() = App.db.paymentDao()

    /**
     * Every card shares all fields except ID and status, so the asserts can tell cards apart only
     * by those two.
     */
    private fun card(id: String, status: String) =
        CachedPaymentMethod(id, "4242", "Visa", status, "Pat Lee", "60601", PaymentType.VISA)

    @Test
    fun paymentMethodsAreInsertedQueriedAndDeleted() = runBlocking {
        dao.insertOrUpdate(card("a", "active"))
        dao.insertOrUpdate(card("b", "default"))
        dao.insertOrUpdate(card("a", "hourly_default"))

        assertEquals("hourly_default", dao.getPaymentById("a")!!.status)
        assertEquals(PaymentType.VISA, dao.getPaymentById("a")!!.paymentType)
        assertEquals(listOf("b"), dao.getPaymentByStatus("default").map { it.id })
        assertEquals(listOf("a", "b"), dao.getAll().first().map { it.id }.sorted())

        dao.deleteAll()
        assertNull(dao.getPaymentById("a"))
    }

    @Test
    fun splitDefaultsWinOverTheCombinedDefault() = runBlocking {
        dao.insertOrUpdateAllTransaction(card("combined", "default"))
        assertEquals("combined", dao.getHourlyDefault()!!.id)
        // Unlike getHourlyDefault, getMonthlyDefault returns a Flow, so first() takes its current
        // value.
        assertEquals("combined", dao.getMonthlyDefault().first()!!.id)

        dao.insertOrUpdateAllTransaction(card("hourly", "hourly_default"), card("monthly", "autobill_default"))
        assertEquals("hourly", dao.getHourlyDefault()!!.id)
        assertEquals("monthly", dao.getMonthlyDefault().first()!!.id)
        // The second transaction dropped the card the first one stored.
        assertNull(dao.getPaymentById("combined"))
    }
}
