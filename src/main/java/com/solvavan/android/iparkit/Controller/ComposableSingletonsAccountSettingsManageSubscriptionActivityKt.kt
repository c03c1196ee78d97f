/*
 * Renders CancelPopup once with a default-constructed cancel state, a fixed time zone and three
 * empty callbacks.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel

@Composable
internal fun cancelPopupPreview() {
    val sampleUIState =
        AccountManageSubscriptionViewModel.CancelUIState()
    // A fixed IANA zone name, passed straight to CancelPopup.
    val timeZone = "America/Chicago"

    CancelPopup(
        Modifier,
        timeZone,
        sampleUIState,
        {},
        {},
        {})
}
