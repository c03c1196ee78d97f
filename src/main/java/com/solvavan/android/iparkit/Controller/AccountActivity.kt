/*
 * Builds the signed-in account screen in Jetpack Compose and routes every tap to another activity
 * or an external app. onCreate first sends logged-out users to SignUpLanding, then composes
 * AccountScreen with profile fields from prefs, a remembered option list and the view model's UI
 * state. AccountScreen is stateless: the activity supplies data and callbacks, and the screen
 * passes them down to CurrentUser, MonthlySubscriptionInfo and a two-column grid of AccountItem
 * tiles. The subscription card appears only when the view model reports a subscription, and the
 * address callback reads that same state again when tapped.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionGarageInfo
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentMethodDisplay
import com.solvavan.android.iparkit.Controller.App.Companion.prefs
import com.solvavan.android.iparkit.Model.AccountOption
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.SubscriptionGarage
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.AccountUIState
import com.solvavan.android.iparkit.ViewModels.AccountViewModel

import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * Hosts the account screen; the UI code lives in member composables so the callbacks built in
 * onCreate can call startActivity on this activity directly.
 */
class AccountActivity : AppCompatActivity() {
    /**
     * Activity-scoped view model from the viewModels() delegate, so the same instance and its
     * uiState are kept across configuration changes.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * A custom getter, so each read rebuilds the list from prefs and services; the order of add
     * calls is the left-to-right, top-to-bottom order of the grid tiles.
     */
    private val userAccountOptions: List<AccountOption>
        get() = buildList {
            add(AccountOption(getString(R.string.profile), R.drawable.ic_profile, ProfileActivity::class.java))
            // Payment methods appear in three cases: an lteUser whose parkerType is not "PARK", a
            // non-lteUser with a nonzero expressId, or an lteUser with seasonal set.
            if ((prefs.lteUser && prefs.parkerType != "PARK") || (!prefs.lteUser && prefs.expressId != 0) || (prefs.lteUser && prefs.seasonal)) {
                add(AccountOption(getString(R.string.payment_methds), R.drawable.ic_menu_payment_method, UserSettingsPaymentActivity::class.java))
            }
            // Vehicles needs a nonzero expressId or a true result from LPRService.userMonthlyTf();
            // either is enough.
            if (prefs.expressId != 0 || LPRService.userMonthlyTf()) {
                add(AccountOption(getString(R.string.vehicles), R.drawable.ic_car_generic, LPRLandingActivity::class.java))
            }
            add(AccountOption(getString(R.string.password), R.drawable.ic_password, UserPasswordActivity::class.java))
            add(
                AccountOption(
                    "Notifications",
                    R.drawable.ic_notifications,
                    AccountNotificationsActivity::class.java
                )
            )
            // Express pass is hidden only for an lteUser whose expressId is 0.
            if (!prefs.lteUser || prefs.expressId != 0) {
                add(AccountOption(getString(R.string.express_pass), R.drawable.ic_ipin_blue, UserSettingsExpressActivity::class.java))
            }
            // Credits are checked when the list is built, and onCreate remembers that list, so
            // credits loaded later do not add this tile until the content is composed again.
            if (AccountCreditService.accountCredits.isNotEmpty()) {
                add(
                    AccountOption(
                        getString(R.string.account_credits),
                        R.drawable.ic_account_credits_icon,
                        UserSettingCreditActivity::class.java
                    )
                )
            }
            // Privacy is added unconditionally and is therefore always the last tile.
            add(
                AccountOption(
                    getString(R.string.account_setting_privacy), 
                    R.drawable.ic_info, 
                    AccountSettingsPrivacyActivity::class.java
                )
            )
        }

