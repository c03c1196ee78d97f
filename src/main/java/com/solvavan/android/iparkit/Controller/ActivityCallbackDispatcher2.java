/*
 * Routes three-argument callbacks from several screens through one Function3 class: time-picker
 * changes on the reservation editor, instruction pages becoming ready on sign-up landing, nav host
 * content for subscription enrollment, and an express pass load on login. The owner is stored as
 * Object and cast per branch, so the classId given at construction must match the owner's real
 * type or invoke throws ClassCastException.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.TimePicker;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.ExpressPass;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public final class ActivityCallbackDispatcher2 implements Function3 {
    public final int classId;
    /**
     * For case 0 this is a Calendar, not an activity; every other case expects the matching
     * activity.
     */
    public final Object owner;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // Hour and minute stay boxed as Integer here, unlike the Composer branch, which
                // unboxes its int.
                return EditReservationActivity.setStartTimeFromPicker((Calendar) this.owner, (TimePicker) obj, (Integer) obj2, (Integer) obj3);
            case 1:
                return EditReservationActivity.setEndTimeFromPicker((EditReservationActivity) this.owner, (TimePicker) obj, (Integer) obj2, (Integer) obj3);
            case 2:
                return SignUpLanding.onInstructionPagesReady((SignUpLanding) this.owner, ((Boolean) obj).booleanValue(), (String[]) obj2, (String[]) obj3);
            case 3:
                return SubscriptionEnrollmentActivity.navHostContent((SubscriptionEnrollmentActivity) this.owner, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // The default covers classId 4 and any other value not matched above.
                return UserLoginActivity.onExpressPassLoaded((UserLoginActivity) this.owner, ((Boolean) obj).booleanValue(), (ExpressPass) obj2, (ArrayList) obj3);
        }
    }

    public ActivityCallbackDispatcher2(Object obj, int i) {
        this.classId = i;
        this.owner = obj;
    }
}
