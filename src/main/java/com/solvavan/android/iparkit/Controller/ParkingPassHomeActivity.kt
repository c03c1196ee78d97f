/*
 * Hosts the logged-in parking pass home in Compose. It collects the Express pass, reservation,
 * legacy monthly and monthly subscription view models, and draws one of those passes with a bottom
 * navigation bar and at most one popup. Taps become sealed event objects, which the on...Event
 * methods turn into new activities, brightness changes, map or mail intents, or a new value of
 * nextPopup. nextPopup is Compose state, so assigning it redraws PopupManager; each popup is built
 * once in availablePopups and reused. onResume reloads everything, so returning from another
 * screen refreshes the passes.
 */
package com.solvavan.android.iparkit.Controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitBottomSheet
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerFullScreen
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetails
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfo
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfoFailedPayment
import com.solvavan.android.iparkit.Components.ParkingPass.Express.ExpressPass
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPass
import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent
import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplay
import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.AdminExpressDisabled
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.ExpressDisabledReservation
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.FailedExpressDisabled
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpress.SubscriptionPaymentDisabled
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.FailedExpressDisabledPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.ReservationDisabledPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledExpressPopups.SubscriptionPaymentDisabledPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.BatchWaiting
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.MonthlyLockout
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.NonDigital
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.PostDatedStart
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.HourlyDetails
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.LPRBottomBanner
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressDialog
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddNewVehiclePopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentSubscriptionPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.DisabledBarcodePopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.LPRPlugPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ManageSubscriptionPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.OneTimePaymentMethodPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ParkingDetailsDialog
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultVehicle
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdatePaymentPopup
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.SubscriptionDetails
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.TopTabRow
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.PassDisabledState
import com.solvavan.android.iparkit.Utilities.useCases.parkingPass.ExpressDisabledState
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddNewVehiclePopupViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupSubscriptionViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.RentalCarDetailsPopupViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ReservationViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultPaymentPopupViewModel
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * The logged-in home: the Express pass (or the legacy monthly pass) with the monthly subscription
 * below it, a second tab for an upcoming one time pass, and the popups that edit what they show.
 */
class ParkingPassHomeActivity : FragmentActivity() {

    /**
     * What is drawn over the home screen. A Default popup frames its view model's form in the
     * save-button sheet; a Normal popup draws its own sheet.
     */
    sealed class Popup {
        /**
         * This is a class, not an object, so each Popup.None() is a new instance. PopupManager
         * therefore matches it with is rather than comparing values.
         */
        class None : Popup()
        /**
         * viewModelUI feeds the busy, enabled, error and completion state of the shared sheet.
         * onSave runs on its button, and content is drawn inside it.
         */
        class Default(
            val viewModelUI: PopupViewModelInterface,
            val buttonText: String,
            val onSave: () -> Unit,
            val content: @Composable () -> Unit
        ) : Popup()
        /**
         * The content is drawn as is: the createPopups entries wrap themselves in NormalSheet,
         * while the disabled-barcode popup uses DisabledBarcodePopup.
         */
        class Normal(val content: @Composable () -> Unit) : Popup()
    }

    /**
     * These are the keys of availablePopups. createPopups gives every value an entry, so the !!
     * lookups in this class find a popup for each key.
     */
    enum class Popups {
        ABOUT_EXPRESS,
        ADD_NEW_VEHICLE,
        ADD_PAYMENT,
        ADD_PAYMENT_SUBSCRIPTION,
        LPR_PLUG,
        MANAGE_SUBSCRIPTION,
        ONE_TIME_PAYMENT_METHOD,
        PARKING_DETAILS,
        RENTAL_CAR_DETAILS,
        UPDATE_DEFAULT_PAYMENT,
        /**
         * Uses the same view model as UPDATE_DEFAULT_PAYMENT, but reads its subscription state and
         * saves with true.
         */
        UPDATE_SUBSCRIPTION_PAYMENT,
        UPDATE_DEFAULT_VEHICLE
    }

    /**
     * The state a popup view model shows in its sheet. Each view model fills the flags it has;
     * the fourth argument is its own "done" flag.
     */
    data class PopupViewModelData(
        val processingTF: Boolean = false,
        val errorMsg: String = "",
        val formValidTF: Boolean = false,
        val cardAddedTF: Boolean = false,
        val loadingTF: Boolean = false,
        val inputValidTF: Boolean = false,
        val plateAddedTF: Boolean = false,
        val showScreenTF: Boolean = false,
        val changeTF: Boolean = false
    ) {
        // The save finished: the sheet closes and the view model resets.
        val onComplete: Boolean get() = cardAddedTF || plateAddedTF || changeTF
        /**
         * The sheet shows as busy when either flag is set, whichever one the view model uses.
         */
        val busyTF: Boolean get() = processingTF || loadingTF
        /**
         * Any one of the three flags enables the button. A view model that sets only inputValidTF
         * to true, for example, still gets an enabled save, because the flags it lacks stay false.
         */
        val saveEnabledTF: Boolean get() = formValidTF || inputValidTF || showScreenTF
    }

    /**
     * Implemented by each view model behind a Default popup. resetFlag is called when its sheet is
     * dismissed, and by saveNewVehicle before it switches popups.
     */
    interface PopupViewModelInterface {
        /**
         * A null value means no state yet. PopupManager substitutes PopupViewModelData(), which is
         * not busy, has save disabled and has no error.
         */
        val data: StateFlow<PopupViewModelData?>
        fun resetFlag()
    }

