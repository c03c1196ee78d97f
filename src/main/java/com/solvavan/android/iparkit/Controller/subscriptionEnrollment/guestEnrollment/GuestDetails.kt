/*
 * Guest enrollment screen that collects an email and a password and asks the user to continue. It
 * holds no form state of its own: the caller passes in the two text field states and a UI state
 * with validity flags, and user actions go back out through onEvent as navigation events. One
 * scroll state is shared by the scrollable content column and the cutoff check. The cutoff result
 * sets the bottom padding of the continue button, which sits outside the scrolling area.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.byValue
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.text.IParkitTextInput
import com.solvavan.android.iparkit.Components.Generic.text.PasswordInput
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.PasswordChecker
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.GuestDetailsUIState

import unnamed.IParkItAndroidTheme

/**
 * The button is enabled only when both passwordValidTF and emailValidTF in uiState are true. This
 * screen never computes those flags; it only reads them.
 */
@Composable
fun GuestDetails(
    modifier: Modifier = Modifier,
    uiState: GuestDetailsUIState,
    email: TextFieldState,
    password: TextFieldState,
    onEvent: (SubscriptionEnrollmentActivity.NavigationEvent) -> Unit,
) {
    // The same instance feeds verticalScroll below and checkCutoff here, so the button's padding
    // follows the scroll position of the content column.
    val scrollState = rememberScrollState()
    // The value of the result picks the button's bottom padding: true gives 25.dp and false gives
    // 100.dp.
    val showStickyThing = scrollState.checkCutoff()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar gets an empty title, and its back action only forwards NavigationEvent.Back to
        // the caller.
        CustomTopAppBar(title = "") { onEvent(SubscriptionEnrollmentActivity.NavigationEvent.Back) }

        // Because the button is outside this weighted column, it stays pinned below the scrollable
        // content instead of scrolling away with it.
        Column(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(bottom = 10.dp)
                // Fills the remaining vertical space
                .weight(1f)
                // Make the text column scrollable
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            //----- Top Title
            Text(
                text = "Activate your monthly subscription",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            //----- Subtitle
            Text(
                text = "You will not be charged until you use your Express Pass at a garage or place a parking reservation.",
                modifier = Modifier.padding(top = 11.dp),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp,
                )
            )

            //----- Email Field
            val updatedEmailFilter = InputTransformation.byValue { _, proposedValue ->
                // Remove all spaces from the new input
                val filteredText = proposedValue.filterNot { it == ' ' }
                filteredText
            }

            // ImeAction.Next moves the keyboard action toward the password field rather than
            // submitting the form.
            IParkitTextInput(
                modifier = Modifier.padding(top = 30.dp),
                state = email,
                title = "Email Address",
                inputTransformation = updatedEmailFilter, // Apply the filter,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )

            //----- Password Field
            PasswordInput(Modifier.padding(top = 35.dp), password)

            //----- Password Checker Field
            val passwordText = password.text.toString()
            // The password text is read during composition, so the checker is redrawn with the
            // current text as the user types.
            PasswordChecker(Modifier.padding(top = 13.dp), passwordText)
        }

        //----- Continue to Next
        PrimaryButton(
            Modifier
                .padding(bottom = if (showStickyThing.value) 25.dp else 100.dp)
                .padding(horizontal = 16.dp),
            "CONTINUE",
            uiState.passwordValidTF && uiState.emailValidTF
        ) { onEvent(SubscriptionEnrollmentActivity.NavigationEvent.Continue) }
    }
}


@Preview
@Composable
private fun GuestDetailsPrev(){
    IParkItAndroidTheme {
    }
}
