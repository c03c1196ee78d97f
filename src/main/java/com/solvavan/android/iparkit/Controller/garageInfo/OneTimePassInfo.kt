/*
 * Renders the one-time pass booking screen for a garage, plus a dialog for entering a promo code.
 * OneTimePassInfo only reads OneTimePassInfoUIState and reports user actions through its
 * callbacks: time changes, promo submission, garage tap and prepay. Any change to times, prices or
 * promo state has to come back as a new uiState. Local remembered state covers only which time
 * field is being edited and whether the promo dialog is open. PromoCodeDialog inflates a View
 * layout through view binding, and it uses validateButton with the two text watchers to enable its
 * submit button only when both the email and code fields hold text.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.input.StartEndTimePopup
import com.solvavan.android.iparkit.Components.Generic.input.TappableTimeSelector
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinnerFullScreen
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdown
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownData
import com.solvavan.android.iparkit.Components.Generic.ui.PriceBreakdownLineItem
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.garage.Amenities
import com.solvavan.android.iparkit.Components.garage.AmenityDisplay
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplay
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState
import com.solvavan.android.iparkit.databinding.DialogAddPromoCodeBinding
import java.time.ZonedDateTime
import unnamed.IParkItAndroidTheme

/**
 * Lays out a scrolling content column above a bottom bar that holds the prepay button, followed by
 * a loading overlay. The `modifier` parameter is applied only to the scrolling column, not to the
 * whole screen.
 */
