/*
 * Holds one search result with coordinates, timezone and date kept as strings; all nine fields are
 * required constructor arguments.
 */
package com.solvavan.android.iparkit.Model

class LocSearch(var result : String,
                var result_type : String,
                var resource_id : String,
                var latitude : String,
                var longitude : String,
                var timezone : String,
                var market : String,
                var result_date : String,
                var evt : Int)
