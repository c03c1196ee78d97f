/*
 * Runs the signup step where a new member enters a vehicle plate, then passes on the Registration
 * received in the "registration" extra to the next signup screen. onCreate wires two view models
 * into PlateScreen. MemberSignupPlateViewModel holds the form, validation and error state, and
 * MakeModelViewModel supplies the make and model lists and reloads models when a make is picked. A
 * remembered rentalFlag switches the screen between the plate form and a rental return-time view.
 * In rental mode, both system back and the top-bar back leave it by clearing the flag and the
 * return time. Pressing NEXT either enters rental mode or asks the view model to validate the
 * plate, and once its success flag turns true, continueRegistration copies the form into the
 * Registration and starts the next activity.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetails
import com.solvavan.android.iparkit.Model.MemberSignupPlateInfo
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.Utilities.Extensions.roundTo30Minute
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.MemberSignupPlateViewModel
import com.solvavan.android.iparkit.ViewModels.MemberSignupPlateViewModel.UIState
import java.time.ZonedDateTime
import unnamed.IParkItAndroidTheme

/**
 * Collects the new member's vehicle plate details during signup.
 */
class MemberSignupPlateActivity : ComponentActivity() {

    /**
     * Activity-scoped through viewModels(), so it outlives configuration changes. Its form object
     * is read and written directly by the rental helpers and by continueRegistration, and its
     * uiState drives validation, errors and navigation.
     */
    private val viewModel: MemberSignupPlateViewModel by viewModels()

    /**
     * Supplies the make and model lists for the form, and refreshModels is called with the make
     * the user picks.
     */
    private val makeModelVM: MakeModelViewModel by viewModels()

    /**
     * Replaced in onCreate before any UI exists. continueRegistration sets only its plateInfo and
     * forwards this same object, so every other field received from the intent passes through
     * unchanged.
     */
    private var registration : Registration = Registration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        // A missing extra yields a fresh Registration rather than null, so continueRegistration
        // can assign plateInfo without a null check.
        registration = intent.getParcelableExtra<Registration>("registration") ?: Registration()

