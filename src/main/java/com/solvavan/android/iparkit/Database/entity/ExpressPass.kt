/*
 * Defines a Room table row for a pass, keyed by its barcode string; only the two failure
 * timestamps are mutable, and they start out null.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * With no tableName given, Room names the table after this class.
 */
@Entity
data class ExpressPass(@PrimaryKey val barcode: String,
                               val barcodeActive: Boolean, val liteUser: Boolean, val digitalBarcodeTF: Boolean, val monthly: Boolean,
                               val hasExpressProgram: Boolean, val parkonectDigitalEligibleTFL: Boolean, val custAccountCD: String,
                               val lockout: Boolean, val parkStartDate: String, val homeLocation: String, val homeLocationAddress: String,
                               var failedEntry: LocalDateTime? = null,
                               var failedExit: LocalDateTime? = null)
