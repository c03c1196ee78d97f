/*
 * Holds the arguments of a parking-details composable and replays them when invoked as a Function2
 * with a Composer and an int. The arguments are a modifier, a list, a callback and two int values.
 * Both targets live in ParkingDetailsPopupKt and take identical argument lists, so only the kind
 * decides whether the dialog form or the plain view form is drawn.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParkingDetailsComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final Modifier modifier;
    public final ArrayList list;
    /**
     * Handed unchanged to whichever target runs.
     */
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public ParkingDetailsComposable(Modifier modifier, ArrayList arrayList, Function0 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.list = arrayList;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        ArrayList arrayList = this.list;
        Function0 function0 = this.callback;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        // The boxed Number is unboxed once here, before the switch, so both branches receive the
        // same primitive.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ParkingDetailsPopupKt.invokeParkingDetailsDialog(modifier, arrayList, function0, i, i2, composer, intValue);
            // Any kind other than 0, not just 1, draws the plain view form.
            default:
                return ParkingDetailsPopupKt.invokeParkingDetailsView(modifier, arrayList, function0, i, i2, composer, intValue);
        }
    }
}
