/*
 * Shows the stored details of one license-plate vehicle and lets the user remove it or make it the
 * favorite. onCreate reads a plate id from the launching intent, asks the view model to load that
 * plate, and renders RemovePlate from the view model's uiState flow. The remove button opens a
 * confirmation dialog, and only its primary button calls removePlate; the favorite checkbox calls
 * setPlateDefault directly on the view model. Two collectors bound to the STARTED state turn
 * plateChanged events into finish() and non-empty error strings into toasts. While loadingTf is
 * set, the content is dimmed, the remove button is disabled and a click blocker is shown.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.FieldHeader
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupDialog
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel.UIState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Compose activity for a single vehicle's details, holding no state of its own beyond the view
 * model and the plate id read in onCreate.
 */
class LPRRemovePlateActivity : ComponentActivity() {
    /**
     * The view model is scoped to this activity, so it survives configuration changes and the
     * plate loaded by getPlate is not fetched again after a rotation; it is first created when
     * onCreate touches it.
     */
    private val viewModel by viewModels<LPRRemovePlateViewModel>()

    /**
     * Design-time preview that builds an LPRPlate by hand and passes no-op callbacks, so it never
     * reaches the activity's view model unless the favorite checkbox is clicked.
     */
    @Preview
    @Composable
    private fun RemovePlatePrev() {
        IParkItAndroidTheme {
            val plate = LPRPlate()
            plate.plate = "123DEF"
            plate.state = "NM"
            plate.color = "Orange"
            plate.make = "Kia"
            plate.model = "Soul"
            // Positional arguments fill the vehicle, the car icon resource and the formatted
            // color; the other UIState fields keep their defaults.
            val uiState = UIState(plate, R.drawable.ic_orangecar, "Orange")
            RemovePlate(
                uiState = uiState,
                onBackClick = {},
                onRemoveClick = {}
            )
        }
    }

    /**
     * Preview of the favorite-vehicle layout, where defaultTF shows the explanatory box instead of
     * the checkbox.
     */
    @Preview
    @Composable
    private fun RemovePlateDefaultPrev() {
        IParkItAndroidTheme {
            val plate = LPRPlate()
            plate.plate = "123DEF"
            plate.state = "NM"
            plate.color = "Orange"
            plate.make = "Kia"
            plate.model = "Soul"
            plate.defaultTF = true
            // numPlates = 1 keeps REMOVE VEHICLE visible whatever monthlyTf defaults to: a monthly
            // user always sees it, and an hourly favorite sees it only when exactly one plate
            // exists.
            val uiState = UIState(
                plate,
                R.drawable.ic_orangecar,
                "Orange",
                numPlates = 1)
            RemovePlate(
                uiState = uiState,
                onBackClick = {},
                onRemoveClick = {}
            )
        }
    }

