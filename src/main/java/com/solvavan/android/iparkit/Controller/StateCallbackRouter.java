/*
 * Turns a single MutableState into one of seven single-argument callbacks, chosen by a selector
 * fixed at construction. Selectors 0 and 3 take a Throwable and route errors, 5 takes an integer
 * index, and 1, 2, 4 and the default take a Boolean. Each one passes the captured state and the
 * cast or unboxed value to a screen helper.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateCallbackRouter implements Function1 {
    public final int selector;
    public final MutableState state;

    public StateCallbackRouter(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            default: {
                // Unboxing to boolean throws NullPointerException on a null value and
                // ClassCastException on a non-Boolean value, before the state is touched.
                boolean flag = (Boolean)value;
                result = SubscriptionEnrollmentActivity.setStateFlag(this.state, flag);
                return result;
            }
            case 5: {
                int index = (Integer)value;
                result = ParkingPassHomeActivity.updateIndexState(this.state, index);
                return result;
            }
            case 4: {
                boolean flag = (Boolean)value;
                result = MemberSignupPlateActivity.toggleRentalFlag(this.state, flag);
                return result;
            }
            case 3: {
                result = LPRPlateListActivity.onSheetError(this.state, (Throwable)value);
                return result;
            }
            case 2: {
                boolean flag = (Boolean)value;
                result = LPRAddPlateActivity.setStateBoolean(this.state, flag);
                return result;
            }
            case 1: {
                boolean flag = (Boolean)value;
                result = AccountNotificationsActivity.setBooleanState(this.state, flag);
                return result;
            }
            case 0: 
        }
        result = AccountNotificationsActivity.dismissOnError(this.state, (Throwable)value);
        return result;
    }
}
