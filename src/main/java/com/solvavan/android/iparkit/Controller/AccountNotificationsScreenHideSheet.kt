/*
 * Hides the sheet unconditionally and, unlike dismissSheet, clears no flag.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.SheetState

suspend fun hideSheet(sheetState: SheetState){
    sheetState.hide()
}
