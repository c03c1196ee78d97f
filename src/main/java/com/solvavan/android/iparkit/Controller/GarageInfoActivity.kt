/*
 * Shows one garage's details: a map header with a back button over it, and below it a Compose
 * navigation host that moves between the garage home, a single subscription rate, a list of
 * subscription rates and a one-time pass booking screen. Each screen's view model supplies state,
 * and the screens send events back. The handlers here either navigate within the host or start
 * other activities for maps, sign-up, enrollment, checkout and credits. They share process-wide
 * state through ReservationService, SubscriptionEnrollmentService and App.prefs.isLoggedIn.
 * Reservation times read from ReservationService when the activity is constructed are restored
 * each time the one-time pass screen is opened from home.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Components.Generic.ui.BackButton
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.GoogleMapView
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerFullScreen
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHome
import com.solvavan.android.iparkit.Controller.garageInfo.GarageInfoEvent
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfo
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayEvent
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfo
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfoEvent
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageHomeViewModel
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoViewModel
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMultiRateDisplayViewModel
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRateInfoViewModel
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import unnamed.IParkItAndroidTheme
import java.text.DecimalFormat
import java.time.ZonedDateTime
import java.util.Date

class GarageInfoActivity : ComponentActivity() {

    companion object{
        /**
         * Intent extra key holding the garage id, read both in onCreate for the map and in
         * showGarageHome for the home view model.
         */
        const val GARAGE_ID = "garageID"
    }

    /**
     * Intent to start once the add-plate activity returns; the result handler consumes whatever is
     * stored here at that moment, so it must be set before addPlateBeforePayLauncher is launched.
     */
    var pendingPayIntent: Intent? = null
    /**
     * Registered in a property initializer, during construction, which meets the rule that
     * registerForActivityResult be called before the activity is started.
     */
    val addPlateBeforePayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        addPlateBeforePayLauncherResult(it)
    }

    /**
     * Clears pendingPayIntent before checking the result, so a cancelled add-plate flow also
     * discards the held pay intent and a later result can't start it twice.
     */
    private fun addPlateBeforePayLauncherResult(result: ActivityResult) {
        val intent = pendingPayIntent
        pendingPayIntent = null
        if (result.resultCode == RESULT_OK && intent != null)
        {
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onSaveInstanceState sets this flag except on a configuration change, so a recreation
        // after the activity was torn down takes this branch. The task is cleared and the user
        // lands on ParkingPassHomeActivity instead of this screen being rebuilt.
        if(savedInstanceState != null && savedInstanceState.getBoolean("appKilledTF")){
            startActivity(Intent(this, ParkingPassHomeActivity::class.java))
            finishAffinity()
            return
        }

        // Null when no cached garage matches the extra; the map then falls back to coordinates 0,0
        // and the rest of the UI still renders from the view models.
        val garage = GarageService.garages.firstOrNull {
            it.id == intent.getStringExtra(GARAGE_ID)
        }

        // Edge-to-edge is enabled before setContent because the map header is sized to draw under
        // the status bar using its inset.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()
        setContent {
            setAppContent(garage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On a rotation or other configuration change this writes false, so onCreate rebuilds the
        // screen normally instead of sending the user home.
        outState.putBoolean("appKilledTF", !isChangingConfigurations)
    }

    @Composable
    private fun setAppContent(garage: Garages?) {
        IParkItAndroidTheme {
            setAppContentBody(garage)
        }
    }

    @Composable
    private fun setAppContentBody(garage: Garages?) {
        // One controller drives both the NavHost and the back button, so the back button pops
        // screens within this activity before closing it.
        val scaffoldController = rememberNavController()
        val currentBackStack by scaffoldController.currentBackStackEntryAsState()
        // Type-safe routes carry the route class's serial name, so this is true while
        // OneTimePassInfo is on top of the stack and false for the other three destinations.
        val onetimepassTF = currentBackStack?.destination?.route?.contains("onetimepass", ignoreCase = true) == true

        Scaffold { p ->
            showScaffoldBody(onetimepassTF, scaffoldController, garage, p)
        }
    }

    @Composable
    private fun showScaffoldBody(
        onetimepassTF: Boolean,
        scaffoldController: NavHostController,
        garage: Garages?,
        p: PaddingValues
    ) {
        BackgroundImage()

        // On the one-time pass screen the column gets no verticalScroll, so only the other screens
        // scroll the map and content together.
        Column(
            Modifier
                .padding(p)
                .then(
                    when(onetimepassTF){
                        true -> Modifier
                        else -> Modifier.verticalScroll(rememberScrollState())
                    }
                )
        ){
            // Box stacks its children, so the back button below is drawn on top of the map's
            // top-left corner.
            Box {
                // The map extends under the status bar
                GoogleMapView(
                    Modifier
                        .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 155.dp)
                        .fillMaxWidth(),
                    garage?.latitude?.toDouble() ?: 0.0,
                    garage?.longitude?.toDouble() ?: 0.0,
                    R.drawable.pin_icon
                )
                // Translucent dark circle behind the back button keeps it visible over any map
                // tiles.
                Box(
                    Modifier
                        .padding(10.dp)
                        .background(Color(0x42242424), CircleShape)) {
                    BackButton(Modifier.align(Alignment.Center)) {
                        // navigateUp returns false at the start destination, GarageHome, so back
                        // from home finishes the activity while back from any other screen pops to
                        // the previous one.
                        if (!scaffoldController.navigateUp()) finish()
                    }
                }
            }
            // Forward navigation slides the new screen leftward in and the old one leftward out;
            // pops use the rightward pair, with every slide lasting 500ms.
            NavHost(
                scaffoldController,
                GarageHome,
                Modifier.padding(top = 13.dp),
                enterTransition = { slideInFromLeft() },
                exitTransition = { slideOutToLeft() },
                popEnterTransition = { slideInFromRight() },
                popExitTransition = { slideOutToRight() },
                builder = {
                    buildNavGraph(this, scaffoldController)
                }
            )
        }

    }

    /**
     * Maps each route class to its screen; SubscriptionRateInfo is reachable both from home and
     * from the multi-rate list.
     */
    private fun buildNavGraph(
        builder: NavGraphBuilder,
        scaffoldController: NavHostController
    ) {
        builder.composable<GarageHome> {
            showGarageHome(scaffoldController, this)
        }

        builder.composable<SubscriptionRateInfo> {
            showSubscriptionRateInfo(this)
        }

        builder.composable<OneTimePassInfo> {
            showOneTimePassInfo(this)
        }

        builder.composable<SubscriptionMultiRateDisplay> {
            showSubscriptionMultiRate(scaffoldController, this)
        }
    }

    @Composable
    private fun showGarageHome(
        scaffoldController: NavHostController,
        scope: AnimatedContentScope
    ) {
        val viewModel = viewModel<GarageHomeViewModel>()
        // Runs on every recomposition; a missing extra passes an empty id.
        viewModel.setGarageID(intent.getStringExtra(GARAGE_ID) ?: "")
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Nothing is drawn until the view model publishes a non-null state.
        uiState?.let { s: GarageInfoUIState ->
            GarageHome(
                uiState = s,
                onEvent = { event: GarageInfoEvent ->
                    when(event){
                        is GarageInfoEvent.OnAddressTap -> {
                            // Builds a geo URI with origin 0,0 and the address as the query;
                            // Uri.encode escapes the spaces joining street, city, state and zip,
                            // and ACTION_VIEW lets a maps app resolve it.
                            val uri = s.garage.let { "geo:0,0?q=" + Uri.encode("${it.address1} ${it.city} ${it.state} ${it.zip}") }
                            val mapIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                            startActivity(mapIntent)
                        }
                        is GarageInfoEvent.OnViewPassTap -> {
                            if(App.prefs.isLoggedIn) {
                                val newAct = Intent(
                                    this,
                                    ParkingPassHomeActivity::class.java
                                )
                                startActivity(newAct)
                                // finishAffinity clears this task so back from the pass home
                                // doesn't return here; in the logged-out branch this activity
                                // stays under sign-up.
                                finishAffinity()
                            } else{
                                val signUpIntent = Intent(this, PhoneSignUpActivity::class.java)
                                signUpIntent.putExtra("expressFlow", true)
                                startActivity(signUpIntent)
                            }
                        }
                        is GarageInfoEvent.OnOneTimePassTap -> {
                            // checkoutOnTap overwrites these shared times, so they are reset to
                            // the values captured at construction each time the one-time pass
                            // screen is opened from home.
                            ReservationService.arrivalDT = originalEntryTime
                            ReservationService.exitDT = originalExitTime
                            scaffoldController.navigate(OneTimePassInfo(s.garage.id))
                        }
                        is GarageInfoEvent.OnSubscriptionTap -> {
                            // A null rateID opens the rate list; otherwise it is converted to Int
                            // for the single-rate route.
                            when(event.rateID){
                                null -> {
                                    scaffoldController.navigate(SubscriptionMultiRateDisplay(s.garage.id))
                                }
                                else -> {
                                    scaffoldController.navigate(SubscriptionRateInfo(s.garage.id, event.rateID.toInt()))
                                }
                            }

                        }
                        GarageInfoEvent.OnCreditTap -> {
                            val intent = Intent(this, ExpressPassCredits::class.java)
                            // Passes the view model's applied credit ids as an IntArray under
                            // creditFilter.
                            intent.putExtra("creditFilter", viewModel.appliedCredits.toIntArray())
                            startActivity(intent)
                        }
                    }
                }
            )
        }
    }

    @Composable
    private fun showSubscriptionRateInfo(scope: AnimatedContentScope){
        val viewModel = viewModel<SubscriptionRateInfoViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        when(uiState){
            // While state is null a 500dp spinner fills the space below the map.
            null -> {
                LoadingSpinnerFullScreen(
                    Modifier.height(500.dp)
                )
            }
            else -> {
                uiState?.let{ s ->
                    SubscriptionRateInfo(
                        uiState = s,
                        onEvent = { event: SubscriptionRateInfoEvent ->
                            when(event){
                                SubscriptionRateInfoEvent.OnAddressTap -> {
                                    val uri = s.garage.let { "geo:0,0?q=" + Uri.encode("${it.address1} ${it.city} ${it.state} ${it.zip}") }
                                    val mapIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                                    startActivity(mapIntent)
                                }
                                SubscriptionRateInfoEvent.OnSignUpTap -> {
                                    // Enrollment state is cleared first so fields from an earlier
                                    // enrollment don't carry into this garage and rate.
                                    SubscriptionEnrollmentService.clear()
                                    SubscriptionEnrollmentService.setGarageId(s.garage.id)
                                    SubscriptionEnrollmentService.rateID = s.rateInfo.id

                                    if(App.prefs.isLoggedIn) {
                                        // Both branches send the same Add To Cart event to Clarity
                                        // and Firebase before choosing between enrollment and
                                        // sign-up.
                                        Clarity.sendCustomEvent("Add To Cart")
                                        FirebaseAnalytics.getInstance(this).logEvent("Add_To_Cart", null)
                                        startActivity(
                                            Intent(
                                                this,
                                                SubscriptionEnrollmentActivity::class.java
                                            )
                                        )
                                    }else{
                                        Clarity.sendCustomEvent("Add To Cart")
                                        FirebaseAnalytics.getInstance(this).logEvent("Add_To_Cart", null)
                                        val loginIntent = Intent(this, PhoneSignUpActivity::class.java)
                                        loginIntent.putExtra("subscriptionFlow", true)
                                        startActivity(loginIntent)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun showOneTimePassInfo(scope: AnimatedContentScope){
        val viewModel = viewModel<OneTimePassInfoViewModel>()
        // Null state draws nothing; a state without a price shows the spinner, so the booking
        // screen and its callbacks only ever see a non-null price.
        viewModel.uiState.collectAsStateWithLifecycle().value?.let { s: OneTimePassInfoUIState ->
            when(s.price){
                null -> {
                    LoadingSpinnerFullScreen()
                }
                else -> {
                    OneTimePassInfo(
                        uiState = s,

                        onNewStartTime = { t: ZonedDateTime ->
                            setStartTime(viewModel, t)
                        },

                        onNewEndTime = { t: ZonedDateTime ->
                            setEndTime(viewModel, t)
                        },

                        onPromoInfo = { email: String, promoCode: String ->
                            validatePromoCode(viewModel, email, promoCode)
                        },

                        onPrePayTap = {
                            checkoutOnTap(s, viewModel, s)
                        },

                        onGarageTap = {
                            openDirections(s)
                        }
                    )
                }
            }
        }
    }

    /**
     * Both state parameters receive the same state from showOneTimePassInfo. Logged-in users go to
     * GaragePayReservation through checkPlatesBeforePay. Guests go straight to GuestCheckoutInfo.
     */
    private fun checkoutOnTap(
        s: OneTimePassInfoUIState,
        viewModel: OneTimePassInfoViewModel,
        finalPriceForIntent: OneTimePassInfoUIState
    ) {
        // Converts the chosen ZonedDateTime values to Date in ReservationService before either
        // checkout screen starts.
        ReservationService.arrivalDT = s.startDT.let { Date.from(it.toInstant()) }
        ReservationService.exitDT = s.endDT.let { Date.from(it.toInstant()) }
        if (App.prefs.isLoggedIn) {
            val intent = Intent(this, GaragePayReservation::class.java)

            intent.putExtra("promoGuestExtra", viewModel.promoCode)

            intent.putExtra(
                "garageReservationGarageSelected",
                s.garage.copy(
                    latitude = DecimalFormat("##.00").format(s.price!!.toDouble() - s.promoDiscount - s.creditDiscount),

                    price = finalPriceForIntent.price.toString()
                )
            )

            Clarity.sendCustomEvent("Add To Cart")
            FirebaseAnalytics.getInstance(this).logEvent("Add_To_Cart", null)
            // lifecycleScope cancels checkPlatesBeforePay if the activity is destroyed before it
            // finishes.
            lifecycleScope.launch{
                checkPlatesBeforePay(this@GarageInfoActivity, intent)
            }
        } else{
            val intent = Intent(this, GuestCheckoutInfo::class.java)

            intent.putExtra("email", viewModel.promoEmail)

            intent.putExtra("promoGuestExtra", viewModel.promoCode)

            intent.putExtra(
                "garageReservationGarageSelected",
                s.garage.copy(
                    latitude = DecimalFormat("##.00").format(s.price!!.toDouble() - s.promoDiscount),

                    price = finalPriceForIntent.price.toString()
                )
            )

            Clarity.sendCustomEvent("Add To Cart")
            FirebaseAnalytics.getInstance(this).logEvent("Add_To_Cart", null)
            startActivity(intent)
        }
    }

    @Composable
    private fun showSubscriptionMultiRate(
        scaffoldController: NavHostController,
        scope: AnimatedContentScope
    ){
        val viewModel = viewModel<SubscriptionMultiRateDisplayViewModel>()
        // Null state draws nothing; a rate click pushes the single-rate screen, so back from it
        // returns to this list.
        viewModel.uiState.collectAsStateWithLifecycle().value?.let { s ->
            SubscriptionMultiRateDisplay(
                uiState = s,
                onEvent = { event: SubscriptionMultiRateDisplayEvent ->
                    when(event){
                        SubscriptionMultiRateDisplayEvent.OnAddressTap -> {
                            val uri = s.garage.let { "geo:0,0?q=" + Uri.encode("${it.address1} ${it.city} ${it.state} ${it.zip}") }
                            val mapIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                            startActivity(mapIntent)
                        }
                        is SubscriptionMultiRateDisplayEvent.OnRateClick -> {
                            scaffoldController.navigate(SubscriptionRateInfo(s.garage.id, event.rateID))
                        }
                    }
                }
            )
        }
    }

    private fun openDirections(s: OneTimePassInfoUIState) {
        // Same geo query as the home and subscription address taps.
        val uri = s.garage.let { "geo:0,0?q=" + Uri.encode("${it.address1} ${it.city} ${it.state} ${it.zip}") }
        val mapIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
        startActivity(mapIntent)
    }

    private fun setStartTime(
        viewModel: OneTimePassInfoViewModel,
        t: ZonedDateTime
    ) {
        // Named argument sets only the start; the end is passed the same way in setEndTime.
        viewModel.setNewTime(startDT = t)
    }

    private fun setEndTime(
        viewModel: OneTimePassInfoViewModel,
        t: ZonedDateTime
    ) {
        viewModel.setNewTime(endDT = t)
    }

    private fun validatePromoCode(
        viewModel: OneTimePassInfoViewModel,
        email: String,
        promoCode: String
    ) {
        // The screen reports email first, but validatePromo takes the promo code first, so the
        // order is swapped here.
        viewModel.validatePromo(promoCode, email)
    }

    /**
     * Initialized during construction, before onCreate, from the current shared reservation times;
     * Date.from builds new Date objects, so later reassignment of ReservationService's fields
     * doesn't change them.
     */
    private val originalEntryTime: Date = Date.from(ReservationService.arrivalDT.toInstant())
    private val originalExitTime: Date = Date.from(ReservationService.exitDT.toInstant())

    /**
     * SlideDirection.Right moves content rightward, so this enter transition brings the screen in
     * from the left edge; it is used when popping.
     */
    private fun AnimatedContentTransitionScope<*>.slideInFromRight(): EnterTransition = slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
    private fun AnimatedContentTransitionScope<*>.slideOutToLeft(): ExitTransition = slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))

    /**
     * SlideDirection.Left moves content leftward, so this enter transition brings the screen in
     * from the right edge; it is used for forward navigation.
     */
    private fun AnimatedContentTransitionScope<*>.slideInFromLeft(): EnterTransition = slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
    private fun AnimatedContentTransitionScope<*>.slideOutToRight(): ExitTransition = slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))

    /**
     * Serializable route types for the NavHost; their fields become route arguments, and their
     * class names make up the route string that onetimepassTF matches.
     */
    @Serializable
    object GarageHome

    @Serializable
    data class SubscriptionRateInfo(val garageID: String, val rateID: Int)
    @Serializable
    data class OneTimePassInfo(val garageID: String)
    @Serializable
    data class SubscriptionMultiRateDisplay(val garageID: String)
}
