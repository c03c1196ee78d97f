/*
 * Forwards NumberPicker value changes to CustomDatePicker's hour or AM/PM handler, together with
 * the stored spinner, the stored date picker, the changed picker and its old and new values.
 */
package com.solvavan.android.iparkit.Utilities;

import android.widget.NumberPicker;

/**
 * Listener for hour/AM-PM value changes in CustomDatePicker
 */
public final class DatePickerSpinnerListener implements NumberPicker.OnValueChangeListener {
    public final int variant; // 0=onHourChanged, other=onAmPmChanged
    public final NumberPicker spinner;
    public final CustomDatePicker datePicker;
    
    /**
     * Argument order alone picks the handler: putting the date picker first sets variant 0 (hour),
     * and the swapped order in the next constructor sets 1 (AM/PM).
     */
    public DatePickerSpinnerListener(CustomDatePicker datePicker, NumberPicker spinner) {
        this.variant = 0;
        this.datePicker = datePicker;
        this.spinner = spinner;
    }
    
    public DatePickerSpinnerListener(NumberPicker spinner, CustomDatePicker datePicker) {
        this.variant = 1;
        this.spinner = spinner;
        this.datePicker = datePicker;
    }
    
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (variant) {
            case 0: CustomDatePicker.onHourChanged(spinner, datePicker, picker, oldVal, newVal); break;
            default: CustomDatePicker.onAmPmChanged(spinner, datePicker, picker, oldVal, newVal); break;
        }
    }
}
