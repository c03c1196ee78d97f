/*
 * Renders the MemberDefaultPlate screen with fixed sample state and a navigation handler that does
 * nothing, so the screen can be drawn without a running activity or live data.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment

import androidx.compose.runtime.Composable
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberDefaultPlateUIState

/**
 * Discards every navigation event, so nothing done in the preview can move to another screen.
 */
private fun ignoreNavigationEvent(event: SubscriptionEnrollmentActivity.NavigationEvent) { }

@Composable
fun renderDefaultPlatePreview() {
    MemberDefaultPlate(
        onNavigationEvent = ::ignoreNavigationEvent,
        uiState = MemberDefaultPlateUIState(
            "123ABC",
            icon = LPRUtilities.getCarIconFromString("orange")
        )
    )
}

@Composable
fun renderEmptyPlatePreview() {
}
