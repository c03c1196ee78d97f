/*
 * Previews SelectablePaymentDisplay with a single default AMEX entry that is also the selected
 * item, and defines a row composable that shows an add icon beside an "Add payment method" label.
 * The preview passes no-op callbacks, so tapping an item or the add action does nothing here.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.R

import unnamed.IParkItAndroidTheme

@Preview( showBackground = true)
@Composable
fun renderSelectablePaymentListPreview() {
	IParkItAndroidTheme {
		// The list entry and selectedItem are built separately with matching values, and both
		// callbacks are remembered so the same lambda instances are passed on every recomposition.
		SelectablePaymentDisplay(
			paymentMethods = listOf(SelectablePaymentListItem(
				last4 = "1234",
				paymentType = PaymentType.AMEX,
				paymentID = "0",
				defaultTF = true
			)),
			selectedItem = SelectablePaymentListItem(
				last4 = "1234",
				paymentType = PaymentType.AMEX,
				paymentID = "0",
				defaultTF = true
			),
			dimDefault = false,
			onItemSelection = remember<(SelectablePaymentListItem) -> Unit> { {} },
			onAddPayment = remember<() -> Unit> { {} },
		)
	}
}

/**
 * Lays out a 20 dp square icon and a 15 sp medium-weight label side by side, 16 dp apart and
 * aligned to their tops.
 */
@Composable
fun renderAddPaymentHeader() {
	Row(
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.Top
	) {
		// A null contentDescription marks the icon as decorative for accessibility services, so
		// only the label beside it is announced.
		Image(
			imageVector = ImageVector.vectorResource(R.drawable.ic_add_circle),
			contentDescription = null,
			modifier = Modifier
				.height(20.dp)
				.width(20.dp)
		)
		Text(
			text = "Add payment method",
			style = IParkItAndroidTheme.typography.baseStyle.copy(
				fontSize = 15.sp,
				fontWeight = FontWeight.Medium
			)
		)
	}
}
