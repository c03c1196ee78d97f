/*
 * Lists the user actions on the garage info screen. Only the subscription tap carries data, an
 * optional rate ID.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

sealed class GarageInfoEvent {
  data object OnAddressTap : GarageInfoEvent()

  data object OnCreditTap : GarageInfoEvent()

  data object OnOneTimePassTap : GarageInfoEvent()

  data class OnSubscriptionTap(val rateID: Int?) : GarageInfoEvent()

  data object OnViewPassTap : GarageInfoEvent()
}
