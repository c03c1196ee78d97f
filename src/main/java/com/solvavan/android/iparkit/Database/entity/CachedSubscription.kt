package com.solvavan.android.iparkit.Database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.ZonedDateTime

/**
 * An id of 0 lets Room generate the key on insert; endDT and failedPaymentDT may be null.
 */
@Entity
data class CachedSubscription(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var baseCost: Double,
    var timeZone: String,
    var startDT: ZonedDateTime,
    var endDT: ZonedDateTime?,
    var failedPaymentDT: ZonedDateTime?,
    @Embedded var garage: CachedSubscriptionGarage
)
