/*
 * Two-argument Kotlin function bound to one MemberSignupPlateActivity. invoke casts its arguments
 * to a Compose Composer and an int and forwards them with the activity to one of three static
 * rendering methods. The methods cover the main content, a preview screen and the view hierarchy,
 * chosen by the action.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MemberSignupComposeContent implements Function2 {
    public final int action;
    public final MemberSignupPlateActivity memberSignupPlateActivity;

    public MemberSignupComposeContent(MemberSignupPlateActivity memberSignupPlateActivity, int i) {
        this.action = i;
        this.memberSignupPlateActivity = memberSignupPlateActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Composer composer = (Composer) obj;
        // Both casts run before the switch, so wrong argument types fail in every branch alike.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MemberSignupPlateActivity.RenderContent$lambda$35(this.memberSignupPlateActivity, composer, intValue);
            case 1:
                return MemberSignupPlateActivity.RenderPreviewScreen$lambda$10(this.memberSignupPlateActivity, composer, intValue);
            // Any action other than 0 and 1 renders through renderViewHierarchy$lambda$8.
            default:
                return MemberSignupPlateActivity.renderViewHierarchy$lambda$8(this.memberSignupPlateActivity, composer, intValue);
        }
    }
}