@Composable
fun OneTimePassInfo(
    modifier: Modifier = Modifier,
    uiState: OneTimePassInfoUIState,
    onNewStartTime: (ZonedDateTime) -> Unit,
    onNewEndTime: (ZonedDateTime) -> Unit,
    onPromoInfo: (String, String) -> Unit,
    onGarageTap: () -> Unit,
    onPrePayTap: () -> Unit
) {
    // Controls whether PromoCodeDialog is shown. The Add Promo Code row opens it, and either the
    // dialog's dismiss callback or the LaunchedEffect below closes it.
    var showPromoDialog = remember { mutableStateOf(false) }
    Column {
        // weight(1f) gives this column all the height left over after the bottom button bar, so
        // the bar stays in place while only this part scrolls. The bottom padding sits outside the
        // scroll container.
        Column(
            modifier = modifier
                .padding(bottom = 15.dp)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //Title
            Text(
                text = "One Time Pass",
                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold)
            )

            //Address
            GarageAddressDisplay(
                garage = uiState.garage, modifier = Modifier.padding(top = 16.dp),
            ) {
                onGarageTap()
            }

            //Amenity Tags
            AmenityDisplay(
                modifier = Modifier.padding(top = 8.dp),
                amenities = listOf(
                    Amenities.InOut(),
                ),
            )

            //Arrival Time
            var selectedField: MutableState<String?> = remember {
                // Holds which time field the user tapped: null when no picker is open, otherwise
                // "ARRIVAL" or "EXIT". These strings must match the comparison passed to
                // StartEndTimePopup below.
                mutableStateOf(null)
            }
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Arrival Time",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                )
                // Tapping only records which field was chosen. The actual picker is
                // StartEndTimePopup further down, which is shown while selectedField is non-null.
                TappableTimeSelector(
                    time = uiState.startDT
                ) {
                    selectedField.value = "ARRIVAL"
                }
            }

            //Depart Time
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Exit Time",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                )
                //Tappable Time Selector
                TappableTimeSelector(
                    time = uiState.endDT,
                ) {
                    selectedField.value = "EXIT"
                }
            }

            //Start and End date pop up
            if (selectedField.value != null) {
                // The fourth argument is true only for "ARRIVAL", so tapping Exit Time passes
                // false. The dismiss lambda resets selectedField to null, which removes the popup
                // on the next recomposition. New times go straight to the caller's callbacks, and
                // the displayed times change only when uiState changes.
                StartEndTimePopup(
                    uiState.startDT,
                    uiState.endDT,
                    uiState.garage.timezone,
                    selectedField.value == "ARRIVAL",
                    {
                        selectedField.value = null
                    },
                    onNewStartTime,
                    onNewEndTime
                )
            }
            //Add Promo Code
            if (uiState.promoDiscount == 0.0) {
                // Shown only while no promo discount is applied (promoDiscount exactly 0.0), so
                // the entry point disappears once a discount is in uiState.
                Row(modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 16.dp)
                    .clickable {
                        showPromoDialog.value = true
                    }, verticalAlignment = Alignment.CenterVertically) {
                    Text("Add Promo Code", style = IParkItAndroidTheme.typography.baseStyle.copy(
                        color = IParkItAndroidTheme.colors.iParkitGreen,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    )
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_add_promo),
                        contentDescription = null,
                    )
                }
            }

            //Price Breakdown
            val adjustments = kotlin.collections.ArrayList<PriceBreakdownLineItem>()

            // Each discount becomes a line item only when it is non-zero, and its value is passed
            // as given, with no sign change. With the preview's values (promoDiscount 0.0,
            // creditDiscount 2.0), the list holds only "Credits Applied" at 2.0.
            if (uiState.promoDiscount != 0.0)
                adjustments.add(
                    PriceBreakdownLineItem(
                        name = "Promo Code Applied",
                        price = uiState.promoDiscount
                    )
                )

            if (uiState.creditDiscount != 0.0)
                adjustments.add(
                    PriceBreakdownLineItem(
                        name = "Credits Applied",
                        price = uiState.creditDiscount
                    )
                )

            // The single charge uses uiState.duration as its label. The price is force-unwrapped,
            // so this throws a NullPointerException if uiState.price is null when the screen is
            // composed.
            PriceBreakdown(
                title = "",
                totalText = "Total today",
                modifier = Modifier.padding(top = 16.dp),
                breakdownData = PriceBreakdownData(
                    charges = listOf(
                        PriceBreakdownLineItem(
                            name = uiState.duration,
                            price = uiState.price!!
                        )

                    ),
                    discounts = adjustments
                )
            )

            // Keyed on promoDiscount, so it runs on first composition and after every change. A
            // non-zero value closes the dialog without any user action.
            LaunchedEffect(uiState.promoDiscount) {
                if (uiState.promoDiscount != 0.0) {
                    // Promo code applied successfully, dismiss the dialog
                    showPromoDialog.value = false
                }
            }

            //Promo Code Dialog
            if (showPromoDialog.value) {
                // promoError and promoLoadingTf come from the caller's handling of onPromoInfo, so
                // the dialog's error text and spinner change only through uiState updates.
                PromoCodeDialog(
                    uiState.promoError,
                    uiState.promoLoadingTf,
                    onDismiss = {
                        showPromoDialog.value = false
                    },
                    onPromoInfo = onPromoInfo,
                )
            }
        }

        // The bottom bar sits outside the scrolling column, so the prepay button stays visible
        // whatever the scroll position.
        Box(
            modifier = Modifier
                .background(Color(0xFF242424)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Top border
            Spacer(
                modifier = Modifier
                    .background(Color(0xFF5E6962))
                    .height(1.dp) // Adjust the border thickness as needed
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            )

            // Disabled while refreshingTF is true, the same condition that shows the overlay
            // below.
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                text = "PREPAY AND GET ONE TIME PASS",
                enabled = !uiState.refreshingTF,
            ) {
                onPrePayTap()
            }
        }
    }

    // Emitted after the Column as a separate node rather than inside it, so how it overlaps the
    // screen depends on the layout the caller places OneTimePassInfo in.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading Spinner
        if (uiState.refreshingTF) {
            // Drawn in this order, so the spinner sits on top of FullScreenClickBlocker.
            FullScreenClickBlocker()
            LoadingSpinnerFullScreen()
        }
    }
}

/**
 * Preview with a fixed uiState: no promo discount (so the Add Promo Code row appears), 2.0 in
 * credits and a price of 10.0. All callbacks do nothing.
 */
@Preview
@Composable
private fun OneTimePassInfoPrev() {
    IParkItAndroidTheme {
        OneTimePassInfo(
            uiState = OneTimePassInfoUIState(
                refreshingTF = false,
                garage = Garages.createEmpty().copy(
                    name = "Garage A",
                    address1 = "123 Main St",
                    type = "1"
                ),
                startDT = ZonedDateTime.now(),
                endDT = ZonedDateTime.now().plusHours(8),
                promoDiscount = 0.0,
                creditDiscount = 2.0,
                price = 10.0,
                duration = "1763.2 hours (default date was previously Today to Today for some odd reason and the time duration was all messed up) =>eg. stays in the past and is totally wrong here"
            ),
            onPrePayTap = {},
            onGarageTap = {},
            onNewEndTime = {},
            onNewStartTime = {},
            onPromoInfo = { _, _ -> }
        )
    }

}