        setContent {

            IParkItAndroidTheme {

                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                val makeUiState by makeModelVM.uiState.collectAsStateWithLifecycle()
                // True while the screen shows the rental return-time view instead of the plate
                // form. It is held here, not in the view model, and handed to the helper methods
                // as a MutableState so they can flip it.
                val rentalFlag = remember { mutableStateOf(false) }

                // Intercepts system back only in rental mode, turning it into a return to the
                // plate form. While disabled, back falls through to the default handling.
                BackHandler(
                    enabled = isRentalFlag(rentalFlag),
                    onBack = { clearRentalTime(rentalFlag) }
                )

                val plateValidation = uiState.validationSuccessTF

                // The effect starts on first composition and restarts only when
                // validationSuccessTF changes, so a flag that stays true does not navigate twice.
                // When it is true, the view model's navigation event is reset before the
                // registration moves on.
                LaunchedEffect(plateValidation) {
                    if (uiState.validationSuccessTF) {
                        viewModel.resetNavigationEvent()
                        continueRegistration()
                    }
                }

                // The screen receives plain values and callbacks. The validate, rental and time
                // callbacks all end up calling the view model or writing to viewModel.form, and
                // onBack routes through handleBack.
                PlateScreen(
                    modifier = Modifier,
                    form = viewModel.form,
                    state = uiState,
                    states = uiState.states,
                    makes = makeUiState.makes,
                    models = makeUiState.models,
                    inputValid = uiState.inputValidTF,
                    rentalFlag = isRentalFlag(rentalFlag),
                    onMakeSelected = { makeModelVM.refreshModels(it) },
                    onValidate = { validatePlateInput() },
                    onRentalEnabled = { setDefaultReturnTime(rentalFlag) },
                    onRentalTimeChanged = { setRentalReturnTime(it) },
                    onBack = { handleBack(rentalFlag) }
                )
            }
        }

    }

    /**
     * Leaves rental mode and drops any chosen return time, so a later NEXT validates the plate
     * with rentalReturnTime null.
     */
    private fun clearRentalTime(f: MutableState<Boolean>) {
        setRentalFlag(f, false)
        viewModel.form.rentalReturnTime.value = null
    }
    private fun setRentalFlag(f: MutableState<Boolean>, value: Boolean) {
        f.value = value
    }
    private fun isRentalFlag(f: State<Boolean>): Boolean {
        return f.value
    }

    /**
     * Top-bar back has the same effect as the BackHandler in rental mode; otherwise it finishes
     * the activity without saving any plate details.
     */
    private fun handleBack(f: MutableState<Boolean>) {
        if (isRentalFlag(f)) {
            // exit rental mode
            setRentalFlag(f, false)
            viewModel.form.rentalReturnTime.value = null
        } else {
            // normal behavior – close activity
            finish()
        }
    }

    private fun validatePlateInput() {
        viewModel.validatePlate()
    }
    private fun setRentalReturnTime(time: ZonedDateTime) {
        viewModel.form.rentalReturnTime.value = time
    }

    /**
     * Turns on rental mode with a default return time in the device zone: ZonedDateTime.now()
     * passed through roundTo30Minute, plus 30 minutes. If roundTo30Minute returned 14:30, the
     * default would be 15:00.
     */
    private fun setDefaultReturnTime(f: MutableState<Boolean>) {
        setRentalFlag(f, true)
        val defaultTime = ZonedDateTime.now().roundTo30Minute().plusMinutes(30)
        viewModel.form.rentalReturnTime.value = defaultTime
    }
    /**
     * Renders PlateScreen with sample states, empty make and model lists and no-op callbacks. The
     * rental checkbox still toggles because its state lives inside PlateScreen.
     */
    @Preview
    @Composable
    private fun MemberSignupPlatePreview() {
        IParkItAndroidTheme {
            PlateScreen(
                form = AddPlateForm(),
                state = UIState(listOf("Green", "Red", "Yellow", "Blue")),
                states = ImmutableList.of("NM", "TX", "AZ", "CO"),
                makes = emptyList(),
                models = emptyList(),
                inputValid = true,
                rentalFlag = false,
                onMakeSelected = {},
                onValidate = {},
                onRentalEnabled = {},
                onRentalTimeChanged = {},
                onBack = {}
            )
        }
    }

    /**
     * Keeps no state apart from the rental checkbox. The top bar's back calls onBack, the
     * scrolling area shows either the plate form or the rental details depending on rentalFlag,
     * and a fixed bottom area holds error messages and the NEXT button.
     */
    @Composable
    private fun PlateScreen(
        modifier: Modifier = Modifier,
        form: AddPlateForm,
        state: UIState,
        states: ImmutableList<String>,
        makes: List<String>,
        models: List<String>,
        inputValid: Boolean,
        rentalFlag: Boolean,
        onMakeSelected: (String) -> Unit,
        onValidate: () -> Unit,
        onRentalEnabled: () -> Unit,
        onRentalTimeChanged: (ZonedDateTime) -> Unit,
        onBack: () -> Unit
    ) {

        // rentalChecked is remembered in the content lambda above the rentalFlag branch, so its
        // value survives switching into rental mode and back: a box ticked before entering rental
        // mode is still ticked after leaving it.
        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(
                    title = "",
                    onBack = { onBack() }
                )
            },
            containerColor = Color.Transparent,
            content = { padding ->

                val rentalChecked = remember { mutableStateOf(false) }

                BackgroundImage()

                Column(
                    modifier = modifier.padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    val scrollState = rememberScrollState()
                    // checkCutoff derives a State<Boolean> from the scroll state, and here it only
                    // selects the bottom padding of the button column: 25.dp when true, 100.dp
                    // when false.
                    val cutoff = scrollState.checkCutoff()

                    // weight(1f) gives this scrolling column the height left after the bottom
                    // button column, keeping NEXT in place while the form scrolls.
                    Column(
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .weight(1f)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        if (!rentalFlag) {

                            Text(
                                text = "Add Vehicle Details",
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold
                                ),
                                modifier = Modifier.padding(horizontal = 26.dp)
                            )

                            Text(
                                text = "Enter your vehicle for seamless garage access. Your license plate is your pass!",
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    fontSize = 14.sp,
                                    lineHeight = 21.sp,
                                    fontWeight = FontWeight.Normal
                                ),
                                modifier = Modifier
                                    .padding(horizontal = 26.dp)
                                    .padding(top = 22.dp)
                            )

                            // readOnly = false lets the user edit the fields, and picking a make
                            // calls onMakeSelected so the models list reloads.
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
                                updateMake = onMakeSelected
                            )

                            // Ticking this box does not change the view by itself; rental mode
                            // starts only when NEXT is pressed while it is ticked.
                            Row(
                                modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 15.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each tap toggles the rental choice
                                IParkitCheckBox(Modifier, rentalChecked.value, false) {
                                    rentalChecked.value = !rentalChecked.value
                                }
                                Text(
                                    "This vehicle is a rental or temporary favorite",
                                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                                        fontSize = 14.sp
                                    )
                                )
                            }

                        } else {
                            // Each return time picked here is written straight to
                            // viewModel.form.rentalReturnTime through onRentalTimeChanged.
                            RentalCarDetails(
                                modifier = Modifier.padding(horizontal = 26.dp),
                                onNewDate = { newTime ->
                                    onRentalTimeChanged(newTime)
                                }
                            )
                        }
                    }

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 17.dp)
                            .padding(bottom = if (cutoff.value) 25.dp else 100.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Both messages can show at once: errorMsg from the view model and the
                        // fixed text when plateInUseTF is set.
                        if (state.errorMsg.isNotEmpty()) {
                            ErrorMessage(errorMsg = state.errorMsg)
                        }

                        if (state.plateInUseTF) {
                            ErrorMessage(errorMsg = "Plate already exists")
                        }

                        // NEXT is enabled only when input is valid and the plate is not in use.
                        // For example, inputValid true with plateInUseTF true still disables it.
                        val disabled = !inputValid || state.plateInUseTF

                        PrimaryButton(
                            text = "NEXT",
                            enabled = !disabled,
                            processing = state.processingTF,
                            onClick = {
                                chooseNextAction(
                                    isRentalFlag = rentalFlag,
                                    onNormal = onValidate,
                                    onRental = onRentalEnabled,
                                    flag = rentalChecked
                                )
                            }
                        )
                    }
                }
            }
        )
    }
    private fun isRentalChecked(flag: State<Boolean>): Boolean =
        flag.value

    /**
     * Decides what NEXT does from two flags. Already being in rental mode means validate, so a
     * rental plate is checked only after its return time has been set. Otherwise a ticked checkbox
     * opens rental mode first, and an unticked one validates directly.
     */
    private fun chooseNextAction(
        isRentalFlag: Boolean,
        onNormal: () -> Unit,
        onRental: () -> Unit,
        flag: MutableState<Boolean>
    ) {
        when {
            isRentalFlag -> onNormal()
            isRentalChecked(flag) -> onRental()
            else -> onNormal()
        }
    }


    /**
     * Called from the LaunchedEffect once validation succeeds. It snapshots the current form
     * values into a MemberSignupPlateInfo, so edits after this point are not carried forward, and
     * then leaves this screen.
     */
    fun continueRegistration() {

        // Arguments are plate text, state, color, make, model and return time. The return time is
        // set only through the rental helpers in this activity and cleared to null on leaving
        // rental mode.
        registration.plateInfo =
            MemberSignupPlateInfo(
                viewModel.form.plateInput.text.toString(),
                viewModel.form.state.value,
                viewModel.form.color.value,
                viewModel.form.make.value,
                viewModel.form.model.value,
                viewModel.form.rentalReturnTime.value
            )

        //Launch the next
        val intent = if (registration.googleToken.isNotEmpty()) {
            // A Google sign-in continues to the card registration screen
            Intent(this, UserRegistrationCard::class.java)
        } else {
            // Without a Google token the flow continues to RegistrationActivity instead.
            Intent(this, RegistrationActivity::class.java)
        }

        // Uses the same key this activity reads in onCreate.
        intent.putExtra(
            "registration",
            registration
        )

        startActivity(intent)
        // finish removes this screen from the back stack, so back from the next screen does not
        // return to the plate form.
        finish()

    }
}
