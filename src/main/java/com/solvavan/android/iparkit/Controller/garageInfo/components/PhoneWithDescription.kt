/*
 * Renders a vertical block with a bullet-marked description and, below it, a call icon and the
 * phone number in bold green. The phone row appears only when the phone string has non-whitespace
 * content. The two rows sit 20dp apart, and the caller's modifier applies to the outer column
 * only.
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
fun PhoneWithDescription(modifier: Modifier = Modifier, phone: String, desc: String) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {

        //DESCRIPTION WITH BULLET
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 6dp top padding moves the 4dp dot down so it lines up with the first line of
            // 14sp text, because the row aligns its children to the top. The tint recolours the
            // vector to the theme green.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.unord_list_dot),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .size(4.dp),
                colorFilter = ColorFilter.tint(IParkItAndroidTheme.colors.iParkitGreen)
            )
            // The description is drawn even when it is empty, so the bullet always shows; only the
            // phone row is conditional.
            Text(
                text = desc,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        //PHONE
        if (phone.isNotBlank()) {
            // A blank or all-space phone string leaves out this whole row, icon included, so the
            // column has a single child and no 20dp gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null content description, the icon is decorative and the phone text
                // beside it carries the meaning.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_call),
                    contentDescription = null,
                )

                // This uses the same base style and size as the description but is bold and green,
                // so it differs only in weight and colour.
                Text(
                    text = phone,
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        color = IParkItAndroidTheme.colors.iParkitGreen,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
