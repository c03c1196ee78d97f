/*
 * Runs the login screen, where a user signs in with email and password or with Google, and both
 * paths end in loginAndNavigate, which logs the login, starts a watch sync and opens the pass home
 * screen. The XML views and the Compose sign-in button share two Compose state fields: the text
 * watchers set enabledTF, and the sign-in paths toggle processingTF through enableSpinner.
 * collectLoginState mirrors processingTF onto the form's alpha and the window's touch state. The
 * watch sync is a chain of three service callbacks, for the express pass, then the reservation,
 * then the garage, and each one fills lateinit fields that sendToWatch reads in that order.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.Clarity
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.ExpressPass
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.GoogleAuth
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.DetectKeyboard
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.databinding.ActivityUserLoginBinding
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class UserLoginActivity : GoogleSignInBaseActivity(), DetectKeyboard.OnKeyboardStateListener {

    /**
     * Created in onCreate and released in onDestroy; it reports to this activity as its
     * OnKeyboardStateListener.
     */
    private lateinit var keyboard: DetectKeyboard

    lateinit var trackerGoogle: Tracker
    /**
     * onResume sends this both as the tracker's screen name and as the action of a screen event.
     */
    var name = "Login Page Android"

    private lateinit var binding: ActivityUserLoginBinding

    /**
     * These lateinit fields are set only along the watch sync chain, each before the next step
     * runs; reading one before its callback has fired throws UninitializedPropertyAccessException.
     */
    lateinit var client: DataClient
    lateinit var expressPass: ExpressPass
    lateinit var garage: Garages
    lateinit var locations: ArrayList<String>
    lateinit var reservation: Reservation

    /**
     * Compose state, so when a watcher changes it the sign-in button recomposes with the new
     * enabled flag.
     */
    internal var enabledTF by mutableStateOf(false)
    /**
     * Read by the sign-in button and by collectLoginState; outside this class it can only be
     * changed through enableSpinner.
     */
    internal var processingTF by mutableStateOf(false)
        private set


    /**
     * Has the same effect as processingTF = enable; every sign-in path turns it on before a
     * network call and off when the call resolves.
     */
    internal fun enableSpinner(enable: Boolean) {
        if (enable) {
            processingTF = true
        } else {
            processingTF = false
        }
    }

    /**
     * Shows a long snackbar anchored to loginLayout with the errorRed background, for input and
     * sign-in errors.
     */
    private fun errorMsg(msg: String){
        val snackbar = Snackbar.make(binding.loginLayout, msg,
            Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this,  R.color.errorRed))
        snackbar.show()
    }




    /**
     * With no focused view there is no window token to pass, so nothing is hidden.
     */
    private fun hideKeyboard(){
        currentFocus?.let { // window focus has a token
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isAcceptingText) {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }



    /**
     * Both fields are trimmed before the check, while the watchers that enable the button do not
     * trim, so a password of only spaces enables the button but ends here in the snackbar.
     */
    private fun loginOnClick(){
        hideKeyboard()
        val email = binding.userLoginEmailTxt.text.toString().trim()
        val password = binding.userLoginPasswordTxt.text.toString().trim()

        if (email.isNotEmpty() && password.isNotEmpty()){
            enableSpinner(true)
            // The spinner stays on until AuthService calls back with the result.
            AuthService.loginUser(this, email, password) { success -> onLoginResult(this, success) }
        } else {
            errorMsg( "Please fill in email and password")
        }
    }


    /**
     * Navigation runs in lifecycleScope on success; on failure only the spinner is cleared and no
     * message is shown from this method.
     */
    private fun onLoginResult(activity: UserLoginActivity, value: Boolean) {
        if (value) {
            activity.lifecycleScope.launch {
                loginAndNavigate(activity)
            }
        } else {
            activity.enableSpinner(false)
        }
    }



    /**
     * Wraps the sign-in button in the app theme for the ComposeView in the layout.
     */
    @Composable
    private fun composeSignInTheme(activity: UserLoginActivity) {
        IParkItAndroidTheme {
            composeSignInButton(activity)
        }
    }

    @Composable
    private fun composeSignInButton(activity: UserLoginActivity) {
        // enabled and processing read Compose state, so changes recompose the button, while
        // remember(activity) keeps the same onClick lambda across recompositions.
        PrimaryButton(
            text = "SIGN IN",
            enabled = activity.enabledTF,
            processing = activity.processingTF,
            onClick = remember(activity) { { onCredentialsEntered(activity) } }
        )
    }

    @Composable
    private fun composeBottomNavTheme(activity: UserLoginActivity) {
        IParkItAndroidTheme {
            composeBottomNav(activity)
        }
    }

    @Composable
    private fun composeBottomNav(activity: UserLoginActivity) {
        // The selected index is fixed to the home action, and the login flag is read from
        // App.prefs when the bar composes.
        BottomNavBarCompose(
            index = R.id.action_home,
            isLoggedIn = App.prefs.isLoggedIn,
            onItemSelected = remember(activity) { { item: Int -> openNavigationTab(activity, item) } }
        )
    }

    /**
     * Starts the chosen tab's activity with no transition animation and finishes this screen so it
     * is not left under the tab.
     */
    private fun openNavigationTab(activity: UserLoginActivity, value: Int) {
        activity.startActivity(BottomNavBar.getNavigationIntent(activity, value))
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    /**
     * The back button only finishes this activity, returning to whatever launched it.
     */
    private fun onBackClicked(activity: UserLoginActivity, value: View) {
        activity.finish()
    }

    /**
     * Re-checks both fields without trimming before handing off to loginOnClick, which applies the
     * trimmed check.
     */
    private fun onCredentialsEntered(activity: UserLoginActivity) {
        if (activity.binding.userLoginEmailTxt.text.isNotEmpty()) {
            if (activity.binding.userLoginPasswordTxt.text!!.isNotEmpty()) {
                activity.loginOnClick()
            }
        }
    }

    private fun onGoogleSignInClicked(activity: UserLoginActivity, value: View) {
        activity.googleSignIn()
    }

    private fun onForgotPasswordClicked(activity: UserLoginActivity, value: View) {
        activity.startActivity(Intent(activity, UserForgotActivity::class.java))
    }

    /**
     * enableSpinner(false) at the end runs after every branch, including Success, where it runs
     * before the launched coroutine reaches loginAndNavigate.
     */
    private fun handleGoogleSignInResponse(activity: UserLoginActivity, token: String, googleSignInResponse: GoogleSignInResponse) {
        // after attempting to sign in, take one of three paths corresponding to the result
        when (googleSignInResponse) {
            is GoogleSignInResponse.Success -> {
                // sign in was successful
                activity.lifecycleScope.launch {
                    activity.handleSignedIn(activity)
                }
            }
            is GoogleSignInResponse.NonExistentUser -> {
                // sign in returned an account that is not registered
                // go to sign up page
                val signUpIntent = Intent(activity, PhoneSignUpActivity::class.java)
                // The Google token goes to the sign-up screen as the "googleToken" extra so the
                // account can be registered with it.
                signUpIntent.putExtra("googleToken", token)
                activity.startActivity(signUpIntent)
            }
            // An account the server refuses ends the attempt like an error.
            is GoogleSignInResponse.InvalidUser -> {
                activity.errorMsg("Error signing in with google")
            }
            is GoogleSignInResponse.Error -> {
                activity.errorMsg(googleSignInResponse.message)
            }
        }
        activity.enableSpinner(false)
    }

    // Sends the express pass, reservation and garage details to the paired watch
    internal fun sendData() {
        // Starts the watch sync, and each later step runs only if the step before it succeeded; a
        // failed first step prints a line, and later failures end the chain with no output.
        ExpressPassService.getWatchExpressPass { success, pass, location ->
            onWatchExpressPass(this, success, pass, location)
        }
    }

    private fun onWatchExpressPass(activity: UserLoginActivity, success: Boolean, pass: ExpressPass?, location: ArrayList<String>) {
        if (success) {
            // The !! relies on the service passing a non-null pass whenever success is true.
            activity.expressPass = pass!!
            activity.locations = location
            ReservationService.watchReservation(activity) { found, newRes ->
                onWatchReservation(activity, found, newRes)
            }
        } else {
            println("Was not able to get the correct info")
        }
    }

    private fun onWatchReservation(activity: UserLoginActivity, success: Boolean, newRes: Reservation?) {
        if (success) {
            activity.reservation = newRes!!
            // The reservation's location_id picks the garage whose details are sent with it.
            LocService.LocationDetails(activity, activity.reservation.location_id) { found, garages ->
                sendToWatch(activity, found, garages)
            }
        }
    }

    private fun sendToWatch(activity: UserLoginActivity, success: Boolean, garages: Garages?) {
        // Stops if the garage lookup failed or returned null, so nothing is sent.
        if (!success || garages == null) return
        activity.garage = garages
        activity.client = Wearable.getDataClient(activity)
        // The watch side reads these keys under this data item path, so a key or the path can only
        // be renamed on both ends at once.
        val request = PutDataMapRequest.create("/my_path3")
        request.dataMap.putBoolean("valid", true)
        request.dataMap.putString("express_pass_barcode", activity.expressPass.barcodeText)
        request.dataMap.putString("express_pass_name", activity.expressPass.passName)
        request.dataMap.putBoolean("express_pass_default", activity.expressPass.defaultExpress)
        request.dataMap.putStringArrayList("express_locations", activity.locations)
        request.dataMap.putString("garage_name", activity.garage.name)
        request.dataMap.putString("garage_address", activity.garage.address1)
        request.dataMap.putString(
            "garage_address2",
            "${activity.garage.city}, ${activity.garage.state.trim()}, ${activity.garage.zip}"
        )
        request.dataMap.putString("reservation_start", activity.reservation.start)
        request.dataMap.putString("reservation_end", activity.reservation.end)
        request.dataMap.putString("reservation_barcode", activity.reservation.barcodeString)
        request.dataMap.putString("reservation_timezone", activity.reservation.timezone)
        // The Data Layer only reports data items whose contents changed, so a fresh timestamp
        // makes every send reach the watch even when the other values repeat.
        request.dataMap.putString("time_stamp", System.currentTimeMillis().toString())
        val putDataRequest = request.asPutDataRequest()
        val task = activity.client.putDataItem(putDataRequest)
        // Only success is reported, as a toast; a failed put shows nothing.
        task.addOnSuccessListener { item ->
            Toast.makeText(activity.applicationContext, "Sending $item", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * binding must be inflated and set before any later step reads a view from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // hide the processing spinner
        enableSpinner(false)

        EdgeToEdgeHelperBottomNav(binding.signInContraint, binding.bottomNavContainer, this)
            .enableEdgeToEdge()

        keyboard = DetectKeyboard(this)
        keyboard.attachKeyboardListeners(findViewById(R.id.loginLayout), this)

        // The !! needs App to supply a tracker before this activity is created; onResume uses it
        // every time the screen comes back.
        trackerGoogle = (application as App).defaultTracker!!


        ///////////////////////////////////////////
        // Compose
        /////////////////////////////////////////




        binding.userLoginSignInBtnCompose.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // activity's views are destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                composeSignInTheme(this@UserLoginActivity)
            }
        }

        // The collector runs for the life of lifecycleScope and is cancelled with the activity.
        lifecycleScope.launch {
            collectLoginState(this@UserLoginActivity)
        }

        binding.googleSignInBtn.setOnClickListener { onGoogleSignInClicked(this, it) }


        binding.userLoginForgotBtn.setOnClickListener { onForgotPasswordClicked(this, it) }


        ///////////////////////////
        // Text Watchers
        ///////////////////////////
        binding.userLoginEmailTxt.addTextChangedListener(UserLoginEmailWatcher(this))

        binding.userLoginPasswordTxt.addTextChangedListener(UserLoginPasswordWatcher(this))



        // default the bottom nav to not show
        // can set intent flag to have it to show
        val showBottomNav = intent.extras?.getBoolean("showBottomNav") ?: false
        // The extra defaults to false, and the bottom nav and the back button are never visible
        // together.
        if (showBottomNav){
            binding.bottomNavContainer.visibility = View.VISIBLE
            binding.backButton.visibility = View.GONE
        } else {
            binding.bottomNavContainer.visibility = View.GONE
            binding.backButton.visibility = View.VISIBLE
        }

        binding.bottomNav.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                composeBottomNavTheme(this@UserLoginActivity)
            }
        }

        binding.backButton.setOnClickListener { onBackClicked(this, it) }

        // The email field hands ActiveColor its label view and the password field its container,
        // each in a different argument slot.
        binding.userLoginEmailTxt.onFocusChangeListener = ActiveColor(
            this, R.color.gray, R.color.iparkit_gray_500,
            binding.userLoginEmail, null)


        binding.userLoginPasswordTxt.onFocusChangeListener = ActiveColor(
            this, R.color.gray, R.color.iparkit_gray_500, null, binding.userLoginPasswordTxtContainer)

        // Puts the cursor in the email field when the screen opens.
        binding.userLoginEmailTxt.requestFocus()
    }


    /**
     * Releases the keyboard listeners attached in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove all keyboard listeners
        keyboard.removeKeyboardListeners()
    }

    /**
     * Keyboard callbacks required by OnKeyboardStateListener; neither changes the screen.
     */
    override fun onShowKeyboard() {
    }

    override fun onHideKeyboard() {
    }

    /**
     * The spinner stays on while the Google token is exchanged with the server, and
     * handleGoogleSignInResponse turns it off.
     */
    override fun onGoogleSignInSuccess(token: String) {
        enableSpinner(true)
        val registration = Registration()

        AuthService.logInGoogleUser(GoogleAuth(token)) { response ->
            handleGoogleSignInResponse(this, token, response)
        }
    }



    /**
     * A failed Google attempt clears the spinner and shows a fixed message instead of the error
     * text.
     */
    override fun onGoogleSignInFailed(error: String) {
        enableSpinner(false)
        errorMsg("Error signing in with google")
    }

    /**
     * Each resume sends one screen view hit and one "Action" event hit.
     */
    override fun onResume() {
        super.onResume()
        trackerGoogle.setScreenName(name)
        trackerGoogle.send(HitBuilders.ScreenViewBuilder().build())
        trackerGoogle.send(HitBuilders.EventBuilder().setCategory("Action").setAction(name).build())
    }

    /**
     * Opens the pass home screen once the user is signed in, by e-mail or by Google, and sends the
     * pass details to a paired watch. The login screens are cleared from the back stack.
     */
    private fun loginAndNavigate(activity: UserLoginActivity) {
        Clarity.sendCustomEvent("Login")
        FirebaseAnalytics.getInstance(activity).logEvent("Login", null)
        // sendData only starts the asynchronous chain, so navigation and finishAffinity happen
        // without waiting for the watch data.
        activity.sendData()
        activity.enableSpinner(false)
        activity.startActivity(Intent(activity, ParkingPassHomeActivity::class.java))
        activity.finishAffinity()
    }

    /**
     * The Google Success branch uses this to reach the same navigation as an email login.
     */
    private fun handleSignedIn(activity: UserLoginActivity) {
        loginAndNavigate(activity)
    }

    /**
     * Mirrors processingTF onto the screen: while a sign-in runs the form is dimmed and the window
     * takes no touches.
     */
    private suspend fun collectLoginState(activity: UserLoginActivity) {
        // snapshotFlow emits the current value when collection starts and again whenever
        // processingTF changes, so the form starts fully opaque after enableSpinner(false) in
        // onCreate.
        snapshotFlow { activity.processingTF }.collect { processing ->
            activity.binding.loginLayout.alpha = if (processing) 0.5f else 1.0f
            if (processing) activity.window.setDisabled() else activity.window.setEnabled()
        }
    }

    /**
     * The sign-in button is enabled once both the email and the password fields hold text; each
     * field's watcher re-checks both after every change.
     */
    private fun updateSignInEnabled() {
        // For example, email "a" with an empty password gives false, and typing one password
        // character makes the password watcher set it to true.
        enabledTF = binding.userLoginEmailTxt.text.isNotEmpty() && !binding.userLoginPasswordTxt.text.isNullOrEmpty()
    }

    /**
     * Only afterTextChanged acts, re-checking both fields after each edit to the email.
     */
    class UserLoginEmailWatcher(private val activity: UserLoginActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = activity.updateSignInEnabled()
    }

    /**
     * Same as the email watcher, for edits to the password field.
     */
    class UserLoginPasswordWatcher(private val activity: UserLoginActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = activity.updateSignInEnabled()
    }
}

