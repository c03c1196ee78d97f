/*
 * Shows SubscriptionGarageInfo in the Compose preview pane, using a hand-filled SubscriptionGarage
 * and empty action and back callbacks so the layout can be checked without real data.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.SubscriptionGarage

@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@Preview(name = "Garage Information View")
@Composable
private fun SubscriptionGarageInfoPreview(){
    // Only named arguments are passed here, so every other SubscriptionGarage constructor
    // parameter keeps its default value.
    val garage = SubscriptionGarage(name = "Preview Garage", address_1 = "123 Fake Sr", state = "IL", zip = "11111", city = "Fake City", timezone = "America/Chicago" )
    SubscriptionGarageInfo(subGarage = garage, action = {}, backAction = {})
}
