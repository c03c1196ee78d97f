/*
 * Signs the user out in three steps. It wipes the local database while keeping the cached vehicle
 * details, cancels every queued network request, then resets the stored session fields and the
 * services' error codes.
 */
package com.solvavan.android.iparkit.Services

import com.android.volley.Request
import com.solvavan.android.iparkit.Controller.App

suspend fun logout() {
    // Keep the cached vehicle details across the database wipe.
    val cachedDetails = App.db.vehicleDetailsDao().getCache()
    // The cache is read before this call because clearAllTables deletes it too. It is written back
    // only if one existed.
    App.db.clearAllTables()
    if (cachedDetails != null) {
        App.db.vehicleDetailsDao().createOrUpdateCache(cachedDetails)
    }
    // matchAllRequests accepts every request, so no pending call delivers its response after the
    // session is gone.
    App.prefs.requestQueue.cancelAll(::matchAllRequests)
    App.prefs.clearPrefs()
    App.prefs.userEmail = ""
    App.prefs.lastName = ""
    App.prefs.firstName = ""
    App.prefs.authToken = ""
    App.prefs.custId = 0
    App.prefs.defaultCard = ""
    App.prefs.defaultExpress = false
    App.prefs.expressId = 0
    App.prefs.hasBarcode = false
    App.prefs.hasCode = false
    App.prefs.hasCode = false
    App.prefs.iparkitId = ""
    App.prefs.loggedIn = false
    App.prefs.monthlyTF = false
    App.prefs.stripeToken = ""

    AuthService.errorCode = 0
    ExpressPassService.errorCode = 0
    ReservationService.errorCode = 0
}

private fun matchAllRequests(request: Request<*>): Boolean {
    return true
}
