/*
 * Adapts a TimePicker change listener to a captured Function3 by handing the picker, hour and
 * minute to one of four EditReservationActivity forwarding methods chosen by a fixed selector.
 * Selector 0 forwards to the end-time listener and any value other than 0, 1 or 2 to the
 * start-time listener; both require an ActivityCallbackDispatcher2. Selectors 1 and 2 require a
 * TimePickerCallback for the test end and start listeners.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.TimePicker;

import kotlin.jvm.functions.Function3;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final int selector;
    /**
     * The field is typed as Function3 but cast to a concrete class for each selector, so a
     * mismatched function throws ClassCastException on the first time change.
     */
    public final Function3 function;

    public TimeChangeListener(int selector, Function3 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.selector) {
            default: {
                Function3 callback = this.function;
                EditReservationActivity.invokeStartTimeListener((ActivityCallbackDispatcher2)callback, timePicker, hourOfDay, minute);
                return;
            }
            case 2: {
                Function3 callback = this.function;
                EditReservationActivity.invokeStartTimeListenerTest((TimePickerCallback)callback, timePicker, hourOfDay, minute);
                return;
            }
            case 1: {
                Function3 callback = this.function;
                EditReservationActivity.invokeEndTestTimeListener((TimePickerCallback)callback, timePicker, hourOfDay, minute);
                return;
            }
            case 0: 
        }
        Function3 callback = this.function;
        EditReservationActivity.invokeEndTimeListener((ActivityCallbackDispatcher2)callback, timePicker, hourOfDay, minute);
    }
}
