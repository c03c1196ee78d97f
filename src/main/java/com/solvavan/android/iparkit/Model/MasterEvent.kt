/*
 * Holds an event's id, name, coordinates, date and time zone as mutable strings.
 */
package com.solvavan.android.iparkit.Model

class MasterEvent(
    var id: String,
    var name: String,
    var lat: String,
    var long: String,
    var date: String,
    var timezone: String
)
