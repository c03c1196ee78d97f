/*
 * Renders a price summary as a vertical list: an optional title, one row per charge, one row per
 * discount with its sign flipped, a divider, then a total row. PriceBreakdown filters each list
 * and passes every remaining item to LineItem with a negate flag. The total amount is read from
 * breakdownData itself, not summed from the rows drawn here.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import com.solvavan.android.iparkit.Utilities.Utils
import unnamed.IParkItAndroidTheme

/**
 * Puts the name at the left edge and the amount at the right edge. A placeholder row keeps its
 * slot in the list but shows no name and no amount.
 */
@Composable
private fun LineItem(
    modifier: Modifier = Modifier,
    item: PriceBreakdownLineItem,
    negate: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = if (!item.placeholderTF) item.name else "",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
        )

        if (!item.placeholderTF) {
            // The sign is flipped before formatting, so a discount stored as 5.0 is passed to
            // formatCurrency as -5.0.
            Text(
                text = Utils.formatCurrency(if (negate) item.price * -1 else item.price),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Composable
fun PriceBreakdown(
    modifier: Modifier = Modifier,
    title: String,
    totalText: String,
    breakdownData: PriceBreakdownData
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Because title is a non-null String, this is a blank check only; a title of spaces drops
        // the whole title row.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // Hides real items whose price is exactly 0.00 but keeps placeholders at any price. For
        // example, (Fee, 0.0) is dropped, while the same item with placeholderTF set still takes a
        // blank row.
        breakdownData.charges.filter { !(it.price == 0.00 && !it.placeholderTF) }.fastForEach {
            LineItem(item = it, negate = false)
        }

        // Discounts pass through the same filter and are drawn after all charges.
        breakdownData.discounts.filter { !(it.price == 0.00 && !it.placeholderTF) }.fastForEach {
            LineItem(item = it, negate = true)
        }

        IParkitDivider()

        // The total row copies LineItem's layout inline with larger 21sp text, so style changes to
        // LineItem do not reach it.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = totalText,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The total is the charges less the discounts, as PriceBreakdownData computes it.
            Text(
                text = Utils.formatCurrency(breakdownData.getTotalPrice()),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

@[Composable Preview]
private fun PriceBreakdownPrev() {
    IParkItAndroidTheme {
    }
}
