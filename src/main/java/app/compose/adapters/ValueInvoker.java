/*
 * Pairs one captured object with a selector and exposes them as a two-argument function. invoke
 * casts the captured object and the two call-time arguments to the types the selected helper takes
 * and returns that helper's result. Kinds 0, 2 and 6 act as composable content, receiving a
 * Composer and a boxed Integer; kind 1 receives a Boolean and a String for the batch waiting
 * fragment; the rest forward to snapshot, text layout, saver, flow and future library helpers.
 */
package app.compose.adapters;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.solvavan.android.iparkit.Components.Generic.ui.DropdownModel;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Controller.fragments.BatchWaitingFragment;
import com.solvavan.android.iparkit.Controller.garageInfo.components.BasicRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.RateDisplay;
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberDefaultPlateKt;
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberDefaultPlateUIState;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

/** Captures one value and calls the two-argument function selected by kind with it. */
public final class ValueInvoker implements Function2 {
    /**
     * Its type depends on kind, e.g. a DropdownModel for kind 0, a BatchWaitingFragment for kind 1
     * and a CompletableDeferred for the default case.
     */
    public final Object target;
    /**
     * Values 0 to 7 have their own case; anything else, including a negative value, runs the
     * future helper in the default case.
     */
    public final int kind;

    public ValueInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                return ListItemsKt.renderDropdownItem((DropdownModel) target, composer, (Integer) arg1);
            }
            case 1: {
                // Here the arguments are not composable parameters: the Boolean and the String are
                // passed on after the captured fragment.
                final Boolean bool = (Boolean) arg0;
                final String string = (String) arg1;
                return BatchWaitingFragment.onPassChecked((BatchWaitingFragment) target, bool, string);
            }
            case 2: {
                final Composer composer = (Composer) arg0;
                return MemberDefaultPlateKt.vehicleListItemContent((MemberDefaultPlateUIState) target, composer, (Integer) arg1);
            }
            // Kinds 3, 4, 5 and 7 keep the call-time arguments in their original order after the
            // captured object, so the caller's argument order must match the helper's.
            case 3: return SnapshotStateObserver.a((SnapshotStateObserver) target, (Set) arg0, (Snapshot) arg1);
            case 4: return AndroidParagraph.a((TextInclusionStrategy) target, (RectF) arg0, (RectF) arg1);
            case 5: return SavedStateHandleSaverKt.b((Saver) target, (SaverScope) arg0, (MutableState) arg1);
            case 6: {
                final Composer composer = (Composer) arg0;
                return BasicRateDisplayKt.invokeChipText((RateDisplay) target, composer, (Integer) arg1);
            }
            case 7: return SafeCollector_commonKt.a((SafeCollector) target, (Integer) arg0, (CoroutineContext.Element) arg1);
            // arg0 is forwarded uncast, while arg1 must be a Throwable or null for the cast to
            // succeed.
            default: return FutureKt.c((CompletableDeferred) target, arg0, (Throwable) arg1);
        }
    }
}
