/*
 * Adapts four top bar composables, each taking one Function0 action, to the Function2 shape that
 * takes a Composer and a boxed int. The action is captured at construction and passed first on
 * every call. The id chooses which activity's top bar is drawn.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityComposableLambda implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    public final Function0 action;

    public ActivityComposableLambda(int i, Function0 function0) {
        this.id = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return AccountSettingsManageSubscriptionActivity.TopAppBar$lambda$10((Function0) this.action, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AccountSettingsPrivacyActivityKt.TopAppBar$lambda$11((Function0) this.action, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MemberSignupPlateActivity.CustomTopBar$lambda$8((Function0) this.action, (Composer) composer, ((Integer) changed).intValue());
            // Ids 3 and above, and any negative id, render OneTimePassGuestPlate's
            // CustomTopBar$lambda$12.
            default:
                return OneTimePassGuestPlate.CustomTopBar$lambda$12((Function0) this.action, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
