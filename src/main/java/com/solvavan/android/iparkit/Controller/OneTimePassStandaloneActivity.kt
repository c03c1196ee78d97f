/*
 * Shows a single one-time parking pass and reacts to taps on it. The activity reads a reservation
 * ID from its launching intent and hands it to the view model. It then renders the view model's
 * reservation state through a pass display, whose events all come back into one dispatcher method.
 * That dispatcher opens maps, toggles window brightness, asks the view model for a wallet token,
 * or starts an edit or cancel screen; that screen's result decides which dialog or snackbar
 * appears. Four activity-level flags drive those overlays, and a lifecycle-bound collector watches
 * the view model for a wallet token to open.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.*
import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.*
import com.solvavan.android.iparkit.Components.Reservation.*
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.OneTimePassStandaloneViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Requires an intent carrying a non-null RESERVATION_ID extra; without it, startup throws on the
 * forced unwrap in onCreate.
 */
class OneTimePassStandaloneActivity : ComponentActivity() {
    private val viewModel:OneTimePassStandaloneViewModel by viewModels()
    /**
     * The overlay flags live on the activity rather than inside composition, so the result
     * callback and the event handler, which run outside Compose, can set them and the UI
     * recomposes. They start false again whenever the activity is recreated.
     */
    private val showScanningHelp = mutableStateOf(false)
    private val showEditDialog = mutableStateOf(false)
    private val showExtensionDialog = mutableStateOf(false)
    /**
     * Set when the edit screen reports a cancellation; the snackbar effect clears it after showing
     * its message, so a later cancellation can trigger it again.
     */
    private val showResCancelled = mutableStateOf(false)



    /**
     * Intent extra keys that callers use to start this screen.
     */
    companion object{
        const val RESERVATION_ID = "reservationID"
        const val SHOW_BOTTOM_NAV = "showBottomNav"
    }

