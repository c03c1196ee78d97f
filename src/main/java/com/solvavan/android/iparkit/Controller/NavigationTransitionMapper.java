/*
 * Bundles twelve unrelated single-argument handlers behind one Function1, chosen by a selector
 * fixed at construction, with no other captured state. Selectors 7 to 10 map an animated-content
 * scope to slide-in or slide-out transitions for subscription enrollment navigation. Selector 5
 * and the default configure pop-up-to behaviour, 6 takes a Boolean, 4 stores a device location,
 * and 0 to 3 handle parking-pass home monthly events. invoke casts the value to the chosen
 * handler's parameter type and returns the handler's result.
 */
package com.solvavan.android.iparkit.Controller;

import android.location.Location;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class NavigationTransitionMapper implements Function1 {
    public final int selector;

    public NavigationTransitionMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            default: {
                // Any selector outside 0 to 10 lands here, so 11 and every higher value configure
                // the guest pop-up-to path.
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)value;
                result = SubscriptionEnrollmentActivity.setPopUpToInclusiveGuest(popUpToBuilder);
                return result;
            }
            // Selectors 7 and 8 are the left-named pair and 9 and 10 the right-named pair; odd
            // selectors call the slide-in variant and even selectors the slide-out variant.
            case 10: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)value;
                result = SubscriptionEnrollmentActivity.slideOutRight(animatedContentTransitionScope);
                return result;
            }
            case 9: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)value;
                result = SubscriptionEnrollmentActivity.slideInRight(animatedContentTransitionScope);
                return result;
            }
            case 8: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)value;
                result = SubscriptionEnrollmentActivity.slideOutLeft(animatedContentTransitionScope);
                return result;
            }
            case 7: {
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)value;
                result = SubscriptionEnrollmentActivity.slideInLeft(animatedContentTransitionScope);
                return result;
            }
            case 6: {
                Boolean flag = (Boolean)value;
                result = SubscriptionEnrollmentActivity.noOpBoolean(flag);
                return result;
            }
            case 5: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)value;
                result = SubscriptionEnrollmentActivity.setPopUpToInclusiveMember(popUpToBuilder);
                return result;
            }
            case 4: {
                // A value that is not a Location throws ClassCastException before the location is
                // stored.
                Location location = (Location)value;
                result = SignUpLanding.storeLastKnownLocation(location);
                return result;
            }
            case 3: {
                ParkingPassHomeActivity.MonthlySubscriptionEvent monthlySubscriptionEvent = (ParkingPassHomeActivity.MonthlySubscriptionEvent)value;
                result = ParkingPassHomeActivity.previewMonthlyEvent(monthlySubscriptionEvent);
                return result;
            }
            case 2: {
                // Selectors 0 and 2 take a LegacyMonthlyEvent while 1 and 3 take a
                // MonthlySubscriptionEvent, so swapping adjacent selectors breaks the cast.
                ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
                result = ParkingPassHomeActivity.handleMonthlySubscriptionPlatePreviewEvent(legacyMonthlyEvent);
                return result;
            }
            case 1: {
                ParkingPassHomeActivity.MonthlySubscriptionEvent monthlySubscriptionEvent = (ParkingPassHomeActivity.MonthlySubscriptionEvent)value;
                result = ParkingPassHomeActivity.ignoreMonthlySubscriptionEvent(monthlySubscriptionEvent);
                return result;
            }
            case 0: 
        }
        ParkingPassHomeActivity.LegacyMonthlyEvent legacyMonthlyEvent = (ParkingPassHomeActivity.LegacyMonthlyEvent)value;
        result = ParkingPassHomeActivity.oneTimePassTabEventAction(legacyMonthlyEvent);
        return result;
    }
}