    /**
     * Taps from the Express pass card and its details rows, handled in onExpressPassEvent.
     * OnDisabledTap carries the state that the disabled overlay was drawn from.
     */
    sealed class ExpressPassEvent {
        data object OnGoogleWalletTap : ExpressPassEvent()
        data object OnBarcodeTap : ExpressPassEvent()
        data object OnInfoTap : ExpressPassEvent()
        data object OnCreditsTap : ExpressPassEvent()
        data object OnVehicleTap : ExpressPassEvent()
        data object OnPaymentTap : ExpressPassEvent()
        data object OnLearnMore : ExpressPassEvent()
        data class OnDisabledTap(val state: ExpressPassViewModel.ParkingPassState) : ExpressPassEvent()
    }

    /**
     * Taps from the legacy monthly pass and its lock screens, handled in onLegacyMonthlyEvent.
     */
    sealed class LegacyMonthlyEvent {
        data object OnInfoTap : LegacyMonthlyEvent()
        data object OnGoogleWalletTap : LegacyMonthlyEvent()
        data object OnBarcodeTap : LegacyMonthlyEvent()
        data object OnAddressTap : LegacyMonthlyEvent()
        data object OnHelpTap : LegacyMonthlyEvent()
        /**
         * Sent when the batch wait ends, and handled with a full refreshData.
         */
        data object OnBatchComplete : LegacyMonthlyEvent()
    }

    /**
     * Taps from the subscription block under the Express pass, handled in
     * onMonthlySubscriptionEvent.
     */
    sealed class MonthlySubscriptionEvent {
        data object OnAddressTap : MonthlySubscriptionEvent()
        data object OnManageSubscription : MonthlySubscriptionEvent()
        data object OnOneTimePayment : MonthlySubscriptionEvent()
        data object OnVehicleTap : MonthlySubscriptionEvent()
    }

    /**
     * ViewModelLazy creates the view model on first read from the given store, factory and extras,
     * and returns the same instance after that.
     */
    val expressPassViewModel: ExpressPassViewModel by ViewModelLazy(
        ExpressPassViewModel::class, ParkingPassHomeActivityViewModelStore(this),
        ParkingPassHomeActivityViewModelFactory(this), ParkingPassHomeActivityCreationExtras(null, this)
    )
    private val reservationViewModel: ReservationViewModel by ViewModelLazy(
        ReservationViewModel::class, ParkingPassHomeActivityViewModelStore2(this),
        ParkingPassHomeActivityProviderFactory4(this), ParkingPassHomeActivityCreationExtras3(null, this)
    )
    private val legacyMonthlyViewModel: LegacyMonthlyViewModel by ViewModelLazy(
        LegacyMonthlyViewModel::class, ParkingPassHomeActivityViewModelStore5(this),
        ParkingPassHomeActivityViewModelFactory(this), ParkingPassHomeActivityCreationExtras6(null, this)
    )
    private val monthlySubscriptionViewModel: MonthlySubscriptionViewModel by ViewModelLazy(
        MonthlySubscriptionViewModel::class, ParkingPassHomeActivityViewModelStore14(this),
        ParkingPassHomeActivityProviderFactory16(this), ParkingPassHomeActivityCreationExtras15(null, this)
    )
    val addPaymentPopupViewModel: AddPaymentPopupViewModel by ViewModelLazy(
        AddPaymentPopupViewModel::class, ParkingPassHomeActivityViewModelStore17(this),
        ParkingPassHomeActivityProviderFactory19(this), ParkingPassHomeActivityCreationExtras18(null, this)
    )
    val updatePaymentViewModel: UpdateDefaultPaymentPopupViewModel by ViewModelLazy(
        UpdateDefaultPaymentPopupViewModel::class, ParkingPassHomeActivityViewModelStore20(this),
        ParkingPassHomeActivityProviderFactory22(this), ParkingPassHomeActivityCreationExtras21(null, this)
    )
    private val updateVehicleViewModel: UpdateDefaultVehiclePopupViewModel by ViewModelLazy(
        UpdateDefaultVehiclePopupViewModel::class, ParkingPassHomeActivityViewModelStore23(this),
        ParkingPassHomeActivityProviderFactory25(this), ParkingPassHomeActivityCreationExtras24(null, this)
    )
    private val addNewVehicleViewModel: AddNewVehiclePopupViewModel by ViewModelLazy(
        AddNewVehiclePopupViewModel::class, ParkingPassHomeActivityViewModelStore26(this),
        ParkingPassHomeActivityProviderFactory28(this), ParkingPassHomeActivityCreationExtras27(null, this)
    )
    private val rentalCarDetailsViewModel: RentalCarDetailsPopupViewModel by ViewModelLazy(
        RentalCarDetailsPopupViewModel::class, ParkingPassHomeActivityViewModelStore29(this),
        ParkingPassHomeActivityProviderFactory31(this), ParkingPassHomeActivityCreationExtras30(null, this)
    )
    private val addPaymentSubscriptionViewModel: AddPaymentPopupSubscriptionViewModel by ViewModelLazy(
        AddPaymentPopupSubscriptionViewModel::class, ParkingPassHomeActivityViewModelStore32(this),
        ParkingPassHomeActivityProviderFactory34(this), ParkingPassHomeActivityCreationExtras33(null, this)
    )
    private val oneTimePaymentViewModel: OneTimePaymentViewModel by ViewModelLazy(
        OneTimePaymentViewModel::class, ParkingPassHomeActivityViewModelStore35(this),
        ParkingPassHomeActivityViewModelFactory(this), ParkingPassHomeActivityCreationExtras36(null, this)
    )
    /**
     * This is the only view model built with the viewModels() delegate. It supplies makes and
     * models to the add-vehicle popup.
     */
    private val makeModelViewModel: MakeModelViewModel by viewModels()

    // Backed by Compose state, so setting it from an effect or a callback redraws the popups.
    var nextPopup: Popup by mutableStateOf(Popup.None())

    /**
     * Built on first read. Each entry's lambdas read view model state when drawn, not when the map
     * is built, so reopening a popup shows current data.
     */
    val availablePopups: Map<Popups, Popup> by lazy { createPopups() }

