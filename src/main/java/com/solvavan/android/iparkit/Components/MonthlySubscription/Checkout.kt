/*
 * Renders the subscription checkout screen in two variants: an enrollment flow that auto-renews
 * and asks for SMS consent, and a one-time payment flow without it. Both variants hand a uiState
 * to the shared Checkout shell, which wraps it in a SubscriptionCheckoutScope so that the detail
 * card, price summary and checkbox sections can read it as their receiver. Agreement to the terms
 * is held locally by each variant and gates the payment slider. While uiState.processingTF is
 * true, the whole form is dimmed and covered by a click blocker, so input stops until processing
 * ends.
 */
package com.solvavan.android.iparkit.Components.MonthlySubscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.input.CheckoutSlider
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitDivider
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdown
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownData
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownLineItem
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutUIState
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.Utilities.useCases.formatters.FormatGarageWithCity
import com.solvavan.android.iparkit.Utilities.useCases.subscription.GetNextBillDate

import unnamed.IParkItAndroidTheme

//region Checkout Previews
@Preview
@Composable
private fun CheckoutOneTimePaymentPrev() {
    // The preview uses processingTF = true and a non-blank errorMsg, so it shows the dimmed form,
    // the error text and the click blocker together.
    IParkItAndroidTheme {
        OneTimePaymentCheckout(
            uiState = CheckoutUIState(garage = Garages.createEmpty(), last4 = "1234", cardTF = true, loggedInTF = false, smsOptedInTF = false, processingTF = true, errorMsg = "Error!"),
            onSlider = {},
        )
    }
}

@Preview
@Composable
private fun CheckoutLPRPrev() {
    // Giving plate and plateState makes CheckoutDetails take its license-plate branch, which adds
    // the two-column plate row.
    IParkItAndroidTheme {
        OneTimePaymentCheckout(
            uiState = CheckoutUIState(garage = Garages.createEmpty(), last4 = "1234", cardTF = true, loggedInTF = false, smsOptedInTF = false, processingTF = true, errorMsg = "Error!", plate = "TKN9536", plateState = "NY"),
            onSlider = {},
        )
    }
}

@Preview
@Composable
private fun CheckoutPrev() {
    // With loggedInTF false and smsOptedInTF true, this preview shows the guest SMS checkbox
    // already checked.
    IParkItAndroidTheme {
        EnrollmentCheckout(
            uiState = CheckoutUIState(garage = Garages.createEmpty(), last4 = "1234", cardTF = true, loggedInTF = false, smsOptedInTF = true, processingTF = true, errorMsg = "Error!"),
            onSlider = {},
            onSMSChange = {},
        )
    }
}
//endregion

//region EnrollmentCheckout
@Composable
fun EnrollmentCheckout(
    modifier: Modifier = Modifier,
    uiState: SubscriptionCheckoutUIState,
    onSMSChange: (Boolean) -> Unit,
    onSlider: () -> Unit,
) {
    // Terms agreement lives only in this composable, not in uiState, so it starts unchecked and
    // goes back to false whenever the screen leaves composition.
    var termsAgreement by remember { mutableStateOf(false) }

    val title = "Subscription Checkout"
    // Passing termsAgreement into Checkout is what keeps the slider disabled until the terms
    // checkbox is ticked.
    Checkout(modifier, uiState, onSlider, termsAgreement, title) {
        CheckoutDetails(autoRenew = true)
        PriceBreakdown(modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp))

        // Members get the restricted checkbox, which can ignore changes; guests get one that
        // always forwards the new value to onSMSChange.
        if(uiState.loggedInTF){
            MemberSMSOptInCheckbox(onCheckboxChange = onSMSChange, modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp))
        } else {
            GuestSMSOptInCheckbox(onCheckboxChange = onSMSChange, modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp))
        }

        TOSCheckbox(modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp), tosChecked = termsAgreement, onCheckboxChange = { termsAgreement = it })
    }
}
//endregion

//region OneTimePaymentCheckout
@Composable
fun OneTimePaymentCheckout(
    modifier: Modifier = Modifier,
    uiState: SubscriptionCheckoutUIState,
    onSlider: () -> Unit
) {
    // This flow keeps its own terms state, separate from EnrollmentCheckout, with the same reset
    // rule.
    var termsAgreement by remember { mutableStateOf(false) }

    val title = "Subscription Payment"
    // This flow passes autoRenew = false and shows no SMS checkbox, so the card ends with spacing
    // instead of a renewal date.
    Checkout(modifier, uiState, onSlider, termsAgreement, title) {
        CheckoutDetails(autoRenew = false)
        PriceBreakdown(modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp))

        TOSCheckbox(modifier = Modifier.padding(start = 0.dp, top = 27.dp, end = 0.dp, bottom = 0.dp).padding(horizontal = 16.dp, vertical = 0.dp), tosChecked = termsAgreement, onCheckboxChange = { termsAgreement = it })
    }
}
//endregion

