/*
 * Gives eighteen distinct no-argument handlers, spread over popup, subscription and garage-info
 * files, one shared Function0 type. Each instance stores a kind and a single Kotlin callback.
 * invoke passes that callback to the helper the kind selects and returns whatever the helper
 * returns. Kinds 0 to 16 are matched explicitly; kind 17 or any unlisted value reaches the
 * view-pass button helper.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.SubscriptionDetailsKt;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressGuestKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressMemberKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.GarageAddressDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ViewPassButtonKt;

import kotlin.jvm.functions.Function0;

public final class PopupAction implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    /**
     * This is the only payload, and every branch receives the same object, so the kind alone
     * decides behaviour.
     */
    public final Function0 callback;

    public PopupAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds are grouped by source file: 0–1 the LPR plug popup, 2–4 manage subscription, 5–7
        // one-time payment, 8 parking details, 9 default payment, 10 subscription details, 11–13
        // one-time pass info, and 14–16 garage-info components.
        switch (this.kind) {
            case 0:
                return LPRPlugPopupKt.invokeLprSecondCallback(this.callback);
            case 1:
                return LPRPlugPopupKt.invokeLprThirdCallback(this.callback);
            case 2:
                return ManageSubscriptionPopupKt.invokeDismissRequest(this.callback);
            case 3:
                return ManageSubscriptionPopupKt.invokePaymentEditTap(this.callback);
            case 4:
                return ManageSubscriptionPopupKt.invokeGarageTap(this.callback);
            case 5:
                return OneTimePaymentMethodPopupKt.invokeCheckoutCallback(this.callback);
            case 6:
                return OneTimePaymentMethodPopupKt.invokeSliderCallback(this.callback);
            case 7:
                return OneTimePaymentMethodPopupKt.invokeNextClickCallback(this.callback);
            case 8:
                return ParkingDetailsPopupKt.invokeDismissCallback(this.callback);
            case 9:
                return UpdateDefaultPaymentPopupKt.invokeDismissCallback(this.callback);
            case 10:
                return SubscriptionDetailsKt.invokePlateEdit(this.callback);
            case 11:
                return OneTimePassInfoKt.runOnDismiss(this.callback);
            case 12:
                return OneTimePassInfoKt.runOnPrepayTap(this.callback);
            case 13:
                return OneTimePassInfoKt.runOnGarageTap(this.callback);
            case 14:
                return ExpressGuestKt.runButtonClick(this.callback);
            case 15:
                return ExpressMemberKt.runButtonClick(this.callback);
            case 16:
                return GarageAddressDisplayKt.runClickAction(this.callback);
            // Because this is the default, a mistyped kind, or one added without its own case,
            // runs the view-pass button action without any error.
            default:
                return ViewPassButtonKt.invokeButtonAction(this.callback);
        }
    }
}
