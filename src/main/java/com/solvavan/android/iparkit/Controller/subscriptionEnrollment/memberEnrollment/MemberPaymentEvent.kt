/*
 * Models payment-step user actions: selecting a method by id, or adding one.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment

sealed class MemberPaymentEvent {
    data class OnPaymentSelection(val id: String): MemberPaymentEvent()
    data object OnAddPayment: MemberPaymentEvent()
}
