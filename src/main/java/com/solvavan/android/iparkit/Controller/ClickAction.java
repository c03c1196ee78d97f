/*
 * Routes view clicks on three different screens through one View.OnClickListener. Each instance
 * holds the activity, two untyped values and a kind, and onClick uses the kind to pick the
 * handler. The casts run only when the view is clicked, so the constructor accepts any objects. If
 * kind does not match the stored types, the click throws a ClassCastException instead of failing
 * at construction.
 */
package com.solvavan.android.iparkit.Controller;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solvavan.android.iparkit.Model.Garages;

import java.util.Calendar;

public final class ClickAction implements View.OnClickListener {
    // Selects which handler onClick() runs.
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Its type depends on kind: a Calendar for kind 0, a String for kind 1, and an Editable for
     * any other kind.
     */
    public final Object firstValue;
    /**
     * Its type depends on kind: an AlertDialog for kind 0, a Garages for kind 1, and an Editable
     * for any other kind.
     */
    public final Object secondValue;

    public ClickAction(AppCompatActivity appCompatActivity, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditReservationActivity.applyStartDatePick((EditReservationActivity) this.activity, (Calendar) this.firstValue, (AlertDialog) this.secondValue, view);
                return;
            case 1:
                GuestCheckoutInfo.onContinueClick((GuestCheckoutInfo) this.activity, (String) this.firstValue, (Garages) this.secondValue, view);
                return;
            // Every kind other than 0 and 1, including negative or out-of-range values, ends up
            // here, so the activity must then be a GuestReceiptInfo.
            default:
                GuestReceiptInfo.onSubmitClick((GuestReceiptInfo) this.activity, (Editable) this.firstValue, (Editable) this.secondValue, view);
                return;
        }
    }
}
