/*
 * Runnable whose type picks the call: type 0 calls MyReceiptsActivity$setRecyclerView$1.loadMore
 * and any other type calls SearchActivity.onResume$showKeyboard.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityRunnable implements Runnable {
    // which of the shared lambda bodies to run
    public final int type;
    /**
     * Held as AppCompatActivity and cast in run, so type 0 needs a MyReceiptsActivity and any
     * other type a SearchActivity, or run throws ClassCastException.
     */
    public final AppCompatActivity activity;

    public ActivityRunnable(AppCompatActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MyReceiptsActivity$setRecyclerView$1.loadMore((MyReceiptsActivity) activity);
                return;
            default:
                SearchActivity.onResume$showKeyboard((SearchActivity) activity);
                return;
        }
    }
}
