/*
 * Forwards a clicked text link annotation to one of two handlers chosen by kind, passing the
 * stored target cast to the type that handler expects.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionWageWorksInfoKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.LPRBottomBannerKt;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements LinkInteractionListener {
    public final int kind;
    /**
     * Kind 0 needs a Context here and any other kind a Function0; a mismatch throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public LinkClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(LinkAnnotation annotation) {
        switch (this.kind) {
            case 0:
                SubscriptionWageWorksInfoKt.a((Context) this.target, annotation);
                return;
            default:
                LPRBottomBannerKt.a((Function0) this.target, annotation);
                return;
        }
    }
}
