/*
 * NumberPicker change listener for the custom time picker dialog of a SearchActivity. It captures
 * the activity, the dialog binding, a flag and two pickers. Each value change is forwarded to one
 * of two static handlers with the captured values and the changed picker. The branch is set by
 * which constructor was used, not by an explicit action argument.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.NumberPicker;

import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int action;
    public final SearchActivity activity;
    public final CustomTimePickerNewBinding binding;
    /**
     * Forwarded to the handler unread; its meaning is defined by the openCustomTimePickerDialog
     * lambdas.
     */
    public final boolean flag;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;

    /**
     * Taking the activity as its first parameter selects action 0. The two constructors differ
     * only in parameter order, so putting the picker first instead silently switches the branch.
     */
    public TimePickerValueListener(SearchActivity searchActivity, CustomTimePickerNewBinding customTimePickerNewBinding, boolean z, NumberPicker numberPicker, NumberPicker numberPicker2) {
        this.action = 0;
        this.activity = searchActivity;
        this.binding = customTimePickerNewBinding;
        this.flag = z;
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
    }

    /**
     * Taking a NumberPicker as its first parameter selects action 1. Its value is stored as
     * firstPicker, and the second picker argument is stored as secondPicker.
     */
    public TimePickerValueListener(NumberPicker numberPicker, SearchActivity searchActivity, CustomTimePickerNewBinding customTimePickerNewBinding, boolean z, NumberPicker numberPicker2) {
        this.action = 1;
        this.firstPicker = numberPicker;
        this.activity = searchActivity;
        this.binding = customTimePickerNewBinding;
        this.flag = z;
        this.secondPicker = numberPicker2;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Both branches receive their arguments in the same order: the captured fields, then the
        // changed picker, its old value and its new value. Example: scrolling a picker from 3 to 4
        // passes i = 3 and i2 = 4.
        switch (this.action) {
            case 0:
                SearchActivity.openCustomTimePickerDialog$lambda$16(this.firstPicker, this.activity, this.binding, this.flag, this.secondPicker, numberPicker, i, i2);
                return;
            // Action 1, the only other value either constructor sets, calls the lambda$17 handler.
            default:
                SearchActivity.openCustomTimePickerDialog$lambda$17(this.firstPicker, this.activity, this.binding, this.flag, this.secondPicker, numberPicker, i, i2);
                return;
        }
    }
}
