/*
 * Captures a GarageInfoActivity and the Garages it received, and renders one of two composables
 * for them when invoke is called with a Composer and a boxed int.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Garages;

import kotlin.jvm.functions.Function2;

public final class GarageInfoComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    public final GarageInfoActivity activity;
    public final Garages garages;

    /**
     * Both references are final, so every invoke call passes the same Garages object that was
     * captured here.
     */
    public GarageInfoComposable(GarageInfoActivity garageInfoActivity, Garages garages, int i) {
        this.id = i;
        this.activity = garageInfoActivity;
        this.garages = garages;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return GarageInfoActivity.onGetGarageInfoSuccess$lambda$5(this.activity, this.garages, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Any id but 0 draws onGetGarageInfoSuccess$lambda$3.
                return GarageInfoActivity.onGetGarageInfoSuccess$lambda$3(this.activity, this.garages, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
