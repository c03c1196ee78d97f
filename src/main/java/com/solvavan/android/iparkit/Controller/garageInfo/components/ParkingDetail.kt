/*
 * Shows a titled bullet section: a small green dot and a bold green heading, then each string from
 * the list on its own indented line in smaller text. The caller supplies the modifier for the
 * outer column, the heading and the lines. Nothing here is clickable, and no state is kept between
 * recompositions.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Composable
fun ParkingDetail(
    modifier: Modifier = Modifier,
    title: String,
    items: List<String>,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // CenterVertically centres the 4.dp dot on the heading's line height, so it sits like a
        // bullet beside the text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The tint repaints the drawable in the theme green at draw time, so the dot always
            // matches the heading colour whatever fill the resource has. size(4.dp) forces a 4 by
            // 4 dp box.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_circle),
                contentDescription = null,
                modifier = Modifier.size(4.dp),
                colorFilter = ColorFilter.tint(IParkItAndroidTheme.colors.iParkitGreen)
            )

            Text(
                text = title,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    color = IParkItAndroidTheme.colors.iParkitGreen,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // Items use 2.dp spacing, tighter than the 4.dp gap below the heading, so the lines read
        // as one group under the title.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each string gets one Text, in list order. Duplicates each appear on their own line,
            // and an empty list leaves only the heading row. The 8.dp start padding indents items
            // past the bullet.
            items.forEach { item ->
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = item,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }
}
