package com.solvavan.android.iparkit.Controller

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState

suspend fun dismissSheet(
    state: AccountNotificationsUIState,
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>
){
    //Once opted in and no longer loading, hide the sheet and clear its flag
    if(state.smsAccountNotificationsOptedInTF && !state.loadingTF){
        sheetState.hide()
        // The flag is cleared only after hide returns, so the sheet animates out first.
        showBottomSheet.value = false
    }
}
