package com.solvavan.android.iparkit.Services

import com.android.volley.Request
import com.solvavan.android.iparkit.Controller.App

suspend fun logout() {
    // Keep the cached vehicle details across the database wipe.
    val cachedDetails = App.db.vehicleDetailsDao().getCache()
    // This runs after the cache read and before its restore, so the cached row is the only data
    // that survives.
    App.db.clearAllTables()
    if (cachedDetails != null) {
        App.db.vehicleDetailsDao().createOrUpdateCache(cachedDetails)
    }
    // The filter accepts every request, so the whole queue is cancelled and cancelled requests
    // never deliver to their listeners.
    App.prefs.requestQueue.cancelAll(::matchAllRequests)
    App.prefs.clearPrefs()
    App.prefs.setUserEmail("")
    App.prefs.setLastName("")
    App.prefs.setFirstName("")
    App.prefs.setAuthToken("")
    App.prefs.setCustId(0)
    App.prefs.setDefaultCard("")
    App.prefs.setDefaultExpress(false)
    App.prefs.setExpressId(0)
    App.prefs.setHasBarcode(false)
    App.prefs.setHasCode(false)
    App.prefs.setHasCode(false)
    App.prefs.setIparkitId("")
    App.prefs.setLoggedIn(false)
    App.prefs.setMonthlyTF(false)
    App.prefs.setStripeToken("")

    // These error codes live on the service objects and would otherwise carry over to the next
    // session.
    AuthService.errorCode = 0
    ExpressPassService.errorCode = 0
    ReservationService.errorCode = 0
}

private fun matchAllRequests(request: Request<*>): Boolean {
    return true
}
