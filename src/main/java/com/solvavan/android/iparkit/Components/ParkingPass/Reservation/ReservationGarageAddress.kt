/*
 * Renders a parking-reservation card with a small "Garage Address" heading, the address as
 * underlined tappable text beside an icon, and a fixed "In/out privileges" line beside a second
 * icon. The caller supplies only the address and a tap callback, and the component holds no state.
 * Each text copies the theme's base style with its own size and weight. A private preview shows it
 * inside the theme with a sample address.
 */
package com.solvavan.android.iparkit.Components.ParkingPass.Reservation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.R
import unnamed.ComposeHelpers
import unnamed.IParkItAndroidTheme

/**
 * The caller's modifier is not applied to the Column directly. It is passed into
 * ComposeHelpers.backgroundRounded, and this card's padding and width are chained after the
 * result.
 */
@Composable
fun ReservationGarageAddress(
    modifier: Modifier = Modifier,
    address: String,
    onAddressTap: () -> Unit
) {
    // The 12dp spacing separates the heading and the two rows.
    Column(
        ComposeHelpers.backgroundRounded(
            19, modifier, IParkItAndroidTheme.colors.darkGrey
        ).padding(horizontal = 12.dp, vertical = 14.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Garage Address",
            style = IParkItAndroidTheme.typography.baseStyle.run {
                copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            },
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Icons have a null content description, so accessibility services read only the
            // adjacent text.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.running_man_28_brighter),
                modifier = Modifier.width(18.dp),
                contentDescription = null,
            )
            // Only the text's own bounds respond to taps, not the icon or the rest of the row.
            Text(
                text = address,
                modifier = Modifier.clickable { onAddressTap() },
                textDecoration = TextDecoration.Underline,
                style = IParkItAndroidTheme.typography.baseStyle.run {
                    copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                    )
                },
            )
        }
        // This row ignores both inputs and always shows the same label.
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.in_out_privileges_28_brighter),
                modifier = Modifier.width(18.dp),
                contentDescription = null,
            )
            Text(
                text = "In/out privileges",
                style = IParkItAndroidTheme.typography.baseStyle.run {
                    copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                },
            )
        }
    }
}

/**
 * The preview passes an empty callback, so tapping the address there does nothing.
 */
@Preview
@Composable
private fun ReservationGarageAddressPrev() {
    IParkItAndroidTheme {
        ReservationGarageAddress(
            address = "100 Example St, Springfield",
            onAddressTap = { }
        )
    }
}