    /**
     * Takes all data and every callback as parameters and reads no view model, which lets the
     * previews call it with plain values and empty lambdas.
     */
    @Composable
    private fun AccountScreen(
        modifier: Modifier = Modifier,
        options: List<AccountOption>,
        firstName: String,
        lastName: String,
        barcode: String,
        state: AccountUIState,
        onNavItemClick: (Int) -> Unit,
        onOptionClick: (AccountOption) -> Unit,
        onLogoutTap: () -> Unit,
        onSupportClick: () -> Unit,
        onAddressClick: () -> Unit,
        onPaymentEditClick: () -> Unit
    ) {
        // onCreate composes this screen only after confirming login, so in the running app the
        // bottom bar gets isLoggedIn true here.
        Scaffold(
            modifier = modifier,
            bottomBar = {
                BottomNavBarCompose(
                    index = R.id.bnbFab,
                    isLoggedIn = prefs.isLoggedIn,
                    onItemSelected = onNavItemClick
                )
            }
        ) { innerPadding ->
            BackgroundImage()

            // The fixed top padding is applied before innerPadding, so both add together;
            // verticalScroll comes last so the scrollable area sits inside both paddings and the
            // bottom bar never covers content.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Account",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style =
                        IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Medium
                        )
                )

                // Spacing around the user row is set here by the caller; CurrentUser only adds
                // fillMaxWidth to the modifier it receives.
                CurrentUser(
                    modifier =
                        Modifier
                            .padding(horizontal = 19.dp)
                            .padding(top = 38.dp, bottom = 24.dp),
                    firstName = firstName,
                    lastName = lastName,
                    barcode = barcode,
                    onLogoutTap = onLogoutTap
                )

                // The subscription card is composed only when the UI state holds a non-null
                // subscription; the payment method passed with it may be null.
                state.subscription?.let { subscription ->
                    MonthlySubscriptionInfo(
                        modifier = Modifier.padding(horizontal = 11.dp),
                        uiState = subscription,
                        method = state.paymentMethod,
                        onPaymentEdit = onPaymentEditClick,
                        onManageSubscription = {
                            startActivity(
                                Intent(
                                    this@AccountActivity,
                                    AccountSettingsManageSubscriptionActivity::class.java
                                )
                            )
                        },
                        onAddressClick = onAddressClick
                    )
                }

