/*
 * Runs one of eleven zero-argument actions on a single captured target, chosen by a selector fixed
 * at construction. The target's type depends on the selector: an activity in most cases, but a
 * Compose State for selector 5. invoke casts the target to that type before calling the handler
 * and returns the handler's result.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class SingleArgSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public SingleArgSupplier(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // There is no default branch; selectors 0 to 9 return from their cases, and every other
        // value, such as 10 or -1, falls through to the registration card action after the switch.
        switch (this.selector) {
            case 0: {
                var result = EditProgramCodeActivity$onCreate$2.handleAction((EditProgramCodeActivity)this.target);
                return result;
            }
            case 1: {
                var result = GaragePayReservation$onCreate$2.handleAction((GaragePayReservation)this.target);
                return result;
            }
            case 2: {
                var result = AccountSettingsPrivacyActivity.finishActivity((AccountSettingsPrivacyActivity)this.target);
                return result;
            }
            case 3: {
                var result = GooglePayBaseActivity.createPaymentsClient((GooglePayBaseActivity)this.target);
                return result;
            }
            case 4: {
                var result = LPRAddPlateActivity.savePlateAction((LPRAddPlateActivity)this.target);
                return result;
            }
            case 5: {
                // This is the only case whose target is a State rather than an activity, and the
                // missing-plate count is requested from it on each invoke.
                var result = LPRExistingMonthlyActivity.missingPlateCount((State)this.target);
                return result;
            }
            case 6: {
                var result = LPRRemovePlateActivity.finishActivity((LPRRemovePlateActivity)this.target);
                return result;
            }
            case 7: {
                var result = MemberSignupPlateActivity.validatePlateInput((MemberSignupPlateActivity)this.target);
                return result;
            }
            case 8: {
                var result = SearchActivity.createFusedLocationClient((SearchActivity)this.target);
                return result;
            }
            case 9: {
                var result = SignUpLanding.createFusedLocationClient((SignUpLanding)this.target);
                return result;
            }
        }
        var result = UserRegistrationCard.onRegistrationCardAction((UserRegistrationCard)this.target);
        return result;
    }
}