    /**
     * 0 is the pass tab and 1 is the one time pass tab. It can stay at 1 after the reservation
     * goes away, so every reader also checks that a reservation exists.
     */
    private var selectedTab by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens Google Wallet whenever the Express pass view model hands over a JWT.
        lifecycleScope.launch { observeExpressPassWhileStarted() }

        // Set by the sign-up screens, so a new member first sees what Express is.
        if (savedInstanceState == null && intent.getBooleanExtra("showDialog", false)) {
            // Only a fresh start opens it. nextPopup is not saved, so a recreated activity comes
            // back with no popup.
            nextPopup = availablePopups[Popups.ABOUT_EXPRESS]!!
        }

        // Everything on the screen, including the popups, is drawn from RenderParkingPassHome
        // inside the app theme.
        setContent {
            IParkItAndroidTheme {
                RenderParkingPassHome()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after the first onCreate, so the first load and every return from
        // another screen go through refreshData.
        refreshData()
    }

    /**
     * Reloads everything the home shows from the backend; the screens follow the caches.
     */
    fun refreshData() {
        // The four Express pass refreshes are started one after another without waiting on each
        // other.
        expressPassViewModel.refreshExpressPass()
        expressPassViewModel.refreshPaymentMethods()
        expressPassViewModel.refreshPlates()
        expressPassViewModel.refreshCredits()
        // The subscription refresh is a suspend call, so it runs in lifecycleScope and is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch { MonthlySubscriptionService.refreshMonthlySubscription() }
        // Its callback is empty, so nothing here reacts to the result.
        ReservationService.getUpcomingReservation(this) {}
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun RenderParkingPassHome() {
        // Each collection redraws the home whenever its view model emits, and pauses while the
        // activity is below STARTED.
        val parkingPassState by expressPassViewModel.parkingPassState.collectAsStateWithLifecycle()
        val homeUIState by expressPassViewModel.uiState.collectAsStateWithLifecycle()
        val reservationUIState by reservationViewModel.uiState.collectAsStateWithLifecycle()
        val legacyMonthlyUIState by legacyMonthlyViewModel.uiState.collectAsStateWithLifecycle()
        val monthlyUIState by monthlySubscriptionViewModel.uiState.collectAsStateWithLifecycle()

        // These are kept as State holders rather than delegated values, because
        // expressPassRefreshEffect receives the holders and reads their current values.
        val updatePaymentState = updatePaymentViewModel.uiState.collectAsStateWithLifecycle()
        val addCardState = addPaymentPopupViewModel.uiState.collectAsStateWithLifecycle()
        val expressPassState = expressPassViewModel.parkingPassState.collectAsStateWithLifecycle()
        val oneTimePaymentState by oneTimePaymentViewModel.uiState.collectAsStateWithLifecycle()

        // A saved or added card lifts a failed-payment lock on the Express pass.
        LaunchedEffect(updatePaymentState.value?.cardSavedTF, addCardState.value.cardAddedTF) {
            // Runs on the first composition and again whenever either card flag changes value. A
            // null updatePaymentState counts as a null key.
            expressPassRefreshEffect(updatePaymentState, addCardState, expressPassState, this@ParkingPassHomeActivity)
        }
        LaunchedEffect(addCardState.value.failedExpressErrorMsg) {
            // Runs on the first composition and again each time the Express failure message from
            // the add-card view model changes.
            addCardFailureEffect(addCardState.value, this@ParkingPassHomeActivity)
        }
        LaunchedEffect(oneTimePaymentState?.onComplete) {
            // Keyed on onComplete, so it runs on the first composition and again whenever that
            // value changes, including to or from null.
            oneTimePaymentCompletionEffect(oneTimePaymentState, this@ParkingPassHomeActivity)
        }

        // The bottom bar marks the parking pass item. Choosing an item starts the intent from
        // BottomNavBar.getNavigationIntent, with transition animations turned off.
        Scaffold(
            bottomBar = {
                BottomNavBarCompose(
                    index = R.id.action_parking_pass,
                    isLoggedIn = App.prefs.isLoggedIn,
                    onItemSelected = { menuItemId ->
                        startActivity(BottomNavBar.getNavigationIntent(this, menuItemId))
                        overridePendingTransition(0, 0)
                    }
                )
            }
        ) { padding ->
            BackgroundImage()
            // The Scaffold padding keeps the passes clear of the bottom bar, and statusBarsPadding
            // keeps them clear of the status bar.
            ParkingPassHomeContent(
                modifier = Modifier
                    .padding(padding)
                    .statusBarsPadding(),
                parkingPassState = parkingPassState,
                homeUIState = homeUIState,
                reservationUIState = reservationUIState,
                legacyMonthlyUIState = legacyMonthlyUIState,
                monthlyUIState = monthlyUIState,
                onTabSelected = { selectedTab = it },
                onExpressPassEvent = { onExpressPassEvent(it) },
                onOneTimePassEvent = { onOneTimePassEvent(it) },
                onLegacyMonthlyEvent = { onLegacyMonthlyEvent(it) },
                onMonthlySubscriptionEvent = { onMonthlySubscriptionEvent(it) }
            )
        }

        // Drawn after the Scaffold, so the current popup sits above the home. Reading nextPopup
        // here recomposes this whenever it is assigned.
        PopupManager(nextPopup)
    }

    /**
     * Draws a single pass. Tab 1 with a reservation shows the one time pass. Otherwise the legacy
     * monthly pass shows when legacyMonthlyTF is set, or else the Express pass with the
     * subscription below it. If none applies, the scroll area is empty.
     */
    @Composable
    private fun ParkingPassHomeContent(
        modifier: Modifier,
        parkingPassState: ExpressPassViewModel.ParkingPassState?,
        homeUIState: ExpressPassViewModel.ParkingPassHomeUIState,
        reservationUIState: ReservationUIState?,
        legacyMonthlyUIState: LegacyMonthlyViewModel.LegacyMonthlyUIState?,
        monthlyUIState: MonthlySubscriptionUIState?,
        onTabSelected: (Int) -> Unit,
        onExpressPassEvent: (ExpressPassEvent) -> Unit,
        onOneTimePassEvent: (OneTimePassEvent) -> Unit,
        onLegacyMonthlyEvent: (LegacyMonthlyEvent) -> Unit,
        onMonthlySubscriptionEvent: (MonthlySubscriptionEvent) -> Unit
    ) {
        Column(modifier = modifier.fillMaxSize()) {
            // The tabs appear only while there is a one time pass to switch to.
            val tab = if (reservationUIState == null) 0 else selectedTab
            if (reservationUIState != null) {
                // Tab changes go to onTabSelected, which writes selectedTab and recomposes with
                // the new index.
                TopTabRow(selectedIndex = tab, onTabSelected = onTabSelected)
            }

            // weight(1f) lets the scrolling passes take the height left free by the tab row and
            // the bottom banner.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (tab == 1 && reservationUIState != null) {
                    ReservationPassDisplay(Modifier, reservationUIState, onOneTimePassEvent)
                } else if (legacyMonthlyUIState?.legacyMonthlyTF == true) {
                    LegacyMonthlyContent(legacyMonthlyUIState, onLegacyMonthlyEvent)
                } else if (parkingPassState != null) {
                    ExpressPassContent(parkingPassState, onExpressPassEvent)
                    MonthlySubscriptionContent(parkingPassState, monthlyUIState, onMonthlySubscriptionEvent)
                }
            }

            // Members without a vehicle are offered license plate recognition.
            if (tab == 0 && parkingPassState != null && parkingPassState.numPlates == 0) {
                // Learn more is routed as an Express pass event, which opens the LPR_PLUG popup.
                LPRBottomBanner(onLearnMore = { onExpressPassEvent(ExpressPassEvent.OnLearnMore) })
            }
        }

        // Covers the screen while a Google Wallet pass is being made.
        if (homeUIState.loadingTF) {
            LoadingSpinnerFullScreen()
        }
    }

