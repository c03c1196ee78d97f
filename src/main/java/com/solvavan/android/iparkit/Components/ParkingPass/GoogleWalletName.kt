/*
 * Shows a one-line row with a name on the left and a tappable wallet button image on the right.
 * The name fills whatever width the button leaves and is cut short with an ellipsis. Tapping the
 * image calls the caller's onGoogleWalletTap handler.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Composable
fun GoogleWalletName(
    modifier: Modifier = Modifier,
    name: String,
    onGoogleWalletTap: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 13.dp)
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) measures the image first and gives the text all the remaining width. A long
        // name is therefore truncated to one line with an ellipsis instead of pushing the wallet
        // button out of the row, which leaves SpaceBetween no spare space to distribute.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // clickable comes before height in the modifier chain, so the tap area is the same
        // 48dp-high region the image is drawn in. The button's width follows the vector's aspect
        // ratio.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.google_wallet_button),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    onClick = onGoogleWalletTap,
                )
                .height(height = 48.dp),
        )
    }
}

@Preview
@Composable
private fun GoogleWalletNamePre() {
    IParkItAndroidTheme {
        // Renders the row with a fixed short name and a tap handler that does nothing.
        GoogleWalletName(
            name = "Demo",
            onGoogleWalletTap = {}
        )
    }
}
