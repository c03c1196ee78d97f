/*
 * Room row linking a location ID to its express pass locations text.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExpressLocation (
    @PrimaryKey (autoGenerate = true) val id: Int = 0,
    val locationID: String,
    val expressPassLocations: String,
)
