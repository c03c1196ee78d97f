/*
 * Searches for garages to show on the map and passes the search criteria to a callback.
 * getExpressGarageData loads the markets, picks the one named in the stored market preference, and
 * searches a one-hour window at its coordinates through getGarageData. getGarageData runs the
 * garage search and copies GarageService.garages into the hourly list. It then clears the monthly
 * list and hands toIntent a GarageDataExtra describing the search. Every failure path calls
 * toIntent with null, so callers must handle null.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.GarageDataExtra
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.Utilities.Extensions.toNearestHalfHourInterval
import java.time.ZoneId

object MapHelper {


    fun getExpressGarageData (
        searched: Boolean,
        toIntent: (value: GarageDataExtra?) -> Unit ){
        // If markets load but none matches App.prefs.market, toIntent is called with null.
        GarageService.searchMarkets(false) { success ->
            if(success){
                // Matches on exact name equality, and the first match wins if names repeat.
                val selectedMarket = GarageService.markets.firstOrNull{ market -> market.name == App.prefs.market }
                selectedMarket?.let{
                    // The window is one hour from the rounded start; for example, a start of 14:30
                    // gives an end of 15:30.
                    val startDate = CompatLocalDateTime.now().toNearestHalfHourInterval()
                    val endDate = startDate.plusHours(1)

                    getGarageData(selectedMarket.latitude.toDouble(), selectedMarket.longitude.toDouble(), startDate, endDate, searched, "", toIntent)
                } ?: toIntent(null)
            }
            else {
                toIntent(null)
            }
        }
    }

    fun getGarageData (
            latitude: Double,
            longitude: Double,
            startDate: CompatLocalDateTime,
            endDate: CompatLocalDateTime,
            searched: Boolean,
            query: String,
            toIntent: (value: GarageDataExtra?) -> Unit
    ){
        // Both dates are placed in the device's default time zone, whose id is passed as a string.
        GarageService.searchGarages(latitude, longitude, startDate.atZone(ZoneId.systemDefault().toString()), endDate.atZone(ZoneId.systemDefault().toString()), searched){ success ->
            if(success){
                // The hour is unpadded, so nine o'clock formats as T9:00:00, while minutes and
                // seconds keep two digits.
                val dtFormatter: CompatDateTimeFormatter = CompatDateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss")

                // Runs only after a successful search: the results count as hourly, and the
                // monthly list is reset so no earlier monthly results remain beside them.
                GarageService.hourlyGarages = GarageService.garages
                GarageService.monthlyGarages = null

                val newGarageCriteria = GarageDataExtra(
                        startDate.format(dtFormatter),
                        endDate.format(dtFormatter),
                        longitude,
                        latitude,
                        query,
                        false,
                        false
                )
                toIntent(newGarageCriteria)
            }
            else{
                toIntent(null)
            }

        }
    }

}