    /**
     * Stacks the four monthly, favorite and plate-count combinations of BottomButtons so the rule
     * that hides the remove button can be checked side by side.
     */
    @Preview
    @Composable
    private fun ButtonStatesPrev() {
        IParkItAndroidTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("Monthly user", color = Color.White)
                BottomButtons(
                    monthlyTf = true,
                    defaultTF = false,
                    numPlates = 1,
                    loadingTf = false,
                    onBackClick = {},
                    onRemoveClick = {}
                )
                Text("Hourly > 1 plates non default", color = Color.White)
                BottomButtons(
                    monthlyTf = false,
                    defaultTF = false,
                    numPlates = 2,
                    loadingTf = false,
                    onBackClick = {},
                    onRemoveClick = {}
                )
                Text("Hourly default > 1", color = Color.White)
                BottomButtons(
                    monthlyTf = false,
                    defaultTF = true,
                    numPlates = 2,
                    loadingTf = false,
                    onBackClick = {},
                    onRemoveClick = {}
                )
                Text("Hourly default 1 plate", color = Color.White)
                BottomButtons(
                    monthlyTf = false,
                    defaultTF = true,
                    numPlates = 1,
                    loadingTf = false,
                    onBackClick = {},
                    onRemoveClick = {}
                )
            }
        }
    }

    /**
     * Stateless screen body driven entirely by uiState, except for the dialog flag it remembers
     * itself and the favorite checkbox, which calls viewModel.setPlateDefault rather than a
     * callback. Back and confirmed removal are reported through onBackClick and onRemoveClick, so
     * the caller decides what they do.
     */
    @Composable
    fun RemovePlate(
        modifier: Modifier = Modifier,
        uiState: UIState,
        onBackClick: () -> Unit,
        onRemoveClick: () -> Unit
    ) {
        // Remembered across recompositions but not across configuration changes, so a rotation
        // closes an open confirmation dialog.
        val showRemoveDialog = remember { mutableStateOf(false) }

        // The dialog is emitted only while the flag is true. Every exit path (secondary button,
        // dismiss, primary button) clears it first, so the dialog cannot reappear on the next
        // recomposition.
        if (showRemoveDialog.value) {
            IParkitPopupDialog(
                headerText = "Delete Vehicle",
                bodyText = "Are you sure you want to remove this vehicle?",
                secondaryButtonText = "NO, KEEP IT",
                primaryButtonText = "YES, REMOVE",
                onSecondaryClick = {
                    showRemoveDialog.value = false
                },
                onDismissRequest = { showRemoveDialog.value = false },
                onPrimaryClick = {
                    showRemoveDialog.value = false
                    onRemoveClick()
                }
            )
        }

        // The top bar is dimmed with the same 0.5 alpha as the body while loading, but its back
        // action is not disabled by this code.
        Scaffold(
            modifier = modifier,
            topBar = {
                // top navigation bar
                CustomTopAppBar(
                    modifier = Modifier.alpha(if (uiState.loadingTf) 0.5f else 1f),
                    title = "Vehicle Details",
                    onBack = {
                        onBackClick()
                    },
                )
            }
        ) { innerPadding ->
            // Background
            BackgroundImage()

            // fillMaxHeight lets the final Box take whatever height is left under the fields, and
            // spacedBy(40.dp) puts a fixed gap between each section.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(top = 40.dp)
                    .fillMaxHeight()
                    .alpha(if (uiState.loadingTf) 0.5f else 1f),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Plate number and state sit side by side, each column taking half the row through
                // weight(1f).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FieldHeader(
                            text = "License Plate Number"
                        )
                        Text(
                            text = uiState.vehicle.plate,
                            style = IParkItAndroidTheme.typography.dropdownTextStyle
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FieldHeader(
                            text = "State"
                        )
                        Text(
                            text = uiState.vehicle.state,
                            style = IParkItAndroidTheme.typography.dropdownTextStyle
                        )
                    }

                }

                // IntrinsicSize.Max makes the row as tall as its taller column, so the make
                // column's fillMaxHeight stretches it to match the color column, which may include
                // an icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 30.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FieldHeader(
                            text = "Vehicle Color"
                        )

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically

                        ) {
                            // A carIcon of 0 means there is no drawable to show, and 0 is never a
                            // valid resource id, so only the formatted color text is drawn.
                            if (uiState.carIcon != 0) {
                                Image(
                                    imageVector = ImageVector.vectorResource(uiState.carIcon),
                                    contentDescription = null
                                )
                            }
                            Text(
                                text = uiState.formattedColor,
                                style = IParkItAndroidTheme.typography.dropdownTextStyle
                            )
                        }
                    }
                    // Second half of the row; fillMaxHeight works here only because the parent row
                    // has an intrinsic height.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FieldHeader(text = "Vehicle Make")

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = uiState.vehicle.make,
                                style = IParkItAndroidTheme.typography.dropdownTextStyle
                            )
                            // Empty 24 by 24 dp area beside the make text, giving this row a fixed
                            // minimum height next to the color row.
                            Box(
                                modifier = modifier
                                    .height(24.dp)
                                    .width(24.dp)
                            )
                        }

                    }
                }

                Column(
                    modifier = Modifier.padding(horizontal = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    FieldHeader(text = "Vehicle Model")
                    Text(
                        text = uiState.vehicle.model,
                        style = IParkItAndroidTheme.typography.dropdownTextStyle
                    )
                }
                // Exactly one of three cases applies: the favorite vehicle gets an explanatory
                // box, a non-favorite hourly vehicle gets the checkbox, and a monthly non-favorite
                // vehicle gets neither.
                if (uiState.vehicle.defaultTF) {
                    // Read-only notice for the current favorite, because this screen offers no way
                    // to unset it; the text points the user to another vehicle instead.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 25.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .background(
                                    color = Color(0xFF404343),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 7.dp, vertical = 7.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    imageVector = ImageVector.vectorResource(R.drawable.ic_favorite_star),
                                    contentDescription = null
                                )
                                Text(
                                    text = "My Favorite Vehicle",
                                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }

                            Text(
                                text = "To change your favorite vehicle you must add or edit a different vehicle and check the box that says \u201cMake this my favorite vehicle.\u201d",
                                style = IParkItAndroidTheme.typography.baseStyle.copy(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                    }
                } else if (!uiState.monthlyTf) {
                    // Favorite
                    val key = remember { mutableStateOf(false) }
                    // key only ever goes from false to true, since the checkbox ends by asking the
                    // view model to mark this plate as the favorite, and that is one of the events
                    // that closes the screen.
                    Row(
                        modifier = Modifier
                            .padding(start = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Any check change, including one that would uncheck, sets key to true and
                        // calls setPlateDefault with the loaded plate's id.
                        IParkitCheckBox(
                            checked = key.value,
                            onCheckedChange = {
                                key.value = true
                                viewModel.setPlateDefault(uiState.vehicle.plateID)
                            }
                        )

                        Text(
                            text = "Make this my favorite vehicle",
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
                // Fills the height left below the fields, and CenterStart centers the buttons
                // vertically in that remaining space.
                Box(
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Bottom buttons
                    BottomButtons(
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                        monthlyTf = uiState.monthlyTf,
                        defaultTF = uiState.vehicle.defaultTF,
                        numPlates = uiState.numPlates,
                        loadingTf = uiState.loadingTf,
                        onBackClick = { onBackClick() },
                        onRemoveClick = { showRemoveDialog.value = true }
                    )
                }
            }

        }
    }

    /**
     * Back button plus an optional remove button. Removal is blocked for the hourly favorite when
     * other plates still exist, so the user must first make another vehicle the favorite.
     */
    @Composable
    private fun BottomButtons(
        modifier: Modifier = Modifier,
        monthlyTf: Boolean,
        defaultTF: Boolean,
        numPlates: Int,
        loadingTf: Boolean,
        onBackClick: () -> Unit,
        onRemoveClick: () -> Unit,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(17.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SecondaryButton(
                modifier = Modifier.padding(horizontal = 17.dp),
                text = "BACK",
                onClick = {
                    onBackClick()
                }
            )
            // Hidden only when the user is hourly, the plate is the favorite and numPlates is not
            // 1. Tracing the preview cases: monthly shows it; hourly non-favorite with 2 plates
            // shows it; hourly favorite with 2 plates hides it; hourly favorite with 1 plate shows
            // it.
            if (!(!monthlyTf && defaultTF && numPlates != 1)) DeleteButton(
                modifier = Modifier.padding(horizontal = 17.dp),
                text = "REMOVE VEHICLE",
                enabled = !loadingTf,
                onClick = { onRemoveClick() }
            )
        }
    }

    /**
     * Order matters: edge-to-edge is set before content, the plate load is requested before the
     * collectors start, and the UI then observes the same view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()
        // When the extra is missing, getIntExtra returns 0, and that 0 is sent to both getPlate
        // and removePlate.
        val plateFetcher = intent.getIntExtra(PLATE_ID, 0)
        viewModel.getPlate(plateFetcher)

        // repeatOnLifecycle cancels collection when the activity stops and restarts it on start.
        // Because receiveAsFlow consumes each value from the channel only once, an event is
        // handled once rather than replayed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A removed plate or a new favorite closes the screen.
                viewModel.plateChanged.receiveAsFlow().map { true }.collect { status ->
                    if(status) {
                        finish()
                    }
                }

            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own coroutine, because each collect suspends until it is cancelled
                // and would otherwise block the other stream.
                viewModel.errors.receiveAsFlow().collect { errMsg ->
                    if (errMsg.isNotEmpty()) {
                        Toast.makeText(this@LPRRemovePlateActivity, errMsg, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }


        setContent {
            IParkItAndroidTheme {
                // Recomposes whenever the view model publishes a new UIState, and only collects
                // while the activity is at least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                RemovePlate(
                    uiState = uiState,
                    onBackClick = { finish() },
                    onRemoveClick = {
                        viewModel.removePlate(plateFetcher)
                    }
                )
                // The blocker is emitted after the screen while a request runs, which keeps the
                // user from tapping through the dimmed content.
                if (uiState.loadingTf) {
                        FullScreenClickBlocker()
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the plate id as an Int; any other type makes
         * getIntExtra fall back to 0.
         */
        const val PLATE_ID = "plateId"
    }
}
