/*
 * Opens the bottom sheet whenever the observed state holds a non-null value, except on the first
 * such run, which only records on the activity that the first launch has completed.
 */
package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ShowSheetOnReady(
    private val stateHolder: State<Any?>,
    private val activity: LPRPlateListActivity,
    private val sheetState: SheetState,
    private val sheetVisibleState: MutableState<Boolean>
) {
    suspend fun run() {
        if (stateHolder.value != null) {
            // The flag lives on the activity, so it persists across separate instances of this
            // class.
            if (!activity.firstLaunchCompletedTF) {
                activity.firstLaunchCompletedTF = true
            } else {
                sheetState.show()
                sheetVisibleState.value = true
            }
        }
    }
}
