/*
 * Runs the subscription enrollment flow as a single Compose navigation graph, with one branch for
 * logged-in members and one for guests, chosen from App.prefs.isLoggedIn. onCreate builds a themed
 * Scaffold around one NavHost, and the serializable objects at the bottom of the class serve as
 * its routes. Each destination creates its own view models and turns the screen's Back and
 * Continue events into NavController calls. Both branches reach Checkout with the earlier steps
 * removed from the back stack, and Checkout closes the activity once its state reports a save.
 * Where a view model must finish work first (saving a payment, validating a plate, enrolling),
 * navigation waits in a LaunchedEffect keyed on a state flag instead of running in the event
 * handler.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.MonthlySubscription.EnrollmentCheckout
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.NewPayment
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentEvent
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.GuestDetailsViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.GuestPaymentViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberDefaultPlateViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberNewPaymentViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberPaymentViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.RentalDetailsViewModel
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import unnamed.IParkItAndroidTheme

/**
 * Hosts every enrollment screen in one activity; the screens never talk to each other directly,
 * only through NavController routes, their view models and shared objects such as App.prefs and
 * SubscriptionEnrollmentService.
 */
class SubscriptionEnrollmentActivity : ComponentActivity() {

    /**
     * Enables edge-to-edge drawing before setContent, then composes the whole flow; the Scaffold's
     * inner padding is both applied and consumed by the NavHost, so screens lower in the tree do
     * not pad for the same insets again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()
        if (App.prefs.isLoggedIn) {
            lifecycleScope.launch {
            }
        }
        // Each recomposition of the Scaffold content recomputes startRoute from the login flag and
        // LPRService.defaultPlateExistsTF, but rememberNavController keeps the same controller
        // across recompositions.
        setContent {
            IParkItAndroidTheme {
                BackgroundImage()
                // imePadding lifts the content above the soft keyboard, and the transparent
                // container lets the BackgroundImage drawn just before the Scaffold show through
                // behind every screen.
                Scaffold(
                    modifier = Modifier.imePadding(),
                    containerColor = Color.Transparent,
                    content = { innerPadding ->
                        val navController = rememberNavController()
                        // Members start with their default plate if one exists, otherwise with adding a plate.
                        val startRoute = if (App.prefs.isLoggedIn) {
                            // Example: a logged-in user with a default plate starts at the
                            // MemberEnrollment graph, which opens on MemberDefaultPlate; without
                            // one the user starts at the top-level AddPlate route.
                            if (LPRService.defaultPlateExistsTF) MemberEnrollment else AddPlate
                        } else {
                            // Guests enter the GuestEnrollment graph, whose own start destination
                            // is GuestDetails.
                            GuestEnrollment
                        }

                        NavHost(
                            navController = navController,
                            startDestination = startRoute,
                            modifier = Modifier
                                .padding(innerPadding)
                                .consumeWindowInsets(innerPadding),
                            enterTransition = {
                                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
                            },
                            exitTransition = {
                                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
                            },
                            popEnterTransition = {
                                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
                            },
                            popExitTransition = {
                                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
                            },
                        ) {
                            // Nested member graph; navigating to MemberEnrollment lands on
                            // MemberDefaultPlate, and MemberPayment and MemberNewPayment are
                            // reached from there.
                            navigation<MemberEnrollment>(startDestination = MemberDefaultPlate) {
                                /**
                                 * Member payment options screen.
                                 */
                                composable<MemberPayment> {
                                    // Inside a NavHost destination, viewModel() is scoped to that
                                    // back stack entry, so each visit to the route shares one
                                    // instance until the entry is popped.
                                    val memberPaymentViewModel = viewModel<MemberPaymentViewModel>()
                                    // Reading .value subscribes this destination to every
                                    // emission, and collectAsStateWithLifecycle stops collecting
                                    // while the lifecycle is below STARTED.
                                    val uiState = memberPaymentViewModel.uiState.collectAsStateWithLifecycle().value

                                    // Splits navigation events from the screen's other events so
                                    // that the shared NavigationEvent type stays limited to Back
                                    // and Continue.
                                    fun handleNavEvent(event: NavigationEvent) {
                                        when (event) {
                                            NavigationEvent.Back -> {
                                                // Back from the payment choice closes the whole
                                                // activity instead of returning to the plate screen
                                                // beneath it.
                                                finish()
                                            }

                                            NavigationEvent.Continue -> {
                                                // popUpTo the graph's leaf start destination with
                                                // inclusive set removes that destination and every
                                                // step above it. Example: with MemberDefaultPlate
                                                // and then MemberPayment on the stack, Checkout ends
                                                // up alone above the graph, so Back cannot reach the
                                                // enrollment steps again.
                                                navController.navigate(Checkout) {
                                                    popUpTo(navController.graph.findStartDestination().id) {
                                                        inclusive = true
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Handles the non-navigation events of the member payment
                                    // screen; the when covers both MemberPaymentEvent cases shown.
                                    fun handleOtherEvent(event: MemberPaymentEvent) {
                                        when (event) {
                                            MemberPaymentEvent.OnAddPayment -> {
                                                // Pushes MemberNewPayment on top of this screen;
                                                // that screen pops itself after a successful save,
                                                // which brings the user back here.
                                                navController.navigate(MemberNewPayment)
                                            }

                                            is MemberPaymentEvent.OnPaymentSelection -> {
                                                // Stores the chosen payment id in the view model,
                                                // which should produce a new uiState that this
                                                // destination then re-collects.
                                                memberPaymentViewModel.updateSelection(event.id)
                                            }
                                        }
                                    }

                                    // The screen function has the same name as the nested route
                                    // object, so it is called by its full package path.
                                    com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPayment(
                                        uiState = uiState,
                                        onNavigationEvent = { event: NavigationEvent -> handleNavEvent(event) },
                                        onEvent = { event: MemberPaymentEvent -> handleOtherEvent(event) },
                                    )
                                }

                                /**
                                 * Add new payment screen
                                 */
                                composable<MemberNewPayment> {
                                    // Gets its own view model instance scoped to this entry,
                                    // separate from the one on MemberPayment.
                                    val memberNewPaymentViewModel = viewModel<MemberNewPaymentViewModel>()
                                    val uiState = memberNewPaymentViewModel.uiState.collectAsStateWithLifecycle().value
                                    // Keyed on paymentSavedTF, so the effect restarts only when
                                    // the flag changes; the comparison with true means that false
                                    // or null do nothing.
                                    LaunchedEffect(uiState.paymentSavedTF) {
                                        if (uiState.paymentSavedTF == true) {
                                            navController.popBackStack()
                                        }
                                    }

                                    // Continue does not navigate directly; it starts savePayment,
                                    // and the pop happens only through the effect above once the
                                    // state reports the save.
                                    fun handleEvent(event: NavigationEvent) {
                                        when (event) {
                                            NavigationEvent.Back -> navController.popBackStack()
                                            NavigationEvent.Continue -> {
                                                memberNewPaymentViewModel.savePayment()
                                            }
                                        }
                                    }

                                    // Only card entry has a form here because bankForm is null.
                                    // The card or bank toggle is written straight into the view
                                    // model's cardTF, and its value is read back as isCreditCard.
                                    NewPayment(
                                        isCreditCard = memberNewPaymentViewModel.cardTF.value,
                                        creditCardForm = memberNewPaymentViewModel.creditCardForm,
                                        bankForm = null,
                                        cardValid = uiState.cardValidTF,
                                        bankValid = uiState.bankValidTF,
                                        isLoading = uiState.processingTF,
                                        errorMessage = uiState.paymentErrorMsg,
                                        onNavigationEvent = { event: NavigationEvent -> handleEvent(event) },
                                        onPaymentTypeChange = { cardTF -> memberNewPaymentViewModel.cardTF.value = cardTF },
                                    )
                                }

                                /**
                                 * Member default plate screen.
                                 */
                                composable<MemberDefaultPlate> {
                                    // Only the state is needed from this view model, so the
                                    // instance is not kept in a variable.
                                    val uiState = viewModel<MemberDefaultPlateViewModel>().uiState
                                        .collectAsStateWithLifecycle().value

                                    fun handleEvent(event: NavigationEvent) {
                                        when (event) {
                                            NavigationEvent.Back -> {
                                                // popBackStack returns false when there is no
                                                // earlier destination to return to, which is the
                                                // case when this screen is the start of the flow, so
                                                // the activity is finished instead.
                                                if (!navController.popBackStack()) finish()
                                            }

                                            NavigationEvent.Continue -> {
                                                // Pushes MemberPayment on top of this screen, so
                                                // Back from there could pop back here, although that
                                                // screen's Back handler finishes the activity
                                                // instead.
                                                navController.navigate(MemberPayment)
                                            }
                                        }
                                    }

                                    // Nothing is drawn while the state is still null.
                                    if (uiState != null) {
                                        com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlate(
                                            uiState = uiState,
                                            onNavigationEvent = { event: NavigationEvent -> handleEvent(event) },
                                        )
                                    }
                                }
                            }

                            // Nested guest graph; entering GuestEnrollment opens GuestDetails, and
                            // GuestPayment is reached later through AddPlate or RentalDetails.
                            navigation<GuestEnrollment>(startDestination = GuestDetails) {
                                /**
                                 * Guest details screen.
                                 */
                                composable<GuestDetails> {
                                    val guestDetailsViewModel = viewModel<GuestDetailsViewModel>()
                                    val uiState = guestDetailsViewModel.uiState.collectAsStateWithLifecycle().value

                                    fun handleEvent(event: NavigationEvent) {
                                        when (event) {
                                            NavigationEvent.Back -> {
                                                // GuestDetails is the first guest screen, so Back
                                                // leaves the flow by finishing the activity.
                                                finish()
                                            }

                                            NavigationEvent.Continue -> {
                                                // Guests continue to the top-level AddPlate route;
                                                // that screen's handleNavigation later sends them to
                                                // RentalDetails or GuestPayment.
                                                navController.navigate(AddPlate)
                                            }
                                        }
                                    }

                                    // Called by its full path for the same reason as the member
                                    // screens, because the route object GuestDetails shares its
                                    // name. The password and email are passed as view model
                                    // fields, separate from uiState.
                                    com.solvavan.android.iparkit.Controller.subscriptionEnrollment.guestEnrollment.GuestDetails(
                                        uiState = uiState,
                                        password = guestDetailsViewModel.password,
                                        email = guestDetailsViewModel.emailAddress,
                                        onEvent = { event: NavigationEvent -> handleEvent(event) },
                                    )
                                }

                                /**
                                 * Guest payment options screen.
                                 */
                                composable<GuestPayment> {
                                    val guestPaymentViewModel = viewModel<GuestPaymentViewModel>()
                                    // Uses a property delegate instead of .value, but the
                                    // subscription to the state flow is the same.
                                    val guestPaymentUIState by guestPaymentViewModel.uiState.collectAsStateWithLifecycle()

                                    fun handleEvent(event: NavigationEvent) {
                                        when (event) {
                                            NavigationEvent.Back -> {
                                                navController.popBackStack()
                                            }

                                            NavigationEvent.Continue -> {
                                                // Same back stack clearing as the member branch;
                                                // here the leaf start destination is GuestDetails,
                                                // so the guest steps are removed before Checkout is
                                                // shown.
                                                navController.navigate(Checkout) {
                                                    popUpTo(navController.graph.findStartDestination().id) {
                                                        inclusive = true
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The guest form is card-only: isCreditCard is fixed to true,
                                    // loading is never shown and the payment type callback ignores
                                    // its argument.
                                    NewPayment(
                                        isCreditCard = true,
                                        creditCardForm = guestPaymentViewModel.form,
                                        cardValid = guestPaymentUIState.paymentValidTF,
                                        isLoading = false,
                                        onNavigationEvent = { event: NavigationEvent -> handleEvent(event) },
                                        onPaymentTypeChange = {},
                                    )
                                }
                            }

                            /**
                             * Checkout screen.
                             */
                            composable<Checkout> {
                                // Checkout is a top-level route, so members and guests get this
                                // view model scoped to their own Checkout entry.
                                val checkoutViewModel = viewModel<CheckoutViewModel>()
                                val checkoutState = checkoutViewModel.uiState.collectAsStateWithLifecycle().value
                                // The login flag is captured once for this destination so that the
                                // success message stays the same even if the preference changes
                                // while Checkout is open.
                                val isLoggedIn = remember { App.prefs.isLoggedIn }
                                // Restarts whenever savedTF changes. Only true shows the message,
                                // which uses the activity as the Toast context, and then closes
                                // the activity.
                                LaunchedEffect(checkoutState.savedTF) {
                                    if (checkoutState.savedTF == true) {
                                        val message = if (isLoggedIn) {
                                            "Your membership update was successful."
                                        } else {
                                            "Thank you for purchasing a membership."
                                        }
                                        Toast.makeText(this@SubscriptionEnrollmentActivity, message, Toast.LENGTH_LONG)
                                            .show()
                                        finish()
                                    }
                                }

                                // Handles Back and Continue for Checkout; the EnrollmentCheckout
                                // call below only wires Continue, through its slider.
                                fun handleEvent(event: NavigationEvent) {
                                    when (event) {
                                        NavigationEvent.Back -> {
                                            navController.popBackStack()
                                        }

                                        NavigationEvent.Continue -> {
                                            // The login flag is read again when the slider fires,
                                            // which decides whether enrollMember or enrollGuest
                                            // runs; the result comes back through savedTF.
                                            if (App.prefs.isLoggedIn) {
                                                checkoutViewModel.enrollMember()
                                            } else {
                                                checkoutViewModel.enrollGuest()
                                            }
                                        }
                                    }
                                }

                                // Completing the slider counts as Continue, and the SMS opt-in
                                // toggle goes straight to the view model.
                                EnrollmentCheckout(
                                    modifier = Modifier.padding(top = 9.dp),
                                    uiState = checkoutState,
                                    onSMSChange = { isOptIn ->
                                        checkoutViewModel.updateSMSOptIn(isOptIn)
                                    },
                                    onSlider = { handleEvent(NavigationEvent.Continue) },
                                )
                            }

                            /**
                             * Add new plate screen.
                             */
                            composable<AddPlate> {
                                // Two view models serve one screen: make and model lookups in one,
                                // plate validation and form data in the other.
                                val makeModelViewModel = viewModel<MakeModelViewModel>()
                                val addPlateViewModel = viewModel<AddPlateViewModel>()
                                val makeModelState = makeModelViewModel.uiState.collectAsStateWithLifecycle().value
                                // The plate state is obtained through a getUiState() function
                                // instead of a property, but it is collected the same way as the
                                // other screens.
                                val uiState = addPlateViewModel.getUiState().collectAsStateWithLifecycle().value
                                // Whether the rental details screen follows this one.
                                var showMembershipScreen by rememberSaveable { mutableStateOf(false) }

                                // Continue only asks the view model to validate; moving on depends
                                // on validationSuccessTF turning true.
                                fun handleEvent(event: NavigationEvent) {
                                    when (event) {
                                        NavigationEvent.Back -> {
                                            // Same fallback as MemberDefaultPlate: when AddPlate
                                            // is the start destination, the activity is finished.
                                            if (!navController.popBackStack()) finish()
                                        }

                                        NavigationEvent.Continue -> {
                                            // Validation runs in the view model, and its outcome
                                            // arrives later through uiState.
                                            addPlateViewModel.validatePlate()
                                        }
                                    }
                                }

                                // Chooses the next step after a plate is accepted. Rental mode
                                // goes to RentalDetails; otherwise members go to MemberPayment and
                                // guests go to GuestPayment. Example: a guest with the rental
                                // switch off goes to GuestPayment.
                                fun handleNavigation() {
                                    if (showMembershipScreen) {
                                        navController.navigate(RentalDetails)
                                    } else if (App.prefs.isLoggedIn) {
                                        navController.navigate(MemberPayment)
                                    } else {
                                        navController.navigate(GuestPayment)
                                    }
                                }

                                // Restarts only when validationSuccessTF changes. On true it calls
                                // resetNavigationEvent on the view model first and then navigates,
                                // using the current showMembershipScreen value to pick the route.
                                LaunchedEffect(uiState.validationSuccessTF) {
                                    if (uiState.validationSuccessTF == true) {
                                        addPlateViewModel.resetNavigationEvent()
                                        handleNavigation()
                                    }
                                }
                                LaunchedEffect(addPlateViewModel.form.rentalReturnTime) {
                                }

                                // Called by its full path because the route object AddPlate shares
                                // its name. The rental switch writes showMembershipScreen, which
                                // also feeds isRental. The skip action clears the plate in
                                // SubscriptionEnrollmentService, calls refreshModels with an empty
                                // make, turns rental mode off and navigates without validating.
                                com.solvavan.android.iparkit.Controller.subscriptionEnrollment.AddPlate(
                                    makeModelUIState = makeModelState,
                                    uiState = uiState,
                                    states = uiState.states,
                                    form = addPlateViewModel.form,
                                    isRental = showMembershipScreen,
                                    onNavigationEvent = { event: NavigationEvent -> handleEvent(event) },
                                    onMakeChange = { make ->
                                        makeModelViewModel.refreshModels(make)
                                    },
                                    onRentalChange = { show -> showMembershipScreen = show },
                                    onNoThanks = {
                                        SubscriptionEnrollmentService.clearPlate()
                                        makeModelViewModel.refreshModels("")
                                        showMembershipScreen = false
                                        handleNavigation()
                                    },
                                )
                            }

                            /**
                             * Member rental details selection screen.
                             */
                            composable<RentalDetails> {
                                // The return time picked here is written directly into the view
                                // model's enrollmentPlateForm.rentalReturnTime state.
                                val rentalDetailsViewModel = viewModel<RentalDetailsViewModel>()
                                val uiState = rentalDetailsViewModel.uiState.collectAsStateWithLifecycle().value

                                // Continue picks the payment screen from the login flag, just as
                                // handleNavigation does when rental mode is off.
                                fun handleNavigationEvent(event: NavigationEvent) {
                                    when (event) {
                                        NavigationEvent.Back -> {
                                            navController.popBackStack()
                                        }

                                        NavigationEvent.Continue -> {
                                            if (App.prefs.isLoggedIn) {
                                                navController.navigate(MemberPayment)
                                            } else {
                                                navController.navigate(GuestPayment)
                                            }
                                        }
                                    }
                                }

                                // Called by its full path because the route object RentalDetails
                                // shares its name; each date change replaces the stored return
                                // time.
                                com.solvavan.android.iparkit.Controller.subscriptionEnrollment.RentalDetails(
                                    uiState = uiState,
                                    onDateChange = { zonedTime ->
                                        rentalDetailsViewModel.enrollmentPlateForm.rentalReturnTime.value = zonedTime
                                    },
                                    onNavigationEvent = { event: NavigationEvent -> handleNavigationEvent(event) },
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    @Serializable
    object AddPlate

    @Serializable
    object Checkout

    @Serializable
    object GuestDetails

    /**
     * Names the nested guest graph instead of a screen; it has no composable of its own and opens
     * on GuestDetails.
     */
    @Serializable
    object GuestEnrollment

    @Serializable
    object GuestPayment

    @Serializable
    object MemberDefaultPlate

    /**
     * Names the nested member graph; it is the start route for members with a default plate and
     * opens on MemberDefaultPlate.
     */
    @Serializable
    object MemberEnrollment

    @Serializable
    object MemberNewPayment

    @Serializable
    object MemberPayment

    /**
     * The two events that every screen callback emits. Each handler uses an exhaustive when over
     * them, so adding a subclass requires every destination's handler to be updated.
     */
    sealed class NavigationEvent {
        /**
         * Its effect differs by destination: popping the stack, or finishing the activity on the
         * first screen of a branch and on MemberPayment.
         */
        data object Back : NavigationEvent()

        /**
         * Its effect also differs by destination: it navigates forward, or it starts work in a
         * view model (saving, validating, enrolling) whose state flag then drives the navigation.
         */
        data object Continue : NavigationEvent()
    }

    @Serializable
    object RentalDetails
}
