/*
 * Serves one GaragePayReservation as both an activity-result callback and a Google Play services
 * task listener. A delivered activity result is cast to ApiTaskResult and passed to
 * onPaymentDataResult. A completed Task goes to onReadyToPayChecked. Neither path keeps state
 * beyond the reservation reference.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.contract.ApiTaskResult;

public final class GaragePayCallbackHandler implements ActivityResultCallback, OnCompleteListener {
    public final GaragePayReservation reservation;

    public GaragePayCallbackHandler(GaragePayReservation reservation) {
        this.reservation = reservation;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        GaragePayReservation.onPaymentDataResult(this.reservation, (ApiTaskResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        GaragePayReservation.onReadyToPayChecked(this.reservation, task);
    }
}
