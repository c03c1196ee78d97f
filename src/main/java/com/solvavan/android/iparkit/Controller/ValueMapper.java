/*
 * Wraps a captured Function1 so that a value supplied by the caller passes through a
 * screen-specific forwarding method before reaching it. The selector, fixed at construction, picks
 * the method and the type the value must have. Selectors 0, 1 and 2 take a Boolean for the
 * notification and add-payment callbacks, 3 a selectable payment list item, 4 a guest payment
 * option, and 5 and 6 a ZonedDateTime for the plate and sign-up date callbacks. Any other value
 * takes a legacy monthly event for the parking-pass home.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int selector;
    /**
     * Every branch passes this callback as the first argument along with the cast value, so the
     * forwarding method decides how and whether it is called.
     */
    public final Function1 function;

    public ValueMapper(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            default: {
                ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
                result = ParkingPassHomeActivity.legacyMonthlyEventAction(this.function, legacyMonthlyEvent);
                return result;
            }
            case 6: {
                ZonedDateTime zonedDateTime = (ZonedDateTime)value;
                result = MemberSignupPlateActivity.forwardTime(this.function, zonedDateTime);
                return result;
            }
            case 5: {
                ZonedDateTime zonedDateTime = (ZonedDateTime)value;
                result = LPRAddPlateActivity.invokeDateCallback(this.function, zonedDateTime);
                return result;
            }
            case 4: {
                GuestPaymentViewModel.PaymentOption paymentOption = (GuestPaymentViewModel.PaymentOption)value;
                result = GuestPayment.selectPaymentOption(this.function, paymentOption);
                return result;
            }
            case 3: {
                SelectablePaymentListItem selectablePaymentListItem = (SelectablePaymentListItem)value;
                result = AccountSettingsUpdatePaymentActivity.invokeItemSelection(this.function, selectablePaymentListItem);
                return result;
            }
            case 2: {
                boolean flag = (Boolean)value;
                result = AccountSettingsAddPaymentActivity.invokeOtherBooleanCallback(this.function, flag);
                return result;
            }
            case 1: {
                boolean flag = (Boolean)value;
                result = AccountSettingsAddPaymentActivity.invokeBooleanCallback(this.function, flag);
                return result;
            }
            case 0: 
        }
        // Selector 0's case is empty and falls out of the switch to this notifications forwarder.
        boolean flag = (Boolean)value;
        result = AccountNotificationsActivity.invokeWithBoolean(this.function, flag);
        return result;
    }
}
