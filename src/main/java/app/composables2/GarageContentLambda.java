/*
 * Wraps one of two three-argument composable bodies as a Function3. It captures their fixed inputs
 * at construction and adds the per-call arguments when invoked. The constructor used sets kind,
 * and kind decides how the shared Object fields are typed: kind 0 is a payment list item row, kind
 * 1 is the scaffold body of GarageInfoActivity.
 */
package app.composables2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Controller.GarageInfoActivity;
import com.solvavan.android.iparkit.Model.Garages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GarageContentLambda implements Function3 {
    public final boolean enabled;
    public final int kind;
    /**
     * state, target and host are filled by both constructors with different types, and invoke
     * casts them according to kind. Each field must therefore be read as the type its constructor
     * stored.
     */
    public final Object state;
    public final Object target;
    public final Object host;

    public GarageContentLambda(boolean enabled, SelectablePaymentListItem item, Function1 host, MutableState state) {
        this.kind = 0;
        this.target = item;
        this.enabled = enabled;
        this.host = host;
        this.state = state;
    }

    public GarageContentLambda(boolean enabled, NavHostController host, GarageInfoActivity activity, Garages item) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = host;
        this.host = activity;
        this.state = item;
    }

    @Override
    public final Object invoke(Object query, Object augmentationFixup, Object changed) {
        // In both branches the first call argument is the per-call value (a list item or
        // PaddingValues), the second is the Composer and the third is the Integer change mask.
        // Kind 0 forwards to paymentListItemContent and any other kind to showScaffoldBody.
        switch (this.kind) {
            case 0: return SelectablePaymentDisplayKt.paymentListItemContent(
                    (SelectablePaymentListItem) this.target,
                    this.enabled,
                    (Function1) this.host,
                    (MutableState) this.state,
                    (SelectablePaymentListItem) query,
                    (Composer) augmentationFixup,
                    ((Integer) changed).intValue()
            );
            default: return GarageInfoActivity.showScaffoldBody(
                    this.enabled,
                    (NavHostController) this.target,
                    (GarageInfoActivity) this.host,
                    (Garages) this.state,
                    (PaddingValues) query,
                    (Composer) augmentationFixup,
                    ((Integer) changed).intValue()
            );
        }
    }
}
