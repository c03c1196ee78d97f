/*
 * Turns a view click into a call on one of three handlers, picked by the kind number fixed at
 * construction. The captured target is cast to the type that handler expects and passed along with
 * the clicked view.
 */
package app.actions;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.solvavan.android.iparkit.Adapters.ReceiptAdapter;

/**
 * Click listener that hands the clicked view and its captured target to the handler chosen by
 * {@link #kind}.
 */
public final class ActionClickListener implements View.OnClickListener {

    private static final int NAVIGATE = 1;
    private static final int ITEM_CLICK = 0;

    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls to the date-picker branch, so a wrong number only fails
        // as a ClassCastException when target is not a MaterialDatePicker.
        switch (kind) {
            case ITEM_CLICK:
                ReceiptAdapter.onItemClick((ReceiptAdapter) target, view);
                break;
            case NAVIGATE:
                Navigation.c((NavDirections) target, view);
                break;
            default:
                MaterialDatePicker.E((MaterialDatePicker) target, view);
                break;
        }
    }
}
