/*
 * Routes a View click to one of nine static handlers, chosen by the kind fixed at construction,
 * and hands each handler the stored Function0 together with the clicked view.
 */
package app.callbacks2;

import android.view.View;

import com.solvavan.android.iparkit.Components.Generic.input.StartEndTimePopupKt;
import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.NonDigitalKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ParkingDetailsPopupKt;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click and never changed after construction, so one instance always routes to
     * the same handler.
     */
    public final int kind;
    public final Function0 action;

    public ClickDispatcher(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 7 each map to one handler; 8 and any other value, negatives included, fall to
        // the default branch, so an out-of-range kind still calls ParkingDetailsPopupKt.g rather
        // than doing nothing.
        switch (this.kind) {
            case 0:
                LegacyMonthlyPassesKt.a(this.action, view);
                return;
            case 1:
                LegacyMonthlyPassesKt.b(this.action, view);
                return;
            case 2:
                StartEndTimePopupKt.c(this.action, view);
                return;
            case 3:
                NonDigitalKt.c(this.action, view);
                return;
            case 4:
                NonDigitalKt.b(this.action, view);
                return;
            case 5:
                NonDigitalKt.f(this.action, view);
                return;
            case 6:
                AboutExpressPopupKt.c(this.action, view);
                return;
            case 7:
                AboutExpressPopupKt.b(this.action, view);
                return;
            default:
                ParkingDetailsPopupKt.g(this.action, view);
                return;
        }
    }
}
