/*
 * Presents five single-argument handlers of SearchActivity as Kotlin Function1 values bound to one
 * activity. The kind selects both the handler and how p1 is read. Kind 0 reads it as an int for
 * the bottom-navigation item, kind 1 as an OnBackPressedCallback, kind 2 as a Location, and kinds
 * 3 and 4 as a Boolean.
 */
package com.solvavan.android.iparkit.Controller;

import android.location.Location;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class SearchActivityCallback implements Function1 {
    public final int kind;
    public final SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return SearchActivity.onBottomNavItemSelected(this.activity, ((Integer) p1).intValue());
            case 1:
                return SearchActivity.onBackPressedHandled(this.activity, (OnBackPressedCallback) p1);
            case 2:
                return SearchActivity.onLocationReceived(this.activity, (Location) p1);
            case 3:
                return SearchActivity.onMasterEventsLoaded(this.activity, ((Boolean) p1).booleanValue());
            // Kind 4 and any unlisted kind unbox p1 as a Boolean and call onHourlyMarketsResult.
            default:
                return SearchActivity.onHourlyMarketsResult(this.activity, ((Boolean) p1).booleanValue());
        }
    }
}
