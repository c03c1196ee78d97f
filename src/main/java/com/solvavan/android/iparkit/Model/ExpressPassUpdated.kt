/*
 * Holds one express pass record as a plain holder of mutable properties, all declared in the
 * primary constructor, that Android can write into a Parcel and rebuild from one, so it can be
 * passed in a Bundle or Intent.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.time.LocalDateTime

@Parcelize
class ExpressPassUpdated(
    var barcodeActive: Boolean,
    var barcodeText: String,
    var productID: Int,
    var type: Int,
    var name: String,
    var description: String,
    var locations: ArrayList<LocationUpdated>,
    var card: Int,
    var locationRateHeader: String,
    var locationRateFooter: String,
    var priceAlertText: String,
    var instructions: ArrayList<ExpInstructions>,
    var restrictions: ArrayList<ReservationInstruction>,
    var defaultTF: Boolean,
    var lpr: Boolean,
    var liteUser: Boolean,
    var monthly: Boolean,
    var custID: String,
    var custAccountCD: String,
    var accessLevel: String,
    var customerType: String,
    var monthlyProduct: String,
    var productDescription: String,
    var lockout: Boolean,
    var enrollementLevel: String,
    var stallNumber: String,
    var homeLocation: String,
    var homeLocAddress: String,
    var homeBUCode: String,
    var mBarcode: String,
    var digitalBarcodeTF: Boolean,
    var primaryUserTF: Boolean,
    var parkonectDigitalEligibleTFL: Boolean,
    var parkStartDate: String,
    var parkEndDate: String,
    var disabledDate: String,
    var disabledIsFlash: Boolean,
    var hasExpressProgram: Boolean,
    var failedExitDate: LocalDateTime?
): Parcelable
