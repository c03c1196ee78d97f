/*
 * Builds one ExpressPass keyed by id from flags, message texts and an optional date range, then
 * passes it to insertOrUpdateExpressPass while blocking the caller.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressPass
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/**
 * Only the current element of each Ref.BooleanRef is read. Changes to those refs after the call do
 * not reach the stored pass.
 */
fun upsertExpressPass(id: String?, isOverstayRequired: Boolean, isOverStay: Ref.BooleanRef, isSchedRequired: Boolean, isSchedule: Ref.BooleanRef,
                      hasRate: Ref.BooleanRef, hideTime: Boolean, rate: String?, hideRate: Boolean,  missingOverstay: String?,  insufficientPayment: String?,
                      expiredEntry: String?, dates: Pair<LocalDateTime, LocalDateTime>?) = runBlocking {
    // A null id, rate, missingOverstay, insufficientPayment or expiredEntry throws before anything
    // is written. A null dates pair leaves both startDate and endDate null.
    val newExpressPass = ExpressPass(
        locID = id!!,
        isOverstayRequired = isOverstayRequired,
        isOverStay = isOverStay.element,
        isSchedRequired = isSchedRequired,
        isSchedule = isSchedule.element,
        hasRate = hasRate.element,
        hideTime = hideTime,
        rate = rate!!,
        hideRate = hideRate,
        missingOverstay = missingOverstay!!,
        insufficientPayment = insufficientPayment!!,
        expiredEntry = expiredEntry!!,
        startDate = dates?.first,
        endDate = dates?.second
    )
    App.db.expressPassDao().insertOrUpdateExpressPass(newExpressPass)
}
