/*
 * Routes each NumberPicker value change to one of two static CustomDatePicker handlers, passing
 * the owning date picker, the changed picker and both values through unchanged.
 */
package com.solvavan.android.iparkit.Utilities;

import android.widget.NumberPicker;

/**
 * Listener for minute/day value changes in CustomDatePicker
 */
public final class DatePickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final CustomDatePicker datePicker;
    public final int variant; // 0=notifyDayChanged, other=notifyMinuteChanged
    
    public DatePickerChangeListener(CustomDatePicker datePicker, int variant) {
        this.datePicker = datePicker;
        this.variant = variant;
    }
    
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Only 0 selects notifyDayChanged; every other value, such as 1 or -3, falls through to
        // notifyMinuteChanged.
        switch (variant) {
            case 0: CustomDatePicker.notifyDayChanged(datePicker, picker, oldVal, newVal); break;
            default: CustomDatePicker.notifyMinuteChanged(datePicker, picker, oldVal, newVal); break;
        }
    }
}
