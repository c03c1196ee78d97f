/*
 * Rebuilds the stored express locations from location updates, saving locId and name only for
 * entries whose features flag is true.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressLocation
import com.solvavan.android.iparkit.Model.LocationUpdated
import kotlinx.coroutines.runBlocking

/**
 * Blocks the caller until all DAO calls finish.
 */
fun refreshExpressLocations(items: ArrayList<LocationUpdated>) = runBlocking {
    // The delete always runs first, so an empty list stores nothing new.
    App.db.expressPassDao().deleteExpressLocations()
    items.forEach {locationUpdate ->
        // Only locations that support the express feature are stored
        if (locationUpdate.features) {
            val dbLocation = ExpressLocation(
                locationID = locationUpdate.locId,
                expressPassLocations = locationUpdate.name,
            )
            App.db.expressPassDao().insertExpressLocations(dbLocation)
        }
    }

}
