/*
 * Draws a garage's detail screen from a GarageInfoUIState and reports every user tap back through
 * onEvent as a GarageInfoEvent, so the screen itself holds no data. The address and amenity row
 * come straight from uiState.garage. The rate section animates from a loading spinner, shown while
 * rateList is null, to a column with one card per rate entry, where the entry's subtype picks the
 * card. Below it, a two-tab switch whose index is kept only in local remembered state chooses
 * between a grid of parking details and the phone and description. The previews at the end show
 * preset screens inside the app theme.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.AsyncImageSpinner
import com.solvavan.android.iparkit.Components.Generic.ui.CreditsAppliedButton
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinner
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchDataDefaults
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitch
import com.solvavan.android.iparkit.Components.garage.Amenities
import com.solvavan.android.iparkit.Components.garage.AmenityDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.BasicRateDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressGuest
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressMember
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.ParkingDetail
import com.solvavan.android.iparkit.Controller.garageInfo.components.PhoneWithDescription
import com.solvavan.android.iparkit.Controller.garageInfo.components.RateDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.SubscriptionMember
import com.solvavan.android.iparkit.ViewModels.garageInfo.CreditRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.ExpressGuestRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.ExpressMemberRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMemberRate
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRate

import unnamed.IParkItAndroidTheme

/**
 * Everything shown comes from uiState except selectedTab; the parent supplies a new uiState when
 * data changes and handles the events sent through onEvent.
 */
