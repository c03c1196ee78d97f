/*
 * Collects a guest's licence plate, state, colour, make and model for a one-time pass, then sends
 * them on to the payment screen once the view model reports that the plate is valid. onCreate
 * reads the email, promo and garage extras from the launching intent. It collects both view
 * models' UI states and renders GuestPlateScreen. Pressing NEXT calls validatePlate. The result
 * comes back as validationSuccessTF, and a LaunchedEffect then calls continueToPayment. Choosing a
 * make makes the make/model view model refresh its model list.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GuestPlateInfo
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.OneTimePassGuestPlateViewModel
import unnamed.IParkItAndroidTheme

class OneTimePassGuestPlate : ComponentActivity() {

    private val viewModel: OneTimePassGuestPlateViewModel by viewModels()
    private val makeModelVM: MakeModelViewModel by viewModels()
    /**
     * These three fields are filled once in onCreate and passed unchanged to the payment intent
     * under the same keys. Each one is null when its extra is missing.
     */
    private var guestEmail: String? = null
    private var promo: String? = null
    private var garage: Garages? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        // These extra keys match the ones written in continueToPayment, so the values reach
        // GuestPayment unchanged.
        guestEmail = intent.getStringExtra("email")
        promo = intent.getStringExtra("promoGuestExtra")
        garage = intent.getParcelableExtra("garageReservationGarageSelected")

        setContent {
            IParkItAndroidTheme {
                // collectAsStateWithLifecycle only collects while the activity is at least
                // STARTED. Both screens' data therefore stop updating while this activity is in
                // the background.
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                val makeModelState = makeModelVM.uiState.collectAsStateWithLifecycle()

                // Move on to payment once the plate has been validated
                LaunchedEffect(state.value.validationSuccessTF) {
                    // The effect also runs on first composition and whenever the flag changes back
                    // to false, so only a true value leads to navigation. resetNavigationEvent is
                    // called before the payment screen is started.
                    if (state.value.validationSuccessTF) {
                        viewModel.resetNavigationEvent()
                        continueToPayment()
                    }
                }

                // onTextChanged passes the chosen make to refreshModels, which updates the models
                // list. onNext only starts validation, and its outcome arrives through
                // validationSuccessTF. onBack closes this activity.
                GuestPlateScreen(
                    form = viewModel.form,
                    state = state.value,
                    states = state.value.states,
                    makes = makeModelState.value.makes,
                    models = makeModelState.value.models,
                    inputValid = state.value.inputValidTF,
                    onTextChanged = { make -> makeModelVM.refreshModels(make) },
                    onNext = { viewModel.validatePlate() },
                    onBack = { finish() }
                )
            }
        }
    }

    /**
     * Reads the form's current values at the moment of navigation, in the order plate text, state,
     * colour, make, model. Edits made after this call are not carried over. The activity is not
     * finished here, so going back from payment returns to the filled-in form.
     */
    private fun continueToPayment() {
        val info = GuestPlateInfo(
            viewModel.form.plateInput.text.toString(),
            viewModel.form.state.value,
            viewModel.form.color.value,
            viewModel.form.make.value,
            viewModel.form.model.value
        )

        val intent = Intent(this@OneTimePassGuestPlate, GuestPayment::class.java)
        intent.putExtra("email", guestEmail)
        intent.putExtra("promoGuestExtra", promo)
        intent.putExtra("garageReservationGarageSelected", garage)
        // The plate details are stored under the key defined in the companion object. The other
        // three extras reuse the keys this activity was started with.
        intent.putExtra(EXTRA_GUEST_PLATE_INFO, info)
        startActivity(intent)
    }

    /**
     * Renders the screen with a fresh form, fixed sample colours and states, empty make and model
     * lists and no-op callbacks. It needs no view model to draw.
     */
    @Preview
    @Composable
    private fun GuestPlatePreview() {
        IParkItAndroidTheme {
            GuestPlateScreen(
                form = AddPlateForm(),
                state = OneTimePassGuestPlateViewModel.UIState(colors = ImmutableList.copyOf(listOf("Green", "Red", "Yellow", "Blue"))),
                states = ImmutableList.of("NM", "TX", "AZ", "CO"),
                makes = emptyList(),
                models = emptyList(),
                inputValid = true,
                onTextChanged = {},
                onNext = {},
                onBack = {}
            )
        }
    }

    /**
     * Holds no state of its own: every value and callback comes from the caller. The layout is a
     * scrolling column with the heading, text and form, followed by a fixed footer with the errors
     * and the NEXT button.
     */
    @Composable
    private fun GuestPlateScreen(
        modifier: Modifier = Modifier,
        form: com.solvavan.android.iparkit.Components.LPR.AddPlateForm,
        state: OneTimePassGuestPlateViewModel.UIState,
        states: ImmutableList<String>,
        makes: List<String>,
        models: List<String>,
        inputValid: Boolean,
        onTextChanged: (String) -> Unit,
        onNext: () -> Unit,
        onBack: () -> Unit
    ) {
        Scaffold(
            modifier = modifier,
            topBar = { CustomTopAppBar(title = "", onBack = { onBack() }) },
            containerColor = Color.Transparent
        ) { paddingValues ->
            BackgroundImage()

            Column(modifier = modifier.padding(paddingValues)) {
                val scrollState = rememberScrollState()
                val isCutoff = scrollState.checkCutoff().value

                // weight(1f) gives the scrolling area all the height the footer doesn't use. This
                // keeps the footer at the bottom while the form scrolls beneath the heading.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    Text(
                        text = "Park with your plate",
                        modifier = Modifier.padding(horizontal = 26.dp),
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    Text(
                        text = "Enter your vehicle for seamless garage access. Your license plate is your pass!",
                        modifier = Modifier
                            .padding(horizontal = 26.dp)
                            .padding(top = 22.dp),
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 21.sp
                        )
                    )

                    // Colours come from the UI state, while states are passed separately. readOnly
                    // set to false keeps the form editable, and each make change goes to
                    // onTextChanged.
                    AddEditPlateForm(
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .padding(horizontal = 26.dp),
                        form = form,
                        states = states,
                        makes = makes,
                        models = models,
                        colors = state.colors,
                        readOnly = false,
                        updateMake = onTextChanged
                    )
                }

                // isCutoff, derived from the scroll state, sets the footer's bottom padding to 25
                // dp when true and 100 dp when false.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 17.dp)
                        .padding(bottom = if (isCutoff) 25.dp else 100.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both messages can appear at the same time. plateInUseTF also disables NEXT:
                    // for example, with inputValid true and plateInUseTF true, enabled is false.
                    // While processingTF is true, the button shows that it is processing.
                    if (state.errorMsg.isNotEmpty()) ErrorMessage(errorMsg = state.errorMsg)
                    if (state.plateInUseTF) ErrorMessage(errorMsg = "Plate already exists")
                    PrimaryButton(
                        text = "NEXT",
                        enabled = inputValid && !state.plateInUseTF,
                        processing = state.processingTF,
                        onClick = { onNext() }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Intent key under which continueToPayment stores the GuestPlateInfo for GuestPayment.
         */
        const val EXTRA_GUEST_PLATE_INFO: String = "extra_guest_plate_info"
    }
}
