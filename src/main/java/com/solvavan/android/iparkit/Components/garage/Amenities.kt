/*
 * Three ready-made Amenity implementations. Each class supplies a drawable id and a label as
 * constructor defaults, so `Amenities.LPR()` needs no arguments, but either value can still be
 * overridden.
 */
package com.solvavan.android.iparkit.Components.garage

import com.solvavan.android.iparkit.R

object Amenities {
    class LPR (override val icon: Int = R.drawable.camera, override val name: String = "License plate recognition", ): Amenity
    class InOut (override val icon: Int = R.drawable.in_out, override val name: String = "In/out privileges",): Amenity
    class UnlimitedParking (override val icon: Int = R.drawable.key, override val name: String = "Unlimited Parking",): Amenity
}