@Composable
fun GarageHome(
    modifier: Modifier = Modifier,
    uiState: GarageInfoUIState,
    onEvent: (GarageInfoEvent) -> Unit
) {

    // Vertical Layout of items
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top content that renders immediately
        with(uiState.garage) {
            // Inside the with block, this is uiState.garage; tapping the address sends
            // OnAddressTap.
            GarageAddressDisplay(
                Modifier.padding(horizontal = 15.dp),
                this
            ) { onEvent(GarageInfoEvent.OnAddressTap) }
            // The remember has no key, so the list is built on the first composition and kept
            // across recompositions: lprGarage true gives one LPR amenity, false gives an empty
            // list.
            val amenities = remember {
                if (uiState.garage.lprGarage)
                    listOf(Amenities.LPR())
                else emptyList()
            }
            AmenityDisplay(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .padding(top = 8.dp),
                amenities = amenities
            )
        }

        // Async data
        AnimatedContent(
            targetState = uiState.rateList != null,
        ) { rateRetrieved ->
            if (!rateRetrieved) {
                // rates still loading
                Box(
                    modifier = Modifier
                        .height(400.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The 400dp box keeps space for the rate section while the spinner is centred
                    // in it.
                    LoadingSpinner(Modifier.align(Alignment.Center))
                }
            } else {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .padding(top = 19.dp),
                    verticalArrangement = Arrangement.spacedBy(11.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // rateRetrieved only records that rateList was non-null when the animation
                    // target was chosen, so the null-safe call is still used. Entries render in
                    // list order, one card each, and an entry matching none of the branches
                    // renders nothing.
                    uiState.rateList?.forEach {
                        when (it) {
                            is ExpressGuestRate -> { // is a guest parker
                                // The guest pass card sends OnViewPassTap, the same event used by
                                // the ExpressMember and SubscriptionMember cards.
                                ExpressGuest(
                                    rate = it.rate,
                                    duration = it.duration
                                ) { onEvent(GarageInfoEvent.OnViewPassTap) }
                            }

                            is SubscriptionRate -> { // is a subscription
                                // isBlank treats both empty and whitespace-only text as missing,
                                // so a description of "  " shows "Monthly parking subscription".
                                val aDescription = if (it.description.isBlank()) "Monthly parking subscription" else it.description
                                // Every subscription card uses the same fixed labels, colour and
                                // icon; only the description differs.
                                val anInfo = RateDisplay(
                                    "Long-term",
                                    Color(0xFF0A6BA9),
                                    "Subscription",
                                    aDescription,
                                    "Unlimited",
                                    "Cost per month",
                                    R.drawable.subscription
                                )

                                // The tap carries the entry's rateID, so with several
                                // SubscriptionRate entries the handler can tell which one was
                                // chosen.
                                BasicRateDisplay(
                                    Modifier.clickable { onEvent(GarageInfoEvent.OnSubscriptionTap(it.rateID)) },
                                    rate = it.rate,
                                    display = anInfo
                                )
                            }

                            is OneTimePassRate -> {
                                // Unlike the subscription card, the entry's own duration takes the
                                // slot where the subscription passes "Cost per month".
                                val anInfo = RateDisplay(
                                    "In and out privileges",
                                    Color(0xFF5E6962),
                                    "One Time Pass",
                                    "Hourly parking reservation",
                                    "Pre-pay",
                                    it.duration,
                                    R.drawable.one_time
                                )
                                // The card gets both the current rate and preCreditRate as
                                // previousRate; the tap event carries no rate id.
                                BasicRateDisplay(
                                    Modifier.clickable { onEvent(GarageInfoEvent.OnOneTimePassTap) },
                                    rate = it.rate,
                                    previousRate = it.preCreditRate,
                                    display = anInfo
                                )
                            }

                            is ExpressMemberRate -> { // express member parker
                                // preCreditRate is passed as originalRate next to the current
                                // rate.
                                ExpressMember(
                                    name = it.name,
                                    rate = it.rate,
                                    originalRate = it.preCreditRate,
                                    duration = it.duration
                                ) { onEvent(GarageInfoEvent.OnViewPassTap) }
                            }

                            is CreditRate -> {
                                // A CreditRate entry shows only a credits button and no price;
                                // tapping it sends OnCreditTap.
                                CreditsAppliedButton { onEvent(GarageInfoEvent.OnCreditTap) }
                            }

                            is SubscriptionMemberRate -> {
                                // This card receives the whole garage object rather than single
                                // fields.
                                SubscriptionMember(
                                    name = it.name,
                                    price = it.rate,
                                    garage = uiState.garage
                                ) { onEvent(GarageInfoEvent.OnViewPassTap) }
                            }
                        }
                    }
                }
            }
        }

        // Facilities information
        var selectedTab by remember { mutableIntStateOf(0) }

        // Index 0 is "PARKING DETAILS" and 1 is "DESCRIPTION"; the default colours are copied with
        // the theme's border and white swapped in.
        TabbedSwitch(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 19.dp),
            tabData = listOf("PARKING DETAILS", "DESCRIPTION"),
            selectedIndex = selectedTab,
            TabbedSwitchDataDefaults().copy(
                borderColor = IParkItAndroidTheme.colors.border,
                selectedBackgroundColor = IParkItAndroidTheme.colors.iParkitWhite
            ),
            onItemSelected = { selectedTab = it }
        )

        // Garage Image Section
        AsyncImageSpinner(
            Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 14.dp),
            uiState.garage.pictures
        )

        // The content of the selected tab fills this box below the garage image.
        Box(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 30.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only index 0 shows the grid; any other index shows the phone and description.
            if (selectedTab == 0) {
                // The grid has two fixed columns, and heightIn keeps its height between 50dp and
                // 1000dp.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier.heightIn(min = 50.dp, max = 1000.dp),
                    verticalItemSpacing = 14.dp,
                ) {
                    // only details that have at least one non-blank entry
                    val filteredArray: List<Pair<String, List<String>>> =
                        uiState.garageDetails.filter { it.second.any { it.isNotBlank() } }

                    // The filter keeps a detail only if some entry in its list is not blank:
                    // [("Hours", ["", " "]), ("Payment", ["Card", ""])] keeps only Payment, and
                    // Payment still passes its blank entry on.
                    items(count = filteredArray.size) { index ->
                        filteredArray[index].run {
                            // In each Pair, first is the title and second is the list of entries.
                            ParkingDetail(title = first, items = second)
                        }
                    }
                }
            } else {
                // The phone and description come directly from the garage, with no fallback text
                // like the one used for subscriptions.
                PhoneWithDescription(
                    phone = uiState.garage.phone,
                    desc = uiState.garage.description
                )
            }
        }
    }
}

@Preview
@Composable
private fun GuestInfoPrev() {
    // Previews the express guest case with the app theme applied.
    IParkItAndroidTheme {
        ExpressGuestPreviewContent()
    }
}

@Preview
@Composable
private fun MemberInfoPrev() {
    // Previews the express member case inside the same theme.
    IParkItAndroidTheme {
        ExpressMemberPreviewContent()
    }
}

@Preview
@Composable
private fun MemberInfoCreditPrev() {
    // Previews the member rate case inside the app theme, using MemberRatePreviewContent.
    IParkItAndroidTheme {
        MemberRatePreviewContent()
    }
}

@Preview
@Composable
private fun MemberSubscriptionSameGaragePrev() {
    // Previews the case with all rates, using AllRatesPreviewContent inside the app theme.
    IParkItAndroidTheme {
        AllRatesPreviewContent()
    }
}
