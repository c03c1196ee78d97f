package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * plateID defaults to 0; every other field must always be supplied.
 */
@Entity
data class CachedPlate(
    @PrimaryKey var plateID: Int = 0,
    var plate: String,
    var state: String,
    var color: String,
    var make: String,
    var model: String,
    var defaultTF: Boolean
)
