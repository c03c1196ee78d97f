/*
 * Lets one composable lambda class serve two GaragePayReservation content functions. Kind 0 draws
 * the checkout slider and any other kind the theme content, each with the same reservation, flag
 * ref, composer and int.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class DispatchComposableLambda(
    private val kind: Int,
    private val reservation: GaragePayReservation,
    private val flagRef: Ref.BooleanRef
)
    : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, intValue: Int): Any? = when (kind) {
        0 -> GaragePayReservation.composeCheckoutSlider(reservation, flagRef, composer, intValue)
        else -> GaragePayReservation.composeThemeContent(reservation, flagRef, composer, intValue)
    }
}
