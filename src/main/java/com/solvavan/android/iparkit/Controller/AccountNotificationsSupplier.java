/*
 * Wraps a no-argument action over the notifications activity, its UI state and a Compose
 * MutableState, so a button or dialog can start sending an SMS. classId chooses between the dialog
 * path and the send-and-dismiss path. The captured objects are fixed at construction, so every
 * invoke hands the same instances to the target.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState;

import kotlin.jvm.functions.Function0;

public final class AccountNotificationsSupplier implements Function0 {
    /**
     * 0 selects sendSmsFromDialog, and any other value selects sendSmsAndDismiss.
     */
    public final int classId;
    public final AccountNotificationsActivity activity;
    /**
     * The same Compose state instance is passed unchanged to whichever target runs, on every
     * invoke.
     */
    public final MutableState mutableState;
    public final AccountNotificationsUIState uiState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AccountNotificationsActivity.sendSmsFromDialog(this.activity, this.uiState, this.mutableState);
            default:
                return AccountNotificationsActivity.sendSmsAndDismiss(this.activity, this.uiState, this.mutableState);
        }
    }

    /**
     * The selector comes last here, unlike the single-activity suppliers that take it second.
     */
    public AccountNotificationsSupplier(AccountNotificationsActivity accountNotificationsActivity, AccountNotificationsUIState accountNotificationsUIState, MutableState mutableState, int i) {
        this.classId = i;
        this.activity = accountNotificationsActivity;
        this.uiState = accountNotificationsUIState;
        this.mutableState = mutableState;
    }
}
