/*
 * Shows an SMS account-notification settings screen in Compose, driven by the UI state collected
 * from AccountNotificationsViewModel. While the initial load is running, only a background and
 * full-screen spinner appear. After that, the switch either shows a verify-phone alert, sends an
 * opt-out straight to the view model, or opens a bottom sheet. In that sheet the user must tick a
 * checkbox before SAVE requests opt-in. A separate alert appears whenever the state holds a
 * non-empty smsPhoneNumber, and its buttons open the device's SMS app with a START message. Each
 * onResume asks the view model to refresh the opt-in status.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solvavan.android.iparkit.BuildConfig
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.IParkItSwitch
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitBottomSheet
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupDialog
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerFullScreen
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsViewModel
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Owns the view model and hosts every composable below as a member, so the composables can call
 * finish(), startActivity and viewModel directly.
 */
class AccountNotificationsActivity : ComponentActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: AccountNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val edgeToEdgeHelperCompose = EdgeToEdgeHelperCompose(this)
        // Edge-to-edge is enabled before setContent, so the Scaffold below receives the system-bar
        // insets through its padding.
        edgeToEdgeHelperCompose.enableEdgeToEdge()
        var tcDocID = ""
        lifecycleScope.launch {
            tcDocID = BuildConfig.TCDOCID
        }

        setContent {
            IParkItAndroidTheme {
                // Collect the UI state from the ViewModel
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Show a loading spinner if the data is initially loading
                if (uiState.initLoadingTF) {
                    // While initLoadingTF is true the screen is not composed at all. Its
                    // remembered state, such as sheetVisible and the alert flags, therefore starts
                    // fresh once loading ends.
                    BackgroundImage()
                    LoadingSpinnerFullScreen()
                } else {
                    // The switch path reaches updateSMSStatus through this lambda, but the sheet's
                    // SAVE button calls the view model directly instead.
                    AccountNotificationsScreen(
                        uiState = uiState,
                        onSMSUpdate = { optedIn -> viewModel.updateSMSStatus(optedIn) }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the SMS app opened by sendUserToSMSApp, so
        // the opt-in flag is read again after the user may have texted START.
        viewModel.refreshOptIn()
    }



    /**
     * Composes the two alerts, the Scaffold body, the opt-in sheet and a loading overlay, in that
     * order. Later items draw above earlier ones.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AccountNotificationsScreen(
        modifier: Modifier = Modifier,
        uiState: AccountNotificationsUIState,
        onSMSUpdate: (Boolean) -> Unit
    ) {
        // Decides whether OptInPopup is in composition at all, while sheetState only drives its
        // show and hide animation.
        val sheetVisible = remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()

        /**
         * Throws alerts when certain actions arent availible to user
         */
        val displayUnverifiedUserAlert = remember(uiState.smsPhoneNumber) {
            // The remember key is the phone number, so the flag is reset to true each time a new
            // non-empty number arrives. For example, a change from "" to "5551234567" shows the
            // alert, while an empty number never does.
            mutableStateOf(uiState.smsPhoneNumber.isNotEmpty())
        }

        // Both buttons do the same thing, and onDismissRequest is empty, so the dialog closes only
        // through a button press. That press also opens the SMS app.
        if (displayUnverifiedUserAlert.value) {
            //Show Error Popup
            IParkitPopupDialog(
                headerText = "Error",
                bodyText = uiState.blockedMsg,
                primaryButtonText = "OK",
                secondaryButtonText = "",
                onPrimaryClick = {
                    sendUserToSMSApp(uiState)
                    displayUnverifiedUserAlert.value = false
                },
                onSecondaryClick = {
                    sendUserToSMSApp(uiState)
                    displayUnverifiedUserAlert.value = false
                },
                onDismissRequest = { }
            )

        }

        // Set to true by renderScreenBody when the user flips the switch without a verified phone
        // number.
        val displayUnverifiedPhoneNumberAlert = remember {
            mutableStateOf(false)
        }

        if (displayUnverifiedPhoneNumberAlert.value) {
            //Show Error Popup
            IParkitPopupDialog(
                headerText = "Verify Your Phone Number",
                bodyText = "To use this feature, go to My Profile to verify phone number",
                primaryButtonText = "OK",
                secondaryButtonText = "",
                onPrimaryClick = { displayUnverifiedPhoneNumberAlert.value = false },
                onSecondaryClick = { displayUnverifiedPhoneNumberAlert.value = false },
                onDismissRequest = { }
            )

        }

        // The Scaffold padding carries the top bar height and insets, and renderScreenBody applies
        // it before its own offsets.
        Scaffold(
            modifier = modifier,
            topBar = {
                renderTopBar()
            },
            content = { padding -> renderScreenBody(uiState, onSMSUpdate, displayUnverifiedPhoneNumberAlert, sheetVisible, padding) }
        )

        // This scope is tied to this composition and runs the suspend hide() from the sheet's
        // dismiss callback.
        val coroutineScope = rememberCoroutineScope()
        // Re-runs each time the opt-in flag changes. If the sheet is still shown, it hides the
        // sheet and then clears sheetVisible so the sheet leaves composition.
        LaunchedEffect(uiState.smsAccountNotificationsOptedInTF) {
            // On first composition the sheet is not visible, so the effect does nothing until an
            // opt-in change arrives while the sheet is open.
            if (sheetState.isVisible) {
                sheetState.hide()
                sheetVisible.value = false
            }
        }
        if (sheetVisible.value) {
            // SAVE calls viewModel.updateSMSStatus(true) directly. The sheet then closes through
            // the LaunchedEffect above once the opt-in flag changes.
            OptInPopup(
                modifier = Modifier,
                sheetState,
                uiState.loadingTF,
                uiState.tos,
                onTermsAndConditionsClick = { viewModel.updateSMSStatus(true) },
                onDismiss = {
                    coroutineScope.launch {
                        // sheetVisible is cleared in invokeOnCompletion, after the hide animation
                        // ends or is cancelled, so the sheet animates out before it leaves
                        // composition.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        sheetVisible.value = false
                    }
                }
            )
        }

        // The overlay appears only while a request is in flight for a user who is already opted
        // in, which is the opt-out case. During opt-in, the sheet shows its own dimming and click
        // blocker instead.
        if (uiState.loadingTF && uiState.smsAccountNotificationsOptedInTF) {
            LoadingSpinnerFullScreen()
            FullScreenClickBlocker()
        }
    }


    @Composable
    private fun renderTopBar() {
        // Back simply closes the activity and does not change any state.
        CustomTopAppBar(title = "Notifications", onBack = { finish() })
    }

    @Composable
    private fun renderScreenBody(uiState: AccountNotificationsUIState, onSMSUpdate: (Boolean) -> Unit, displayUnverifiedPhoneNumberAlert: MutableState<Boolean>, sheetVisible: MutableState<Boolean>, padding: PaddingValues) {
        BackgroundImage()
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(top = 55.dp)
                .padding(horizontal = 17.dp)
        ) {
            // The switch shows the view model's opt-in flag, so flipping it does nothing visible
            // until the callback below changes that flag.
            NotificationOption(
                modifier = Modifier,
                "SMS Text Messages",
                "Receive essential account updates but no promotions.",
                uiState.smsAccountNotificationsOptedInTF,
                onSMSUpdate = { checked ->
                    if (!uiState.userVerifiedTF) {
                        // An unverified user always gets the alert, whether the switch is being
                        // turned on or off.
                        displayUnverifiedPhoneNumberAlert.value = true
                    } else if(uiState.smsAccountNotificationsOptedInTF) {
                        // When already opted in, the flip is a turn-off, so checked is false and
                        // is forwarded as an opt-out.
                        onSMSUpdate(checked)
                    } else {
                        // Turning on never updates the view model directly; the user must confirm
                        // in the bottom sheet first.
                        sheetVisible.value = true
                    }
                }
            )
        }
    }

    @Composable
    private fun NotificationOption(
        modifier: Modifier = Modifier,
        title: String,
        description: String,
        isChecked: Boolean,
        onSMSUpdate: (Boolean) -> Unit
    ) {
        // The text column takes weight(1f), so it fills the remaining width and the switch stays
        // at the trailing edge.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            //This column controlls the text
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = title,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium))
                Text(
                    text = description,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
                )
            }
            // Controlled by isChecked only, so the switch returns to the view model's value unless
            // the callback changes the state.
            IParkItSwitch(checked = isChecked) {
                onSMSUpdate(it)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun OptInPopup(modifier: Modifier = Modifier, state: SheetState, loadingTF: Boolean, tos: Pair<String, String>, onTermsAndConditionsClick: () -> Unit, onDismiss: () -> Unit) {
        // While loading, the sheet's content is drawn at half opacity.
        val LoadingModifier = if (loadingTF) { Modifier.alpha(0.5f)} else {Modifier.alpha(1f)}
        // This is remembered inside OptInPopup, so the checkbox starts unticked each time the
        // sheet re-enters composition.
        val checked = remember { mutableStateOf(false)  }

        // Any dismiss request, such as a swipe or a scrim tap, goes through onDismiss, which
        // animates the sheet closed and then clears sheetVisible.
        IParkitBottomSheet(modifier = modifier, sheetState = state, onDismissRequest = { onDismiss() }, scrimColor = Color.Black.copy(alpha = .5f)) {
            OptInPopupContent(onDismiss, LoadingModifier, loadingTF, onTermsAndConditionsClick, tos, checked)
        }
    }

    @Composable
    private fun OptInPopupContent( onDismiss: () -> Unit, LoadingModifier: Modifier, loadingTF: Boolean, onTermsAndConditionsClick: () -> Unit, tos: Pair<String, String>, checked: MutableState<Boolean> ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp), contentAlignment = Alignment.TopStart
        ) {
            // The close icon calls the same onDismiss as the sheet's own dismiss request.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.bottom_sheet_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onDismiss() }
                    .then(LoadingModifier))
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            )
            {
                Text(
                    text = "SMS Text Messages",
                    modifier = LoadingModifier,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 19.sp, fontWeight = FontWeight.Medium)
                )

                Row(modifier = Modifier
                    .padding(top = 43.dp, bottom = 0.dp)
                    .then(LoadingModifier),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalAlignment = Alignment.Top ) {
                    // This local checked state only enables the SAVE button; it is never sent to
                    // the view model.
                    IParkitCheckBox(checked = checked.value, onCheckedChange = {checked.value = it})

                    // The tos pair is handed to TOSText for the link, and the lead-in text is the
                    // checkboxOptin string resource plus a fixed phrase.
                    TOSText(
                        preText = stringResource(R.string.checkboxOptin) +  " I agree to the ",
                        linkText = "Terms And Conditions",
                        fontSize = 19.sp,
                        tos = tos
                    )
                }

                // Enabled once the checkbox is ticked. Pressing it always requests opt-in with
                // true.
                PrimaryButton(Modifier.padding(vertical = 43.dp), "SAVE", checked.value, loadingTF) {
                    onTermsAndConditionsClick()
                }


            }

            // While a request is loading, a click blocker is placed inside the sheet box.
            if (loadingTF) {
                Box(modifier = Modifier
                    .height(IntrinsicSize.Max)) {
                    FullScreenClickBlocker()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Preview()
    @Composable
    private fun SMSOptInPrev() {
        IParkItAndroidTheme {
            val tos = Pair("", "")

            // The preview builds the SheetState by hand, expanded and with skipHiddenState set, so
            // the sheet renders open without any animation.
            val state = SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded,
                skipHiddenState = true
            )
            OptInPopup(Modifier, state, false, tos, { }, { })
        }
    }

    @Preview()
    @Composable
    private fun AccountNotificationsScreenActivity() {
        IParkItAndroidTheme {
            // Uses the default UI state, so the preview shows whatever those defaults select, such
            // as the spinner-free screen or the alerts.
            val uiState = AccountNotificationsUIState()

            AccountNotificationsScreen(uiState = uiState, onSMSUpdate = { })
        }
    }

    private fun sendUserToSMSApp(uiState: AccountNotificationsUIState) {
        // ACTION_SENDTO with an smsto: URI targets messaging apps. The stored number is prefixed
        // with +1, so "5551234567" becomes "smsto:+15551234567", and the sms_body extra pre-fills
        // START.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:+1${uiState.smsPhoneNumber}")
            putExtra("sms_body", "START")
        }
        // If no app can handle the intent, nothing happens and the user gets no feedback.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

}
