/*
 * Binds a GarageInfoActivity together with its NavHostController so a static animated-content
 * method can be supplied as a Kotlin Function4. On invoke, the four arguments are cast to
 * AnimatedContentScope, NavBackStackEntry, Composer and an unboxed int. They are then passed after
 * the two captured values. Kind 0 selects showGarageHomeContent, and every other kind selects
 * showSubscriptionMultiRateContent.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function4;

public final class GarageInfoAnimatedLambda implements Function4 {
    public final int kind;
    public final GarageInfoActivity activity;
    /**
     * Captured alongside the activity, so both target methods receive the same controller on every
     * run instead of taking it as an argument.
     */
    public final NavHostController navController;

    public GarageInfoAnimatedLambda(GarageInfoActivity activity, NavHostController navController, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                // Unboxing throws NullPointerException if p4 is null, before the activity method
                // is reached.
                int changed = ((Integer) p4).intValue();
                return GarageInfoActivity.showGarageHomeContent(this.activity, this.navController, animatedContentScope, navBackStackEntry, composer, changed);
            default:
                // These casts repeat under new local names because locals declared in one case
                // stay in scope across the whole switch block. Reusing the names would not
                // compile.
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                int changed2 = ((Integer) p4).intValue();
                return GarageInfoActivity.showSubscriptionMultiRateContent(this.activity, this.navController, animatedContentScope2, navBackStackEntry2, composer2, changed2);
        }
    }
}
