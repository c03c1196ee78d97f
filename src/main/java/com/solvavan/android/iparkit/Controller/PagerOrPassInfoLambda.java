/*
 * Serves two unrelated composables through one Function2 class: a top bar of
 * LPRExistingMonthlyActivity and OneTimePassInfoKt's PromoCodeDialogContent. Each constructor
 * fixes the id and fills the shared fields with its own types, and invoke casts them back
 * according to that id.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PagerOrPassInfoLambda implements Function2 {
    // Selects which composable this instance runs.
    public final int id;
    /**
     * Holds a PagerState when id is 0 and a Context when id is 1. The secondary field likewise
     * holds a CoroutineScope or a String.
     */
    public final Object primary;
    public final Object secondary;
    public final Function callback;
    public final boolean flag;

    /**
     * This constructor is the only way to get id 0, so the casts in the first branch always match
     * what was stored.
     */
    public PagerOrPassInfoLambda(boolean flag, PagerState pagerState, CoroutineScope coroutineScope, Function0 action) {
        this.id = 0;
        this.flag = flag;
        this.primary = pagerState;
        this.secondary = coroutineScope;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return LPRExistingMonthlyActivity.renderTopBar$lambda$0(this.flag, (PagerState) this.primary, (CoroutineScope) this.secondary, (Function0) this.callback, (Composer) composer, ((Integer) changed).intValue());
            // Only id 1, set by the second constructor, reaches this branch, since no constructor
            // produces any other id.
            default:
                return OneTimePassInfoKt.PromoCodeDialogContent((Context) this.primary, this.flag, (String) this.secondary, (Function2) this.callback, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public PagerOrPassInfoLambda(Context context, boolean flag, String text, Function2 action) {
        this.id = 1;
        this.primary = context;
        this.flag = flag;
        this.secondary = text;
        this.callback = action;
    }
}
