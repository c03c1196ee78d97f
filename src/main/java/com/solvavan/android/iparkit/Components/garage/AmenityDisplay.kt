/*
 * Renders a list of Amenity values in a full-width column, two per row. Each item shows its vector
 * icon followed by its name, in 14sp normal-weight text copied from the theme's base style. The
 * caller's modifier applies only to the outer column; the rows and items build their own
 * modifiers. Each slot is looked up with getOrNull, so an index past the end of the list leaves
 * that slot empty instead of throwing.
 */
package com.solvavan.android.iparkit.Components.garage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.IParkItAndroidTheme

@Composable
fun AmenityDisplay(
    modifier: Modifier = Modifier,
    amenities: List<Amenity>
){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Two amenities per row
        for (i in 0..amenities.size step 2) {
            // Row i holds items i and i+1. SpaceBetween pushes the first item to the start and the
            // second to the end. With three amenities, the loop runs for i = 0 and i = 2; the
            // second row shows item 2 on the left, and getOrNull(3) gives null, so the right side
            // stays blank.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // apply works here only as a null check. The body reads amenities[i] again, which
                // is in range once getOrNull has returned a non-null value.
                amenities.getOrNull(i)?.apply {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription makes accessibility services skip the icon;
                        // the name in the Text beside it carries the meaning.
                        Image(
                            imageVector = ImageVector.vectorResource(amenities[i].icon),
                            contentDescription = null
                        )
                        Text(
                            text = amenities[i].name,
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                    }
                }
                // Right-hand slot, handled the same way as the left one but with index i + 1.
                amenities.getOrNull(i + 1)?.apply {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(amenities[i+1].icon),
                            contentDescription = null
                        )
                        Text(
                            text = amenities[i + 1].name,
                            style = IParkItAndroidTheme.typography.baseStyle.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                    }
                }
            }
        }
    }
}

@Preview()
@Composable
private fun AmenityDisplayPrev() {
    IParkItAndroidTheme {
        // Two amenities fill a single row, with LPR on the left and UnlimitedParking on the right.
        AmenityDisplay (amenities = listOf(Amenities.LPR(), Amenities.UnlimitedParking()))
    }
}
