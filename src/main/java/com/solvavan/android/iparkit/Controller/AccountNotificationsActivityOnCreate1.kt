/*
 * Shows each new account-notifications error as a long Toast while the activity is at least
 * STARTED, cancelling collection below STARTED and restarting it on return. The caller-owned
 * ObjectRef keeps the last message shown across those restarts.
 */
package com.solvavan.android.iparkit.Controller

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun AccountNotificationsActivity.collectErrors(errorMessage: Ref.ObjectRef<String?>) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect(object : FlowCollector<AccountNotificationsUIState> {
            override suspend fun emit(value: AccountNotificationsUIState) {
                // Blank messages are skipped, and an unchanged message, such as one re-emitted
                // after a restart, is not shown again.
                if ( value.errorMsg != errorMessage.element && value.errorMsg.isNotBlank()) {
                    errorMessage.element = value.errorMsg
                    Toast.makeText(
                        this@collectErrors,
                        value.errorMsg, Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }
}
