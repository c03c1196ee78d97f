package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressPass
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking

/**
 * Blocks until the pass from an express-pass update is stored: the row with the same barcode is
 * replaced, any other is kept. failedExpressCharge holds the failed entry and exit times, or is
 * null when the update reported no failed charge.
 */
fun updateExpressMonthly(
    barcode: String,
    isActive: Boolean,
    isLite: Boolean,
    isDigitalValid: Boolean,
    isMonthlyTF: Boolean,
    isExpress: Boolean,
    isDigitalEligible: Boolean,
    accountId: String,
    isLockedOut: Boolean,
    parkStartDate: String,
    homeLocation: String,
    homeLocationAddress: String,
    failedExpressCharge: Pair<LocalDateTime?, LocalDateTime?>?
) = runBlocking {
    val expressPass = ExpressPass(
        barcode = barcode,
        barcodeActive = isActive,
        liteUser = isLite,
        digitalBarcodeTF = isDigitalValid,
        monthly = isMonthlyTF,
        hasExpressProgram = isExpress,
        parkonectDigitalEligibleTFL = isDigitalEligible,
        custAccountCD = accountId,
        lockout = isLockedOut,
        parkStartDate = parkStartDate,
        homeLocation = homeLocation,
        homeLocationAddress = homeLocationAddress,
        failedEntry = failedExpressCharge?.first,
        failedExit = failedExpressCharge?.second
    )
    App.db.expressPassDao().insertOrUpdateExpressPass(expressPass)
}