//region Checkout
@Composable
private fun Checkout(
    modifier: Modifier = Modifier,
    uiState: SubscriptionCheckoutUIState,
    onSlider: () -> Unit,
    tosChecked: Boolean,
    title: String,
    content: @Composable SubscriptionCheckoutScope.() -> Unit
) {
    // Keyed on uiState, so a new scope is built whenever the state differs (by equals) from the
    // last one, and the content lambdas never read stale state.
    val subscriptionCheckoutScope = remember(uiState) { DefaultSubscriptionCheckoutScope(uiState) }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .alpha(if (uiState.processingTF) 0.5f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Medium,),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        // The caller's content runs with the scope as its receiver, so the
        // SubscriptionCheckoutScope extensions below can read uiState without being passed it.
        subscriptionCheckoutScope.content()

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 0.dp, top = 33.dp, end = 0.dp, bottom = 50.dp)
                .padding(horizontal = 15.dp, vertical = 0.dp),
        ) {
            // The slider stays disabled while tosChecked is false; once it completes, it calls
            // onSlider and leaves submission to the caller.
            CheckoutSlider(isProcessing = uiState.processingTF, isDisabled = !tosChecked, onComplete = { onSlider() })

            // A blank or whitespace-only message shows nothing, so clearing errorMsg hides the
            // error row.
            if(uiState.errorMsg.isNotBlank()){
                ErrorMessage(errorMsg = uiState.errorMsg)
            }
        }
    }

    // Logic to prevent multiple form taps during form submission
    if(uiState.processingTF) {
        // The blocker is emitted after the Column, so it is placed over the form in the caller's
        // layout for as long as processingTF stays true.
        FullScreenClickBlocker()
    }
}
//endregion

//region CheckoutDetails
@Composable
fun SubscriptionCheckoutScope.CheckoutDetails(
    modifier: Modifier = Modifier,
    autoRenew: Boolean,
){
    // The receiver is captured here so that the remember block below can read uiState through it.
    val scope = this
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(start = 0.dp, top = 31.dp, end = 0.dp, bottom = 0.dp)
            .padding(horizontal = 15.dp, vertical = 0.dp)
            .background(IParkItAndroidTheme.colors.darkGrey, RoundedCornerShape(5.dp))
            .border(1.dp, IParkItAndroidTheme.colors.border, RoundedCornerShape(5.dp))
    ) {
        GarageAddressDisplay(modifier = Modifier.padding(start = 15.dp, top = 16.dp), garage = uiState.garage)
        IParkitDivider(height = 1.dp, modifier = Modifier.padding(top = 15.dp, bottom = 13.dp))

        // The base cost is formatted here; the pro-rate discount appears only in PriceBreakdown.
        CheckoutDisplayItem(primaryText = "Monthly Subscription", secondaryText = Utils.formatCurrency(uiState.calculatedPrice.baseCost, true), modifier = Modifier.padding(start = 11.dp))

        // The two branches place the dividers so that the spacing stays the same: without a plate
        // there is one divider with 12dp above and 13dp below; with a plate, the 12dp top and 13dp
        // bottom go on two dividers around the plate row.
        if(uiState.plate != null) {
            IParkitDivider(height = 1.dp, modifier = Modifier.padding(top = 12.dp))

            // IntrinsicSize.Max sizes the row to its tallest child, so the 1dp separator's
            // fillMaxHeight reaches the full row height and does not collapse.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(start = 11.dp, end = 11.dp)
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
            ) {
                // Each item takes weight 1f, so the number and the state each get half of the
                // width left after the separator and its padding.
                CheckoutDisplayItem(primaryText = "License Plate Number", secondaryText = uiState.plate ?: "", modifier = Modifier
                    .padding(vertical = 10.dp)
                    .weight(weight = 1f))

                Box(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(Color(0xFF5E6962)),
                )

                // plateState can be null even when plate is set; in that case the state column
                // shows an empty line.
                CheckoutDisplayItem(primaryText = "License Plate State", secondaryText = uiState.plateState ?: "", modifier = Modifier
                    .padding(vertical = 10.dp)
                    .weight(weight = 1f))
            }

            IParkitDivider(height = 1.dp, modifier = Modifier.padding(bottom = 13.dp))
        } else {
            IParkitDivider(height = 1.dp, modifier = Modifier.padding(top = 12.dp, bottom = 13.dp))
        }

        // For example, cardTF = true with last4 "1234" shows "Card Ending In 1234"; cardTF = false
        // shows "Bank Ending In 1234".
        val cardOrBank = if(uiState.cardTF) "Card" else "Bank"
        CheckoutDisplayItem(primaryText = "Payment Method", secondaryText = "$cardOrBank Ending In ${uiState.last4}", modifier = Modifier.padding(start = 11.dp))

        // Computed once from the garage timezone and kept while this composable stays in
        // composition; later uiState changes do not recompute it.
        val nextBillDate = remember { GetNextBillDate(scope.uiState.garage.timezone).invoke() }
        // The empty Box adds the same 11dp bottom space that the italic renewal line would, so the
        // card's bottom edge sits in the same place in both variants.
        if(autoRenew) {
            Text("Auto-renews and payment processed on $nextBillDate", style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic), modifier = Modifier.padding(start = 11.dp, top = 10.dp, bottom = 11.dp))
        }
        else
            Box(modifier = Modifier.padding(bottom = 11.dp))
    }
}

