/*
 * Shows an error as an icon followed by bold pink text in a Row, with 8dp between them. The caller
 * places and sizes it through modifier.
 */
package com.solvavan.android.iparkit.Components.Generic.Error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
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
fun ErrorMessage(modifier: Modifier = Modifier, errorMsg: String) {
    // Alignment.Top keeps the 18dp icon beside the first line when a long errorMsg wraps onto
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.icon_white_error),
            contentDescription = null, modifier = Modifier.size(18.dp)
        )
        Text(
            text = errorMsg,
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                color = IParkItAndroidTheme.colors.iParkitPink,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Preview
@Composable
private fun ErrorMessagePrev() {
    // Wraps the call in IParkItAndroidTheme, whose typography and colors the message reads.
    IParkItAndroidTheme {
        ErrorMessage(errorMsg = "Preview")
    }
}
