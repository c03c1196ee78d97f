/*
 * Shows a Compose screen for adding a license plate. LPRAddPlateViewModel owns the form, the UI
 * state, saving and the result events, and MakeModelViewModel supplies the make and model lists.
 * onCreate starts two coroutines: one finishes the activity with RESULT_OK when a plate is saved,
 * and the other shows each error as a toast. It then feeds the collected state into
 * AddPlateScreen. The screen shows either the plate form or the rental car details, depending on a
 * rentalCarTf flag held in onCreate's content. A second rentalCarTf inside the screen only decides
 * whether SAVE saves or moves on to the rental step.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetails
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.checkCutoff
import com.solvavan.android.iparkit.Utilities.Extensions.roundTo30Minute
import com.solvavan.android.iparkit.ViewModels.LPRAddPlateViewModel
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class LPRAddPlateActivity: ComponentActivity() {

    /**
     * Holds the form, uiState, savePlate and the plateAdded and errors channels. Because it comes
     * from viewModels(), it is scoped to this activity and kept across configuration changes.
     */
    private val viewModel: LPRAddPlateViewModel by viewModels()
    /**
     * Its makes and models lists fill the form's pickers. refreshModels is called with each make
     * the user chooses.
     */
    private val makeModelVM: MakeModelViewModel by viewModels()

    /**
     * Previews the plate entry layout (isRentalCar false) with a fresh form, sample states and
     * colors, numPlates 1 and callbacks that do nothing.
     */
    @Preview
    @Composable
    private fun AddPlatePreview() {

        IParkItAndroidTheme {

            val states = ImmutableList.of("NM", "TX", "AZ", "CO")
            val colors = ImmutableList.copyOf(listOf("Green", "Red", "Yellow", "Blue"))
            val form = AddPlateForm()

            Column {

                AddPlateScreen(
                    form = form,
                    state = LPRAddPlateViewModel.UIState(colors = colors, numPlates = 1),
                    states = states,
                    tos = Pair("", ""),
                    makes = emptyList(),
                    models = emptyList(),
                    inputValidTf = true,
                    isRentalCar = false,
                    onMakeSelected = {},
                    onSave = {},
                    onAddRentalCar = {},
                    onBack = {},
                    onReturnTimeSelected = {}
                )
            }
        }
    }

    /**
     * Has no logic of its own beyond a local rental checkbox flag, and reports every action
     * through its callbacks. The remembered rentalCarTf below is separate from the flag in
     * onCreate: this one only picks which callback SAVE fires, while isRentalCar picks the layout.
     */
    @Composable
    private fun AddPlateScreen(
        modifier: Modifier = Modifier,
        form: AddPlateForm,
        state: LPRAddPlateViewModel.UIState,
        states: ImmutableList<String>,
        tos: Pair<String, String>,
        makes: List<String>,
        models: List<String>,
        inputValidTf: Boolean,
        isRentalCar: Boolean,
        onMakeSelected: (String) -> Unit,
        onSave: () -> Unit,
        onAddRentalCar: () -> Unit,
        onBack: () -> Unit,
        onReturnTimeSelected: (ZonedDateTime) -> Unit
    ) {

        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(Modifier.alpha(if (state.savingPlateTf) 0.5f else 1.0f), "") {

                    onBack()
                }
            },
            containerColor = Color.Transparent
        ) { innerPadding ->

            val rentalCarTf = remember { mutableStateOf(false) }
            // Drawn first so the Column sits on top of it. The transparent containerColor lets it
            // show through.
            BackgroundImage()

            Column(
                modifier = modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The same scroll state drives both verticalScroll and checkCutoff, so the cutoff
                // check follows the content's scrolling.
                val scrollstate = rememberScrollState()
                val checkCutoff = scrollstate.checkCutoff()

                // weight(1f) lets this column take the height left over after PrimaryButton, so
                // the button stays below the scrolling content rather than scrolling with it.
                Column(
                    modifier = Modifier
                        .alpha(if (state.savingPlateTf) 0.5f else 1.0f)
                        .padding(bottom = 10.dp)
                        .weight(1f)
                        .verticalScroll(scrollstate),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // isRentalCar comes from onCreate, not from the local checkbox, so checking
                    // the box alone does not change the layout.
                    if (!isRentalCar) {

                        Text(
                            modifier = Modifier.padding(horizontal = 26.dp),
                            text = "Park with your plate",
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 26.dp)
                                .padding(top = 22.dp),
                            text = "Add your vehicle for seamless garage access. Your license plate is your pass!",
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                lineHeight = 21.sp,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        // Fields entered here are written into form, which at runtime is
                        // viewModel.form, so the view model sees the values without any extra
                        // callback.
                        AddEditPlateForm(
                            Modifier
                                .padding(top = 40.dp)
                                .padding(horizontal = 26.dp),
                            form,
                            states,
                            makes,
                            models,
                            state.colors,
                            false,
                            onMakeSelected
                        )

                        Row(
                            modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 15.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Toggling only flips the local flag. Its effect shows when SAVE is
                            // pressed.
                            IParkitCheckBox(Modifier, rentalCarTf.value, false) {

                                rentalCarTf.value = !rentalCarTf.value
                            }

                            Text(
                                text = "This vehicle is a rental or temporary favorite",
                                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp)
                            )
                        }

                        // The checked state lives in form.tosCheckedTf, so the view model's form
                        // holds the agreement. The callback writes the new value back there.
                        TOSCheckbox(
                            modifier = Modifier.padding(start = 10.dp, end = 15.dp),
                            numPlates = state.numPlates,
                            monthlyTf = state.monthlyTf,
                            checked = form.tosCheckedTf.value,
                            tos = tos
                        ) {
                            form.tosCheckedTf.value = it
                        }

                    } else {

                        //rental car layout
                        RentalCarDetails(Modifier.padding(horizontal = 26.dp)) {

                            onReturnTimeSelected(it)
                        }
                    }
                }

                // Bottom padding depends on checkCutoff: 25.dp when its value is true, otherwise
                // 100.dp. inputValidTf and state.savingPlateTf are passed positionally to the
                // button.
                PrimaryButton(
                    Modifier
                        .padding(horizontal = 17.dp)
                        .padding(bottom = (if (checkCutoff.value) 25 else 100).dp),
                    "SAVE",
                    inputValidTf,
                    state.savingPlateTf
                ) {

                    // a checked rental box switches to the rental car details instead of saving
                    if (isRentalCar) {

                        // In the rental layout, SAVE saves the plate using whatever
                        // rentalReturnTime the form holds.
                        onSave()

                    } else if (rentalCarTf.value) {

                        // Does not save. The activity switches to the rental layout and seeds a
                        // return time, and the user must press SAVE again.
                        onAddRentalCar()

                    } else {

                        onSave()
                    }
                }
            }
        }
    }

    /**
     * Previews the rental details layout (isRentalCar true) with the same sample data as the plate
     * preview.
     */
    @Preview
    @Composable
    private fun AddRentalCarPrev() {

        IParkItAndroidTheme {

            val states = ImmutableList.of("NM", "TX", "AZ", "CO")
            val colors = ImmutableList.copyOf(listOf("Green", "Red", "Yellow", "Blue"))
            val form = AddPlateForm()

            Column {

                AddPlateScreen(
                    form = form,
                    state = LPRAddPlateViewModel.UIState(colors = colors, numPlates = 1),
                    states = states,
                    tos = Pair("", ""),
                    makes = emptyList(),
                    models = emptyList(),
                    inputValidTf = true,
                    isRentalCar = true,
                    onMakeSelected = {},
                    onSave = {},
                    onAddRentalCar = {},
                    onBack = {},
                    onReturnTimeSelected = {}
                )
            }
        }
    }

    /**
     * Shows the four combinations of numPlates 0 or 1 and monthly or hourly, each labelled, to
     * compare the checkbox and wording.
     */
    @Preview
    @Composable
    private fun TOSCheckboxPrev() {

        IParkItAndroidTheme {

            Column {

                Text("Monthly no plates", color = Color.White)
                TOSCheckbox(numPlates = 0, monthlyTf = true, checked = false, tos = Pair("", "")) {

                }

                Text("Monthly more than 1 plate", color = Color.White)
                TOSCheckbox(numPlates = 1, monthlyTf = true, checked = false, tos = Pair("", "")) {

                }

                Text("Hourly no plates", color = Color.White)
                TOSCheckbox(numPlates = 0, monthlyTf = false, checked = false, tos = Pair("", "")) {

                }

                Text("Hourly more than one plate", color = Color.White)
                TOSCheckbox(numPlates = 1, monthlyTf = false, checked = false, tos = Pair("", "")) {

                }
            }
        }
    }

    @Composable
    fun TOSCheckbox(
        modifier: Modifier = Modifier,
        numPlates: Int,
        monthlyTf: Boolean,
        checked: Boolean,
        tos: Pair<String, String>,
        onCheck: (Boolean) -> Unit
    ) {

        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

            // monthly parkers with plates already on file get no checkbox
            if (numPlates == 0 || (!monthlyTf && numPlates > 0)) {

                IParkitCheckBox(checked = checked, onCheckedChange = onCheck)
            }

            // The terms link appears only when numPlates is 0. In every other case, only hourly
            // parkers get text.
            if (numPlates == 0) {

                if (monthlyTf) {

                    TOSText(
                        preText = "I agree to the ",
                        linkText = "Terms and Conditions.",
                        tos = tos
                    )

                } else {

                    TOSText(
                        preText = "Make this my favorite vehicle and I agree to the ",
                        linkText = "Terms and Conditions.",
                        tos = tos
                    )
                }
            } else {

                if (!monthlyTf) {

                    Text(
                        text = "Make this my favorite vehicle",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Enabled before setContent so the composed UI is laid out edge to edge from its first
        // frame.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        // Separate launches, so waiting for an error does not hold up the saved-plate event.
        // A saved plate returns RESULT_OK to the caller.
        lifecycleScope.launch {

            // receiveAsFlow hands each channel element to one collector, so each saved-plate event
            // finishes the activity once. lifecycleScope cancels this collection when the activity
            // is destroyed.
            viewModel.plateAdded.receiveAsFlow().collect { setResult(RESULT_OK); finish() }
        }

        lifecycleScope.launch {

            // Each error string becomes a long toast, and the activity stays open so the user can
            // change input and save again.
            viewModel.errors.receiveAsFlow().collect { Toast.makeText(this@LPRAddPlateActivity, it, Toast.LENGTH_LONG).show() }
        }

        setContent {

            IParkItAndroidTheme {

                // collectAsStateWithLifecycle stops collecting while the activity is below STARTED
                // and recomposes with each new UIState.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                val makeModelState = makeModelVM.uiState.collectAsStateWithLifecycle()

                // This flag decides which layout AddPlateScreen shows. It is held with remember,
                // not a saveable state, so it starts as false whenever the content is recreated.
                var rentalCarTf by remember { mutableStateOf(false) }

                // back leaves the rental car details first
                BackHandler(rentalCarTf) {

                    rentalCarTf = false
                    // Clears the return time that onAddRentalCar seeded, so the form returns to
                    // having none.
                    viewModel.form.rentalReturnTime.value = null
                }

                // Collected state is read through .value here, so each new UIState or make/model
                // state recomposes the screen with fresh arguments.
                AddPlateScreen(
                    form = viewModel.form,
                    state = uiState.value,
                    inputValidTf = uiState.value.inputValidTF,
                    states = uiState.value.states,
                    makes = makeModelState.value.makes,
                    models = makeModelState.value.models,
                    tos = uiState.value.tos,
                    isRentalCar = rentalCarTf,
                    onMakeSelected = { makeModelVM.refreshModels(it) },
                    onSave = { viewModel.savePlate() },
                    onAddRentalCar = {
                        rentalCarTf = true
                        viewModel.form.rentalReturnTime.value =
                            ZonedDateTime.now().roundTo30Minute().plusMinutes(30)
                    },
                    onBack = {
                        if (rentalCarTf) {
                            // The top bar's back leaves the rental step and returns to the plate
                            // form. Outside that step it closes the activity.
                            rentalCarTf = false
                        } else {
                            finish()
                        }
                    },
                    onReturnTimeSelected = { viewModel.form.rentalReturnTime.value = it }
                )

                // Composed after AddPlateScreen so it sits on top and takes touches for the whole
                // screen until savingPlateTf turns false.
                if (uiState.value.savingPlateTf) {

                    FullScreenClickBlocker()
                }
            }
        }
    }
}
