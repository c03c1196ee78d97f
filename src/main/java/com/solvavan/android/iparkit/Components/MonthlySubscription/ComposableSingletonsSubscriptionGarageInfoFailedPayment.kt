/*
 * Previews the failed-payment garage view, using a sample SubscriptionGarage, the current time and
 * empty back and retry callbacks.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import java.time.ZonedDateTime

@ExperimentalMaterial3Api
@Preview (name = "Subscription - Failed Payment")
@Composable
private fun SubscriptionGarageInfoFailedPaymentPreview(){
    // Unlike the other garage previews, this one passes an empty timezone string.
    val garage = SubscriptionGarage(name = "Preview Garage", address_1 = "123 Fake Sr", state = "IL", zip = "11111", city = "Fake City", timezone = "" )
    // ZonedDateTime.now() is read on each composition, so the time shown changes between preview
    // renders.
    SubscriptionGarageInfoFailedPayment(time = ZonedDateTime.now(), subGarage = garage, backAction = {}, retryAction = {})
}
