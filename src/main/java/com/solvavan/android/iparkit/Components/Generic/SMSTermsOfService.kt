/*
 * Renders an SMS opt-in row and a terms row, stacked in a column, each pairing a checkbox with
 * text. The component holds no state: checked values come in as parameters and changes go out
 * through the callbacks. The caller must store each new value and recompose with it, or the box
 * keeps showing its old state. The tos pair is passed to TOSText unchanged.
 */
package com.solvavan.android.iparkit.Components.Generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

/*
- Composable to hold composables to handle SMS opt in and TOS checks
- Each checkbox reports its new state through its own callback
*/
@Composable
fun SMSTermsOfService(
    modifier: Modifier = Modifier,
    optInChecked: Boolean = false,
    tosChecked: Boolean = false,
    onOptInCheckChange: (Boolean) -> Unit,
    onTOSCheckChange: (Boolean) -> Unit,
    tos: Pair<String, String>,
) {

    // The caller's modifier applies only to this outer column. Rows are 12dp apart, and each
    // checkbox sits 9dp from its label.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // opt in
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The box shows optInChecked exactly, and the lambda forwards the requested value
            // unchanged.
            IParkitCheckBox(
                checked = optInChecked,
                onCheckedChange = { onOptInCheckChange(it) },
            )
            // Top padding of 4dp, combined with Top alignment in the row, moves the label's first
            // line down to sit level with the checkbox.
            Text(
                text = stringResource(id = R.string.below_forget_password_sms_opt_in),
                modifier = Modifier.padding(top = 4.dp),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
        // tos
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This box is driven only by tosChecked and onTOSCheckChange, independent of the
            // opt-in box, so either box can be checked alone.
            IParkitCheckBox(
                checked = tosChecked,
                onCheckedChange = { onTOSCheckChange(it) },
            )
            // The literal preText and linkText are passed together with the tos pair.
            TOSText(
                modifier = Modifier.padding(top = 4.dp),
                preText = "I agree to the ",
                linkText = "Terms and Conditions",
                tos = tos
            )
        }
    }
}

/**
 * Both boxes start unchecked, and the callbacks do nothing, so tapping a box in the preview leaves
 * it unchanged.
 */
@Preview
@Composable
fun SMSTermsOfServicePrev() {
    IParkItAndroidTheme {
        SMSTermsOfService(
            optInChecked = false,
            tosChecked = false,
            onOptInCheckChange = {},
            onTOSCheckChange = {},
            tos = "url1" to "url2",
        )
    }
}
