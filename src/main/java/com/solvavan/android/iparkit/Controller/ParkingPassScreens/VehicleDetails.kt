/*
 * Shows a vehicle's plate next to an icon in a horizontal row. When no plate is given, it shows a
 * grey rounded placeholder badge reading "No vehicle added" instead. The choice rests only on
 * whether plate is empty, and iconId is used only in the plate branch.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import unnamed.IParkItAndroidTheme

@Composable
fun VehicleDetails (
    modifier: Modifier = Modifier,
    iconId: Int,
    plate: String,
){

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){

        // An empty plate (length 0) takes the placeholder branch, so iconId is never loaded. A
        // plate of only spaces still counts as present and shows the icon.
        if(plate.length > 0) {

            // iconId must name a vector drawable resource, since it is loaded with
            // ImageVector.vectorResource. The image has no content description.
            Image(
                imageVector = ImageVector.vectorResource(iconId),
                contentDescription = null
            )

            Text(
                text = plate,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
        else
        {
            // The placeholder has a dark grey background with 4 dp rounded corners and 5 dp
            // padding, so the italic 12 sp light grey text sits inside the badge.
            Box (
                modifier = Modifier
                    .background(Color(0xFF404343), RoundedCornerShape(4.dp))
                    .padding(5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "No vehicle added",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        color = Color(0xFFC1C1C1),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Italic
                    )
                )
            }
        }

    }


}
