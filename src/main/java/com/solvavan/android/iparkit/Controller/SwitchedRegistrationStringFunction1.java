/*
 * Adapts two UserRegistrationCard text-field handlers to a Kotlin Function1 that takes the new
 * String. The card and the Registration are bound at construction, so each edit is applied to that
 * same Registration. Mode 0 updates the email, and any other mode updates the password.
 */
package com.solvavan.android.iparkit.Controller;

import com.solvavan.android.iparkit.Model.Registration;

import kotlin.jvm.functions.Function1;

public final class SwitchedRegistrationStringFunction1 implements Function1 {
    // Picks which lambda body invoke runs
    public final int mode;
    public final UserRegistrationCard card;
    public final Registration registration;

    public SwitchedRegistrationStringFunction1(UserRegistrationCard userRegistrationCard, Registration registration, int mode) {
        this.mode = mode;
        this.card = userRegistrationCard;
        this.registration = registration;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                // The cast accepts null, so a null String reaches the update method unchanged.
                return UserRegistrationCard.updateRegistrationEmail(this.card, this.registration, (String) argument);
            default:
                return UserRegistrationCard.updateRegistrationPassword(this.card, this.registration, (String) argument);
        }
    }
}
