/*
 * Click listener bound to one MapActivity. The action chooses which of four static handlers
 * receives the activity and the clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class MapClickListener implements View.OnClickListener {
    public final int action;
    public final MapActivity mapActivity;

    public MapClickListener(MapActivity mapActivity, int i) {
        this.action = i;
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MapActivity.performSearch$lambda$47(this.mapActivity, view);
                return;
            case 1:
                MapActivity.performSearch$lambda$48(this.mapActivity, view);
                return;
            case 2:
                MapActivity.rerender$lambda$39(this.mapActivity, view);
                // Action 3, or any other value not matched above, routes to the onClick handler.
                return;
            default:
                MapActivity.onClick$lambda$1(this.mapActivity, view);
                return;
        }
    }
}
