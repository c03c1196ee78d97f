/*
 * Replaces the stored express instructions with the given express and reservation instructions,
 * all tagged with one barcode id. Reservation rows are set apart by restrictionTF = true.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.ReservationInstruction
import kotlinx.coroutines.runBlocking

/**
 * runBlocking holds the calling thread until the delete and every insert finish.
 */
fun refreshExpressInstructions(items: ArrayList<ExpInstructions>, reservationInstructions: ArrayList<ReservationInstruction>, id: String?) = runBlocking {
    // The delete runs before any insert, even when both lists are empty.
    App.db.expressPassDao().deleteExpressInstructions()
    // id!! throws on a null id only when a list has items. With both lists empty, a null id
    // passes. Null express titles or instructions are stored as "".
    items.forEach {expInstruction ->
        val dbInstruction = ExpressInstruction(
            barcodeText = id!!,
            title = expInstruction.title ?: "",
            instruction = expInstruction.instruction ?: ""
        )
        App.db.expressPassDao().insertExpressInstruction(dbInstruction)
    }
    reservationInstructions.forEach {reservationInstruction ->
        val dbInstruction = ExpressInstruction(
            barcodeText = id!!,
            title = reservationInstruction.title,
            instruction = reservationInstruction.instruction,
            restrictionTF = true
        )
        App.db.expressPassDao().insertExpressInstruction(dbInstruction)
    }
}
