/*
 * Draws a full-width, tappable banner telling the user that credits were applied. A check icon, a
 * fixed label and a forward arrow sit in one centered row inside a bordered dark-grey box. Taps
 * anywhere on the box go to onCreditsTap, and a preview renders the banner with a handler that
 * does nothing.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun CreditsAppliedButton(
    modifier: Modifier = Modifier,
    onCreditsTap: () -> Unit
) {
    // The caller's modifier comes first, so its constraints apply before fillMaxWidth. clickable
    // is last in the chain, so the tap target covers the whole bordered box and not just the row.
    Box(
        modifier = modifier
            .border(1.dp, IParkItAndroidTheme.colors.border, RoundedCornerShape(4.dp))
            .background(IParkItAndroidTheme.colors.darkGrey, RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .clickable(onClick = onCreditsTap)

    ) {
        // The row is centered in the box. Its 13dp vertical padding sets the banner's height,
        // because the box is given no height of its own.
        Row(
            modifier = Modifier
                .padding(vertical = 13.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons pass a null contentDescription, so the text is the only part that
            // accessibility services read out.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.width(16.dp)
            )

            Text(
                text = "Credits applied! View details",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp, fontWeight = FontWeight.Medium
                )
            )

            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_forward_accent),
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
private fun CreditsAppliedButtonPrev() {
    IParkItAndroidTheme {
        CreditsAppliedButton(onCreditsTap = {})
    }
}