    //for Edit Reservation activity
    private val editResultsContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if(result.resultCode == Activity.RESULT_OK) {
            //handle if the reservation was canceled or edited
            var reservation = if(Build.VERSION.SDK_INT == 33){  //BUILD.VERSION.SDK_INT = 33 is android 13 or TIRAMISU
                // Only on API level 33 exactly is the class-typed getParcelableExtra overload
                // used; every other level takes the generic form. Both give null when the data
                // intent or the extra is absent.
                result.data?.getParcelableExtra("RECEIPT_RESERVATION", Reservation::class.java)
            }else {
                result.data?.getParcelableExtra<Reservation>("RECEIPT_RESERVATION")
            }

            // Two paths lead to the cancelled snackbar: no reservation in the result, or a
            // reservation with neither RECEIPT_EDIT nor RECEIPT_EXTEND set to true. Both paths
            // also mark this activity's own result as updated, so whatever launched it can
            // refresh.
            if(reservation == null){
                // handle the case when the cancel reservation was called
                showResCancelled.value = true
                // The result set here reaches the caller only when this activity finishes, whether
                // through back press, the top bar or bottom navigation.
                val resultIntent = Intent()
                resultIntent.putExtra("reservationUpdated", true)
                setResult(Activity.RESULT_OK, resultIntent)
            }else{
                // Re-points the view model at the returned reservation's ID, which may differ from
                // the ID in the launching intent.
                viewModel.setReservationID(reservation.id)
                // A missing data intent or missing extra reads as false, so only an explicit true
                // opens the matching dialog; if both are true, both dialogs are composed.
                showEditDialog.value = result.data?.getBooleanExtra("RECEIPT_EDIT", false)?:false
                showExtensionDialog.value = result.data?.getBooleanExtra("RECEIPT_EXTEND", false)?: false
                // neither dialog is shown, so the reservation was cancelled
                if(!showEditDialog.value && !showExtensionDialog.value){
                    showResCancelled.value = true
                }
                val resultIntent = Intent()
                resultIntent.putExtra("reservationUpdated", true)
                setResult(Activity.RESULT_OK, resultIntent)

            }
        }
    }



    /**
     * Single sink for events from the pass display; each branch either changes local UI state,
     * calls the view model, or starts another activity.
     */
    private fun handleReservationEvents(event: OneTimePassEvent) {
        when (event) {
            OneTimePassEvent.OnAddressTap -> {
                // The forced unwrap holds because the pass display, the only source of these
                // events, is composed only while resUiState is non-null.
                val garage = viewModel.resUiState.value!!.garage
                val addressString =
                    java.net.URLEncoder.encode("${garage.address1} ${garage.city} ${garage.state} ${garage.zip}", "UTF-8")
                // The address parts are joined with spaces and URL-encoded, so "1 Main St Boston
                // MA 02108" becomes q=1+Main+St+Boston+MA+02108 in a geo: URI at 0,0, which map
                // apps resolve as a search.
                val uri = "geo:0,0?q=$addressString"
                val mapIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                startActivity(mapIntent)
            }

            OneTimePassEvent.OnScanningHelp -> {
                showScanningHelp.value = true
            }

            OneTimePassEvent.OnGoogleWalletTap -> {
                val uiState = viewModel.resUiState.value
                // A missing state or barcode falls back to an empty string; the resulting token
                // arrives later through uiState.googleWalletJWT, collected in onCreate.
                val barcode = uiState?.reservation?.barcodeString ?: ""
                viewModel.generateGoogleWalletPass(barcode)
            }

            OneTimePassEvent.OnBarcodeTap -> {
                //Flip screen brightness
                val layoutParams = window.attributes
                // Works as a toggle. A value of exactly 1f means this screen already forced full
                // brightness, so it resets to -1f. Any other value, including the initial default,
                // switches to full. Assigning window.attributes back is what applies the change.
                if (layoutParams.screenBrightness == 1f) {
                    layoutParams.screenBrightness =
                        -1f //Falls back to the system's preferred brightness
                    window.attributes = layoutParams
                } else {
                    //Maximize brightness
                    layoutParams.screenBrightness = 1f
                    window.attributes = layoutParams
                }
            }

            OneTimePassEvent.OnEditPass -> {
                //launch the Modify Reservation Activity
                val intent = if (App.prefs.isLoggedIn) {
                    Intent(this, EditReservationActivity::class.java)
                } else {
                    Intent(this, CancelReservationActivity::class.java)
                }
                val uiState = viewModel.resUiState.value

                if (uiState != null) {
                    // For reservations in America/New_York, the corrected start and end are moved
                    // one hour later before conversion. For example, a corrected start of
                    // 10:00-04:00 becomes 11:00-04:00 and is sent as 15:00:00Z. Other zones pass
                    // the corrected times unchanged.
                    val startDT =
                        if (uiState.reservation.timezone == "America/New_York") uiState.correctedStartDT.plusHours(
                            1
                        ) else uiState.correctedStartDT
                    val endDT =
                        if (uiState.reservation.timezone == "America/New_York") uiState.correctedEndDT.plusHours(
                            1
                        ) else uiState.correctedEndDT
                    // The data-class copy replaces start and end with ISO-8601 UTC instants; the
                    // reservation held in the view model state keeps its own values.
                    var reservation = uiState.reservation.copy(
                        start = startDT.withZoneSameInstant(ZoneId.of("UTC"))
                            .format(DateTimeFormatter.ISO_INSTANT),
                        end = endDT.withZoneSameInstant(ZoneId.of("UTC"))
                            .format(DateTimeFormatter.ISO_INSTANT)
                    )
                    if (App.prefs.isLoggedIn) {
                        intent.putExtra("SELECTED_RESERVATION", reservation)
                        intent.putExtra(
                            "SELECTED_LOCATION",
                            uiState.garage
                        )
                    } else {
                        intent.putExtra(
                            "reservation",
                            reservation
                        )
                    }
                    // If the state is still null nothing launches; the outcome returns through
                    // editResultsContract.
                    editResultsContract.launch(intent)
                }
            }
        }
    }



    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the reservation_id or guest_reservation_id
        val reservationId = intent.getStringExtra(RESERVATION_ID)
        // The extra is required, and a missing one throws here before any UI is set.
        viewModel.setReservationID(reservationId!!)  //here we set the reservation ID in the ViewModel for future use

        // When true, back navigation opens MyReceiptsActivity before finishing and the bottom
        // navigation bar is shown; otherwise back simply finishes.
        val showBottomNav = intent.getBooleanExtra(SHOW_BOTTOM_NAV, false)

        // Replaces default back handling; the top bar's onBack repeats the same logic, so both
        // routes behave alike.
        onBackPressedDispatcher.addCallback(this) {
            if(showBottomNav){
                val intent = Intent(this@OneTimePassStandaloneActivity, MyReceiptsActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                finish()
            }
        }

        // Collection runs only while the activity is at least STARTED and is cancelled below that,
        // so the wallet page is not launched while the screen is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.uiState.collect {state->

                    //once a wallet token is available, open the google wallet app or web page
                    state.googleWalletJWT?.let { token ->
                        // Launch Google Wallet with the token
                        val url = "https://pay.google.com/gp/v/save/$token"
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        startActivity(intent)
                        viewModel.clearJWT()
                    }
                }
            }

        }
        // Two state streams feed the screen: resUiState holds the reservation to display and may
        // be null, while uiState carries the loading flag and the wallet token.
        setContent {
            val uiStateRes = viewModel.resUiState.collectAsStateWithLifecycle()
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Sits in the composable body, so it is invoked again each time this content
            // recomposes.
            EdgeToEdgeHelperCompose(this@OneTimePassStandaloneActivity).enableEdgeToEdge()
            val scrollState = rememberScrollState()
            val snackbarHostState = remember { SnackbarHostState() }
            // Keyed on both flags, so the effect restarts whenever either changes, and it scrolls
            // to the top only when a dialog is opening.
            LaunchedEffect(showEditDialog.value, showExtensionDialog.value) {
                if(showEditDialog.value == true || showExtensionDialog.value == true){
                    scrollState.scrollTo(0)
                }
            }
            // Scrolls up and shows the message. Because showSnackbar suspends until the snackbar
            // goes away, the flag is reset only afterwards. That reset restarts this effect, which
            // then does nothing.
            LaunchedEffect(showResCancelled.value) {
                if(showResCancelled.value) {
                    scrollState.scrollTo(0)
                    snackbarHostState.showSnackbar("Your one time pass was successfully cancelled")
                    showResCancelled.value = false
                }
            }

            IParkItAndroidTheme {

                Scaffold(
                    topBar = {
                        CustomTopAppBar(
                            title = "",
                            onBack = {
                                if (showBottomNav) {
                                    val intent = Intent(
                                        this@OneTimePassStandaloneActivity,
                                        MyReceiptsActivity::class.java
                                    )
                                    startActivity(intent)
                                    finish()
                                } else {
                                    finish()
                                }
                            }
                        )
                    },
                    bottomBar = {
                        if (showBottomNav) {
                            BottomNavBarCompose(
                                index = R.id.reservations,
                                isLoggedIn = App.prefs.isLoggedIn,
                                onItemSelected = { menuItemId ->
                                    val intent = BottomNavBar.getNavigationIntent(
                                        this@OneTimePassStandaloneActivity,
                                        menuItemId
                                    )
                                    startActivity(intent)
                                    overridePendingTransition(0, 0)
                                    finish()
                                }
                            )
                        }
                    },
                    snackbarHost = {
                        SnackbarHost(snackbarHostState) { data ->
                            Snackbar(data)
                        }
                    },
                    content = {
                        // Main screen content
                        BackgroundImage()
                        val reservationUIState = uiStateRes.value
                        if (reservationUIState != null) {
                            Column(
                                modifier = Modifier
                                    .padding(it)
                                    .verticalScroll(scrollState)
                            ) {
                                ReservationPassDisplay(
                                    Modifier.padding(horizontal = 8.dp),
                                    reservationUIState
                                ) { event -> handleReservationEvents(event) }
                            }
                        }
                    }
                )

                // Drawn after the Scaffold, so the spinner covers the whole screen while loading.
                if (uiState.value.loadingTF) {
                    LoadingSpinnerFullScreen()
                }






                // Scanning Help Modal
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // The sheet state is remembered outside this condition, so it persists while the
                // sheet is hidden and reused when it reopens. Both the dismiss request and the
                // dialog's own close callback clear the same flag.
                if (showScanningHelp.value) {
                    IParkitBottomSheet(
                        modifier = Modifier.statusBarsPadding(),
                        sheetState = sheetState,
                        onDismissRequest = {
                            showScanningHelp.value = false
                        },
                        content = {
                            val instructionsList = uiStateRes.value?.instructions ?: arrayListOf()
                            ParkingDetailsDialog(
                                instructions = instructionsList,
                            ) {
                                showScanningHelp.value = false
                            }
                        }
                    )
                }

                // Both edit dialogs share a header and button and differ only in the string
                // resource for the body; each clears only its own flag.
                if (showExtensionDialog.value) {
                    val tempMessage = getString(R.string.guestPassExtend)
                    IParkitPopupDialog(
                        onDismissRequest = { showExtensionDialog.value = false },
                        headerText = "One Time Pass Edit",
                        bodyText = tempMessage,
                        primaryButtonText = "OK",
                        onPrimaryClick = {
                            showExtensionDialog.value = false
                        },
                    )
                }
                if (showEditDialog.value) {
                    val tempMessage = getString(R.string.guestPassEdit)
                    IParkitPopupDialog(
                        onDismissRequest = { showEditDialog.value = false },
                        headerText = "One Time Pass Edit",
                        bodyText = tempMessage,
                        primaryButtonText = "OK",
                        onPrimaryClick = {
                            showEditDialog.value = false
                        },
                    )
                }


            }
        }
    }
}
