/*
 * Draws a card with a coloured header strip and a body area below it, with all colours, the title
 * and the info icon's visibility taken from a ParkingPassConfig. The header has only its top
 * corners rounded and the body only its bottom corners, so the two stacked pieces read as one
 * rounded card. The caller supplies the body through the trailing content lambda, and taps on the
 * info icon go to onInfoTap.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Composable
fun ParkingPassBase(
    modifier: Modifier = Modifier,
    config: ParkingPassConfig,
    onInfoTap: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // background is applied before padding, so topColor also fills the 11dp inset around the
        // title. The 19dp top radius matches the body's bottom radius.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = config.topColor,
                    shape = RoundedCornerShape(
                        topStart = 19.dp,
                        topEnd = 19.dp,
                    ),
                )
                .padding(11.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title's colour comes from config.topTextColor, which overrides any colour in
            // baseStyle. The title has no weight or maxLines, so a long title takes as much room
            // as it needs.
            Text(
                text = config.title,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    color = config.topTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            // When showInfo is false, no icon is drawn and onInfoTap can never be called.
            if (config.showInfo) {
                // clip(CircleShape) comes before clickable, which keeps the touch ripple circular
                // inside the 22dp square. The tint repaints the whole vector in infoColor,
                // whatever colours the drawable itself defines.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.info_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(22.dp)
                        .height(22.dp)
                        .clip(CircleShape)
                        .clickable(
                            onClick = onInfoTap
                        ),
                    colorFilter = ColorFilter.tint(color = config.infoColor),
                )
            }
        }

        // The Box has no fixed height, so the body is as tall as its content. The body's width
        // always matches the header because both use fillMaxWidth.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = config.contentColor,
                    shape = RoundedCornerShape(
                        bottomStart = 19.dp,
                        bottomEnd = 19.dp,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is anchored at the top-left of the body and is not padded here, so any inset
            // must come from the content itself.
            content()
        }
    }
}

@Preview
@Composable
private fun ParkingPassBasePrev() {
    IParkItAndroidTheme {
        ParkingPassBase(
            config = ParkingPassConfig(
                title = "Demo",
                topColor = Color.Blue,
                topTextColor = Color.White,
                contentColor = Color.White,
                infoColor = Color.White,
                showInfo = true,
            ),
            onInfoTap = {},
        ) {
            // The 200dp column with centred text shows how the body grows to fit whatever the
            // caller places in it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Demo",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        color = Color.Black,
                        fontSize = 20.sp,
                    )
                )
            }
        }
    }
}
