/*
 * Zero-argument Kotlin function bound to an AddEditCCActivity. Type 0 calls
 * AddEditCCActivity$onCreate$1.onClose, type 1 calls onSubmitClick, and any other value calls
 * onCancelClick; the called method's return value is the result.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class AddEditCCSupplier implements Function0 {
    // which of the shared lambda bodies to run
    public final int type;
    public final AddEditCCActivity activity;

    public AddEditCCSupplier(AddEditCCActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return AddEditCCActivity$onCreate$1.onClose(activity);
            case 1:
                return AddEditCCActivity.onSubmitClick(activity);
            default:
                return AddEditCCActivity.onCancelClick(activity);
        }
    }
}
