/*
 * Declares the Room database that owns eight cached entity tables and hands out one DAO per
 * feature area. Room generates the concrete implementation of this abstract class. Callers take
 * DAOs from the built instance and run their queries through them. Column types that Room cannot
 * store directly are routed through Converters.
 */
package com.solvavan.android.iparkit.Database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.solvavan.android.iparkit.Database.dao.ExpressPassDao
import com.solvavan.android.iparkit.Database.dao.LPRDao
import com.solvavan.android.iparkit.Database.dao.PaymentMethodDao
import com.solvavan.android.iparkit.Database.dao.ReservationDao
import com.solvavan.android.iparkit.Database.dao.SubscriptionDao
import com.solvavan.android.iparkit.Database.dao.VehicleDetailsDao
import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Database.entity.CachedReservation
import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Database.entity.ExpressLocation
import com.solvavan.android.iparkit.Database.entity.ExpressPass

/**
 * Raise the version whenever an entity's schema changes. Otherwise Room refuses to open the
 * existing on-disk database unless the builder supplies a migration or a destructive fallback.
 */
@Database(entities = [
    ExpressLocation::class,
    ExpressPass::class,
    ExpressInstruction::class,
    CachedReservation::class,
    CachedPlate::class,
    CachedPaymentMethod::class,
    CachedSubscription::class,
    CachedVehicleDetails::class
], version = 13)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each abstract getter is implemented by Room's generated subclass, which returns the DAO
     * bound to this database.
     */
    abstract fun expressPassDao(): ExpressPassDao
    abstract fun reservationDao(): ReservationDao
    abstract fun lprDao(): LPRDao
    abstract fun paymentDao(): PaymentMethodDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun vehicleDetailsDao(): VehicleDetailsDao
}