/**
 * Dialog for entering an email and a promo code, built from a View layout rather than composables.
 * The two remembered flags track whether each field is non-empty and feed validateButton.
 */
@SuppressLint("SetTextI18n")
@Composable
fun PromoCodeDialog(
    promoError: String,
    apiCallInProgress: Boolean,
    onDismiss: () -> Unit,
    onPromoInfo:(String, String) -> Unit
) {
    val pContext = LocalContext.current

    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        // Remembered inside the Dialog content, so they start again at false each time the dialog
        // re-enters composition. False means that field is empty.
        var promoEmail = remember { mutableStateOf(false) }
        var promoCode = remember { mutableStateOf(false) }

        // update runs after inflation and again on recomposition, so the spinner and error area
        // follow the latest promoError and apiCallInProgress values.
        AndroidViewBinding(
            factory = DialogAddPromoCodeBinding::inflate, update = {

                promoEmailAddress.apply {
                    // Each field gets an ActiveColor focus listener, which is given that field's
                    // header label and the pwg_border and pwg_light_green colour resources.
                    this.onFocusChangeListener =
                        ActiveColor(
                            ctx = pContext,
                            activeColorInt = R.color.pwg_border,
                            inactiveColorInt = R.color.pwg_light_green,
                            headerView = emailTxt,
                            customView = null
                        )
                }
                promoCodeEntered.apply {
                    this.onFocusChangeListener =
                        ActiveColor(
                            ctx = pContext,
                            activeColorInt = R.color.pwg_border,
                            inactiveColorInt = R.color.pwg_light_green,
                            headerView = promoTxt,
                            customView = null
                        )
                }

                if (App.prefs.isLoggedIn) {
                    // A logged-in user's stored email is filled in, disabled and dimmed, and focus
                    // moves to the code field. The email flag is set by hand and the button
                    // re-evaluated, because on first inflation this setText runs before the text
                    // watchers below are attached.
                    promoEmailAddress.apply {
                        setText(App.prefs.userEmail)
                        isEnabled = false
                        alpha = 0.5f
                    }
                    promoCodeEntered.requestFocus()
                    promoEmail.value = true
                    validateButton(promoEmail, promoCode, this)
                }
                else
                    promoEmailAddress.requestFocus()

                promoCodeTxt.text = "Add Promo Code"
                promoTxt.text = "Promo Code"

                if (apiCallInProgress)
                    promoSpinner.visibility = View.VISIBLE
                else
                    promoSpinner.visibility = View.GONE

                // Error display
                if (promoError.isNotBlank()) {
                    // The error is drawn by a ComposeView nested inside the bound layout.
                    // DisposeOnViewTreeLifecycleDestroyed disposes that composition when the
                    // hosting lifecycle is destroyed. A blank error hides the view instead.
                    errorComposeView.visibility = View.VISIBLE
                    errorComposeView.apply {
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                        )
                        setContent {
                            IParkItAndroidTheme {
                                ErrorMessage(errorMsg = promoError)
                            }
                        }
                    }
                } else {
                    errorComposeView.visibility = View.GONE
                }


                promoEmailAddress.addTextChangedListener(
                    PromoEmailTextWatcher(
                        promoEmail, promoCode, this
                    )
                )

                promoCodeEntered.addTextChangedListener(
                    PromoCodeTextWatcher(
                        promoCode, promoEmail, this
                    )
                )

                promoSubmit.setOnClickListener {
                    // Sends the raw text of both fields, email first, with no trimming or format
                    // checks. Results come back only through the caller's uiState (promoError,
                    // promoLoadingTf, promoDiscount).
                    onPromoInfo(
                        promoEmailAddress.text.toString(), promoCodeEntered.text.toString()
                    )
                }
            }
        )
    }
}

/**
 * Sets promoSubmit's alpha, clickability and enabled state together from the two flags. Both must
 * be true for an active, fully opaque button. For example, a filled email with an empty code gives
 * (true, false) and a disabled button at half opacity. Because the check is an AND, the argument
 * order does not change the result.
 */
internal fun validateButton(
    promoEmail: MutableState<Boolean>,
    promoCode: MutableState<Boolean>,
    binding: DialogAddPromoCodeBinding
) {
    if (promoEmail.value && promoCode.value) {
        binding.promoSubmit.apply {
            alpha = 1.0f
            isClickable = true
            isEnabled = true
        }
    } else {
        binding.promoSubmit.apply {
            alpha = 0.5f
            isClickable = false
            isEnabled = false
        }
    }
}
