/*
 * Lays out one vehicle as a single row of optional icon, plate text and optional badge, all in
 * theme typography. Everything comes from the parameters; the composable keeps no state of its
 * own.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Components.Generic.ui.Chip

import unnamed.IParkItAndroidTheme

/**
 * One vehicle row: its car icon (none when [icon] is null), the plate text, and a "DEFAULT" chip
 * when [defaultTf] is set. A null [horizontalPadding] leaves the row unpadded, for containers that
 * pad it themselves.
 */
@Composable
fun VehicleListItem(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    plate: String,
    defaultTf: Boolean = false,
    horizontalPadding: Dp? = 4.dp
) {
    // The default of 4dp pads each side, and null becomes 0dp. Children sit 14dp apart, so with no
    // icon the plate starts right at the padding edge, with no empty gap.
    Row(
        modifier = modifier.padding(horizontal = horizontalPadding ?: 0.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            // icon is a drawable resource id. The image is drawn in a fixed 48x28dp box whatever
            // the drawable's own size, and its null description leaves it out of accessibility
            // announcements.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(width = 48.dp, height = 28.dp)
            )
        }
        Text(
            text = plate,
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
        )
        // The chip is filled green with dark grey bold text; the text's 8dp by 2dp padding sets
        // the chip's size.
        if (defaultTf) {
            Chip(color = IParkItAndroidTheme.colors.iParkitGreen) {
                Text(
                    text = "DEFAULT",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = IParkItAndroidTheme.colors.darkGrey
                    )
                )
            }
        }
    }
}
