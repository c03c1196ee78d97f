package com.solvavan.android.iparkit.Utilities

import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Utilities.useCases.FormatReservationInstructions

/**
 * The instructions shown with a one-time reservation pass: the default entry, scanning and
 * restriction texts, as FormatReservationInstructions gives them when the server sends none.
 */
val RESERVATION_INSTRUCTIONS: ArrayList<ExpInstructions> =
    FormatReservationInstructions(emptyArray(), emptyArray())()
