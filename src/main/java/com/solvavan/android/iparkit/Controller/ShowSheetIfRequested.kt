/*
 * Shows the bottom sheet only if shouldShow was true when this was built, then marks it visible.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class ShowSheetIfRequested(
    private val shouldShow: Boolean,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        if (shouldShow) {
            sheetState.show()
            // Set after show() returns, so the flag stays unchanged if show is cancelled.
            visibleState.value = true
        }
    }
}
