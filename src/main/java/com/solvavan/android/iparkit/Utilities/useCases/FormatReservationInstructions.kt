/*
 * Builds the instruction and restriction entries for a reservation, with supplied items laid over
 * built-in defaults. Each default title is looked up in the matching array. A match replaces the
 * default text; otherwise the default text is used. Instructions come first, then restrictions,
 * each in the order of its default map.
 */
package com.solvavan.android.iparkit.Utilities.useCases

import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.ReservationInstruction
import com.solvavan.android.iparkit.Model.ReservationRestriction

class FormatReservationInstructions (
    val instructions: Array<ReservationInstruction>,
    val restrictions: Array<ReservationRestriction>,
) {
    // Map of the default text for instructions
    private val defaultInstructionText = mapOf(
        "ENTRY/EXIT" to "Scan your reservation to enter and exit. You will only be able to exit by scanning if you scan at entry. If you pull a ticket, email support@parking.example your INT number and await confirmation that you will be able to scan out to exit. If you do not get confirmation, you will have to pay your pulled ticket to exit.",
        "SCANNING" to "Align your barcode 2 to 4 inches from the red flashing lights on the round scanner that is located before the ticket machine (pictured).",
        "TIP" to "Increase the brightness of your phone for proper read of the barcode."
    )

    // Map of the default text for restrictions
    private val defaultRestrictionText = mapOf(
        "EARLY ARRIVAL or LATE EXIT" to "There is an ADDITIONAL FEE of $6 for every 30 minutes you are in the garage BEFORE your reservation starts and AFTER your reservation ends. This fee is independent of the length of your stay.",
        "GRACE PERIOD" to "You may enter up to 15 minutes before your reservation starts and exit up to 15 minutes after your reservation ends without incurring the additional fee mentioned above.",
        "ENTRY RESTRICTIONS" to "Please wait 5 minutes after purchase before scanning your reservation."
    )


    /**
     * The result always has exactly six entries, one per default key. Supplied items whose titles
     * match no default key are dropped, and when a title repeats, only the first match is used.
     */
    operator fun invoke(): ArrayList<ExpInstructions> =
        ArrayList(
            defaultInstructionText.map {
                // Titles compare with exact, case-sensitive equality, so "Tip" would not replace
                // the "TIP" default.
                val foundInstruction = instructions.find { i -> i.title == it.key }
                if (foundInstruction != null) {
                    ExpInstructions(foundInstruction.title, foundInstruction.instruction)
                } else {
                    ExpInstructions(it.key, it.value)
                }
            }
                + defaultRestrictionText.map {
                val foundRestriction = restrictions.find { i -> i.title == it.key }
                if (foundRestriction != null) {
                    ExpInstructions(foundRestriction.title, foundRestriction.restriction)
                } else {
                    ExpInstructions(it.key, it.value)
                }
            }
        )

}
