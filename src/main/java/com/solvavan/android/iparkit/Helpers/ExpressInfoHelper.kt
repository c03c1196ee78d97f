package com.solvavan.android.iparkit.Helpers

import com.solvavan.android.iparkit.Model.ExpressInfoModel
import com.solvavan.android.iparkit.Services.ExpressPassService

object ExpressInfoHelper {
    val TITLE = "title"
    val EXPIMAGE = "image"
    val EXP1 = "exp1"
    val EXP2 = "exp2"
    val EXP3 = "exp3"

    /**
     * complete runs on success and on failure, with an empty list on failure. The new list is
     * separate from expressInfoPanels, though the elements are shared.
     */
    fun getExpressInfo(complete: (Boolean, ArrayList<ExpressInfoModel>) -> Unit) {
        var response = ArrayList<ExpressInfoModel>()
        ExpressPassService.expressInfo { success ->
            if (success) {
                (0 until ExpressPassService.ExpressInfoPanels.size).forEach { i ->
                    response.add(ExpressPassService.ExpressInfoPanels[i])
                }
                complete(true, response)
            } else {
                complete(false, response)
            }
        }
    }
}
