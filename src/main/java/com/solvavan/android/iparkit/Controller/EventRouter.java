/*
 * Maps thirty selector values to single-argument event handlers, most of them the parking-pass
 * home preview and ignore handlers, plus text, time, index and plate handlers for the plate and
 * sign-up screens. Apart from the selector, which is fixed at construction, no state is captured,
 * and the selector alone chooses the handler. invoke casts the incoming value to that handler's
 * parameter type before calling it and returns the handler's result. Selector 0 falls out of the
 * switch to the vehicle-text handler at the end, 1 to 28 have their own cases, and any other
 * value, such as 29 or -1, reaches the default one-time-pass handler.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Components.Reservation.OneTimePassEvent;
import com.solvavan.android.iparkit.Model.LPRPlate;
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class EventRouter implements Function1 {
    /**
     * The only state the object holds, so two instances built with the same selector route every
     * value to the same handler.
     */
    public final int selector;

    public EventRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            // Every value outside 0 to 28 reaches this branch, so a new selector added without its
            // own case is sent to the one-time-pass ignore handler without any error.
            default: {
                OneTimePassEvent oneTimePassEvent = (OneTimePassEvent)value;
                result = ParkingPassHomeActivity.ignorePreviewOneTimePassEvent(oneTimePassEvent);
                return result;
            }
            // Selectors 24 to 28 and the default take a tab index, an express-pass event and a
            // one-time-pass event, and then the same three again, in that order, without the two
            // monthly event kinds.
            case 28: {
                ParkingPassHomeActivity.ExpressPassEvent expressPassEvent = (ParkingPassHomeActivity.ExpressPassEvent)value;
                result = ParkingPassHomeActivity.ignorePreviewExpressPassEvent(expressPassEvent);
                return result;
            }
            case 27: {
                // A value of any other type throws ClassCastException here, before the handler
                // runs.
                Integer index = (Integer)value;
                result = ParkingPassHomeActivity.previewOneTimePassTab(index);
                return result;
            }
            case 26: {
                OneTimePassEvent oneTimePassEvent = (OneTimePassEvent)value;
                result = ParkingPassHomeActivity.handleOneTimePassPreviewEvent(oneTimePassEvent);
                return result;
            }
            case 25: {
                ParkingPassHomeActivity.ExpressPassEvent expressPassEvent = (ParkingPassHomeActivity.ExpressPassEvent)value;
                result = ParkingPassHomeActivity.previewExpressPassEvent(expressPassEvent);
                return result;
            }
            case 24: {
                Integer index = (Integer)value;
                result = ParkingPassHomeActivity.previewTabSelection(index);
                return result;
            }
            case 23: {
                ParkingPassHomeActivity.MonthlySubscriptionEvent monthlySubscriptionEvent = (ParkingPassHomeActivity.MonthlySubscriptionEvent)value;
                result = ParkingPassHomeActivity.handleMonthlySubscriptionPreviewEvent(monthlySubscriptionEvent);
                return result;
            }
            case 22: {
                ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
                result = ParkingPassHomeActivity.ignoreLegacyMonthlyEvent(legacyMonthlyEvent);
                return result;
            }
            case 21: {
                OneTimePassEvent oneTimePassEvent = (OneTimePassEvent)value;
                result = ParkingPassHomeActivity.monthlySubscriptionEventAction(oneTimePassEvent);
                return result;
            }
            case 20: {
                ParkingPassHomeActivity.ExpressPassEvent expressPassEvent = (ParkingPassHomeActivity.ExpressPassEvent)value;
                result = ParkingPassHomeActivity.monthlySubscriptionExpressPassAction(expressPassEvent);
                return result;
            }
            case 19: {
                Integer index = (Integer)value;
                result = ParkingPassHomeActivity.monthlySubscriptionTabAction(index);
                return result;
            }
            case 18: {
                ParkingPassHomeActivity.MonthlySubscriptionEvent monthlySubscriptionEvent = (ParkingPassHomeActivity.MonthlySubscriptionEvent)value;
                result = ParkingPassHomeActivity.legacyPreviewMonthlySubscriptionEvent(monthlySubscriptionEvent);
                return result;
            }
            case 17: {
                ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
                result = ParkingPassHomeActivity.handleLegacyMonthlyPreviewEvent(legacyMonthlyEvent);
                return result;
            }
            case 16: {
                OneTimePassEvent oneTimePassEvent = (OneTimePassEvent)value;
                result = ParkingPassHomeActivity.previewOneTimePassEvent(oneTimePassEvent);
                return result;
            }
            case 15: {
                ParkingPassHomeActivity.ExpressPassEvent expressPassEvent = (ParkingPassHomeActivity.ExpressPassEvent)value;
                result = ParkingPassHomeActivity.ignoreExpressPassEvent(expressPassEvent);
                return result;
            }
            case 14: {
                Integer index = (Integer)value;
                result = ParkingPassHomeActivity.previewLegacyMonthly(index);
                return result;
            }
            case 13: {
                ParkingPassHomeActivity.MonthlySubscriptionEvent monthlySubscriptionEvent = (ParkingPassHomeActivity.MonthlySubscriptionEvent)value;
                result = ParkingPassHomeActivity.previewMonthlySubscriptionEvent(monthlySubscriptionEvent);
                return result;
            }
            case 12: {
                ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
                result = ParkingPassHomeActivity.previewLegacyMonthlyEvent(legacyMonthlyEvent);
                return result;
            }
            case 11: {
                OneTimePassEvent oneTimePassEvent = (OneTimePassEvent)value;
                result = ParkingPassHomeActivity.previewParkingPassOneTimeEvent(oneTimePassEvent);
                return result;
            }
            case 10: {
                ParkingPassHomeActivity.ExpressPassEvent expressPassEvent = (ParkingPassHomeActivity.ExpressPassEvent)value;
                result = ParkingPassHomeActivity.handleExpressPassEvent(expressPassEvent);
                return result;
            }
            // Selectors 9 to 23 repeat a five-step cycle of argument types: a tab index, an
            // express-pass event, a one-time-pass event, a legacy monthly event and a monthly
            // subscription event; for example 9, 14 and 19 all take an Integer index.
            case 9: {
                Integer index = (Integer)value;
                result = ParkingPassHomeActivity.renderParkingPassHomePreview(index);
                return result;
            }
            // Selectors 0 to 8 serve the plate, guest-plate and member sign-up screens and take
            // plain text, times, indexes, vehicles or plates instead of home-screen events.
            case 8: {
                String text = (String)value;
                result = OneTimePassGuestPlate.ignoreText(text);
                return result;
            }
            case 7: {
                ZonedDateTime zonedDateTime = (ZonedDateTime)value;
                // Both selector 6 and selector 7 call member sign-up plate handlers: 6 takes text
                // and 7 takes a time.
                result = MemberSignupPlateActivity.ignoreTime(zonedDateTime);
                return result;
            }
            case 6: {
                String text = (String)value;
                result = MemberSignupPlateActivity.ignoreText(text);
                return result;
            }
            case 5: {
                result = LPRPlateListActivity.ignoreVehicleSelection((LPRPlateListViewModel.Vehicle)value);
                return result;
            }
            case 4: {
                String text = (String)value;
                result = LPRExistingMonthlyActivity.ignoreText(text);
                return result;
            }
            case 3: {
                Integer index = (Integer)value;
                result = LPRExistingMonthlyActivity.ignorePageIndex(index);
                return result;
            }
            case 2: {
                // This is the only selector that takes an LPRPlate; a value of any other type
                // fails on this cast.
                LPRPlate plate = (LPRPlate)value;
                result = LPRExistingHourlyActivity.plateKey(plate);
                return result;
            }
            case 1: {
                Integer number = (Integer)value;
                result = LPRExistingHourlyActivity.ignoreInt(number);
                return result;
            }
            case 0: 
        }
        // Selector 0's case is empty and falls out of the switch to this vehicle-text handler.
        String text = (String)value;
        result = LPREditPlateActivity.ignoreVehicleText(text);
        return result;
    }
}
