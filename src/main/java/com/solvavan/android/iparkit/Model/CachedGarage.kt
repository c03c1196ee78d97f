package com.solvavan.android.iparkit.Model

data class CachedGarage(
    val name: String,
    val address1: String,
    val city: String,
    val state: String,
    val zip: String,
    val lat: Double,
    val long: Double,
    val picture: String,
    val garageId: String
)

/**
 * Starts from Garages.createEmpty(), so unmapped fields keep its defaults, and coordinates become
 * strings, e.g. 40.5 becomes "40.5".
 */
fun CachedGarage.toDomain(): Garages {
    return Garages.createEmpty().copy(
        id = this.garageId,
        name = this.name,
        address1 = this.address1,
        city = this.city,
        state = this.state,
        zip = this.zip,
        latitude = this.lat.toString(),
        longitude = this.long.toString(),
        pictures = this.picture
    )
}
