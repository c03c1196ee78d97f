/*
 * Forwards a Compose call to one of three composables that share one parameter list: a Modifier,
 * two Function0 callbacks and two int flag words, followed by the Composer and an int supplied at
 * call time. The captured values are fixed at construction, and the id picks the target when
 * invoke runs.
 */
package com.solvavan.android.iparkit.Components.LPR;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressPopupKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableCallback implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    /**
     * Both stored flag words are passed through unchanged on every call. They are separate from
     * the int the caller supplies to invoke, which is unboxed and appended last.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 retryAction;

    public ModifiedComposableCallback(Modifier modifier, Function0 onDismiss, Function0 retryAction, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.retryAction = retryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return LPRLandingKt.LPRLanding(this.modifier, this.onDismiss, this.retryAction, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AboutExpressPopupKt.AboutExpressPopupDialog(this.modifier, this.onDismiss, this.retryAction, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Any id other than 0 or 1 calls AboutExpressPopup, so id 2 and id 7 behave the same.
            default:
                return AboutExpressPopupKt.AboutExpressPopup(this.modifier, this.onDismiss, this.retryAction, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