    /**
     * The card shows a disabled overlay whenever expressDisabledState is set. Each overlay's
     * button sends OnDisabledTap with the whole state, and handleDisabledState picks the action
     * from it.
     */
    @Composable
    private fun ExpressPassContent(
        state: ExpressPassViewModel.ParkingPassState,
        onEvent: (ExpressPassEvent) -> Unit
    ) {
        ExpressPass(
            barcode = state.barcode,
            name = state.name,
            showCredits = state.creditsActiveTF,
            isDisabled = state.expressDisabledState != null,
            disabledContent = {
                when (state.expressDisabledState) {
                    ExpressDisabledState.ADMIN -> AdminExpressDisabled(
                        onButtonClick = { onEvent(ExpressPassEvent.OnDisabledTap(state)) }
                    )
                    ExpressDisabledState.FAILED_EXPRESS_PAYMENT -> FailedExpressDisabled(
                        time = state.failedExpressDT,
                        onButtonClick = { onEvent(ExpressPassEvent.OnDisabledTap(state)) }
                    )
                    ExpressDisabledState.MONTHLY_FAILED_PAYMENT -> SubscriptionPaymentDisabled(
                        onClick = { onEvent(ExpressPassEvent.OnDisabledTap(state)) }
                    )
                    ExpressDisabledState.RESERVATION -> ExpressDisabledReservation(
                        onClick = { onEvent(ExpressPassEvent.OnDisabledTap(state)) }
                    )
                    // There is no overlay content for a null state, and isDisabled is false then
                    // as well.
                    null -> {}
                }
            },
            onGoogleWalletTap = { onEvent(ExpressPassEvent.OnGoogleWalletTap) },
            onBarcodeTap = { onEvent(ExpressPassEvent.OnBarcodeTap) },
            onInfoTap = { onEvent(ExpressPassEvent.OnInfoTap) },
            onCreditsTap = { onEvent(ExpressPassEvent.OnCreditsTap) }
        )
        // A logged-out member sees this row as a preview. The vehicle tap goes to showVehiclePopup
        // and the payment tap opens the default payment picker.
        HourlyDetails(
            carLabel = state.lpPlate,
            carIconRes = state.lpIcon,
            paymentType = state.paymentCard,
            paymentId = state.last4,
            isPreview = !state.loggedInTf,
            validatePurchasedHourly = { onEvent(ExpressPassEvent.OnVehicleTap) },
            onUpdatePayment = { onEvent(ExpressPassEvent.OnPaymentTap) }
        )
    }

    /**
     * Draws nothing until a subscription is loaded. A failed payment date swaps the manage option
     * for the one time payment option.
     */
    @Composable
    private fun MonthlySubscriptionContent(
        state: ExpressPassViewModel.ParkingPassState,
        uiState: MonthlySubscriptionUIState?,
        onEvent: (MonthlySubscriptionEvent) -> Unit
    ) {
        val subscription = uiState?.subscription ?: return
        val failedPaymentDT = subscription.failedPaymentDT
        if (failedPaymentDT != null) {
            SubscriptionGarageInfoFailedPayment(
                garage = subscription.garage,
                failedPaymentDT = failedPaymentDT,
                onAddressClick = { onEvent(MonthlySubscriptionEvent.OnAddressTap) },
                onOneTimePayment = { onEvent(MonthlySubscriptionEvent.OnOneTimePayment) }
            )
        } else {
            SubscriptionGarageInfo(
                garage = subscription.garage,
                time = subscription.endDT,
                onAddressClick = { onEvent(MonthlySubscriptionEvent.OnAddressTap) },
                onManageSubscription = { onEvent(MonthlySubscriptionEvent.OnManageSubscription) }
            )
        }
        // The vehicle row reuses the Express pass plate and icon, so both blocks show the same
        // default vehicle.
        SubscriptionDetails(
            plate = state.lpPlate,
            vehicleId = state.lpIcon,
            plateEditTapped = { onEvent(MonthlySubscriptionEvent.OnVehicleTap) }
        )
    }

