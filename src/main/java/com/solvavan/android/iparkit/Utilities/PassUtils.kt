package com.solvavan.android.iparkit.Utilities

import com.solvavan.android.iparkit.Database.entity.ExpressPass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object PassUtils {
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * A start date of "null" or empty counts as not ready; otherwise ready once now is at or after
     * the parsed start.
     */
    private fun isPassReady(exp: ExpressPass): Boolean {
        if (exp.parkStartDate == "null" || exp.parkStartDate == "") {
            return false
        }
        return Calendar.getInstance().time.compareTo(
            try {
                dateFormatter.parse(exp.parkStartDate)
            } catch (parse: ParseException) {
                // If the start date cannot be parsed, the pass is not ready
                return false
            }
        ) >= 0
    }

    /**
     * Figures out if a Pass is valid, and is consequently enabled or disabled
     */
    fun getPassDisabledState(pass: ExpressPass): PassDisabledState {
        // Checks run in order and the first match wins, e.g. a locked-out pass with code "NEXT"
        // reports BATCH_WAIT.
        return if (
            !pass.parkonectDigitalEligibleTFL &&
            pass.monthly &&
            !pass.hasExpressProgram) {
            PassDisabledState.NO_DIGITAL
        } else if (pass.custAccountCD == "NEXT") {
            PassDisabledState.BATCH_WAIT
        } else if (pass.lockout) {
            PassDisabledState.MONTHLY
        } else if (
            pass.parkStartDate != "null" &&
            !isPassReady(pass)
        )
        // If the pass is valid, but we cannot use it yet
            PassDisabledState.POST_DATE
        else {
            // This pass is valid and ready
            PassDisabledState.NONE
        }
    }

    fun getPassState(pass: ExpressPass): PassState {
        // PINK is checked first, so a monthly lite user with a digital barcode shows PINK, not
        // BLUE.
        return if (pass.liteUser && pass.digitalBarcodeTF)
            PassState.PINK
        else if (pass.monthly && pass.digitalBarcodeTF)
            PassState.BLUE
        else if (pass.hasExpressProgram)
            PassState.BLACK
        else
            PassState.NONE
    }

}
