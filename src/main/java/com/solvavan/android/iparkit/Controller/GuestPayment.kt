/*
 * Collects a guest's payment choice and hands the checkout over to GaragePayReservation. The
 * activity reads the guest's email, promo code, garage and plate info from its launching intent,
 * then renders a Compose screen driven by GuestPaymentViewModel's uiState. User actions go back to
 * the view model: the radio rows call onOptionSelected and the continue button calls tokenizeCard.
 * When the state's nextPageReadyTF turns true, a LaunchedEffect builds the next intent and copies
 * the incoming extras onto it. For a card it also adds token and name fields; for Google Pay it
 * adds a gPayTF flag.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffold
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffoldParams
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GuestPlateInfo
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel.PaymentOption

import unnamed.IParkItAndroidTheme

class GuestPayment : ComponentActivity() {

    /**
     * Obtained through the viewModels delegate, so the same instance, with its card form and
     * token, survives configuration changes that recreate the activity.
     */
    private val viewModel by viewModels<GuestPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is read once here and may be null if the caller did not supply it. The values
        // are forwarded unchanged to GaragePayReservation under mostly the same keys.
        val guestEmail = intent.getStringExtra("email")
        val guestPromo = intent.getStringExtra("promoGuestExtra")
        // getParcelableExtra returns null when the key is absent or holds a different type, and
        // that null is forwarded as is.
        val selectedGarage: Garages? =
            intent.getParcelableExtra("garageReservationGarageSelected")
        val plateInfo = intent.getParcelableExtra<GuestPlateInfo>("extra_guest_plate_info")

        var edgeToEdgeHelperCompose = EdgeToEdgeHelperCompose(this)
        edgeToEdgeHelperCompose.enableEdgeToEdge()


        setContent {
            IParkItAndroidTheme {
                // Collection pauses while the activity is below STARTED, and each new state
                // emitted by the view model triggers recomposition of everything below.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

                // Move on to checkout once the view model reports the payment step is done
                LaunchedEffect(uiState.nextPageReadyTF) {
                    // The effect restarts on every change of the flag, including back to false.
                    // This guard makes only a transition to true start the next activity.
                    if (uiState.nextPageReadyTF) {
                        if (uiState.paymentOption == PaymentOption.CREDIT_CARD) {
                            // The name on the card is split on single spaces. For "Ana Maria
                            // Lopez" this gives firstName "Ana" and lastName "Maria", and the
                            // third word is not forwarded. An empty field splits to [""], so both
                            // names become "".
                            val name = viewModel.ccForm.nameOnCard.text.toString()
                                .split(" ")
                            val firstName = name.getOrNull(0) ?: ""
                            val lastName = name.getOrNull(1) ?: ""
                            val intent = Intent(
                                this@GuestPayment,
                                GaragePayReservation::class.java
                            ).apply {
                                // The non-null assertions depend on the view model having stored
                                // tokenizedCard before it set nextPageReadyTF. If it were still
                                // null here, the launch would throw a NullPointerException.
                                putExtra("guestToken", viewModel.tokenizedCard!!.token)
                                // takeLast(4) is taken from the token string, not from a card
                                // number. With a token shorter than four characters, the whole
                                // token is sent.
                                putExtra("guestLast4", viewModel.tokenizedCard!!.token.takeLast(4))
                                // Both branches use the key "gueste", so the receiving activity
                                // has to read that exact key.
                                putExtra("gueste", guestEmail)
                                putExtra("guestZip", viewModel.tokenizedCard!!.zip)
                                putExtra("guestFirstName", firstName)
                                putExtra("guestLastName", lastName)
                                putExtra("garageReservationGarageSelected", selectedGarage)
                                putExtra("promoGuestExtra", guestPromo)
                                putExtra("extra_guest_plate_info", plateInfo)
                            }
                            // This activity is not finished after the launch, so pressing back on
                            // the checkout screen returns here with the form intact.
                            startActivity(intent)
                        } else {
                            // The Google Pay branch sends no token, zip or name. It only sets
                            // gPayTF to true alongside the forwarded garage, promo, email and
                            // plate extras.
                            val intent = Intent(
                                this@GuestPayment,
                                GaragePayReservation::class.java
                            ).apply {
                                putExtra("gueste", guestEmail)
                                putExtra("garageReservationGarageSelected", selectedGarage)
                                putExtra("promoGuestExtra", guestPromo)
                                putExtra("gPayTF", true)
                                putExtra("extra_guest_plate_info", plateInfo)
                            }
                            startActivity(intent)
                        }
                    }
                }

                // onConfirm calls tokenizeCard whichever option is selected. Whatever the view
                // model does for each option decides when nextPageReadyTF flips.
                GuestPaymentScreen(
                    form = viewModel.ccForm,
                    state = uiState,
                    onPaymentOptionSelected = { viewModel.onOptionSelected(it) },
                    onConfirm = { viewModel.tokenizeCard() },
                    onBack = { finish() },
                )
            }
        }
    }


    /**
     * A stateless screen that renders the given form and state and reports user actions only
     * through the three callbacks. This keeps it usable from the preview with default objects.
     */
    @Composable
    private fun GuestPaymentScreen(
        modifier: Modifier = Modifier,
        form: CreditCardForm,
        state: GuestPaymentViewModel.UIState,
        onPaymentOptionSelected: (PaymentOption) -> Unit,
        onConfirm: () -> Unit,
        onBack: () -> Unit,
    ) {
        // BaseScaffold supplies the header, the error message, the busy indicator and the bottom
        // button. The button's tap is routed to onConfirm and the back tap to onBack.
        BaseScaffold(
            modifier = modifier,
            params = BaseScaffoldParams(
                header = "Enter Payment Info",
                buttonText = "CONTINUE TO CHECKOUT"
            ),
            errorMsg = state.errorMsg,
            isBusy = state.processingTF,
            isEnabled = state.paymentOption == PaymentOption.GOOGLE_PAY ||
                    state.cardValidTF,
            onBackTap = { onBack() },
            onButtonTap = { onConfirm() },
        ) {
            // The whole body scrolls vertically, so the card form stays reachable on short screens
            // or when the keyboard takes up space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                PaymentSelection(
                    modifier = Modifier
                        .padding(start = 28.dp, top = 30.dp),
                    option = state.paymentOption,
                    onSelect = { onPaymentOptionSelected(it) },
                )
                // AnimatedContent is keyed on paymentOption, so switching radio buttons animates
                // between the Google Pay notice and the card input instead of swapping them
                // instantly.
                AnimatedContent(
                    targetState = state.paymentOption,
                    modifier = Modifier.fillMaxWidth()
                ) { selected ->
                    when (selected) {
                        PaymentOption.GOOGLE_PAY -> {
                            Text(
                                text = "Verification required upon checkout",
                                modifier = Modifier
                                    .padding(top = 60.dp),
                                textAlign = TextAlign.Center,
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            )
                        }

                        PaymentOption.CREDIT_CARD -> {
                            // The form object is owned by the view model, so text typed here
                            // outlives recomposition and is what the launch effect later reads for
                            // the cardholder's name.
                            CreditCardInput(
                                modifier = Modifier
                                    .padding(horizontal = 28.dp)
                                    .padding(top = 44.dp),
                                form = form
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A stateless two-item radio group whose selection is decided entirely by the option argument.
     * A tap only reports the chosen option through onSelect.
     */
    @Composable
    private fun PaymentSelection(
        modifier: Modifier = Modifier,
        option: PaymentOption,
        onSelect: (PaymentOption) -> Unit,
    ) {
        // selectableGroup marks the rows as one radio group for accessibility services. The 28 dp
        // spacing separates the two rows.
        Column(
            modifier = modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            // The whole row is the clickable target with a RadioButton role. For that reason the
            // RadioButton inside has onClick set to null, so taps are not handled twice.
            Row(
                modifier = Modifier.selectable(
                    selected = option == PaymentOption.GOOGLE_PAY,
                    onClick = { onSelect(PaymentOption.GOOGLE_PAY) },
                    role = Role.RadioButton
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                RadioButton(
                    selected = option == PaymentOption.GOOGLE_PAY,
                    onClick = null,
                    colors = RadioButtonDefaults.colors().copy(
                        selectedColor = IParkItAndroidTheme.colors.iParkitGreen,
                        unselectedColor = IParkItAndroidTheme.colors.iParkitGreen
                    )
                )
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.google_pay),
                    contentDescription = null
                )
            }
            Row(
                modifier = Modifier.selectable(
                    selected = option == PaymentOption.CREDIT_CARD,
                    onClick = { onSelect(PaymentOption.CREDIT_CARD) },
                    role = Role.RadioButton
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                RadioButton(
                    selected = option == PaymentOption.CREDIT_CARD,
                    onClick = null,
                    colors = RadioButtonDefaults.colors().copy(
                        selectedColor = IParkItAndroidTheme.colors.iParkitGreen,
                        unselectedColor = IParkItAndroidTheme.colors.iParkitGreen
                    )
                )
                Text(
                    text = "Credit / Debit Card",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
            }
        }
    }

    /**
     * The preview renders the screen with a fresh CreditCardForm, a default UIState and no-op
     * callbacks. No view model or intent extras are needed.
     */
    @Preview
    @Composable
    private fun GuestPaymentScreenPrev() {
        IParkItAndroidTheme {
            GuestPaymentScreen(
                form = CreditCardForm(),
                state = GuestPaymentViewModel.UIState(),
                onPaymentOptionSelected = {},
                onConfirm = {},
                onBack = {},
            )
        }
    }

}
