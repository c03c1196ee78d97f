/*
 * Passes a ZonedDateTime, together with a captured OneTimePassInfoViewModel, to one of two
 * GarageInfoActivity handlers, so that a date callback can be supplied as a Function1.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class OneTimePassDateHandler implements Function1 {
    // Selects which handler this instance calls.
    public final int id;
    public final OneTimePassInfoViewModel viewModel;

    public OneTimePassDateHandler(OneTimePassInfoViewModel oneTimePassInfoViewModel, int i) {
        this.id = i;
        this.viewModel = oneTimePassInfoViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // A null value passes the cast and reaches the handler. A value of another type
                // throws ClassCastException.
                return GarageInfoActivity.onCreate$lambda$23(this.viewModel, (ZonedDateTime) value);
            default:
                return GarageInfoActivity.onCreate$lambda$24(this.viewModel, (ZonedDateTime) value);
        }
    }
}
