/*
 * Holds the validity, saved, processing and error-message state of the new-payment screen; each
 * field defaults to false or empty.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

data class MemberNewPaymentUIState (
    val cardValidTF:Boolean = false,
    val bankValidTF:Boolean = false,

    val paymentSavedTF:Boolean = false,

    val paymentErrorMsg:String = "",
    val processingTF:Boolean = false
)
