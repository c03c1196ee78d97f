/*
 * Appends the displayable garages from a fetched list to the shared GarageService.garages list,
 * then reports completion on the main thread.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.Garages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchGarageList(result: ArrayList<Garages>, callback: (success: Boolean) -> Unit) {
    for (garage in result) {
        // Garages that are not express-only are added whether or not anyone is logged in.
        if (!garage.expressOnly) {
            // Entries are appended, not replaced, so anything already in the shared list stays.
            GarageService.garages.add(garage)
        } else if (App.prefs.isLoggedIn && garage.expressOnly) {
            // Express-only garages are shown only when they are among the stored express locations
            val locations = App.db.expressPassDao().findExpressLocations()
            for (location in locations) {
                if (location!!.expressPassLocations == garage.name) {
                    GarageService.garages.add(garage)
                }
            }
        }
    }
    // Runs the callback on the main thread so it can update the UI; it passes true even when no
    // garage was added.
    withContext(Dispatchers.Main) {
        callback.invoke(true)
    }
}