    /**
     * Shows a lock screen for each listed disabled state. Any other value, including the
     * not-disabled one, shows the pass itself.
     */
    @Composable
    private fun LegacyMonthlyContent(
        uiState: LegacyMonthlyViewModel.LegacyMonthlyUIState,
        onEvent: (LegacyMonthlyEvent) -> Unit
    ) {
        when (uiState.passDisabledState) {
            PassDisabledState.BATCH_WAIT -> BatchWaiting(onComplete = { onEvent(LegacyMonthlyEvent.OnBatchComplete) })
            PassDisabledState.MONTHLY -> MonthlyLockout(
                header = "Your monthly pass is locked",
                bulletPoints = listOf(
                    "Your monthly account has a balance due.",
                    "Contact your garage to unlock your pass."
                )
            )
            PassDisabledState.POST_DATE -> PostDatedStart(startDateString = uiState.startDate)
            PassDisabledState.NO_DIGITAL -> NonDigital(
                garageName = uiState.garageName,
                garageAddress = uiState.garageAddress,
                onAddressTap = { onEvent(LegacyMonthlyEvent.OnAddressTap) },
                onHelpTap = { onEvent(LegacyMonthlyEvent.OnHelpTap) }
            )
            else -> LegacyMonthlyPass(
                uiState = uiState,
                onInfoTap = { onEvent(LegacyMonthlyEvent.OnInfoTap) },
                onGoogleWalletTap = { onEvent(LegacyMonthlyEvent.OnGoogleWalletTap) },
                onBarcodeTap = { onEvent(LegacyMonthlyEvent.OnBarcodeTap) },
                onAddressTap = { onEvent(LegacyMonthlyEvent.OnAddressTap) }
            )
        }
    }

    private fun onExpressPassEvent(event: ExpressPassEvent) {
        when (event) {
            // Does nothing while no pass state has loaded. Otherwise the pass's barcode is turned
            // into a Google Wallet pass.
            ExpressPassEvent.OnGoogleWalletTap ->
                expressPassViewModel.parkingPassState.value?.let { expressPassViewModel.generateGoogleWalletPass(it.barcode) }
            ExpressPassEvent.OnBarcodeTap -> {
                val state = expressPassViewModel.parkingPassState.value
                // A disabled barcode explains why before anything else.
                if (state?.expressDisabledState != null) showDisabledPopup(state) else flipBrightness()
            }
            // A member without Express (no program, so no instructions) is shown what it is, and can activate it.
            ExpressPassEvent.OnInfoTap -> if (App.prefs.lteUser && App.prefs.expressId == 0)
                startActivity(Intent(this, ExpressInfo::class.java).putExtra("fromExpress", true))
            else nextPopup = availablePopups[Popups.PARKING_DETAILS]!!
            // The credits are shown on their own screen rather than in a popup.
            ExpressPassEvent.OnCreditsTap -> startActivity(Intent(this, ExpressPassCredits::class.java))
            ExpressPassEvent.OnVehicleTap -> showVehiclePopup()
            // Opens the default payment picker, which reads the view model's uiState and saves
            // with false.
            ExpressPassEvent.OnPaymentTap -> nextPopup = availablePopups[Popups.UPDATE_DEFAULT_PAYMENT]!!
            ExpressPassEvent.OnLearnMore -> nextPopup = availablePopups[Popups.LPR_PLUG]!!
            is ExpressPassEvent.OnDisabledTap -> handleDisabledState(event.state)
        }
    }

    /**
     * Every event is dropped while no reservation state is loaded.
     */
    private fun onOneTimePassEvent(event: OneTimePassEvent) {
        val uiState = reservationViewModel.uiState.value ?: return
        when (event) {
            OneTimePassEvent.OnAddressTap -> {
                val garage = uiState.garage
                // The address parts are joined with spaces into one search string. For example, a
                // street, city, state and zip become "street city state zip".
                openMap("${garage.address1} ${garage.city} ${garage.state} ${garage.zip}")
            }
            OneTimePassEvent.OnScanningHelp -> nextPopup = availablePopups[Popups.PARKING_DETAILS]!!
            OneTimePassEvent.OnGoogleWalletTap ->
                expressPassViewModel.generateGoogleWalletPass(uiState.reservation.barcodeString)
            OneTimePassEvent.OnBarcodeTap -> flipBrightness()
            // The one time pass screen owns editing and cancelling.
            OneTimePassEvent.OnEditPass -> startActivity(
                Intent(this, OneTimePassStandaloneActivity::class.java)
                    .putExtra(OneTimePassStandaloneActivity.RESERVATION_ID, uiState.reservation.id)
            )
        }
    }

    private fun onLegacyMonthlyEvent(event: LegacyMonthlyEvent) {
        // Every event is dropped while no legacy monthly state is loaded.
        val uiState = legacyMonthlyViewModel.uiState.value ?: return
        when (event) {
            LegacyMonthlyEvent.OnInfoTap -> nextPopup = availablePopups[Popups.PARKING_DETAILS]!!
            LegacyMonthlyEvent.OnGoogleWalletTap -> expressPassViewModel.generateGoogleWalletPass(uiState.barcode)
            LegacyMonthlyEvent.OnBarcodeTap -> flipBrightness()
            LegacyMonthlyEvent.OnAddressTap -> openMap(uiState.garageAddress)
            LegacyMonthlyEvent.OnHelpTap -> nextPopup = availablePopups[Popups.ABOUT_EXPRESS]!!
            // A finished batch wait reloads all home data rather than only the legacy pass.
            LegacyMonthlyEvent.OnBatchComplete -> refreshData()
        }
    }

