/*
 * Serves the reservation editor's two-argument callbacks through one Function2 class. Price and
 * reservation results arrive as a Boolean plus a model object, and two composable bodies take a
 * Composer and an int. Each branch casts its arguments differently, so a callback must be built
 * with the id whose argument types it will receive.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function2;

public final class EditReservationCallbacks implements Function2 {
    /**
     * 0 handles the end price update, 1 the primary button, 2 the content and 3 the edited active
     * reservation; any other value goes to onPricesUpdated.
     */
    public final int classId;
    public final EditReservationActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The Boolean is unboxed, so a null first argument throws NullPointerException
                // before the activity method runs.
                return EditReservationActivity.onEndPriceUpdated(this.activity, ((Boolean) obj).booleanValue(), (Garages) obj2);
            case 1:
                return EditReservationActivity.composePrimaryButton(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return EditReservationActivity.composeContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return EditReservationActivity.onActiveReservationEdited(this.activity, ((Boolean) obj).booleanValue(), (Reservation) obj2);
            default:
                return EditReservationActivity.onPricesUpdated(this.activity, ((Boolean) obj).booleanValue(), (Garages) obj2);
        }
    }

    public EditReservationCallbacks(EditReservationActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }
}