                // Grid of option tiles with 10dp between rows and 8dp between the two cells of a
                // row.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(top = 8.dp),
                    verticalArrangement =
                        Arrangement.spacedBy(
                            10.dp
                        ),
                    horizontalAlignment =
                        Alignment.Start
                ) {
                    // Options are laid out two per row; an odd last option gets an empty filler cell
                    repeat((options.size + 1) / 2) {
                        // Index of the left cell in this row; the right cell is firstPairIndex +
                        // 1.
                        val firstPairIndex = it * 2
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Walks the two cells of the row; getOrNull returns null past the end,
                            // so an odd last row draws just one tile instead of failing with an
                            // index error.
                            for (index in firstPairIndex..firstPairIndex + 1) {
                                options.getOrNull(index)?.let { option ->
                                    AccountItem(
                                        modifier = Modifier.weight(1f),
                                        option = option,
                                        onClick = { onOptionClick(option) }
                                    )
                                }
                            }
                            // For 5 options there are (5 + 1) / 2 = 3 rows; row 2 has
                            // firstPairIndex 4 = size - 1, so a weighted empty Box fills the right
                            // half and the lone tile keeps half width. For 6 options no row
                            // matches, and for 0 options no rows are drawn.
                            if (options.size % 2 == 1 && firstPairIndex == options.size - 1) {
                                Box(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }

                // Support block, centred horizontally, with 30dp above and below.
                Column(
                    modifier =
                        Modifier
                            .padding(vertical = 30.dp)
                            .fillMaxWidth(),
                    verticalArrangement =
                        Arrangement.spacedBy(
                            7.dp
                        ),
                    horizontalAlignment =
                        Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Have questions or need assistance?",
                        style =
                            IParkItAndroidTheme
                                .typography
                                .baseStyle
                                .copy(
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal
                                )
                    )
                    // The whole row, text and icon together, is one tap target for onSupportClick.
                    Row(
                        modifier = Modifier.clickable(onClick = onSupportClick),
                        horizontalArrangement =
                            Arrangement.spacedBy(
                                7.dp
                            ),
                        verticalAlignment =
                            Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Help",
                            style =
                                IParkItAndroidTheme
                                    .typography
                                    .baseStyle
                                    .copy(
                                        color = IParkItAndroidTheme.colors.iParkitGreen,
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                        )

                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.help_green_icon),
                            contentDescription = null
                        )
                    }
                }

                // The version label is a fixed literal and does not follow the build's version.
                Text(
                    text = "App v4.3.19",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 30.dp
                        ),
                    textAlign = TextAlign.Center,
                    style =
                        IParkItAndroidTheme
                            .typography
                            .baseStyle
                            .copy(
                                color = Color(0xFFC1C1C1),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                )
            }
        }
    }

    /**
     * Preview of the full screen with fixed sample data and no-op callbacks.
     */
    @Preview
    @Composable
    private fun AccountScreenPrev() {
        IParkItAndroidTheme {
            // Six entries fill exactly three rows, so this preview never shows the filler cell;
            // the null destinations are harmless because onOptionClick does nothing here.
            val previewIcons = listOf(
                AccountOption("My Profile", R.drawable.ic_profile, ProfileActivity::class.java),
                AccountOption(
                    "Payment Methods",
                    R.drawable.ic_menu_payment_method,
                    UserSettingsPaymentActivity::class.java
                ),
                AccountOption("Vehicles", R.drawable.ic_car_generic, LPRLandingActivity::class.java),
                AccountOption("Password", R.drawable.ic_password, UserPasswordActivity::class.java),
                AccountOption("Express Pass", R.drawable.ic_ipin_blue, null),
                AccountOption("Account Credits", R.drawable.ic_account_credits_icon, null),
            )
            AccountScreen(
                options = previewIcons,
                firstName = "Preview",
                lastName = "Test",
                barcode = "MINT100",
                state = AccountUIState(),
                onNavItemClick = {},
                onOptionClick = {},
                onLogoutTap = {},
                onSupportClick = {},
                onAddressClick = {},
                onPaymentEditClick = {}
            )
        }
    }

    /**
     * One grid tile; the caller's modifier comes first so the weight set by the grid row applies
     * before the tile's own size rules.
     */
    @Composable
    fun AccountItem(
        modifier: Modifier = Modifier,
        option: AccountOption,
        onClick: () -> Unit
    ) {
        // The fixed 122dp height keeps both tiles in a row the same size whatever the title
        // length; clickable comes last so the tap area covers the full rounded tile.
        Box(
            modifier =
                modifier
                    .background(
                        color = IParkItAndroidTheme.colors.darkGrey,
                        shape = RoundedCornerShape(4.dp)
                    ).border(
                        width = 1.dp,
                        color = IParkItAndroidTheme.colors.border,
                        shape = RoundedCornerShape(4.dp)
                    ).height(122.dp)
                    .fillMaxWidth()
                    .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) on the column overrides the Box's TopStart alignment, centring the
            // icon and title in the tile.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement =
                    Arrangement.spacedBy(
                        15.dp
                    ),
                horizontalAlignment =
                    Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = option.icon),
                    contentDescription = null,
                    modifier = Modifier.width(40.dp).height(40.dp)
                )

                Text(
                    text = option.title,
                    style =
                        IParkItAndroidTheme
                            .typography
                            .baseStyle
                            .copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                )
            }
        }
    }

    /**
     * User row: initials badge, name and optional barcode in the middle, Logout on the right.
     */
    @Composable
    fun CurrentUser(
        modifier: Modifier = Modifier,
        firstName: String,
        lastName: String,
        barcode: String,
        onLogoutTap: () -> Unit
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier =
                    Modifier
                        .background(
                            color = Color(0xFF5E6962),
                            shape = CircleShape
                        ).sizeIn(minWidth = 35.dp, minHeight = 35.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Initials come from the first character of each name, so "Ireview" and "Test"
                // give "IT"; an empty name adds nothing, and with both empty the badge stays a
                // 35dp circle because of sizeIn.
                Text(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.Center),
                    text = "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}",
                    style =
                        IParkItAndroidTheme
                            .typography
                            .baseStyle
                            .copy(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                )
            }

            // weight(1f) gives the name column all width left over after the badge and Logout, so
            // a long name shrinks instead of pushing Logout off the row.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            horizontal = 18.dp
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line with an ellipsis; CurrentUserPrev uses a very long last name
                // to show this.
                Text(
                    text = "$firstName $lastName",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style =
                        IParkItAndroidTheme
                            .typography
                            .baseStyle
                            .copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                )

                // The barcode line is skipped for a blank value and also for the literal text
                // "null".
                if (barcode.isNotBlank() && barcode != "null") {
                    Text(
                        text = barcode,
                        style =
                            IParkItAndroidTheme
                                .typography
                                .baseStyle
                                .copy(
                                    color = Color(0xFFD9D9D9),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                    )
                }
            }
            // Logout is a text link with its own clickable; it is not inside the weighted column.
            Text(
                text = "Logout",
                modifier = Modifier.clickable(onClick = onLogoutTap),
                textAlign = TextAlign.End,
                style =
                    IParkItAndroidTheme
                        .typography
                        .baseStyle
                        .copy(
                            color = IParkItAndroidTheme.colors.iParkitGreen,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
            )
        }
    }

    /**
     * Preview with an overlong last name to check ellipsis and that Logout stays visible.
     */
    @Preview
    @Composable
    private fun CurrentUserPrev() {
        IParkItAndroidTheme {
            CurrentUser(
                firstName = "Ireview",
                lastName = "TestTestTestTestTestTestTestTestTest",
                barcode = "MINT100",
                onLogoutTap = {}
            )
        }
    }

    /**
     * Subscription card: a cost box, then the payment method display, then garage details.
     */
    @Composable
    fun MonthlySubscriptionInfo(
        modifier: Modifier = Modifier,
        uiState: MonthlySubscription,
        method: PaymentMethod?,
        onPaymentEdit: () -> Unit,
        onManageSubscription: () -> Unit,
        onAddressClick: () -> Unit
    ) {
        // remember keeps one formatter across recompositions; Locale.US formats a base cost of
        // 123.45 as "$123.45".
        val currencyFormat = remember { NumberFormat.getCurrencyInstance(Locale.US) }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Monthly Parking Subscription",
                style =
                    IParkItAndroidTheme
                        .typography
                        .baseStyle
                        .copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color(0xFF1B1D1D),
                                shape = RoundedCornerShape(4.dp)
                            ).border(
                                width = 1.dp,
                                color = Color(0xFF5E6962),
                                shape = RoundedCornerShape(4.dp)
                            ).padding(
                                horizontal = 16.dp,
                                vertical = 10.dp
                            ),
                    verticalArrangement = Arrangement.spacedBy(9.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Monthly Subscription Cost",
                        style =
                            IParkItAndroidTheme
                                .typography
                                .baseStyle
                                .copy(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_payment_method_icon),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp)
                        )
                        Text(
                            text = currencyFormat.format(uiState.baseCost),
                            style =
                                IParkItAndroidTheme
                                    .typography
                                    .baseStyle
                                    .copy(
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                        )
                    }
                }

                // The non-null assertion makes a garage a precondition of this composable: a null
                // garage throws here, before the later garage block is reached. Renewal details
                // are hidden whenever endDT is set.
                SubscriptionPaymentMethodDisplay(
                    method = method,
                    garageTz = uiState.garage!!.timeZone,
                    hideRenewal = uiState.endDT != null,
                    onPaymentEdit = onPaymentEdit
                )

                // Garage details with the end time and the address and manage callbacks that the
                // activity passed down.
                uiState.garage?.let { garage ->
                    SubscriptionGarageInfo(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Color(0xFF1B1D1D),
                                    shape = RoundedCornerShape(4.dp)
                                ).border(
                                    width = 1.dp,
                                    color = Color(0xFF5E6962),
                                    shape = RoundedCornerShape(4.dp)
                                ).padding(
                                    horizontal = 12.dp,
                                    vertical = 10.dp
                                ),
                        garage = garage,
                        time = uiState.endDT,
                        onAddressClick = onAddressClick,
                        onManageSubscription = onManageSubscription
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun MonthlySubscriptionInfoPrev() {
        IParkItAndroidTheme {
            // Sample garage built from literal values so the card can be previewed without the
            // view model.
            val testGarage =
                SubscriptionGarage(
                    "Test Garage",
                    "123 Test St",
                    "Test City",
                    "Test State",
                    "12345",
                    "America/Chicago"
                )
            // Sample subscription built on the test garage; its end value is null, so the preview
            // shows renewal details.
            val testSubscription =
                MonthlySubscription(
                    123.45,
                    testGarage,
                    "America/Chicago",
                    ZonedDateTime.now(),
                    null,
                    null
                )

            MonthlySubscriptionInfo(
                uiState = testSubscription,
                method = null,
                onPaymentEdit = {},
                onManageSubscription = {},
                onAddressClick = {}
            )
        }
    }

    /**
     * Entry point: guard the login, enable edge-to-edge, then compose the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged-out users go to SignUpLanding; finish removes this activity from the back stack
        // and return skips composing the screen.
        if (!prefs.isLoggedIn) {
            startActivity(Intent(this, SignUpLanding::class.java))
            finish()
            return
        }

        // Runs before setContent so the layout draws behind the system bars; Scaffold's
        // innerPadding in AccountScreen keeps content clear of the bottom bar.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()
        // Everything below is recomposed from the view model's state, while the option list is
        // held by remember.
        setContent {
            IParkItAndroidTheme {
                // remember evaluates the custom getter once, so prefs or credit changes during
                // this composition do not reshuffle the tiles; a recreated activity builds the
                // list again.
                val options = remember { userAccountOptions }
                // Collects uiState only while the lifecycle is at least STARTED and recomposes on
                // each new value.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // Wires every callback. Bottom-nav taps start the intent from BottomNavBar with
                // overridePendingTransition(0, 0), so no transition animation plays. Option taps
                // start the tile's destination class. Logout runs the logout call on
                // App.applicationScope so it keeps running after this activity closes, then opens
                // SignUpLanding and calls finishAffinity to close this activity and those below it
                // in the task. Payment edit opens the update activity with the "monthlyTF" extra
                // set to true.
                AccountScreen(
                    modifier = Modifier.background(Color.Black),
                    options = options,
                    firstName = prefs.firstName ?: "",
                    lastName = prefs.lastName ?: "",
                    barcode = prefs.barcode ?: "",
                    state = state,
                    onNavItemClick = { id ->
                        startActivity(
                            BottomNavBar.getNavigationIntent(
                                this,
                                id
                            )
                        )
                        this.overridePendingTransition(
                            0,
                            0
                        )
                    },
                    onOptionClick = { option ->
                        startActivity(Intent(this, option.destination))
                    },
                    onLogoutTap = {
                        App.applicationScope.launch { com.solvavan.android.iparkit.Services.logout() }
                        startActivity(
                            Intent(
                                this,
                                SignUpLanding::class.java
                            )
                        )
                        finishAffinity()
                    },
                    onSupportClick = {
                        val intent =
                            Intent(Intent.ACTION_SENDTO).apply {
                                // ACTION_SENDTO with a "mailto:" URI limits the chooser to email
                                // apps; the recipient and subject are passed as extras rather than
                                // in the URI.
                                data = Uri.parse("mailto:")
                                // EXTRA_EMAIL takes a String array, even for a single recipient.
                                putExtra(
                                    Intent.EXTRA_EMAIL,
                                    arrayOf("support@mail.example")
                                )
                                // Subject line that is prefilled in the email app.
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "iParkit Customer Email"
                                )
                                // Body text that is prefilled to prompt for the issue and the
                                // garage location.
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Please let us know the exact issue you are having " +
                                        "and, if applicable, the garage location. " +
                                        "The more information you can give us, the better we’ll be able to assist you. Thank you for your feedback!"
                                )
                            }

                        startActivity(intent)
                    },
                    onAddressClick = {
                        val subscription = viewModel.uiState.value.subscription
                        val uri =
                            subscription
                                ?.garage
                                ?.let { garage ->
                                    "${garage.address} ${garage.city} ${garage.state} ${garage.zip}"
                                }.let {
                                    // Builds a geo search URI: for address "123 Test St" and city
                                    // "Test City" the query starts "123 Test St Test City", and
                                    // Uri.encode turns each space into %20; 0,0 is the coordinate
                                    // slot, and the map app runs the text query.
                                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(it)))
                                }
                        startActivity(uri)
                    },
                    onPaymentEditClick = {
                        val newIntent =
                            Intent(this, AccountSettingsUpdatePaymentActivity::class.java)
                        newIntent.putExtra("monthlyTF", true)
                        startActivity(newIntent)
                    }
                )
            }
        }
    }
}