    private fun onMonthlySubscriptionEvent(event: MonthlySubscriptionEvent) {
        // Every event is dropped while no subscription is loaded.
        val subscription = monthlySubscriptionViewModel.uiState.value?.subscription ?: return
        when (event) {
            // This joins the subscription garage's address, city, state and zip with spaces for
            // the map search.
            MonthlySubscriptionEvent.OnAddressTap -> with(subscription.garage) { openMap("$address $city $state $zip") }
            MonthlySubscriptionEvent.OnManageSubscription -> nextPopup = availablePopups[Popups.MANAGE_SUBSCRIPTION]!!
            MonthlySubscriptionEvent.OnOneTimePayment -> nextPopup = availablePopups[Popups.ONE_TIME_PAYMENT_METHOD]!!
            MonthlySubscriptionEvent.OnVehicleTap -> showVehiclePopup()
        }
    }

    // With no vehicle yet the member adds one; otherwise picks the default among them.
    private fun showVehiclePopup() {
        // A missing pass state counts as zero plates, so the add-vehicle popup opens.
        val numPlates = expressPassViewModel.parkingPassState.value?.numPlates ?: 0
        nextPopup = availablePopups[if (numPlates == 0) Popups.ADD_NEW_VEHICLE else Popups.UPDATE_DEFAULT_VEHICLE]!!
    }

    /**
     * The button under a disabled pass: a failed payment asks for a new card, an admin lock opens
     * an email to support, the rest warn before the barcode is revealed.
     */
    private fun handleDisabledState(state: ExpressPassViewModel.ParkingPassState) {
        when (state.expressDisabledState) {
            // A failed Express payment skips the explanation and goes straight to the card picker.
            ExpressDisabledState.FAILED_EXPRESS_PAYMENT -> nextPopup = availablePopups[Popups.UPDATE_DEFAULT_PAYMENT]!!
            ExpressDisabledState.ADMIN ->
                try {
                    // ACTION_SENDTO with a mailto URI only matches mail apps, so the support email
                    // opens in one.
                    startActivity(Intent(Intent.ACTION_SENDTO, "mailto:help@support.example".toUri()))
                } catch (e: ActivityNotFoundException) {
                    // No email app is installed, so the tap does nothing.
                }
            else -> showDisabledPopup(state)
        }
    }

    /**
     * Explains why the barcode is disabled; confirming steps on to the next reason or the barcode.
     * An admin lock is never stepped over: its pass already offers to contact support.
     */
    private fun showDisabledPopup(state: ExpressPassViewModel.ParkingPassState) {
        // Nothing happens without a disabled state. The admin lock returns early as well, so it
        // never reaches the popup.
        val disabledState = state.expressDisabledState ?: return
        if (disabledState == ExpressDisabledState.ADMIN) return
        val failedPayment = disabledState == ExpressDisabledState.FAILED_EXPRESS_PAYMENT
        // This Normal popup is built fresh on each call around the current reason.
        // DisabledBarcodePopup draws its own sheet.
        nextPopup = Popup.Normal {
            DisabledBarcodePopup(
                title = "Express Pass Disabled",
                buttonText = if (failedPayment) "UPDATE PAYMENT METHOD" else "REVEAL BARCODE",
                onDismiss = { nextPopup = Popup.None() },
                onCloseTap = {
                    if (failedPayment) {
                        // The failed-payment button replaces this popup with the default payment
                        // picker.
                        nextPopup = availablePopups[Popups.UPDATE_DEFAULT_PAYMENT]!!
                    } else {
                        // The view model steps past the current reason, and the pass redraws from
                        // its new state once the popup is gone.
                        expressPassViewModel.advanceDisabledState()
                        nextPopup = Popup.None()
                    }
                }
            ) {
                when (disabledState) {
                    ExpressDisabledState.RESERVATION -> ReservationDisabledPopup()
                    ExpressDisabledState.FAILED_EXPRESS_PAYMENT -> FailedExpressDisabledPopup()
                    ExpressDisabledState.MONTHLY_FAILED_PAYMENT -> {
                        // The garage is read once when the popup draws. If no subscription is
                        // loaded, the body is left empty.
                        val garage = monthlySubscriptionViewModel.uiState.value?.subscription?.garage
                        if (garage != null) SubscriptionPaymentDisabledPopup(garage = garage)
                    }
                    // Required for an exhaustive when, since the early return above keeps ADMIN
                    // from reaching here.
                    ExpressDisabledState.ADMIN -> {}
                }
            }
        }
    }

    private fun flipBrightness() {
        // Any value other than exactly 1f, such as the -1f system default or 0.4f, becomes 1f, and
        // 1f becomes -1f.
        val layoutParams = window.attributes
        // Full brightness for scanning; a second tap hands control back to the system.
        layoutParams.screenBrightness = if (layoutParams.screenBrightness == 1f) -1f else 1f
        // Reassigning the attributes is what makes the window apply the new brightness.
        window.attributes = layoutParams
    }

    private fun openMap(address: String) {
        // A geo:0,0 URI with q asks a map app to search for the encoded address text instead of
        // opening coordinates.
        startActivity(Intent(Intent.ACTION_VIEW, "geo:0,0?q=${android.net.Uri.encode(address)}".toUri()))
    }

