/*
 * Hosts a view-binding layout inside Compose to show a lockout header and a bullet list, with a
 * themed preview built from sample content.
 */
@file:JvmName("MonthlyLockoutKt")

package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.solvavan.android.iparkit.Adapters.MonthlyLockoutAdapter
import com.solvavan.android.iparkit.databinding.MonthlyPassLockedBinding

import unnamed.IParkItAndroidTheme

@Composable
fun MonthlyLockout(modifier: Modifier = Modifier, header: String, bulletPoints: List<String>) {
    // Read here during composition, because the update block below is not composable and cannot
    // read composition locals itself.
    val context = LocalContext.current
    AndroidViewBinding(
        MonthlyPassLockedBinding::inflate,
        modifier,
        {
            monthlyLockoutHeader.setText(header)
            // A new adapter is built and set each time the update block runs, so the list is
            // replaced rather than changed in place.
            monthlyLockoutRecycler.setAdapter(MonthlyLockoutAdapter(context, bulletPoints))
        }
    )
}

@Preview
@Composable
private fun MonthlyLockoutPrev() {
    IParkItAndroidTheme { monthlyLockoutPreview() }
}
