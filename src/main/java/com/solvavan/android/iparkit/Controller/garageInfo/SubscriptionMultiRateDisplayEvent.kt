/*
 * Actions from the multi-rate display: tapping the address, or clicking a rate by its ID.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

sealed class SubscriptionMultiRateDisplayEvent {
  data object OnAddressTap : SubscriptionMultiRateDisplayEvent()

  data class OnRateClick(
    val rateID: Int
  ) : SubscriptionMultiRateDisplayEvent()
}
