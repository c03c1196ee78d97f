/*
 * Draws a clickable "Scanning Help" label followed by an info icon in one row, plus a themed
 * preview.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun ScanningHelp(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Because padding comes before clickable, the 3dp vertical padding sits outside the touch
    // area.
    Row(
        modifier = modifier
            .padding(vertical = 3.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copying the theme's base style changes only size and weight and keeps its other
        // properties.
        Text(
            text = "Scanning Help",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        )
        // A null contentDescription leaves the icon unannounced by accessibility services, so the
        // label carries the meaning.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.info),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun ScanningHelpPrev() {
    IParkItAndroidTheme {
        // The preview passes an empty click handler and uses the default Modifier.
        ScanningHelp(
            onClick = { }
        )
    }
}
