/*
 * Defines a Room entity that stores a reservation as flat columns plus an optional embedded
 * garage, and a mapper that rebuilds the Reservation model from a cached row. The mapper converts
 * both timestamps to UTC instant strings, writes the one barcode column into two fields, and
 * regroups the flat name, email and card columns into nested User and ResCard objects.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solvavan.android.iparkit.Model.CachedGarage
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The embedded garage's columns live in this same table, and Room reads garage back as null when
 * all of those columns are null.
 */
@Entity
data class CachedReservation(
    @PrimaryKey
    val id: String,
    val barcode: String,
    val startDT: ZonedDateTime,
    val endDT: ZonedDateTime,
    val last4: String,
    val paymentType: PaymentType,
    val price: Double,
    val refundedTf: Boolean,
    val firstName: String,
    val lastName: String,
    val email: String,
    val expressTf: Boolean,
    val type: String,
    val timeZone: String,
    @Embedded val garage: CachedGarage? = null
)

fun CachedReservation.toDomain(): Reservation {
    /**
     * Only the zone changes, not the instant: 10:00 at offset -05:00 formats as 15:00:00Z, and the
     * original zone survives only through timeZone.
     */
    val startDT = startDT.withZoneSameInstant(ZoneId.of("UTC"))
        .format(DateTimeFormatter.ISO_INSTANT)
    val endDT = endDT.withZoneSameInstant(ZoneId.of("UTC"))
        .format(DateTimeFormatter.ISO_INSTANT)
    /**
     * Fields not set here keep their createEmpty defaults. A null garage gives an empty location_id;
     * price 12.5 becomes "12.5".
     */
    return Reservation.createEmpty().copy(
        id = id,
        location_id = garage?.garageId ?: "",
        type = type,
        start = startDT,
        end = endDT,
        barcode = barcode,
        barcodeString = barcode,
        price = price.toString(),
        timezone = timeZone,
        user = User(
            email = email,
            firstName = firstName,
            lastname = lastName
        ),
        card = ResCard(
            last_4 = last4,
            type = paymentType.name
        ),
        refundedTF = refundedTf

    )
}
