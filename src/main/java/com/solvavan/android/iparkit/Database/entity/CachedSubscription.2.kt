package com.solvavan.android.iparkit.Database.entity

import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.SubscriptionGarage

/**
 * The cached garage stores no time zone, so the subscription's timeZone fills the garage's field,
 * and both always carry the same value.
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
