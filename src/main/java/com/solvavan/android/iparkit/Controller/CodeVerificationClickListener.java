/*
 * Click listener bound to one CodeVerificationActivity. The type selects onCreate$lambda$0 for 0,
 * onResendClick for 1 and onBackClick for any other value, and each receives the activity and the
 * clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class CodeVerificationClickListener implements View.OnClickListener {
    // which of the shared lambda bodies to run
    public final int type;
    public final CodeVerificationActivity activity;

    public CodeVerificationClickListener(CodeVerificationActivity codeVerificationActivity, int i) {
        type = i;
        this.activity = codeVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // The default branch covers every value other than 0 and 1, so types 2 and 9 both reach
        // onBackClick.
        switch (type) {
            case 0:
                CodeVerificationActivity.onCreate$lambda$0(this.activity, view);
                return;
            case 1:
                CodeVerificationActivity.onResendClick(this.activity, view);
                return;
            default:
                CodeVerificationActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
