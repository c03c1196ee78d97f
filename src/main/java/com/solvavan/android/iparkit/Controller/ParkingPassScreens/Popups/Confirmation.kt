/*
 * A serializable singleton with no fields, so its serialized form carries only its type.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import kotlinx.serialization.Serializable

@Serializable
object Confirmation
