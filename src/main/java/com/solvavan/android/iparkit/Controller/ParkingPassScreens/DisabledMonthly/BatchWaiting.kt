/*
 * Embeds BatchWaitingFragment in Compose and fills the available space. The fragment's completion
 * callback is passed on to the caller's onComplete through a listener attached in onUpdate.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.compose.AndroidFragment

import com.solvavan.android.iparkit.Controller.fragments.BatchWaitingFragment

import unnamed.IParkItAndroidTheme

@Composable
fun BatchWaiting(modifier: Modifier = Modifier, onComplete: () -> Unit) {
    AndroidFragment<BatchWaitingFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = { fragment: BatchWaitingFragment ->
            fragment.setListener(object :
                BatchWaitingFragment.BatchWaitingListener {
                override fun batchWaitingDone() {
                    onComplete()
                }
            })
        }
    )
}

@Preview
@Composable
private fun BatchWaitingPrev() {
    IParkItAndroidTheme {
        // The preview passes a no-op callback, so finishing the wait has no effect here.
        BatchWaiting(onComplete = {})
    }
}
