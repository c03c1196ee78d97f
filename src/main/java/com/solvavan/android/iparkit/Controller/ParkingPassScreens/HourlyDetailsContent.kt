/*
 * Stacks three HourlyDetails samples at the top-start of a Column. They share the same car icon,
 * Mastercard payment and payment id, and differ only in label, preview flag and validation
 * callback. Only the first one reacts to validation.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.R

@Composable
fun hourlyDetailsContent() {

    // Sample content for HourlyDetails.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is remembered state, so it survives recomposition. Writing to it from
        // validatePurchasedHourly recomposes the first HourlyDetails with UPDATED in place of
        // 123ABC.
        val purchasedLabel = remember { mutableStateOf("123ABC") }

        HourlyDetails(
            carLabel = purchasedLabel.value,
            carIconRes = R.drawable.car_1,
            paymentType = PaymentType.MASTERCARD,
            paymentId = "4567",
            isPreview = false,
            validatePurchasedHourly = {
                purchasedLabel.value = "UPDATED"
            },
            onUpdatePayment = { /* no-op */ }
        )

        // This is the empty-label case shown outside preview mode.
        HourlyDetails(
            carLabel = "",
            carIconRes = R.drawable.car_1,
            paymentType = PaymentType.MASTERCARD,
            paymentId = "4567",
            isPreview = false,
            validatePurchasedHourly = { /* no-op */ },
            onUpdatePayment = { /* no-op */ }
        )
        // This call matches the previous one except that isPreview is true.
        HourlyDetails(
            carLabel = "",
            carIconRes = R.drawable.car_1,
            paymentType = PaymentType.MASTERCARD,
            paymentId = "4567",
            isPreview = true,
            validatePurchasedHourly = { /* no-op */ },
            onUpdatePayment = { /* no-op */ }
        )
    }
}
