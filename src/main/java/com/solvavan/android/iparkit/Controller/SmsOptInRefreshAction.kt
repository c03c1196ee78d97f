/*
 * Suspends while NotificationService refreshes the SMS opt-in; holds no state.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.Services.NotificationService

class SmsOptInRefreshAction {
    suspend fun run() {
        NotificationService.refreshSMSOptIn()
    }
}
