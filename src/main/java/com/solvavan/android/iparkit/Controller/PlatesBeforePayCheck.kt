/*
 * Fetches the saved plates before paying. If there are none, the pay intent is stored on the
 * activity and the add-plate screen is launched; otherwise payment starts directly.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import com.solvavan.android.iparkit.Services.LPRService

suspend fun checkPlatesBeforePay(activity: GarageInfoActivity, intent: Intent) {
    val plates = LPRService.getPlatesStatic()

    if (plates.isEmpty()) {
        activity.pendingPayIntent = intent
        val addPlateIntent = Intent(activity, LPRAddPlateActivity::class.java)
        activity.addPlateBeforePayLauncher.launch(addPlateIntent)
    } else {
        activity.startActivity(intent)
    }
}
