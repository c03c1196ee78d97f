package com.solvavan.android.iparkit.Model

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class LPRPlate(
    var PlateID: Int = 0,
    var Plate: String = "",
    var State: String = "",
    var Color: String = "",
    var Make: String = "",
    var Model: String = "",
    var DefaultTF: Boolean = false,
    var TempPlateTF: Boolean = false,
    var OriginalPlateID: Int = 0
)
