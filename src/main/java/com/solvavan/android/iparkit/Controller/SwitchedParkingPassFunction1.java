/*
 * Adapts fourteen ParkingPassHomeActivity handlers to one Kotlin Function1, each expecting a
 * different argument type. The mode fixed at construction picks the handler, and invoke casts its
 * argument to that handler's type before calling it with the bound activity. Callers must pair
 * each mode with a matching argument: a String for 0, a Boolean for 1, 2, 10 and 11, an Integer
 * for 3, and event, payment item, date or vehicle objects for the rest.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class SwitchedParkingPassFunction1 implements Function1 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final ParkingPassHomeActivity target;

    public SwitchedParkingPassFunction1(ParkingPassHomeActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Object obj = argument;
        // A wrong argument type for the chosen mode throws ClassCastException. For example, mode 3
        // given Boolean.TRUE fails on the Integer cast. A null for a Boolean or Integer mode
        // throws NullPointerException on unboxing.
        switch (mode) {
            case 0:
                return ParkingPassHomeActivity.handlePopupMessage(this.target, (String) obj);
            case 1:
                boolean visible = ((Boolean) obj).booleanValue();
                return ParkingPassHomeActivity.applyPopupsVisibilityAction(this.target, visible);
            case 2:
                boolean flag = ((Boolean) obj).booleanValue();
                return ParkingPassHomeActivity.applyPopupsFlagAction(this.target, flag);
            case 3:
                // For mode 3 an Integer 2 is unboxed to the int 2 and passed to
                // onCreateTabSelectedAction unchanged.
                int intValue = ((Integer) obj).intValue();
                return ParkingPassHomeActivity.onCreateTabSelectedAction(this.target, intValue);
            case 4:
                return ParkingPassHomeActivity.onExpressPassEvent(this.target, (ParkingPassHomeActivity.ExpressPassEvent) obj);
            case 5:
                return ParkingPassHomeActivity.onOneTimePassEvent(this.target, (OneTimePassEvent) obj);
            case 6:
                return ParkingPassHomeActivity.onCreateLegacyEventAction(this.target, (ParkingPassHomeActivity.LegacyMonthlyEvent) obj);
            case 7:
                return ParkingPassHomeActivity.handleSubscriptionEvent(this.target, (ParkingPassHomeActivity.MonthlySubscriptionEvent) obj);
            case 8:
                return ParkingPassHomeActivity.selectPaymentMethodAction(this.target, (SelectablePaymentListItem) obj);
            case 9:
                return ParkingPassHomeActivity.onDateSelected(this.target, (ZonedDateTime) obj);
            case 10:
                boolean popupVisible = ((Boolean) obj).booleanValue();
                return ParkingPassHomeActivity.setPopupVisible(this.target, popupVisible);
            case 11:
                boolean toggled = ((Boolean) obj).booleanValue();
                return ParkingPassHomeActivity.applyPopupsToggleAction(this.target, toggled);
            case 12:
                return ParkingPassHomeActivity.onPaymentItemSelected(this.target, (SelectablePaymentListItem) obj);
            // Mode 13 and any unmatched value expect an
            // UpdateDefaultVehiclePopupViewModel.Vehicle.
            default:
                return ParkingPassHomeActivity.onDefaultVehicleSelected(this.target, (UpdateDefaultVehiclePopupViewModel.Vehicle) obj);
        }
    }
}
