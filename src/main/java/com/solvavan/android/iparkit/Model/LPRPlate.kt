/*
 * Holds one plate record with vehicle details and two boolean flags; every field has a default, so
 * no-argument construction works.
 */
package com.solvavan.android.iparkit.Model

data class LPRPlate(
    var plateID: Int = 0,
    var plate: String = "",
    var state: String = "",
    var color: String = "",
    var make: String = "",
    var model: String = "",
    var defaultTF: Boolean = false,
    var tempPlateTF: Boolean = false,
    var originalPlateID: Int = 0
)
