package com.solvavan.android.iparkit.Components.garage

/**
 * An amenity shown with an icon and a name
 */
interface Amenity {
    /**
     * Drawable resource id; AmenityDisplay loads it as a vector image.
     */
    val icon: Int
    val name: String
}
