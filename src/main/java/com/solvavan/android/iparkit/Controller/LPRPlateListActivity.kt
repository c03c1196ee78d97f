/*
 * Shows the user's vehicles as tappable cards, routes each tap to an edit or removal screen, and
 * offers an add-vehicle entry. onCreate connects the view model: its errors channel becomes
 * Toasts, its uiState feeds PlateList, and its loading flag shows a full-screen spinner. PlateList
 * sorts the vehicles and reports taps back through onSelect and onAdd, whose lambdas in onCreate
 * choose the next activity. A dialogVisible flag controls a bottom sheet that shows
 * DefaultVehicleSet. Two LaunchedEffects set that flag, and the sheet's dismiss action or its
 * CLOSE button clears it. The two Preview functions feed sample data to these composables.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitBottomSheet
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerFullScreen
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class LPRPlateListActivity : ComponentActivity() {

    companion object {
        /**
         * Key of the boolean extra read in onCreate. A caller that sets it true asks for the
         * default-vehicle sheet on first composition, even if the default plate has not changed.
         * If the extra is absent, it reads as false.
         */
        const val SHOW_DEFAULT_POPUP = "showDefaultPopup"
    }

    /**
     * Created lazily through viewModels(), so the same instance is returned to this activity
     * across configuration changes and all state below comes from it.
     */
    private val viewModel: LPRPlateListViewModel by viewModels()
    private var firstLaunchCompletedTF = false

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContent, so it takes effect before any composable is laid out.
        val edge = EdgeToEdgeHelperCompose(this)
        edge.enableEdgeToEdge()
        // Read once per onCreate and captured by the LaunchedEffect keyed on it further down.
        val showDefaultPopup = intent.getBooleanExtra(SHOW_DEFAULT_POPUP, false)

        lifecycleScope.launch {
            // receiveAsFlow makes the collector take each message off the errors channel, so each
            // one appears once as a long Toast. The coroutine runs in lifecycleScope and stops
            // only when that scope is cancelled as the activity is destroyed.
            viewModel.errors.receiveAsFlow().collect { Toast.makeText(this@LPRPlateListActivity, it, Toast.LENGTH_LONG).show() }
        }

        setContent {
            IParkItAndroidTheme {
                // collectAsStateWithLifecycle collects only while the activity is at least
                // STARTED. Each new value triggers recomposition of the readers below.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val loadingTF by viewModel.loadingTf.collectAsStateWithLifecycle()
                BackgroundImage()
                // uiState is nullable. Until the first non-null value arrives, only the background
                // and possibly the spinner are drawn.
                state?.let { uiState ->
                    PlateList(
                        vehicles = uiState.vehicles,
                        tos = uiState.tos,
                        onSelect = {
                            val intent: Intent
                            if (it.missingInfoTF) {
                                // Vehicles flagged missingInfoTF go to the edit screen to finish
                                // registration. Its plate id is passed under hourlyPlateId, and
                                // addTempPlate is false. These key strings must match what the
                                // target activities read.
                                intent = Intent(this@LPRPlateListActivity, LPREditPlateActivity::class.java)
                                intent.putExtra("hourlyPlateId", it.plateId)
                                intent.putExtra("addTempPlate", false)
                            } else {
                                // A complete vehicle opens the removal screen, keyed by the
                                // plateId extra instead.
                                intent = Intent(this@LPRPlateListActivity, LPRRemovePlateActivity::class.java)
                                intent.putExtra("plateId", it.plateId)
                            }
                            startActivity(intent)
                        },
                        onAdd = {
                            startActivity(Intent(this@LPRPlateListActivity, LPRAddPlateActivity::class.java))
                        }
                    )
                }

                if (loadingTF) {
                    // Composed only while loadingTf holds true. It sits after the list in the same
                    // content block, so it is emitted after the list.
                    LoadingSpinnerFullScreen()
                }

                val scope = rememberCoroutineScope()
                // skipPartiallyExpanded makes the sheet open straight to full height, with no
                // half-open stop.
                val dialogState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // A plain remember, so the flag starts false whenever this composition is created.
                // The two LaunchedEffects below then decide whether to raise it.
                var dialogVisible by remember { mutableStateOf(false) }
                if (dialogVisible) {
                    // The sheet needs both the flag and a vehicle with defaultTf. The first such
                    // vehicle in uiState order is used. If the flag is true but no default vehicle
                    // exists, nothing is drawn. The flag stays true, so the sheet appears as soon
                    // as a default vehicle shows up in a later state.
                    state?.vehicles?.firstOrNull { it.defaultTf }?.let {
                        // A swipe down or a scrim tap clears the flag directly through
                        // onDismissRequest. The sheet handles its own hide animation in that path.
                        IParkitBottomSheet(
                            sheetState = dialogState,
                            onDismissRequest = { dialogVisible = false },
                        ) {
                            Box(
                                modifier = Modifier.padding(top = 25.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                DefaultVehicleSet(vehicle = it) {
                                    // The CLOSE path first animates the sheet out with hide().
                                    // invokeOnCompletion clears the flag only when that job ends,
                                    // whether it completed or was cancelled. Clearing the flag
                                    // first would drop the sheet from composition at once, with no
                                    // slide-out.
                                    scope.launch {
                                        dialogState.hide()
                                    }.invokeOnCompletion {
                                        dialogVisible = false
                                    }
                                }
                            }
                        }
                    }
                }

                // Derived on every recomposition from the first vehicle with defaultTf, and null
                // when the state is null or no vehicle is default.
                val defaultPlateId = state?.vehicles?.firstOrNull { it.defaultTf }?.plateId
                // Keyed on the id, so the effect runs on first composition and again only when the
                // id changes. Example: null while loading, then 7 after load opens the sheet. A
                // later change to 9 opens it again. Recomposing with 7 does nothing. A change back
                // to null runs the effect, but it neither opens nor closes the sheet.
                LaunchedEffect(defaultPlateId) {
                    // Trigger the popup if defaultPlateId is not null
                    if (defaultPlateId != null) {
                        dialogVisible = true
                    }
                }

                // The key is a value fixed for this activity instance, so the effect runs once per
                // composition. A true extra opens the sheet at the start, subject to the
                // default-vehicle check above.
                LaunchedEffect(showDefaultPopup) {
                    if (showDefaultPopup) {
                        dialogVisible = true
                    }

                }
            }
        }
    }

    /**
     * Renders the vehicle cards, the add row, the top bar and the terms footer. Vehicles arrive as
     * a parameter, and taps are handed to the caller through onSelect and onAdd.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PlateList(
        modifier: Modifier = Modifier,
        vehicles: List<LPRPlateListViewModel.Vehicle>,
        tos: Pair<String, String>,
        onSelect: (vehicle: LPRPlateListViewModel.Vehicle) -> Unit,
        onAdd: () -> Unit,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(title = "Vehicles") {
                    // The top bar's back action closes this activity and returns to the previous
                    // screen.
                    finish()
                }
            },
            bottomBar = {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(bottom = 55.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The tos pair from uiState is passed unchanged to TOSText, which renders
                        // the link text after the preText.
                        TOSText(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            preText = "Review the ",
                            linkText = "Terms and Conditions.",
                            tos = tos,
                        )
                    }
                }
            },
            containerColor = Color.Transparent,
            contentWindowInsets = WindowInsets.safeDrawing
        ) { insets ->
            Column(
                modifier = modifier
                    .padding(insets)
                    .padding(
                        top = 45.dp,
                        start = 11.dp,
                        end = 11.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Keyed on vehicles, so the sort runs again only when a different list arrives.
                // Both sorts are stable and put true before false. The second sort decides the
                // final order: default vehicles first, then missing-info vehicles within each
                // group. Example: A(no flags), B(missing), C(default) becomes B,A,C after the
                // first sort and C,B,A after the second.
                val vehiclesState by remember(vehicles) {
                    mutableStateOf(
                        vehicles.sortedByDescending { vehicle ->
                            vehicle.missingInfoTF
                        }.sortedByDescending { vehicle ->
                            vehicle.defaultTf
                        }
                    )
                }
                // The add row is a separate item placed after all vehicle items. It is therefore
                // always last, and it is the only row when the list is empty.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(9.dp)
                ) {
                    items(vehiclesState) { vehicle ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    2.dp,
                                    Color(0xffD9D9D9).copy(alpha = 0.8f),
                                    RoundedCornerShape(10.dp)
                                )
                                .background(
                                    color = Color(0xff515151).copy(alpha = .5f),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .clip(RoundedCornerShape(10.dp))
                                .clickable {
                                    // clip comes before clickable in the modifier chain, so the
                                    // ripple and touch feedback stay inside the rounded 10dp
                                    // corners. The whole card reports the vehicle through
                                    // onSelect.
                                    onSelect(vehicle)
                                }
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 15.dp, vertical = 15.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // IntrinsicSize.Max gives the row the height of its tallest child.
                                // Children using fillMaxHeight, such as the left column and the
                                // arrow, can then stretch to that height instead of expanding
                                // without bound.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(IntrinsicSize.Max),
                                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                                ) {
                                    Column(
                                        modifier = Modifier.fillMaxHeight(),
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                    ) {
                                        Text(
                                            text = vehicle.plate,
                                            style = IParkItAndroidTheme.typography.baseStyle
                                                .copy(
                                                    fontSize = 24.sp,
                                                    lineHeight = 28.sp,
                                                    fontWeight = FontWeight.W500
                                                ),
                                        )

                                        // A red notice is shown only for vehicles flagged
                                        // missingInfoTF. The same flag sends a tap to the edit
                                        // screen instead of the removal screen.
                                        if (vehicle.missingInfoTF) {
                                            Row {
                                                Text(
                                                    text = "Missing info.\n" +
                                                            " Please finish the registration.",
                                                    style = IParkItAndroidTheme.typography.baseStyle
                                                        .copy(
                                                            fontSize = 12.sp,
                                                            lineHeight = 16.3.sp,
                                                            fontWeight = FontWeight.W500,
                                                            color = Color(0xffE06666)
                                                        )
                                                )
                                            }
                                        }

                                        // Filling the column's height with bottom alignment keeps
                                        // the info icon, label and switch at the bottom edge of
                                        // the card. This holds whether or not the missing-info
                                        // text is present.
                                        Row(
                                            modifier = Modifier
                                                .fillMaxHeight(), verticalAlignment = Alignment.Bottom
                                        ){
                                            val textStyle = IParkItAndroidTheme.typography.baseStyle
                                                .copy(
                                                    fontSize = 12.sp,
                                                    lineHeight = 14.sp,
                                                    textAlign = TextAlign.Center,
                                                    fontWeight = FontWeight.Normal,
                                                    color = Color(0xFFFFFFFF)
                                                )
                                            // Built from textStyle, so it inherits the white
                                            // colour while changing size and line height for the
                                            // Premium label.
                                            val badgeTextStyle = textStyle
                                                .copy(
                                                    fontSize = 14.sp,
                                                    lineHeight = 17.1.sp,
                                                    textAlign = TextAlign.Center,
                                                    fontWeight = FontWeight.Normal
                                                )


                                            Image(
                                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_info),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(21.dp)
                                            )
                                            Spacer(modifier = Modifier
                                                .width(5.dp))
                                            Text(text = "Fleet auto open",
                                                style = textStyle)
                                            Spacer(modifier = Modifier.width(6.3.dp))
                                            // Stacks the switch above the Premium label so the two
                                            // read as one badge.
                                            Column {
                                                // The switch is display-only. It is disabled with a
                                                // no-op handler, so it only mirrors
                                                // vehicle.defaultTf.
                                                Switch(
                                                    checked = vehicle.defaultTf,
                                                    onCheckedChange = {},
                                                    enabled = false,
                                                    colors = SwitchDefaults.colors(
                                                        uncheckedThumbColor = Color(0xffd9d9d9),
                                                        uncheckedTrackColor = Color(0xff5c5c5c),
                                                        disabledCheckedThumbColor = Color(0xff5295ff).copy(alpha = 0.6f),
                                                        disabledUncheckedTrackColor = Color(0xff5c5c5c)
                                                    ),
                                                    modifier = Modifier
                                                        .height(35.dp))
                                                // offset moves the label 12dp right when drawn,
                                                // without changing the space the column reserves for
                                                // it.
                                                Text(
                                                    text = "Premium",
                                                    style = badgeTextStyle,
                                                    modifier = Modifier
                                                        .offset(12.dp, 0.dp)
                                                )
                                            }
                                        }
                                    }
                                    // This is the row's only weighted child, so it takes all
                                    // leftover width whatever its weight value is. That pushes the
                                    // car icon and arrow to the trailing edge.
                                    Spacer(modifier = Modifier
                                        .weight(1.7f))

                                    // requiredSize keeps the icon at 72 by 55dp even if the row's
                                    // constraints are tighter. vehicle.carIcon must be a vector
                                    // drawable id.
                                    Image(
                                        imageVector = ImageVector.vectorResource(vehicle.carIcon),
                                        contentDescription = null,
                                        modifier = Modifier.requiredSize(width = 72.dp, height = 55.dp)
                                    )

                                    // FillHeight scales the arrow to the row height set by the
                                    // intrinsic measurement above.
                                    Image(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_right_arrow),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxHeight(),
                                        contentScale = ContentScale.FillHeight
                                    )
                                }
                            }
                        }
                    }
                    item {
                        // onAdd is called without arguments. In onCreate it opens the add-vehicle
                        // screen.
                        TappableListItem(
                            onClick = { onAdd() },
                            content = {
                                Text(
                                    text = "ADD VEHICLE",
                                    style = IParkItAndroidTheme.typography.baseStyle
                                )
                            },
                            trailingIcon = {
                                Image(
                                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_right_arrow),
                                    contentDescription = null
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun PlateListPrev() {
        IParkItAndroidTheme {
            BackgroundImage()
            val tos = Pair("Hello!", "")
            // Three identical entries plus two that differ only in their last two arguments. This
            // shows how the sort and the per-card flags appear.
            val emptyVehicles = List(3) {
                LPRPlateListViewModel.Vehicle(R.drawable.car_1, "123ABC", 1, false, false)
            }
            PlateList(
                vehicles = emptyVehicles.plus(
                    listOf(LPRPlateListViewModel.Vehicle(R.drawable.car_2, "12345", 1, false, true))
                ).plus(
                    listOf(LPRPlateListViewModel.Vehicle(R.drawable.car_2, "123456", 1, true, false))
                ),
                tos = tos,
                onSelect = {},
                onAdd = {}
            )
        }
    }

    /**
     * Content of the default-vehicle bottom sheet: a title, an explanation, the vehicle's icon and
     * plate, and a CLOSE button. onClose is left to the caller. In onCreate it hides the sheet
     * before clearing the visibility flag.
     */
    @Composable
    private fun DefaultVehicleSet(
        modifier: Modifier = Modifier,
        vehicle: LPRPlateListViewModel.Vehicle,
        onClose: () -> Unit
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 27.dp)
                .padding(
                    bottom = 50.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "My Favorite Vehicle Saved",
                style = IParkItAndroidTheme.typography.baseStyle
                    .copy(
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Medium
                    )
            )
            Text(
                "You have made this vehicle your favorite. When you park with this vehicle, no need to scan your pass. The license plate will automatically open the gate and keep track of your visits.",
                modifier = Modifier
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = IParkItAndroidTheme.typography.baseStyle
                    .copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    ),
            )
            // Uses the same carIcon drawable id as the list card, shown at 86dp square.
            Image(
                ImageVector
                    .vectorResource(
                        vehicle.carIcon
                    ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(86.dp)
                    .height(86.dp)
            )
            Text(
                vehicle.plate,
                modifier = Modifier
                    .padding(top = 7.dp),
                style = IParkItAndroidTheme.typography.baseStyle
                    .copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium
                    )
            )
            SecondaryButton(
                modifier = Modifier.padding(top = 30.dp),
                text = "CLOSE"
            ) {
                // Delegates fully to onClose. This composable holds no visibility state of its
                // own.
                onClose()
            }
        }
    }

    @Composable
    @Preview
    private fun DefaultVehicleSetPrev() {
        IParkItAndroidTheme {
            // onClose is a no-op here, so CLOSE does nothing in the preview.
            DefaultVehicleSet(
                vehicle = LPRPlateListViewModel.Vehicle(
                    R.drawable.ic_vehicle_1, "123ABC",
                    1,
                    false,
                    true
                ),
                onClose = {

                }
            )
        }
    }
}
