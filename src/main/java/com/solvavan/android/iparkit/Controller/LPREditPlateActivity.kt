/*
 * Edits one hourly plate's details and either saves them as that plate, keeps them as a temporary
 * plate, or removes the plate, depending on the launch extras. onCreate reads the plate id and the
 * mode from the intent and gives them to HourlyEditPlateViewModel. It starts loading the plate,
 * then waits for the plate's make so that MakeModelViewModel can load the matching models. While
 * the activity is started, two collectors watch the view model's state: one closes the screen once
 * the save flag is set, and the other toasts each new error. EditPlateScreen keeps only its
 * confirm-dialog flag and sends every change back through the callbacks onCreate gives it.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupDialog
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.HourlyEditPlateViewModel
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Edits one hourly plate. Opened from the plate list for a plate missing its details
 * ([HOURLY_PLATE_ID], [ADD_TEMP_PLATE] false: the edited plate is saved and the old one removed)
 * and from the existing-hourly screen ([ADD_TEMP_PLATE] true: the plate is kept as the temporary
 * plate that screen saves, replacing the plate given by [HOURLY_PLATE_ID] if any).
 */
class LPREditPlateActivity : ComponentActivity() {

    companion object {
        /**
         * Intent extra key for the plate id. A missing extra reads as 0, which the screen treats
         * as no saved plate, so no remove button is shown.
         */
        const val HOURLY_PLATE_ID = "hourlyPlateId"
        /**
         * Intent extra key for the mode flag. A missing extra reads as false, which is the
         * plate-completion mode.
         */
        const val ADD_TEMP_PLATE = "addTempPlate"
    }

    /**
     * Holds the form, the load, save and remove calls, and the UIState. Because it comes from
     * viewModels(), it is scoped to this activity and survives configuration changes.
     */
    private val viewModel: HourlyEditPlateViewModel by viewModels()
    /**
     * Supplies the make and model lists. Models are refreshed both when a make is chosen in the
     * form and once the plate's own make has loaded.
     */
    private val makeModelVM: MakeModelViewModel by viewModels()

