/*
 * One View.OnClickListener class serves six AddEditCCActivity click handlers. Each instance is
 * bound to one activity and one type, and onClick forwards the clicked View to the matching static
 * handler.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class AddEditCCClickListener implements View.OnClickListener {
    // which of the shared lambda bodies to run
    public final int type;
    public final AddEditCCActivity activity;

    public AddEditCCClickListener(AddEditCCActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 4 are matched explicitly. Type 5 and any other value, such as 7, reach
        // onDefaultCardClick.
        switch (type) {
            case 0:
                AddEditCCActivity.onGooglePayClick(activity, view);
                return;
            case 1:
                AddEditCCActivity.onSaveClick(activity, view);
                return;
            case 2:
                AddEditCCActivity.onDeleteClick(activity, view);
                return;
            case 3:
                AddEditCCActivity.onBackClick(activity, view);
                return;
            case 4:
                AddEditCCActivity.onScanCardClick(activity, view);
                return;
            default:
                AddEditCCActivity.onDefaultCardClick(activity, view);
                return;
        }
    }
}
