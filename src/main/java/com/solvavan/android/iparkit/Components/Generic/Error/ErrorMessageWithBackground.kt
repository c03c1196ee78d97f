/*
 * Shows an error as a full-width black bar with rounded corners, holding a centered icon and bold
 * pink text. The caller's modifier is applied first, and the background, padding and width follow
 * it. The bar's look is therefore fixed, while its outer placement stays with the caller. Unlike
 * ErrorMessage, the icon is centered vertically against the text, and the text color is a fixed
 * value rather than a theme color.
 */
package com.solvavan.android.iparkit.Components.Generic.Error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Composable
fun ErrorMessageWithBackground(modifier: Modifier = Modifier, text: String) {
    // The background comes before the padding, so the black fill also covers the 12dp and 3dp
    // padding. fillMaxWidth comes after the padding, so the content fills the width left inside
    // it.
    Box(
        modifier = modifier
            .background(Color.Black, RoundedCornerShape(4.dp))
            .padding(horizontal = 12.dp, vertical = 3.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,

        ) {
        // align(Center) overrides the Box's TopStart alignment, so the Row sits in the middle of
        // the bar rather than at its top-left corner.
        Row(
            modifier = Modifier.align(alignment = Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 20dp square here, slightly larger than the 18dp icon in ErrorMessage.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.icon_white_error),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
            )
            Text(
                text = text, style = IParkItAndroidTheme.typography.baseStyle.copy(
                    color = Color(0xFFE77E98),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

@Preview
@Composable
private fun ErrorMessageWithBackgroundPrev() {
    // Wraps the call in IParkItAndroidTheme, whose typography the text style reads.
    IParkItAndroidTheme {
        ErrorMessageWithBackground(
            text = "Preview"
        )
    }
}
