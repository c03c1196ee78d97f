/*
 * Acts for a MyReceiptsActivity as both a swipe-to-refresh listener and an activity-result
 * callback. Each callback forwards straight to a static method of the activity.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MyReceiptsListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final MyReceiptsActivity activity;

    public MyReceiptsListener(MyReceiptsActivity myReceiptsActivity) {
        this.activity = myReceiptsActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result arrives as Object and is cast to ActivityResult before onReservationResult
        // receives it.
        MyReceiptsActivity.onReservationResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public void onRefresh() {
        MyReceiptsActivity.onRefresh(this.activity);
    }
}
