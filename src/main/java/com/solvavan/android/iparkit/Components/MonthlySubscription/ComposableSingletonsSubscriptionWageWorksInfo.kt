/*
 * Previews SubscriptionWageWorksInfo in the Compose pane.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@Preview(name = "WageWorks Information View")
@Composable
private fun SubscriptionWageWorksInfoPreview(){
    // The composable is called with no arguments, so it renders only its built-in content.
    SubscriptionWageWorksInfo()
}
