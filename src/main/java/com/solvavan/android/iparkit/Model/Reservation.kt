/*
 * Reservation is a Parcelable data class holding one reservation record, mostly as strings, so it
 * can be passed between Android components. Its companion object builds a placeholder instance
 * whose fields are all blank, zero, false or empty.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Reservation (
    val id: String,
    val location_id: String,
    val event_id: String,
    val type: String,
    val created: String,
    val start: String,
    val end: String,
    val price: String,
    val barcode: String,
    val qrCodeTF: Boolean,
    val barcodeString: String,
    val instructions: Array<ReservationInstruction>,
    val restrictions: Array<ReservationRestriction>,
    val rating: String,
    val receipt_code: String,
    val user: User?,
    val card: ResCard?,
    val license_plate: LicensePlate? = null,
    val timezone: String,
    val ProgramName: String?,
    val business_unit_cd: String?,
    val ProgramDescription: String?,
    val Quantity: Int = 0,
    val Uses: Int = 0,
    val location: String = "",
    val rType: Int = 0,
    val refundedTF: Boolean = false,
    val RefundedDT: String = "",
    val RefundEligible: Boolean = false,
    val promo: String? = null,
    val masterEventName: String = "",
    val eventInstanceName: String = "",
    val multiPackTF: Boolean = false,
    val premiumTF: Boolean = false,
    val childEvents:ArrayList<ChildEvents>? = null,
    val multiple_quantity:Array<String>? = null,
    val totalDollarOff:Double,
    val totalPercentOff:Int,
    val preCreditPrice:Double,
    val programChargeTF:Boolean,
    val originalPrice:Double? = null

)  : Parcelable
{
    companion object {
        /**
         * The 41 arguments are positional and must match the constructor's order. Even parameters
         * with defaults are passed explicitly: originalPrice becomes 0.0 instead of null,
         * ProgramName becomes "" instead of null, and promo stays null.
         */
        fun createEmpty(): Reservation {
            val card = ResCard()
            // Only email is passed, so every other User parameter relies on its default.
            val user = User(
                email = ""
            )
            val instructions = arrayOf<ReservationInstruction>()
            val restrictions = arrayOf<ReservationRestriction>()
            val plate = LicensePlate("", false, 0)
            // An empty list and array are passed instead of null, so callers can iterate them
            // without null checks.
            val list:ArrayList<ChildEvents> = ArrayList<ChildEvents>()
            val ss:Array<String> = arrayOf<String>()
            return Reservation(
                "", "", "", "", "", "", "", "", "", false, "", instructions,
                restrictions, "", "", user, card, plate,"", "", "",
                "", 0, 0, "", 0, false, "", false, null, "",
                "", false, false, list, ss, 0.0, 0, 0.0, false, 0.0)
        }
    }
}
