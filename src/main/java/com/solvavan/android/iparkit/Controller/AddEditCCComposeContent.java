/*
 * Two-argument Kotlin function bound to one AddEditCCActivity. invoke casts its arguments to a
 * Compose Composer and an int, then forwards both, with the activity, to one of two static content
 * methods picked by the action.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AddEditCCComposeContent implements Function2 {
    public final int action;
    public final AddEditCCActivity addEditCCActivity;

    public AddEditCCComposeContent(AddEditCCActivity addEditCCActivity, int i) {
        this.action = i;
        this.addEditCCActivity = addEditCCActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails here
        // whichever branch is selected.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AddEditCCActivity.composeSaveButton$lambda$0(this.addEditCCActivity, composer, intValue);
            // Any action other than 0 selects the theme content method.
            default:
                return AddEditCCActivity.composeTheme$lambda$29$lambda$28(this.addEditCCActivity, composer, intValue);
        }
    }
}
