/*
 * Renders a garage's subscription choices: a bold heading, the garage address and a vertical list
 * with one tappable card per subscription rate. All data comes from the passed UI state, and the
 * composable holds none of its own beyond one remembered amenity list. User actions go out only
 * through onEvent, as either an address tap or a rate tap carrying that rate's id. Each rate's
 * type string picks the labels, colour and icon of its card.
 */
package com.solvavan.android.iparkit.Controller.garageInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.garage.Amenity
import com.solvavan.android.iparkit.Components.garage.AmenityDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.BasicRateDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplay
import com.solvavan.android.iparkit.Controller.garageInfo.components.RateDisplay
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionMultiRateDisplayUIState
import unnamed.IParkItAndroidTheme

@Composable
fun SubscriptionMultiRateDisplay(modifier: Modifier = Modifier,
                                 uiState: SubscriptionMultiRateDisplayUIState,
                                 onEvent: (SubscriptionMultiRateDisplayEvent) -> Unit) {
    Column {
        // The caller's modifier is applied only to this header column, so outside padding or
        // sizing does not reach the rate list below.
        Column(modifier = modifier.padding(horizontal = 15.dp).fillMaxWidth()) {
            Text("Subscribe for unlimited parking",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            GarageAddressDisplay(
                modifier = Modifier.padding(top = 15.dp),
                garage = uiState.garage,
                onClick = { onEvent(SubscriptionMultiRateDisplayEvent.OnAddressTap) },
            )

            // The list is built once and kept across recompositions; the amenity row below is
            // drawn only when the list holds at least one entry.
            val amenities = remember {
                listOf<Amenity>()
            }
            if (amenities.isNotEmpty()) {
                AmenityDisplay(modifier = Modifier.padding(top = 6.dp), amenities = amenities)
            }
        }

        // The two paddings stack, giving 33dp above the list and 10dp on the other sides, with
        // 11dp between cards.
        Column(modifier = Modifier.padding(top = 23.dp).padding(10.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(11.dp)
        ) {
            // Cards follow the order of uiState.rates; an empty list leaves only the heading,
            // address and padding.
            for (rate in uiState.rates) {
                // The currency text is worked out from displayRate for each card and passed to
                // BasicRateDisplay separately from the type-specific RateDisplay.
                val rateLabel = Utils.formatCurrency(rate.displayRate)

                BasicRateDisplay(
                    modifier = Modifier.clickable {
                        onEvent(SubscriptionMultiRateDisplayEvent.OnRateClick(rate.id))

                    },
                    rate = rateLabel,
                    display = when(rate.type) {
                        "NIGHT" -> {
                            RateDisplay(
                                typeLabel = "Night parking",
                                typeColor = Color(0xFF3CBFFF),

                                planLabel = "Night Monthly Subscription",
                                planDescription = rate.description,

                                valueLabel = "",
                                valueDescription = "Cost per month",
                                icon = R.drawable.night,
                                iconColor = Color.Black
                            )
                        }

                        "RESERVED" -> {
                            RateDisplay(
                                typeLabel = "First class parking",
                                typeColor = Color(0xFF21C063),

                                planLabel = "Reserved Monthly Subscription",
                                planDescription = rate.description,

                                valueLabel = "",
                                valueDescription = "Cost per month",
                                icon = R.drawable.firstclass,
                                iconColor = Color.Black
                            )
                        }

                        else -> {
                            // iconColor is left out here, so this card uses RateDisplay's default
                            // instead of black.
                            RateDisplay(
                                typeLabel = "Long-term",
                                typeColor = Color(0xFF0A6BA9),

                                planLabel = "Subscription",
                                planDescription = rate.description,

                                valueLabel = "Unlimited",
                                valueDescription = "Cost per month",
                                icon = R.drawable.subscription,
                            ) //Blue
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders in the IDE preview, wrapped in the app theme so the typography read in the heading is
 * available.
 */
@Preview
@Composable
private fun SubscriptionMultiRatePrev() {
    IParkItAndroidTheme {
        SubscriptionMultiRateDisplayPreviewContent()
    }
}
