package com.solvavan.android.iparkit.Database.entity

import com.solvavan.android.iparkit.Model.LPRPlate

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
