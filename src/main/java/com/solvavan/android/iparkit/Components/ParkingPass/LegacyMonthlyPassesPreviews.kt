/*
 * Provides two IDE previews of the legacy monthly pass, each built from a hand-filled UI state and
 * four empty lambdas so that no callback does anything. The two previews differ only in the
 * PassState value, BLUE versus PINK, so both variants can be compared.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solvavan.android.iparkit.Utilities.PassDisabledState
import com.solvavan.android.iparkit.Utilities.PassState
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel

@Preview
@Composable
fun legacyMonthlyBluePassPreview() {
    // The state is built with positional arguments, so any reordered or added parameter in the
    // LegacyMonthlyUIState constructor needs the same edit in both previews.
    LegacyMonthlyPass(
        Modifier,
        LegacyMonthlyViewModel.LegacyMonthlyUIState(
            true,
            PassState.BLUE,
            PassDisabledState.MONTHLY,
            "MINT1234",
            "Preview Garage",
            "100 Fake St",
            ""
        ),
        {},
        {},
        {},
        {},
    )
}

@Preview
@Composable
fun legacyMonthlyPinkPassPreview() {
    LegacyMonthlyPass(
        Modifier,
        LegacyMonthlyViewModel.LegacyMonthlyUIState(
            true,
            PassState.PINK,
            PassDisabledState.MONTHLY,
            "MINT1234",
            "Preview Garage",
            "100 Fake St",
            ""
        ),
        {},
        {},
        {},
        {},
    )
}
