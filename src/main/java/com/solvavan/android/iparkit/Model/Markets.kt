/*
 * Holds a market's name, id, coordinates and time zone, all as strings.
 */
package com.solvavan.android.iparkit.Model

class Markets(
    var name: String,
    var latitude: String,
    var longitude: String,
    var id: String,
    var timeZone: String
)
