/*
 * Connects NumberPicker value changes to SearchActivity handlers. The picker binding, a boolean
 * and a second NumberPicker are captured at construction. Each change forwards those captured
 * values, then the picker that changed and its old and new values. Kind 0 goes to
 * onDatePickerChanged, and any other kind to onStartTimePickerChanged.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.NumberPicker;

import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding;

public final class SearchTimePickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final SearchActivity activity;
    public final CustomTimePickerNewBinding binding;
    public final boolean flag;
    /**
     * Passed to the handler in addition to the picker that fired, which arrives separately as the
     * numberPicker argument.
     */
    public final NumberPicker linkedPicker;

    public SearchTimePickerListener(SearchActivity activity, CustomTimePickerNewBinding binding, boolean flag, NumberPicker linkedPicker, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
        this.flag = flag;
        this.linkedPicker = linkedPicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                SearchActivity.onDatePickerChanged(this.activity, this.binding, this.flag, this.linkedPicker, numberPicker, oldVal, newVal);
                return;
            default:
                SearchActivity.onStartTimePickerChanged(this.activity, this.binding, this.flag, this.linkedPicker, numberPicker, oldVal, newVal);
                return;
        }
    }
}
