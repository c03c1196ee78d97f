/*
 * Immutable popup state made of flags and an error message; by default the form is idle, credit
 * card is selected and nothing is validated.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

data class AddPaymentPopupSubscriptionUIState(
    val processingTF: Boolean = false,
    val errorMsg: String = "",
    val paymentAddedTF: Boolean = false,
    val creditCardTF: Boolean = true,
    val inputValidTF: Boolean = false,
    val tosCheckedTF: Boolean = false
)
