/*
 * Renders an enrollment screen that shows the member's favorite vehicle plate before they
 * continue. The composable reads the plate and icon from a MemberDefaultPlateUIState and reports
 * back and continue taps through onNavigationEvent. It holds no state of its own, so the caller
 * owns both the data and every navigation decision. A private preview supplies sample state inside
 * the app theme.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberDefaultPlateUIState

import unnamed.IParkItAndroidTheme

/**
 * The screen only displays uiState and emits events. Changing the plate shown means updating the
 * state the caller passes in.
 */
@Composable
fun MemberDefaultPlate(
    modifier: Modifier = Modifier,
    uiState: MemberDefaultPlateUIState,
    onNavigationEvent: (SubscriptionEnrollmentActivity.NavigationEvent) -> Unit,

) {


    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Back does not close anything here. It only sends NavigationEvent.Back, and the caller
        // decides what going back means.
        CustomTopAppBar(title = "", onBack = {
            onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Back)
        })

        Text(
            "Park with your plate",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 28.sp, fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 28.dp)
        )

        // The 28.dp horizontal padding matches the heading above, so both texts start at the same
        // edge.
        Text(
            "Your favorite vehicle will be used for LPR at participating garages. You can update your favorite vehicle in account settings at any time.",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 15.sp, lineHeight = 19.sp
            ),
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 24.dp)
        )


        // The trailing image has a null contentDescription, so accessibility services treat it as
        // decoration.
        TappableListItem(modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 18.dp), trailingIcon = {
            Image(
                painter = painterResource(R.drawable.create_rounded_big),
                contentDescription = null
            )
        }, onClick = {}) {
            // defaultTf is always true on this screen. The plate and icon come directly from
            // uiState.
            VehicleListItem(
                icon = uiState.icon, plate = uiState.plate, defaultTf = true
            )
        }

        // fillMaxSize makes the Box take the column's remaining space, so BottomCenter alignment
        // pins the button near the bottom. The 92.dp bottom padding lifts it above the edge.
        Box(modifier = Modifier.fillMaxSize()) {
            PrimaryButton(
                text = "CONTINUE",
                onClick = { onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Continue) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 92.dp)
                    .padding(horizontal = 16.dp)
            )
        }

    }

}

@Preview
@Composable
private fun MemberDefaultPlatePrev() {
    // The texts read IParkItAndroidTheme.typography, so the preview renders inside the theme with
    // sample plate "ABC1234".
    IParkItAndroidTheme {
        MemberDefaultPlate(
            uiState = MemberDefaultPlateUIState(plate = "ABC1234", icon = R.drawable.fa_car_solid),
            onNavigationEvent = {},
        )
    }
}
