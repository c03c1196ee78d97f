/*
 * Lets one Function2 type serve three PhoneVerifyActivity callbacks whose arguments mean different
 * things. Kind 0 treats them as a DialogInterface and a button int for the sign-in dialog action.
 * Kind 1 and all other kinds treat them as a Composer and an int for the continue button and the
 * themed screen composables.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PhoneVerifyComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final PhoneVerifyActivity activity;

    public PhoneVerifyComposable(PhoneVerifyActivity phoneVerifyActivity, int kind) {
        this.kind = kind;
        this.activity = phoneVerifyActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The first argument is cast inside each branch rather than before the switch, because
            // its type differs: a dialog here and a Composer in the other branches.
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                int intValue = ((Number) obj2).intValue();
                return PhoneVerifyActivity$sendCodeToPhoneNumber$1.onSignInDialogAction(this.activity, dialogInterface, intValue);
            case 1:
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return PhoneVerifyActivity.composeContinueButton(this.activity, composer, intValue2);
            // Every kind above 1, or below 0, composes the themed screen.
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                return PhoneVerifyActivity.composeThemedScreen(this.activity, composer2, intValue3);
        }
    }
}
