/*
 * Hides a Material 3 bottom sheet; run suspends, so it must be called from a coroutine.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val sheetState: SheetState
) {
    suspend fun run() {
        sheetState.hide()
    }
}
