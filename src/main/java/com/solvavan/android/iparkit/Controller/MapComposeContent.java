/*
 * Two-argument Kotlin function bound to one MapActivity. Unlike the other content adapters, its
 * arguments are interpreted per action. Actions 0 and 2 expect a Composer and an int, while action
 * 1 expects a Boolean and a Garages value.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.Garages;

import kotlin.jvm.functions.Function2;

public final class MapComposeContent implements Function2 {
    public final int action;
    public final MapActivity mapActivity;

    public MapComposeContent(MapActivity mapActivity, int i) {
        this.action = i;
        this.mapActivity = mapActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts sit inside each case because the argument types differ by branch. Passing a
        // Composer to an action-1 instance fails with ClassCastException.
        switch (this.action) {
            case 0:
                return MapActivity.initializeComposeViews$lambda$3$lambda$2(this.mapActivity, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MapActivity.showGarageDetail$lambda$10$lambda$7$lambda$4$lambda$3$lambda$2(this.mapActivity, ((Boolean) obj).booleanValue(), (Garages) obj2);
            default:
                return MapActivity.renderPrimaryContent$lambda$13$lambda$12(this.mapActivity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
