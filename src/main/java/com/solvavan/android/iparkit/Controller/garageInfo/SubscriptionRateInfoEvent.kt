/*
 * Taps the subscription rate info screen reports: sign-up and address.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

sealed class SubscriptionRateInfoEvent {
    data object OnSignUpTap: SubscriptionRateInfoEvent()
    data object OnAddressTap: SubscriptionRateInfoEvent()
}
