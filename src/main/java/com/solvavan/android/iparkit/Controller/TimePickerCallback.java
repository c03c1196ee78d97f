/*
 * Implements a three-argument time callback that receives a TimePicker, an hour and a minute and
 * passes them, with a captured Calendar and EditReservationActivity, to a reservation time setter.
 * Selector 0 calls the start-time test setter, and any other selector calls the end-time test
 * setter.
 */
package com.solvavan.android.iparkit.Controller;

import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public final class TimePickerCallback implements Function3 {
    public final int selector;
    public final Calendar calendar;
    public final EditReservationActivity activity;

    public TimePickerCallback(Calendar calendar, EditReservationActivity activity, int selector) {
        this.selector = selector;
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object picker, Object hour, Object minute) {
        Object result;
        switch (this.selector) {
            default: {
                TimePicker timePicker = (TimePicker)picker;
                // The hour and minute arrive boxed; a null or non-Integer argument fails here,
                // before the calendar or the activity is used.
                int hourOfDay = (Integer)hour;
                int minuteOfHour = (Integer)minute;
                Calendar calendar = this.calendar;
                EditReservationActivity editReservationActivity = this.activity;
                result = EditReservationActivity.setEndTimeTest(calendar, editReservationActivity, timePicker, hourOfDay, minuteOfHour);
                return result;
            }
            case 0: 
        }
        TimePicker timePicker = (TimePicker)picker;
        int hourOfDay = (Integer)hour;
        int minuteOfHour = (Integer)minute;
        Calendar calendar = this.calendar;
        EditReservationActivity editReservationActivity = this.activity;
        result = EditReservationActivity.setStartTimeTest(calendar, editReservationActivity, timePicker, hourOfDay, minuteOfHour);
        return result;
    }
}
