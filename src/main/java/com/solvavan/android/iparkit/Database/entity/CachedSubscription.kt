/*
 * Stores a monthly subscription in Room with an embedded garage and maps a row back to
 * MonthlySubscription, passing the row's timeZone to both the subscription and its garage.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.ZonedDateTime
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.SubscriptionGarage

/**
 * Leaving id at 0 lets Room assign a new key on insert.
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

/**
 * A null endDT or failedPaymentDT passes through unchanged.
 */
fun CachedSubscription.toDomain()
= MonthlySubscription(baseCost = this.baseCost, garage = SubscriptionGarage(
    name = garage.name,
    address = garage.address,
    city = garage.city,
    state = garage.state,
    zip = garage.zip,
    timeZone = this.timeZone,
), timeZone = this.timeZone, startDT = this.startDT, endDT = this.endDT, failedPaymentDT = this.failedPaymentDT)
