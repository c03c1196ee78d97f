/*
 * Combines two unrelated Function2 shapes for SearchActivity in one class. Kinds 0, 2 and 4 read
 * p1 as a Boolean and p2 as an ArrayList, then go to the monthly-dates, monthly-markets and
 * hourly-markets handlers. Kinds 1 and 3 read p1 as a Composer and p2 as an int, then go to the
 * theme and screen composables.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class SearchResultLambda implements Function2 {
    public final int kind;
    public final SearchActivity activity;

    public SearchResultLambda(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return SearchActivity.onMonthlyDatesLoaded(this.activity, ((Boolean) p1).booleanValue(), (ArrayList) p2);
            case 1:
                return SearchActivity.onComposeThemeContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return SearchActivity.onMonthlyMarketsLoaded(this.activity, ((Boolean) p1).booleanValue(), (ArrayList) p2);
            case 3:
                return SearchActivity.onComposeScreenContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default:
                return SearchActivity.onHourlyMarketsLoaded(this.activity, ((Boolean) p1).booleanValue(), (ArrayList) p2);
        }
    }
}
