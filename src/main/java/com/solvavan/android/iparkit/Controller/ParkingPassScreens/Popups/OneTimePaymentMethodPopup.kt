/*
 * Shows a two-step popup for paying once: a card-entry step, then a checkout step, switched by a
 * NavHost that belongs to the popup. The popup holds the navigation controller and the close
 * button. The card step reports only "next", which the popup turns into navigation to the
 * Confirmation route. Card data lives in the caller's CreditCardForm, and card validity and
 * checkout state come from the caller's OneTimePaymentUIState, so this code keeps no state beyond
 * its back stack.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.MonthlySubscription.OneTimePaymentCheckout
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel.OneTimePaymentUIState

import unnamed.IParkItAndroidTheme

/**
 * The passed modifier goes to the NavHost rather than the outer Box, so the close button stays
 * pinned to the Box's top end, above the 38dp top padding of the steps.
 */
@Composable
fun OneTimePaymentMethodPopup (modifier: Modifier = Modifier, ccForm: CreditCardForm, uiState: OneTimePaymentUIState, onSlider: () -> Unit, onDismiss: () -> Unit) {

    // Remembered inside this popup, so each time the popup enters composition the back stack
    // starts again at PaymentInfo, separate from any outer navigation.
    val controller: NavHostController = rememberNavController()

    // CONTAINER
    Box(contentAlignment = Alignment.TopStart) {

        // CLOSE BUTTON
        Image(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 16.dp, end = 13.dp)
            .clickable(onClick = { onDismiss() }),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_exit_popup),
            contentDescription = null)

        // POPUP STACK
        NavHost(
            navController = controller,
            startDestination = PaymentInfo,
            modifier = modifier
                .padding(top = 38.dp)
                .fillMaxSize(),
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) }
        ) {
            // cardValidTF is read from uiState on every recomposition, so the step's confirm
            // button tracks the caller's validation result.
            composable<PaymentInfo> { PaymentInput(ccForm = ccForm, cardValidTF = uiState.cardValidTF, onNextClick = {
                controller.navigate(Confirmation)
            }) }

            composable<Confirmation> {
                // The checkout state is read when this destination composes, so updates to uiState
                // reach the checkout view on recomposition.
                val checkoutUIState = uiState.checkoutUIState
                OneTimePaymentCheckout(uiState = checkoutUIState, onSlider = { onSlider() })
            }
        }
    }
}

@Composable
fun PaymentInput (modifier: Modifier = Modifier, ccForm: CreditCardForm, cardValidTF: Boolean, onNextClick: () -> Unit) {

    // Bottom IME inset in pixels. The confirm button below is composed only when this is 0 or
    // less, so while the soft keyboard is showing, the step shows just the title and form.
    val bottomInset = WindowInsets.ime.getBottom(LocalDensity.current)

    // CONTAINER
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // GRAB HEADER & PAYMENT FORM
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // TITLE
            Text("Update Payment Method", style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Medium))

            // CREDIT CARD FORM
            CreditCardInput(modifier = Modifier
                .padding(horizontal = 26.dp)
                .padding(top = 36.dp), form = ccForm)
        }

        // CONFIRM BTN
        if (bottomInset <= 0) { PrimaryButton(modifier = Modifier.Companion
            .align(Alignment.BottomEnd)
            .padding(horizontal = 17.dp, vertical = 10.dp),"SAVE & CONTINUE",
            cardValidTF) { onNextClick() } }
    }
}



/**
 * Previews only the card-entry step, with a fresh CreditCardForm, the validity flag false and a
 * no-op next handler.
 */
@Preview() @Composable
private fun OneTimePaymentMethodPopupPrev() {
    IParkItAndroidTheme { PaymentInput(Modifier.fillMaxSize(), CreditCardForm(), false) { } }
}
