/*
 * Maps a MonthlySubscription onto the CachedSubscription database entity, copying its fields
 * directly and its garage into a CachedSubscriptionGarage; the JvmName makes Java callers reach
 * this function through the class MonthlySubscriptionKt.
 */
@file:JvmName("MonthlySubscriptionKt")

package com.solvavan.android.iparkit.Model

import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Database.entity.CachedSubscriptionGarage

/**
 * Each call builds a new entity; from the garage, only name, address, city, state and zip are
 * copied.
 */
fun MonthlySubscription.toDatabase(): CachedSubscription =
    CachedSubscription(
        baseCost = baseCost,
        timeZone = timeZone,
        startDT = startDT,
        endDT = endDT,
        failedPaymentDT = failedPaymentDT,
        garage = CachedSubscriptionGarage(
            name = garage.name,
            address = garage.address,
            city = garage.city,
            state = garage.state,
            zip = garage.zip
        )
    )
