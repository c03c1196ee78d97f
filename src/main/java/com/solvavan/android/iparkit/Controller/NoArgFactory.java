/*
 * Supplies one of twelve zero-argument results, chosen by a selector fixed at construction.
 * Selectors 2 to 11 create serializers for the subscription-enrollment destination types, 1
 * creates a false state, and 0 returns the no-op for the parking-pass home's empty popup. Any
 * other value creates the registration card's initial state. No arguments or captured values are
 * involved, so every call with the same selector reaches the same factory.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class NoArgFactory implements Function0 {
    public final int selector;

    public NoArgFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                Object result = UserRegistrationCard.createInitialState();
                return result;
            }
            // Selectors 2 to 11 follow the alphabetical order of the destination names, from
            // AddPlate at 2 and Checkout at 3 up to RentalDetails at 11.
            case 11: {
                Object result = SubscriptionEnrollmentActivity.RentalDetails.createSerializer();
                return result;
            }
            case 10: {
                Object result = SubscriptionEnrollmentActivity.MemberPayment.createSerializer();
                return result;
            }
            case 9: {
                Object result = SubscriptionEnrollmentActivity.MemberNewPayment.createSerializer();
                return result;
            }
            case 8: {
                Object result = SubscriptionEnrollmentActivity.MemberEnrollment.createSerializer();
                return result;
            }
            case 7: {
                Object result = SubscriptionEnrollmentActivity.MemberDefaultPlate.createSerializer();
                return result;
            }
            case 6: {
                Object result = SubscriptionEnrollmentActivity.GuestPayment.createSerializer();
                return result;
            }
            case 5: {
                Object result = SubscriptionEnrollmentActivity.GuestEnrollment.createSerializer();
                return result;
            }
            case 4: {
                Object result = SubscriptionEnrollmentActivity.GuestDetails.createSerializer();
                return result;
            }
            case 3: {
                Object result = SubscriptionEnrollmentActivity.Checkout.createSerializer();
                return result;
            }
            case 2: {
                Object result = SubscriptionEnrollmentActivity.AddPlate.createSerializer();
                return result;
            }
            case 1: {
                Object result = SubscriptionEnrollmentActivity.createFalseState();
                return result;
            }
            case 0: 
        }
        Object result = ParkingPassHomeActivity.Popup.None.noOp();
        return result;
    }
}
