/*
 * Declares a singleton with no fields that kotlinx.serialization can encode.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import kotlinx.serialization.Serializable

@Serializable
object PaymentInfo
