/*
 * Renders a list of payment methods where tapping one reports it to the caller, except that when
 * dimDefault is set, default methods are faded and tapping them opens a declined-payment dialog
 * instead. SelectablePaymentDisplay sorts the methods and wraps each row from PaymentListItem in a
 * selectable item. It then appends an add-payment row that calls onAddPayment. The dialog's
 * visibility is local remembered state, set by the row click and cleared by the dialog's own
 * buttons. The same row and add-payment content feed either a lazy or a plain column, depending on
 * scrollable.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupDialog
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItem
import com.solvavan.android.iparkit.Components.Generic.ui.TappableListItemWithSelection
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
private fun PaymentListItem(modifier: Modifier = Modifier, type: PaymentType, last4: String, isDefault: Boolean) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            ImageVector.vectorResource(type.icon),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp),
        )
        Text(
            text = "${if (type == PaymentType.BANK) "Bank ending in - " else "Card ending in - "}$last4",
            style =
                IParkItAndroidTheme.typography.baseStyle
                    .copy(fontSize = 15.sp, fontWeight = FontWeight.Bold),
        )
        // The caller passes true only for a default method while dimming is on, so this extra 20dp
        // image appears exactly on the rows that are faded and blocked from selection.
        if (isDefault) {
            Image(
                ImageVector.vectorResource(R.drawable.car_silhouette_png_675821_preview),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

@Composable
fun SelectablePaymentDisplay(
    modifier: Modifier = Modifier,
    paymentMethods: List<SelectablePaymentListItem>,
    selectedItem: SelectablePaymentListItem?,
    dimDefault: Boolean,
    scrollable: Boolean = true,
    onItemSelection: (SelectablePaymentListItem) -> Unit,
    onAddPayment: () -> Unit,
) {
    // Remembered across recompositions of this call site; it is set only by tapping a blocked row
    // and is cleared by either OK or dismissing the dialog.
    var declined by remember { mutableStateOf(false) }
    if (declined) {
        IParkitPopupDialog(
            headerText = "Declined Payment",
            bodyText = "This payment method has been declined due to a failed Express Pass payment",
            primaryButtonText = "OK",
            secondaryButtonText = "",
            onPrimaryClick = { declined = false },
            onDismissRequest = { declined = false },
            onSecondaryClick = {},
        )
    }
    // Shared row builder for both column variants; the highlight comes from equality with
    // selectedItem, so a null selectedItem highlights no row.
    val itemContent = @Composable { listItem: SelectablePaymentListItem ->
        TappableListItemWithSelection(
            modifier =
                Modifier.alpha(
                    if (dimDefault && listItem.defaultTF)
                        0.5f
                    else
                        1f
                ),
            selected = listItem == selectedItem,
            onClick = {
                // A dimmed default method can't be chosen; explain why instead
                if (dimDefault && listItem.defaultTF)
                    declined = true
                else
                    onItemSelection(listItem)
            },
        ) {
            PaymentListItem(
                type = listItem.paymentType,
                last4 = listItem.last4,
                isDefault = dimDefault && listItem.defaultTF,
            )
        }
    }
    val addPaymentItem = @Composable {
        TappableListItem(
            onClick = onAddPayment,
            content = { renderAddPaymentHeader() },
        )
    }
    // Default payment methods come first
    val sorted =
        paymentMethods.sortedWith { a, b -> compareValues(b.defaultTF, a.defaultTF) }
    // sortedWith is stable, so methods [A, B(default), C] become [B, A, C], keeping the original
    // order within each group. The lazy variant composes rows on demand and scrolls by itself; the
    // plain Column composes every row at once and has no scrolling of its own.
    if (scrollable) {
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(sorted.size) { index ->
                itemContent(sorted[index])
            }
            // The add-payment row always comes after every method and is still shown when
            // paymentMethods is empty.
            item {
                addPaymentItem()
            }
        }
    } else {
        Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            for (item in sorted) {
                itemContent(item)
            }
            addPaymentItem()
        }
    }
}

@Preview
@Composable
private fun SelectablePaymentDisplayPrev() {
    // Wraps the sample list in the app theme for the design-time preview.
    IParkItAndroidTheme {
        renderSelectablePaymentListPreview()
    }
}
