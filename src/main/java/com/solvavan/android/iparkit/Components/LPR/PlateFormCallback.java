/*
 * Binds an AddPlateForm to one of four one-argument handlers and calls that handler with the value
 * passed to invoke. Ids 0 to 2 treat the value as a String, and every other id treats it as a
 * Boolean.
 */
package com.solvavan.android.iparkit.Components.LPR;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddNewVehiclePopupKt;

import kotlin.jvm.functions.Function1;

public final class PlateFormCallback implements Function1 {
    // Selects which call this instance makes.
    public final int id;
    public final AddPlateForm form;

    public PlateFormCallback(AddPlateForm addPlateForm, int i) {
        this.id = i;
        this.form = addPlateForm;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0:
                return AddEditPlateFormKt.showRegistrationInfo(this.form, (String) value);
            case 1:
                return AddEditPlateFormKt.plateButtonContent(this.form, (String) value);
            case 2:
                return AddEditPlateFormKt.confirmButtonContent(this.form, (String) value);
            // A String given to an instance whose id lands here throws ClassCastException, because
            // this branch casts to Boolean.
            default:
                return AddNewVehiclePopupKt.composeAddNewVehicleView(this.form, (Boolean) value);
        }
    }
}
