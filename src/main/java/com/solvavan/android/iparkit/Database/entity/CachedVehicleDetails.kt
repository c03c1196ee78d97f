/*
 * Caches vehicle make, color and state lists, stamped with when they were stored.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity
data class CachedVehicleDetails(
    @PrimaryKey val id:Int,
    val lastCachedDate: ZonedDateTime,
    val makes:List<String>,
    val colors:List<String>,
    val states:List<String>,
)