    /**
     * Draws the title, the form, the terms checkbox, SAVE and an optional REMOVE button from the
     * given state. Its only own state is the confirm-dialog flag, so every data change leaves
     * through the callbacks.
     */
    @Composable
    private fun EditPlateScreen(
        modifier: Modifier = Modifier,
        form: AddPlateForm,
        state: HourlyEditPlateViewModel.UIState,
        makes: List<String>,
        models: List<String>,
        addTempPlate: Boolean,
        canRemove: Boolean,
        onMakeSelected: (String) -> Unit,
        onSave: () -> Unit,
        onRemove: () -> Unit,
        onBack: () -> Unit
    ) {
        // This uses plain remember, not saved state, so a recreated activity starts with the
        // dialog closed.
        var showRemoveDialog by remember { mutableStateOf(false) }

        if (showRemoveDialog) {
            // Of the three callbacks, only the middle one removes the plate. The other two only
            // close the dialog.
            IParkitPopupDialog(
                Modifier,
                "Delete Vehicle",
                "Are you sure you want to remove this vehicle?",
                "YES, REMOVE",
                "NO, KEEP IT",
                { showRemoveDialog = false },
                {
                    showRemoveDialog = false
                    onRemove()
                },
                { showRemoveDialog = false }
            )
        }

        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(Modifier.alpha(if (state.loadingTF) 0.5f else 1f), "Vehicle Details") {
                    onBack()
                }
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            BackgroundImage()

            // Everything below the top bar is dimmed to half opacity while loadingTF is set, just
            // like the top bar. The FullScreenClickBlocker drawn in onCreate stops taps at the
            // same time.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .alpha(if (state.loadingTF) 0.5f else 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column all the height the buttons below leave
                // free. The form therefore scrolls while SAVE and REMOVE stay at the bottom.
                Column(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading follows the mode: the temporary-plate wording when addTempPlate
                    // is true, otherwise the completion wording.
                    Text(
                        modifier = Modifier.padding(horizontal = 26.dp),
                        text = if (addTempPlate) "Add a temporary plate" else "Complete your vehicle",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // The form object belongs to the view model, so typing changes its state
                    // directly. The states and colors come from UIState, and the makes and models
                    // come from MakeModelViewModel.
                    AddEditPlateForm(
                        Modifier
                            .padding(top = 40.dp)
                            .padding(horizontal = 26.dp),
                        form,
                        state.states,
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
                        // The view model counts the form valid only once these terms are accepted.
                        IParkitCheckBox(Modifier, form.tosCheckedTf.value, false) {
                            // Writes straight into the view model's form state and does not go
                            // through a view model call.
                            form.tosCheckedTf.value = it
                        }
                        TOSText(
                            preText = "I agree to the ",
                            linkText = "Terms and Conditions.",
                            tos = state.tos
                        )
                    }
                }

                // Enabled only while the view model reports valid input. The bottom padding is 15
                // dp when REMOVE follows and 40 dp otherwise, so the last button always ends 40 dp
                // above the bottom.
                PrimaryButton(
                    Modifier
                        .padding(horizontal = 17.dp)
                        .padding(bottom = if (canRemove) 15.dp else 40.dp),
                    "SAVE",
                    state.inputValidTF,
                    state.loadingTF
                ) {
                    onSave()
                }

                // canRemove is false in temporary-plate mode and when the id is 0, so the delete
                // path only appears for a saved plate.
                if (canRemove) {
                    DeleteButton(
                        Modifier
                            .padding(horizontal = 17.dp)
                            .padding(bottom = 40.dp),
                        "REMOVE VEHICLE"
                    ) {
                        // The tap only opens the confirmation dialog. Removal happens when that
                        // dialog is confirmed.
                        showRemoveDialog = true
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge is enabled before setContent, so the Scaffold's inner padding accounts for
        // the system bars.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        // This is 0 when the extra is missing. loadPlateDetails receives the value unchanged, and
        // canRemove reads 0 as no saved plate.
        val plateId = intent.getIntExtra(HOURLY_PLATE_ID, 0)
        val addTempPlate = intent.getBooleanExtra(ADD_TEMP_PLATE, false)

        // The order is mode, then load, then models: refreshMakeModels waits for the make that the
        // loaded plate fills into the form.
        viewModel.setTempSaveTF(addTempPlate)
        viewModel.loadPlateDetails(plateId)
        refreshMakeModels()

        // Collection stops below STARTED and restarts on return. Since uiState keeps its latest
        // value, a save that finished while the screen was hidden still closes it on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.plateSavedTF) {
                        finish()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reset each time collection restarts, so an error still present when the user
                // returns to the screen is toasted again.
                var shownError = ""
                viewModel.uiState.collect { state ->
                    // Each new error text is shown once.
                    if (state.errorMsg.isNotEmpty() && state.errorMsg != shownError) {
                        Toast.makeText(this@LPREditPlateActivity, state.errorMsg, Toast.LENGTH_LONG).show()
                    }
                    // Recorded even when empty. For example, "A" is toasted, then "" is stored,
                    // and a later "A" is toasted again.
                    shownError = state.errorMsg
                }
            }
        }

        setContent {
            IParkItAndroidTheme {
                // Both flows are collected only while the activity is at least STARTED, and each
                // new state redraws the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val makeModelState by makeModelVM.uiState.collectAsStateWithLifecycle()

                // The plate id and mode are fixed for this activity's life, so addTempPlate and
                // canRemove never change after launch.
                EditPlateScreen(
                    form = viewModel.form,
                    state = uiState,
                    makes = makeModelState.makes,
                    models = makeModelState.models,
                    addTempPlate = addTempPlate,
                    // A plate kept as temporary replaces the saved one; only a saved plate is removed.
                    canRemove = !addTempPlate && plateId != 0,
                    onMakeSelected = { makeModelVM.refreshModels(it) },
                    onSave = {
                        if (addTempPlate) viewModel.saveHourlyTempPlate() else viewModel.saveHourlyPlate()
                    },
                    onRemove = { viewModel.removePlate() },
                    onBack = { finish() }
                )

                // Drawn after the screen so it swallows touches while a request runs.
                if (uiState.loadingTF) {
                    FullScreenClickBlocker()
                }
            }
        }
    }

    /**
     * The plate's make arrives with its details; its models are loaded once it does, so the model
     * dropdown can show the plate's model.
     */
    private fun refreshMakeModels() {
        // The coroutine runs in lifecycleScope, so if no make ever arrives it waits until the
        // activity is destroyed.
        lifecycleScope.launch {
            // snapshotFlow re-reads the make state whenever it changes, and first stops at the
            // first non-empty value. As a result, the models are refreshed only once from here.
            val make = snapshotFlow { viewModel.form.make.value }.first { it.isNotEmpty() }
            // Later make changes reach refreshModels only through the form's onMakeSelected
            // callback.
            makeModelVM.refreshModels(make)
        }
    }
}
