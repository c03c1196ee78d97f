/*
 * Captures the arguments of a composable call so it can be replayed later as a Function2 that
 * takes a Composer and an int. invoke copies the five stored fields into locals and forwards them,
 * along with the Composer and the unboxed int, to one of two targets. Kind 0 goes to the monthly
 * lockout builder and any other kind goes to the parking detail updater.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Controller.garageInfo.components.ParkingDetailKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MonthlyComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final List list;
    /**
     * Passed through unchanged, in the same position, to both targets.
     */
    public final int changed;
    public final int defaults;

    public MonthlyComposable(Modifier modifier, String text, List list, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.list = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        String str = this.text;
        List list = this.list;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        // The per-call int arrives boxed as a Number and is unboxed once, so both branches share
        // it.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                return MonthlyLockoutKt.rebuildMonthlyLockout(modifier, str, list, i, i2, composer, intValue);
            // Every kind other than 0 reaches ParkingDetailKt, which lives in the garage-info
            // components package rather than beside the lockout function.
            default:
                return ParkingDetailKt.updateParkingDetail(modifier, str, list, i, i2, composer, intValue);
        }
    }
}
