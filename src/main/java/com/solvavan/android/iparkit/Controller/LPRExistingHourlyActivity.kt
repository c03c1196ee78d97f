/*
 * Shows a Compose screen that asks the user to pick the vehicle they drive most for license plate
 * recognition, drawn entirely from the view model's UI state. onCreate collects uiState with
 * lifecycle awareness and passes it, along with callback lambdas, into ExistingHourlyScreen, which
 * keeps no state of its own. Tapping an unselected vehicle or the add row opens
 * LPREditPlateActivity, and SAVE calls savePlate on the view model. A later saveCompleted signal
 * returns RESULT_OK and closes the activity, while error messages from the view model appear as
 * toasts. While loadingTf is true, the content is dimmed and FullScreenClickBlocker is drawn over
 * the screen.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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

import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItemWithSelection
import com.solvavan.android.iparkit.Components.LPR.VehicleListItem
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.LPRExistingHourlyViewModel

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

class LPRExistingHourlyActivity : ComponentActivity() {

    /**
     * The by viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so the same instance and its state survive configuration changes.
     */
    private val viewModel: LPRExistingHourlyViewModel by viewModels()

    /**
     * This composable has no state of its own: it reads only the given UIState and reports every
     * user action through the lambdas, so both onCreate and the preview can reuse it.
     */
    @Composable
    private fun ExistingHourlyScreen(
        modifier: Modifier = Modifier,
        state: LPRExistingHourlyViewModel.UIState,
        onBack: () -> Unit,
        onSave: () -> Unit,
        onNoThanks: () -> Unit,
        onAddTempPlate: () -> Unit,
        onPlateSelected: (plateId: Int) -> Unit,
    ) {
        // The top bar and the content column both drop to half alpha while loadingTf is true,
        // giving the dimmed look during a save; the bottom bar is not dimmed.
        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(
                    modifier = Modifier.alpha(if (state.loadingTf) 0.5f else 1f),
                    title = "",
                    onBack = onBack
                )
            },
            bottomBar = {
                val loadingTf = state.loadingTf
                val hasTempPlate = state.vehicles.any { it.tempPlateTF }
                Column(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(bottom = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // SAVE is enabled only once a vehicle has tempPlateTF set. While loading,
                    // the button gets the loading flag instead.
                    PrimaryButton(
                        modifier = Modifier.padding(horizontal = 17.dp),
                        text = "SAVE",
                        enabled = hasTempPlate,
                        processing = loadingTf,
                        onClick = onSave
                    )

                    // This clickable has no loading check of its own; during loading, onCreate
                    // draws FullScreenClickBlocker over the whole screen instead.
                    Text(
                        text = "No thanks",
                        modifier = Modifier.clickable { onNoThanks() },
                        style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 13.sp, fontWeight = FontWeight.Bold),
                        textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
                    )
                }
            }
        ) { innerPadding ->
            BackgroundImage()
            // Content
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .alpha(if (state.loadingTf) 0.5f else 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading and explanation get a wider 32dp side inset than the list below, which
                // uses 10dp.
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "What vehicle do you drive the most?",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = "License Plate Recognition is used at many garages. When you pull up to a garage with the vehicle you select below, the gate will open automatically and keep track of your stay.",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 19.sp
                        )
                    )
                }

                // The list is rebuilt from state.vehicles on each recomposition, so sorting and
                // selection always follow the latest view model state.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .padding(horizontal = 10.dp)
                    ,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Vehicles with tempPlateTF set come first
                    val sortedVehicles = state.vehicles.sortedByDescending { it.tempPlateTF }
                    // Items are keyed by the plate and state pair rather than by index, so an item
                    // keeps its identity when the sort moves it to the top; LazyColumn throws if
                    // two items share a key, so each plate and state pair must be unique in the
                    // list.
                    items(
                        count = sortedVehicles.size,
                        key = { index -> sortedVehicles[index].let { it.plate to it.state } },
                    ) { index ->
                        val plate = sortedVehicles[index]

                        // Selection is read from tempPlateTF and is never held locally, so the
                        // highlight only moves when the view model's state changes. A tap on the
                        // already selected plate does nothing; any other tap passes that plate's
                        // plateID to onPlateSelected.
                        TappableListItemWithSelection(
                            onClick = { if(!plate.tempPlateTF) onPlateSelected(plate.plateID) },
                            selected = plate.tempPlateTF,
                            content = {
                                VehicleListItem(
                                    horizontalPadding = null,
                                    plate = plate.plate,
                                    defaultTf = plate.tempPlateTF
                                )
                            })

                    }

                    // Item for adding a temporary plate at the end
                    item {
                        // This row always comes after every vehicle and still appears when the
                        // vehicle list is empty, so the user can add a plate either way.
                        TappableListItem(
                            onClick = onAddTempPlate,
                            trailingIcon = {
                                // Trailing icon of a plus circle
                                Icon(
                                    modifier = Modifier,
                                    imageVector = Icons.Outlined.AddCircle,
                                    contentDescription = "Add temporary plate"
                                )
                            },
                            content = {
                                // Body text- Add temporary plate
                                Text(
                                    text = "Add temporary plate",
                                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = Color(0xFFFF8100))
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * The preview fills in only vehicles and relies on UIState's defaults for every other field;
     * all callbacks are no-ops.
     */
    @Preview
    @Composable
    private fun ExistingHourlyScreenPrev() {
        IParkItAndroidTheme {
            ExistingHourlyScreen(
                state = LPRExistingHourlyViewModel.UIState(
                    vehicles = listOf(
                        LPRPlate().apply { plate = "456DEF"; plateID = 1 },
                        LPRPlate().apply { plate = "123ABC"; plateID = 2 },
                    )
                ),
                onBack = {},
                onSave = {},
                onNoThanks = {},
                onAddTempPlate = {},
                onPlateSelected = {}
            )
        }
    }

    /**
     * Edge-to-edge is enabled before setContent, and both channel collectors are launched before
     * the UI is set, so signals sent while the screen is first composed are not missed by a
     * collector that has not started yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        lifecycleScope.launch {
            // The errors channel is received as a flow, so each message reaches this collector
            // once and shows as a long toast. Collection runs in lifecycleScope until the activity
            // is destroyed.
            viewModel.errors.receiveAsFlow().collect { msg ->
                Toast.makeText(this@LPRExistingHourlyActivity, msg, Toast.LENGTH_LONG).show()
            }
        }

        // Each element received from saveCompleted marks the result as RESULT_OK for whichever
        // activity started this one, then closes the screen; because receiveAsFlow is used, each
        // signal is handled only once.
        lifecycleScope.launch {
            viewModel.saveCompleted.receiveAsFlow().collect {
                setResult(RESULT_OK)
                finish()
            }
        }

        // The theme wraps both the screen and the blocker, so both read the same
        // IParkItAndroidTheme values.
        setContent {
            IParkItAndroidTheme {
                // collectAsStateWithLifecycle collects only while the activity is at least
                // STARTED, and each new UIState it emits triggers a recomposition of the screen
                // below.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Back and No thanks both simply finish without setting a result. Adding a plate
                // and choosing an existing one both open LPREditPlateActivity with addTempPlate
                // set to true; only a chosen plate also adds hourlyPlateId, for example 2 for
                // "123ABC" in the preview data.
                ExistingHourlyScreen(
                    state = state,
                    onBack = { finish() },
                    onSave = { viewModel.savePlate() },
                    onNoThanks = { finish() },
                    onAddTempPlate = {
                        val intent = Intent(this@LPRExistingHourlyActivity, LPREditPlateActivity::class.java)
                        intent.putExtra("addTempPlate", true)
                        startActivity(intent)
                    },
                    onPlateSelected = { id ->
                        val intent = Intent(this@LPRExistingHourlyActivity, LPREditPlateActivity::class.java)
                        intent.putExtra("hourlyPlateId", id)
                        intent.putExtra("addTempPlate", true)
                        startActivity(intent)
                    }
                )
                // The blocker is emitted after the screen in the same composition, so it is drawn
                // on top of it, and it is removed as soon as loadingTf turns false again.
                if (state.loadingTf)
                    FullScreenClickBlocker()
            }
        }
    }
}
