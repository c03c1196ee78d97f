/*
 * Play services task completion listener with no captured state. The action chooses whether the
 * finished Task goes to the ActivateExpressSignUp handler or the GoogleSignInBaseActivity handler.
 */
package com.solvavan.android.iparkit.Controller;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int action;

    public TaskCompleteListener(int i) {
        this.action = i;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.action) {
            case 0:
                ActivateExpressSignUp.onCreate$lambda$3(task);
                return;
            // Every action other than 0 routes to GoogleSignInBaseActivity.
            default:
                GoogleSignInBaseActivity.onStart$lambda$0(task);
                return;
        }
    }
}
