/*
 * Declares the read-only state a monthly subscription checkout screen reads: garage and computed
 * price, login, phone, card and SMS flags, card digits, nullable plate, terms, error and
 * processing flag.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice

interface SubscriptionCheckoutUIState {
    val garage: Garages
    val calculatedPrice: SubscriptionCalculatedPrice
    val loggedInTF: Boolean
    val phoneVerifiedTF: Boolean
    val cardTF: Boolean
    val smsOptedInTF: Boolean
    val originalOptInStatus: Boolean
    val last4: String
    val plate: String?
    val plateState: String?
    val tos: Pair<String, String>
    val errorMsg: String
    val processingTF: Boolean
}
