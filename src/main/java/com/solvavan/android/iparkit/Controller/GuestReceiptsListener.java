/*
 * Serves a GuestReceiptsActivity both as an activity-result callback and as a swipe-to-refresh
 * listener. Each event is forwarded to the matching static method, with no type switch.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GuestReceiptsListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final GuestReceiptsActivity activity;

    public GuestReceiptsListener(GuestReceiptsActivity guestReceiptsActivity) {
        this.activity = guestReceiptsActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw callback receives Object, so the result is cast to ActivityResult; any other
        // result class throws ClassCastException.
        GuestReceiptsActivity.onActivityResult$lambda$0(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onRefresh() {
        GuestReceiptsActivity.onRefresh(this.activity);
    }
}
