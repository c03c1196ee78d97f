/*
 * Room entity for a saved license plate keyed by plateID, together with a mapper that copies each
 * stored field onto a new LPRPlate.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solvavan.android.iparkit.Model.LPRPlate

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

fun CachedPlate.toDomain(): LPRPlate {
    return LPRPlate().apply {
        this.plate = this@toDomain.plate
        this.state = this@toDomain.state
        this.color = this@toDomain.color
        this.make = this@toDomain.make
        this.model = this@toDomain.model
        this.defaultTF = this@toDomain.defaultTF
        this.plateID = this@toDomain.plateID
    }
}
