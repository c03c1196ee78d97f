// Stand-in for Play services Wallet (not served by Maven Central): delivers a task's outcome to the
// activity's onActivityResult. Without a real payment sheet, a failed task comes back cancelled.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {}

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int result = Activity.RESULT_CANCELED;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                data.putExtra("com.google.android.gms.wallet.PaymentData", ((PaymentData) done.getResult()).toJson());
                result = Activity.RESULT_OK;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(result);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone: nobody waits for the result.
            }
        });
    }
}
