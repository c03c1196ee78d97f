/*
 * Routes three kinds of asynchronous callback, namely activity results, task success and task
 * completion, to handlers in several activities. Each instance holds a target object and an id.
 * The interface method the caller invokes decides which switch runs, and the id then picks the
 * handler and the type the target is cast to. An instance therefore only fits the interface its id
 * was chosen for.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class ActivityCallbackAdapter implements ActivityResultCallback, OnCompleteListener, OnSuccessListener {
    // Selects which callback this instance forwards to; the target is cast per case.
    public final int id;
    /**
     * The runtime type must match the cast in the branch the id selects, for example a
     * GarageInfoActivity for id 0 in onActivityResult; otherwise the cast throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityCallbackAdapter(Object target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.id) {
            case 0:
                GarageInfoActivity.addPlatesLauncher$lambda$27((GarageInfoActivity) this.target, (ActivityResult) result);
                return;
            case 3:
                LPRLandingActivity.renderPreviewContent$lambda$8$lambda$1((LPRLandingActivity) this.target, (ActivityResult) result);
                return;
            case 4:
                OneTimePassStandaloneActivity.initializeViews$lambda$8((OneTimePassStandaloneActivity) this.target, (ActivityResult) result);
                return;
            // Any id other than 0, 3 or 4 lands here, including 1 and 2, so the target is cast to
            // UserSettingsPaymentActivity.
            default:
                UserSettingsPaymentActivity.handleFailedExpressResult$lambda$11((UserSettingsPaymentActivity) this.target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.id) {
            case 5:
                PhoneSignUpActivity.enableGoogleSignIn$lambda$8((PhoneSignUpSuccessHandler) this.target, result);
                return;
            case 6:
                SearchActivity.fetchLastGarageLocation$lambda$23$lambda$21((SearchSuccessHandler) this.target, result);
                return;
            case 7:
                SignUpLanding.enableGoogleSignIn$lambda$9((SignUpLandingSuccessHandler) this.target, result);
                return;
            // Any id other than 5, 6 or 7 reaches UserLoginActivity. The result object is passed
            // on without a cast.
            default:
                UserLoginActivity.enableGoogleSignIn$lambda$9((UserLoginSuccessHandler) this.target, result);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.id) {
            // Id 1 starts the stored ActivityResultLauncher, using the completed Task itself as
            // the launch input.
            case 1:
                ((ActivityResultLauncher) this.target).launch(task);
                return;
            default:
                GooglePayBaseActivity.transferGiftCardThenRedirect$lambda$6$lambda$5((GooglePayBaseActivity) this.target, task);
                return;
        }
    }
}
