/*
 * Renders the payment-method entry step of subscription enrollment as a stateless Compose screen.
 * The caller supplies every value, including the selected type, the forms, their validity, the
 * loading flag and the error text, and this screen reports changes back through two callbacks. A
 * scrolling area holds the header, the optional type switch, the animated form, the error and the
 * info block, and the save button sits below it. While isLoading is true, the content is dimmed,
 * the button shows processing and touches are blocked.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitch
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionWageWorksInfo
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInput
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff

import unnamed.IParkItAndroidTheme

/**
 * The caller must update isCreditCard when onPaymentTypeChange fires, because this function keeps
 * no selection state of its own. The bank path needs both bankForm and bankValid; with bankForm
 * null and isCreditCard false, no form is drawn and the button stays disabled.
 */
@Composable
fun NewPayment(
    modifier: Modifier = Modifier,
    isCreditCard: Boolean,
    creditCardForm: CreditCardForm,
    bankForm: BankInputForm? = null,
    cardValid: Boolean,
    bankValid: Boolean? = null,
    isLoading: Boolean = false,
    errorMessage: String = "",
    onNavigationEvent: (SubscriptionEnrollmentActivity.NavigationEvent) -> Unit,
    onPaymentTypeChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This one remembered scroll state drives both the inner verticalScroll and checkCutoff,
        // whose value later picks the button's bottom padding.
        val scrollState = rememberScrollState()
        val cutoff = scrollState.checkCutoff()
        // weight(1f) gives this scrolling column all the height left after the button, so the
        // button stays fixed below the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 10.dp)
                .verticalScroll(scrollState)
        ) {
            // The top bar, the header column and the form area each apply the same 0.5 alpha while
            // loading.
            CustomTopAppBar(
                Modifier
                    .alpha(
                        if (isLoading) 0.5f else 1f
                    ),
                title = "",
                onBack = { onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Back) }
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .alpha(
                        if (isLoading) 0.5f else 1f
                    ),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Add Payment Method",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )
                // The switch appears only when a bank form is supplied. Index 0 maps to card, so
                // tapping tab 0 calls onPaymentTypeChange(true) and tapping tab 1 calls
                // onPaymentTypeChange(false).
                if (bankForm != null) {
                    TabbedSwitch(
                        tabData = listOf(
                            "CREDIT/DEBIT CARD", "BANK ACCOUNT"
                        ),
                        selectedIndex = if (isCreditCard) 0 else 1,
                        onItemSelected = { onPaymentTypeChange(it == 0) }
                    )
                }
            }
                    // The content is keyed on isCreditCard, so flipping the flag animates from one
                    // form to the other; it is the target state being drawn.
                    AnimatedContent(
                        targetState = isCreditCard,
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .padding(top = 35.dp)
                            .alpha(
                                if (isLoading) 0.5f else 1f
                            ),
                    ) {
                        if (it) {
                            CreditCardInput(
                                form = creditCardForm
                            )
                        } else if (bankForm != null) {
                            // This is reached only when isCreditCard is false and bankForm is
                            // non-null; otherwise the animated area is empty.
                            BankInput(
                                form = bankForm
                            )
                        }
                    }
            // The default "" and any whitespace-only text both hide the error, since isNotBlank is
            // false for them.
            if (errorMessage.isNotBlank()) {
                ErrorMessage(
                    Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 25.dp),
                    errorMessage
                )
            }
            SubscriptionWageWorksInfo(
                Modifier.padding(horizontal = 12.dp)
                    .padding(top = 22.dp)
            )
        }
        // For a bank account, bankValid == true treats the null default as invalid. For example,
        // isCreditCard = false with bankValid = null disables the button.
        PrimaryButton(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = if (cutoff.value) 25.dp else 100.dp),
            "SAVE & CONTINUE",
            enabled = if (isCreditCard) cardValid else bankValid == true,
            processing = isLoading,
            onClick = { onNavigationEvent(SubscriptionEnrollmentActivity.NavigationEvent.Continue) }
        )
    }
    // Blocks touches on the whole screen while saving
    if (isLoading) {
        FullScreenClickBlocker()
    }
}

/**
 * Guest-style preview: with no bankForm, no switch is shown and only the card form appears.
 */
@Preview
@Composable
private fun GuestNewPaymentPrev() {
    IParkItAndroidTheme {
        NewPayment(
            isCreditCard = true,
            creditCardForm = CreditCardForm(),
            cardValid = false,
            onNavigationEvent = {},
            onPaymentTypeChange = {}
        )
    }
}

/**
 * Member-style preview: the bank form is selected, and because bankValid is left null, the save
 * button renders disabled.
 */
@Preview
@Composable
private fun MemberNewPaymentPrev() {
    IParkItAndroidTheme {
        NewPayment(
            isCreditCard = false,
            creditCardForm = CreditCardForm(),
            bankForm = BankInputForm(),
            cardValid = false,
            onNavigationEvent = {},
            onPaymentTypeChange = {}
        )
    }
}