/**
 * Stacks a medium-weight label over a normal-weight value, 11dp apart; every row of the card uses
 * this.
 */
@Composable
private fun CheckoutDisplayItem(modifier: Modifier = Modifier, primaryText: String, secondaryText: String){
    Column(
        verticalArrangement = Arrangement.spacedBy(11.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(primaryText, style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium))
        Text(secondaryText, style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal))
    }
}

/**
 * Shows the pin icon beside the trimmed garage name, with one formatted line built from the city,
 * address, state and zip.
 */
@Composable
private fun GarageAddressDisplay(modifier: Modifier = Modifier, garage: Garages){
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The pin is decorative, so it has no content description.
        Image(ImageVector.vectorResource(R.drawable.location_pin_green), null)

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(garage.name.trim(), style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium))
            Text(
                FormatGarageWithCity(city = garage.city, address = garage.address1, state = garage.state, zip = garage.zip).invoke(),
                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )
        }
    }
}
//endregion

@Composable
fun SubscriptionCheckoutScope.PriceBreakdown(modifier: Modifier = Modifier) {
    val state = this;
    // Keyed on calculatedPrice, so the line items are rebuilt only when the price object changes.
    // Base cost is listed as the one charge and proRateDiscount as the one discount.
    val priceBreakdownData = remember(state.uiState.calculatedPrice) { PriceBreakdownData(
        charges = listOf(
            PriceBreakdownLineItem(name = "Monthly subscription cost", price = state.uiState.calculatedPrice.baseCost)
        ),
        discounts = listOf(
            PriceBreakdownLineItem(name = "Month pro-rated amount", price = state.uiState.calculatedPrice.proRateDiscount)
        )
    ) }

    // This is the imported generic PriceBreakdown overload, chosen by its title, totalText and
    // breakdownData parameters; this extension does not call itself.
    PriceBreakdown(modifier = modifier, title = "Order summary", totalText = "Total today", breakdownData = priceBreakdownData)
}

//region Checkboxes
@Composable
fun SubscriptionCheckoutScope.TOSCheckbox(modifier: Modifier = Modifier, tosChecked: Boolean, onCheckboxChange: (Boolean) -> Unit) {
    val state = this;
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The checked value comes from the caller and is not stored here, so the box changes only
        // when the caller updates tosChecked.
        IParkitCheckBox(checked = tosChecked, onCheckedChange = { onCheckboxChange(it) })
        // Only the link text points to the terms held in uiState.tos.
        TOSText(preText = "I agree to the ", linkText = "Terms and Conditions.", tos = state.uiState.tos)
    }
}

@Composable
fun SubscriptionCheckoutScope.GuestSMSOptInCheckbox(modifier: Modifier = Modifier, onCheckboxChange: (Boolean) -> Unit) {
    val state = this;

    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The checked value is read from uiState, so a tap shows up only after onCheckboxChange
        // leads to a new state with the updated smsOptedInTF.
        IParkitCheckBox(checked = state.uiState.smsOptedInTF, onCheckedChange = { onCheckboxChange(it) })
        Text(
            "I agree to receive important account updates via SMS. Message & data rates may apply. Reply STOP to opt out.",
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
        )
    }
}

@Composable
fun SubscriptionCheckoutScope.MemberSMSOptInCheckbox(modifier: Modifier = Modifier, onCheckboxChange: (Boolean) -> Unit) {
    val state = this;
    // Opting in is allowed only for a member who was not already opted in and whose phone is
    // verified. For example, originalOptInStatus = true gives enabled = false, so the row shows at
    // half opacity and taps are dropped.
    val enabled = !state.uiState.originalOptInStatus && state.uiState.phoneVerifiedTF
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.alpha(if(enabled) 1f else 0.5f)
    ) {
        // Changes are only forwarded while the member may still opt in
        IParkitCheckBox(checked = state.uiState.smsOptedInTF, onCheckedChange = {if(!state.uiState.originalOptInStatus && state.uiState.phoneVerifiedTF) onCheckboxChange(it)})
        // The same consent text as the guest checkbox, shown at the row's opacity.
        Text(
            "I agree to receive important account updates via SMS. Message & data rates may apply. Reply STOP to opt out.",
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
        )
    }
}
//endregion
