/*
 * Click listener bound to one GuestCheckoutInfo screen. The action picks which of two static
 * handlers receives the screen and the clicked View.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class GuestCheckoutClickListener implements View.OnClickListener {
    public final int action;
    public final GuestCheckoutInfo guestCheckoutInfo;

    public GuestCheckoutClickListener(GuestCheckoutInfo guestCheckoutInfo, int i) {
        this.action = i;
        this.guestCheckoutInfo = guestCheckoutInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GuestCheckoutInfo.onCreate$lambda$24(this.guestCheckoutInfo, view);
                return;
            // Any action other than 0 routes to the handler registered from setupObservers.
            default:
                GuestCheckoutInfo.setupObservers$lambda$8(this.guestCheckoutInfo, view);
                return;
        }
    }
}