    /**
     * A Normal popup draws its own content. A Default popup draws inside UpdateDefaultPopup, whose
     * spinner, button state and error text come from the popup view model's data.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PopupManager(popup: Popup) {
        when (popup) {
            is Popup.None -> {}
            is Popup.Normal -> popup.content()
            is Popup.Default -> {
                // A new sheet state is remembered for each Default popup shown, so it always opens
                // fully expanded.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // data builds a new flow on each read, so it is read once per popup.
                val dataState = remember(popup) { popup.viewModelUI.data }.collectAsState()
                // remember(popup) ties the derived state to this popup, so switching popups
                // rebuilds it. A null value from the flow reads as an all-default
                // PopupViewModelData.
                val popupState: State<PopupViewModelData> = remember(popup) {
                    derivedStateOf { dataState.value ?: PopupViewModelData() }
                }
                LaunchedEffect(popupState.value.onComplete) {
                    // Runs when the popup is first shown and again each time onComplete changes
                    // value. It receives the live state and the popup itself.
                    popupCompletionEffect(popupState, this@ParkingPassHomeActivity, popup)
                }
                // Dismissing first clears nextPopup and then calls the view model's resetFlag. The
                // save button runs the popup's onSave and does not close the sheet itself.
                UpdateDefaultPopup(
                    modifier = Modifier.statusBarsPadding(),
                    onDismiss = {
                        nextPopup = Popup.None()
                        popup.viewModelUI.resetFlag()
                    },
                    onSaveTap = popup.onSave,
                    isLoading = popupState.value.busyTF,
                    sheetState = sheetState,
                    buttonEnabled = popupState.value.saveEnabledTF,
                    errorMessage = popupState.value.errorMsg,
                    buttonText = popup.buttonText,
                    content = popup.content
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun NormalSheet(content: @Composable () -> Unit) {
        // This is the frame for the popups in createPopups that wrap themselves in it. Dismissing
        // the sheet clears nextPopup.
        IParkitBottomSheet(
            modifier = Modifier.statusBarsPadding(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = { nextPopup = Popup.None() },
            content = content
        )
    }

    /**
     * Called once, through the availablePopups lazy. Each Default entry pairs a view model with
     * its button text and save call, and each Normal entry draws its own sheet.
     */
    private fun createPopups(): Map<Popups, Popup> = mapOf(
        Popups.ABOUT_EXPRESS to Popup.Normal {
            NormalSheet {
                // The video button opens the URL from the express_video_url string resource with
                // ACTION_VIEW.
                AboutExpressDialog(
                    youtubeTapped = { startActivity(Intent(Intent.ACTION_VIEW, getString(R.string.express_video_url).toUri())) },
                    onDismissRequest = { nextPopup = Popup.None() }
                )
            }
        },
        Popups.PARKING_DETAILS to Popup.Normal {
            NormalSheet {
                // Both states are collected inside the sheet, so the instructions follow the data
                // while it is open. A missing pass gives an empty list.
                val pass by expressPassViewModel.parkingPassState.collectAsStateWithLifecycle()
                val reservation by reservationViewModel.uiState.collectAsStateWithLifecycle()
                // The one time pass tab shows its own garage's instructions.
                val instructions = if (selectedTab == 1 && reservation != null) reservation!!.instructions
                    else pass?.expressInstructions ?: arrayListOf()
                ParkingDetailsDialog(instructions = instructions) { nextPopup = Popup.None() }
            }
        },
        Popups.LPR_PLUG to Popup.Normal {
            NormalSheet {
                // Adding goes straight to the add-vehicle popup, and both other choices simply
                // close this one.
                LPRPlugPopup(
                    onAdd = { nextPopup = availablePopups[Popups.ADD_NEW_VEHICLE]!! },
                    onNoThanks = { nextPopup = Popup.None() },
                    onDismiss = { nextPopup = Popup.None() }
                )
            }
        },
        Popups.MANAGE_SUBSCRIPTION to Popup.Normal {
            // While no subscription is loaded this draws nothing, even though nextPopup stays set.
            val uiState by monthlySubscriptionViewModel.uiState.collectAsStateWithLifecycle()
            val subscription = uiState?.subscription
            if (subscription != null) {
                NormalSheet {
                    // Editing the payment switches to UPDATE_SUBSCRIPTION_PAYMENT. Tapping the
                    // garage opens the map, the same as the address tap on the home.
                    ManageSubscriptionPopup(
                        subscription = subscription,
                        method = uiState?.paymentMethod,
                        onDismissRequest = { nextPopup = Popup.None() },
                        onGarageTap = { onMonthlySubscriptionEvent(MonthlySubscriptionEvent.OnAddressTap) },
                        onPaymentEditTap = { nextPopup = availablePopups[Popups.UPDATE_SUBSCRIPTION_PAYMENT]!! }
                    )
                }
            }
        },
        Popups.ONE_TIME_PAYMENT_METHOD to Popup.Normal {
            val uiState by oneTimePaymentViewModel.uiState.collectAsStateWithLifecycle()
            // Draws nothing until the one time payment state arrives.
            uiState?.let { state ->
                NormalSheet {
                    // The slider starts the payment. Dismissing clears the card form before the
                    // popup closes, so a reopened popup starts with an empty form.
                    OneTimePaymentMethodPopup(
                        ccForm = oneTimePaymentViewModel.form,
                        uiState = state,
                        onSlider = { oneTimePaymentViewModel.makeOneTimePayment() },
                        onDismiss = {
                            oneTimePaymentViewModel.resetCardForm()
                            nextPopup = Popup.None()
                        }
                    )
                }
            }
        },
        Popups.ADD_PAYMENT to Popup.Default(addPaymentPopupViewModel, "SAVE CARD", { addPaymentPopupViewModel.saveCard() }) {
            // Its save button calls saveCard. TOS changes go through updateTOS rather than
            // straight into the form.
            val state by addPaymentPopupViewModel.uiState.collectAsStateWithLifecycle()
            AddPaymentPopup(
                state = state,
                form = addPaymentPopupViewModel.form,
                onTosChecked = { addPaymentPopupViewModel.updateTOS(it) }
            )
        },
        Popups.ADD_PAYMENT_SUBSCRIPTION to Popup.Default(
            addPaymentSubscriptionViewModel, "SAVE", { addPaymentSubscriptionViewModel.addPaymentMethod() }
        ) {
            // One popup offers both a card form and a bank form. setCreditCardTF records which one
            // is in use.
            val uiState by addPaymentSubscriptionViewModel.uiState.collectAsStateWithLifecycle()
            AddPaymentSubscriptionPopup(
                uiState = uiState,
                creditCardForm = addPaymentSubscriptionViewModel.ccForm,
                bankInputForm = addPaymentSubscriptionViewModel.bankForm,
                onCreditCardUpdate = { addPaymentSubscriptionViewModel.setCreditCardTF(it) },
                onTOSUpdate = { addPaymentSubscriptionViewModel.updateTOS(it) }
            )
        },
        Popups.UPDATE_DEFAULT_PAYMENT to Popup.Default(
            updatePaymentViewModel, "SAVE", { updatePaymentViewModel.saveDefault(false) }
        ) {
            // Both payment pickers share updatePaymentViewModel. This one reads uiState and saves
            // with false, while the subscription picker reads subscriptionUIState and saves with
            // true.
            val uiState by updatePaymentViewModel.uiState.collectAsStateWithLifecycle()
            uiState?.let { state ->
                UpdatePaymentPopup(
                    uiState = state,
                    onAddPayment = { nextPopup = availablePopups[Popups.ADD_PAYMENT]!! },
                    onNewSelection = { updatePaymentViewModel.updateNewSelection(it) }
                )
            }
        },
        Popups.UPDATE_SUBSCRIPTION_PAYMENT to Popup.Default(
            updatePaymentViewModel, "SAVE", { updatePaymentViewModel.saveDefault(true) }
        ) {
            // Adding a payment method here opens ADD_PAYMENT_SUBSCRIPTION, not ADD_PAYMENT.
            val uiState by updatePaymentViewModel.subscriptionUIState.collectAsStateWithLifecycle()
            uiState?.let { state ->
                UpdatePaymentPopup(
                    uiState = state,
                    onAddPayment = { nextPopup = availablePopups[Popups.ADD_PAYMENT_SUBSCRIPTION]!! },
                    onNewSelection = { updatePaymentViewModel.updateNewSelection(it) }
                )
            }
        },
        Popups.UPDATE_DEFAULT_VEHICLE to Popup.Default(
            updateVehicleViewModel, "SAVE", { updateVehicleViewModel.setDefault() }
        ) {
            // Choosing a plate only records it with setSelectedPlate. Nothing is stored until SAVE
            // runs setDefault.
            val uiState by updateVehicleViewModel.uiState.collectAsStateWithLifecycle()
            uiState?.let { state ->
                UpdateDefaultVehicle(
                    uiState = state,
                    onPlateAddTap = { nextPopup = availablePopups[Popups.ADD_NEW_VEHICLE]!! },
                    onNewSelection = { updateVehicleViewModel.setSelectedPlate(it) }
                )
            }
        },
        Popups.ADD_NEW_VEHICLE to Popup.Default(addNewVehicleViewModel, "SAVE VEHICLE", { saveNewVehicle() }) {
            val uiState by addNewVehicleViewModel.uiState.collectAsStateWithLifecycle()
            // Starts from a fresh MakeModelViewModel.UIState() until the flow emits. Choosing a
            // make refreshes the model list through the same view model.
            val makeModel by makeModelViewModel.uiState.collectAsStateWithLifecycle(MakeModelViewModel.UIState())
            // The rental checkbox writes rentalCheckedTf directly. saveNewVehicle reads that flag
            // to decide between saving the plate and asking for a return time.
            AddNewVehiclePopup(
                form = addNewVehicleViewModel.form,
                rentalChecked = addNewVehicleViewModel.rentalCheckedTf.value,
                states = uiState.states,
                makes = makeModel.makes,
                models = makeModel.models,
                colors = uiState.colors,
                tos = uiState.tos,
                updateMake = { makeModelViewModel.refreshModels(it) },
                rentalUpdateCheckbox = { addNewVehicleViewModel.rentalCheckedTf.value = it }
            )
        },
        Popups.RENTAL_CAR_DETAILS to Popup.Default(
            rentalCarDetailsViewModel, "SAVE VEHICLE", { rentalCarDetailsViewModel.savePlate() }
        ) {
            // Only the return time is entered here. The plate was handed over earlier by
            // saveNewVehicle through setCompletedPlate.
            RentalCarDetails(onNewDate = { rentalCarDetailsViewModel.returnForm.rentalReturnTime.value = it })
        }
    )

    // A rental car needs its return time before it is saved, so it goes on to that popup.
    private fun saveNewVehicle() {
        // This is SAVE VEHICLE for the add-vehicle popup. Nothing is saved on the rental path
        // until the rental popup's own save.
        if (addNewVehicleViewModel.rentalCheckedTf.value) {
            val form = addNewVehicleViewModel.form
            // The plate is built from the current form fields with id 0 and passed to the rental
            // view model.
            rentalCarDetailsViewModel.setCompletedPlate(
                LPRPlate(
                    0,
                    form.plateInput.text.toString(),
                    form.state.value,
                    form.color.value,
                    form.make.value,
                    form.model.value
                )
            )
            // The add view model's flags are cleared before its popup is replaced by the rental
            // one.
            addNewVehicleViewModel.resetFlag()
            nextPopup = availablePopups[Popups.RENTAL_CAR_DETAILS]!!
        } else {
            // A non-rental plate is saved directly by the add-vehicle view model.
            addNewVehicleViewModel.savePlate()
        }
    }
}
