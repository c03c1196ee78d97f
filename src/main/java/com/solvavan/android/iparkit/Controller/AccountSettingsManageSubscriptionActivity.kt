/*
 * Shows a monthly subscription's payment method, price and cancellation status, and lets the user
 * cancel it through a confirmation popup. The activity collects the view model's UI state and
 * shows only a background image until that state is non-null. Once it is, it renders
 * ManageSubscriptionScreen with callbacks that finish, open the payment-update activity, or raise
 * the popup flag. CancelPopup calls viewModel.cancelSubscription and closes itself when the cancel
 * state reports completion. onResume calls refresh, so the state is reloaded after returning from
 * the payment activity.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessageWithBackground
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupTextOnly
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdown
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownData
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownLineItem
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.SecondaryButton
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentMethodDisplay
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionUIState
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import unnamed.IParkItAndroidTheme

class AccountSettingsManageSubscriptionActivity : ComponentActivity() {

    private val viewModel: AccountManageSubscriptionViewModel by viewModels()

    /**
     * Formats the earliest-unsubscribe date in the bottom bar as a two-digit month, two-digit day
     * and four-digit year, separated by slashes.
     */
    private val unSubFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /**
     * Stateless screen: everything it shows comes from uiState, and every action goes out through
     * the callbacks. It needs subscription.garage to be non-null, because of the !! below, and
     * subscription.timeZone to be a zone ID that ZoneId.of accepts, or composition throws.
     */
    @Composable
    fun ManageSubscriptionScreen(
        modifier: Modifier = Modifier,
        uiState: AccountManageSubscriptionUIState,
        onBackClick: () -> Unit,

        onPaymentEdit: () -> Unit,
        onCancelClick: () -> Unit,
    ) {

        // First day of the month after the subscription start, in the subscription's time zone
        val startTime = remember(uiState.subscription.startDT) {
            // Converts the start instant into the subscription zone, moves one month ahead, then
            // snaps to day 1 at midnight. A start on the 15th at 14:30 becomes the 1st of the
            // following month at 00:00. A start on Jan 31 becomes Feb 28 or 29 and then Feb 1.
            uiState.subscription.startDT
                .withZoneSameInstant(ZoneId.of(uiState.subscription.timeZone))
                .plusMonths(1)
                .withDayOfMonth(1)
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
        }
        // Keyed only on startTime, so the clock is read once per key. Recomposition alone does not
        // re-check it while the screen stays up.
        val tooEarlyToUnsubscribe = remember(startTime) {
            ZonedDateTime.now().isBefore(startTime)
        }

        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(
                    title = "Manage Subscription",
                    onBack = { onBackClick() },
                )
            },
            bottomBar = {
                val bottomPadding = 88.dp

                if (uiState.subscription.endDT == null && !tooEarlyToUnsubscribe) {
                    // The unsubscribe button appears only while no end date is set (not yet
                    // cancelled) and the first-of-next-month boundary has passed. A cancelled
                    // subscription past that boundary shows nothing in the bottom bar.
                    SecondaryButton(
                        modifier = Modifier
                            .padding(
                                horizontal = 16.dp,
                            )
                            .padding(
                                bottom = bottomPadding,
                            ),
                        text = "UNSUBSCRIBE",
                        color = IParkItAndroidTheme.colors.iParkitPink,
                        onClick = { onCancelClick() },
                    )
                }

                if (tooEarlyToUnsubscribe) {
                    // Shown whenever it is still too early, whether or not an end date exists. The
                    // trailing ", " joins this text to the "View Terms" link that TOSText renders
                    // from the tos pair.
                    val tosDisplayString =
                        "You can unsubscribe on or after ${startTime.format(unSubFormatter)}, "
                    val tos = uiState.tos
                    Box(
                        modifier = Modifier
                            .padding(
                                bottom = bottomPadding,
                            )
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TOSText(
                            modifier = Modifier.align(Alignment.Center),
                            preText = tosDisplayString,
                            linkText = "View Terms",
                            tos = tos,
                        )
                    }
                }
            },
        ) { paddingValues ->
            BackgroundImage()
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Despite its name, this holds the end date formatted in the subscription zone, or
                // null when there is no end date. It is only printed under the endDT != null check
                // below, so the null is never shown.
                val streetAddressFormatted = remember(uiState.subscription.endDT) {

                    // Starts as null and stays null unless an end date is present.
                    var endDTStr: String? = null
                    // Format the end date
                    val dateFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy")

                    // The local copy lets the compiler smart-cast to non-null, which it cannot do
                    // on a mutable property of another object.
                    val endDT = uiState.subscription.endDT
                    if (endDT != null) {
                        // withZoneSameInstant converts the instant into the subscription's zone,
                        // as startTime does, so the printed date is that zone's calendar date.
                        endDTStr = endDT.withZoneSameInstant(
                            ZoneId.of(uiState.subscription.timeZone))
                        .format(dateFormat)
                    }
                    endDTStr
                }

                // The garage!! throws if the subscription has no garage. The renewal line is
                // hidden once the subscription has an end date, meaning it has been cancelled.
                SubscriptionPaymentMethodDisplay(
                    modifier = Modifier
                        .padding(
                            horizontal = 12.dp,
                        )
                        .padding(
                            top = 36.dp,
                        ),
                    method = uiState.paymentMethod,
                    garageTz = uiState.subscription.garage!!.timeZone,
                    hideRenewal = uiState.subscription.endDT != null,
                    onPaymentEdit = { onPaymentEdit() }
                )

                // The breakdown holds a single charge line, the subscription's baseCost, and an
                // empty discount list.
                PriceBreakdown(
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                        )
                        .padding(
                            top = 12.dp,
                        ),
                    title = "Order summary",
                    totalText = "Total",
                    breakdownData = PriceBreakdownData(
                        charges = listOf(
                            PriceBreakdownLineItem(
                                name = "Monthly subscription cost",
                                price = uiState.subscription.baseCost,
                            ),
                        ),
                        discounts = listOf(
                            // none for this
                        ),
                    )
                )
                // The cancellation notice appears only after an end date is set, and it uses the
                // date formatted above.
                if (uiState.subscription.endDT != null) {
                    ErrorMessageWithBackground(
                        modifier = Modifier
                            .padding(
                                horizontal = 24.dp,
                            )
                            .padding(
                                top = 21.dp,
                            ),
                        text = "Your subscription has been cancelled and will end on ${streetAddressFormatted}"
                    )
                }
            }
        }
    }

    /**
     * Preview of the first month. startDT is now, so startTime is the 1st of next month and
     * tooEarlyToUnsubscribe is true. The "You can unsubscribe on or after" text therefore shows
     * instead of the button.
     */
    @Preview
    @Composable
    private fun ManageSubscriptionScreenFirstMonthPrev() {
        IParkItAndroidTheme {
            val subscription = MonthlySubscription()
            subscription.baseCost = 123.0
            subscription.startDT = ZonedDateTime.now()
            subscription.timeZone = "America/Chicago"
            val subscriptionGarage = SubscriptionGarage()
            subscriptionGarage.timeZone = "America/Chicago"
            subscription.garage = subscriptionGarage

            val uiState = AccountManageSubscriptionUIState(
                subscription = subscription,
                paymentMethod = null,
                cancelUIState = AccountManageSubscriptionViewModel.CancelUIState(),
                tos = Pair("", "")
            )
            ManageSubscriptionScreen(
                uiState = uiState,
                onBackClick = { },
                onPaymentEdit =  { },
                onCancelClick = { },
            )
        }
    }

    /**
     * Preview after the first month. With startDT one month back (say the 10th of last month),
     * startTime lands on the 1st of the current month at midnight. Now is past that, so the
     * UNSUBSCRIBE button shows.
     */
    @Preview
    @Composable
    private fun ManageSubscriptionScreenPrev() {
        IParkItAndroidTheme {
            val subscription = MonthlySubscription()
            subscription.baseCost = 123.0
            subscription.startDT = ZonedDateTime.now().minusMonths(1)
            subscription.timeZone = "America/Chicago"
            val subscriptionGarage = SubscriptionGarage()
            subscriptionGarage.timeZone = "America/Chicago"
            subscription.garage = subscriptionGarage

            val uiState = AccountManageSubscriptionUIState(
                subscription = subscription,
                paymentMethod = null,
                cancelUIState = AccountManageSubscriptionViewModel.CancelUIState(),
                tos = Pair("", "")
            )
            ManageSubscriptionScreen(
                uiState = uiState,
                onBackClick = { },
                onPaymentEdit =  { },
                onCancelClick = { },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent builds the UI.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        setContent {
            // Lifecycle-aware collection. The value is null until the view model supplies state,
            // and only the background image is drawn during that time.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // The popup flag lives in remember rather than rememberSaveable, so it survives
            // recomposition but resets when the activity is recreated.
            val cancelPopupState = remember { mutableStateOf(false) }
            IParkItAndroidTheme {
                if (uiState.value == null) {
                    BackgroundImage()
                }

                uiState.value?.let { state ->
                    if (cancelPopupState.value) {
                        // The popup uses the garage's zone, falling back to America/Chicago when
                        // the garage or its zone is null. The main screen instead uses
                        // subscription.timeZone.
                        val timezone = uiState.value?.subscription?.garage?.timeZone ?: "America/Chicago"
                        CancelPopup(
                            timeZone = timezone,
                            state = state.cancelUIState,
                            onDismiss = { cancelPopupState.value = false },
                            onUnsubscribe = { viewModel.cancelSubscription() },
                            onKeep = { cancelPopupState.value = false },
                        )
                    }
                    // Composed before the screen, so it sits beneath it and fills the whole window
                    // with black.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                    )

                    // Back finishes the activity. Editing payment opens
                    // AccountSettingsUpdatePaymentActivity with "monthlyTF" set to true. Cancel
                    // only raises the popup; the actual cancellation is requested from inside the
                    // popup.
                    ManageSubscriptionScreen(
                        uiState = state,
                        onBackClick = { finish() },
                        onPaymentEdit = {
                            val intent = Intent(this, AccountSettingsUpdatePaymentActivity::class.java)
                            intent.putExtra("monthlyTF", true)
                            startActivity(intent)
                        },
                        onCancelClick = { cancelPopupState.value = true },
                    )
                }
            }
        }
    }

    /**
     * Runs on first start and on every return to the foreground, so changes made in the payment
     * activity are picked up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}

/**
 * Confirmation dialog for cancelling. It only reports choices through its callbacks and closes
 * itself once state.completeTF turns true.
 */
@Composable
fun CancelPopup(
    modifier: Modifier = Modifier,
    timeZone: String,
    // state
    state: AccountManageSubscriptionViewModel.CancelUIState,
    // actions
    onKeep: () -> Unit,
    onUnsubscribe: () -> Unit,
    onDismiss: () -> Unit
) {

    // Runs on first composition and whenever completeTF changes, but calls onDismiss only when it
    // is true. In the activity, that clears the popup flag.
    LaunchedEffect(state.completeTF) {
        if(state.completeTF) onDismiss()
    }

    // Abbreviated month name followed by the day number without padding.
    val formatter = remember { DateTimeFormatter.ofPattern("MMM d") }

    // First day of next month in the given time zone
    val cancelDate = remember(timeZone) {
        // withZoneSameLocal keeps the device's local date and time and only attaches the given
        // zone. It does not convert the instant, so the calendar date stays the device's date.
        val zonedTime = ZonedDateTime.now()
            .withZoneSameLocal(ZoneId.of(timeZone))
            .plusMonths(1)

        // Subtracting dayOfMonth - 1 days always lands on day 1; for example, day 17 gives
        // plusDays(-16). Because the day is always 1, the appended "st" always reads as "1st".
        zonedTime.plusDays((-zonedTime.dayOfMonth + 1).toLong())
            .format(formatter) + "st"

    }

    IParkitPopupTextOnly(modifier = modifier, onDismissRequest = { onDismiss() }) {
        // The content dims to half opacity while a cancel request is in progress.
        Column(
            modifier = Modifier
                .alpha(if(state.cancelInProgressTF) 0.5f else 1.0f),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Are you sure you want to unsubscribe from your monthly subscription?",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = "This action cannot be undone. You will be charged for the remainder of the month. Your subscription will stay active until\n$cancelDate" ,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                ),
                fontStyle = FontStyle.Italic
            )

            // Unsubscribe taps always reach onUnsubscribe. DeleteButton receives the in-progress
            // flag through processing.
            DeleteButton(text = "YES, UNSUBSCRIBE", processing = state.cancelInProgressTF, onClick = { onUnsubscribe() })
            // Keep is ignored while a cancel is in progress, so the dialog cannot be closed this
            // way mid-request.
            PrimaryButton(text = "KEEP MY SUBSCRIPTION", onClick = {
                if(!state.cancelInProgressTF) onKeep()
            })

            // An error row appears only when the cancel state carries a message.
            state.errorMsg?.let {
                ErrorMessage(errorMsg = it)
            }
        }
    }
}

/**
 * Preview of the popup in UTC with a default cancel state.
 */
@Preview
@Composable
private fun CancelPopupPrev() {
    IParkItAndroidTheme {
        CancelPopup(
            timeZone = "UTC",
            state = AccountManageSubscriptionViewModel.CancelUIState(),
            onKeep = {},
            onUnsubscribe = {},
            onDismiss = {}
        )
    }
}
