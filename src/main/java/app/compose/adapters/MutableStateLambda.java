/*
 * Pairs one captured MutableState with a single-argument Kotlin callback; invoke() casts the
 * incoming value to the type the selected target expects and passes the state and that value to
 * it. The expected type depends on classId: AsyncImagePainter.State for 0, Integer for 1,
 * FocusState for 2, Boolean for 3 to 5 and IntSize otherwise. The code that registers the callback
 * must therefore deliver that type.
 */
package app.compose.adapters;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.unit.IntSize;

import coil3.compose.AsyncImagePainter;

import com.solvavan.android.iparkit.Components.Generic.input.CheckoutSliderKt;
import com.solvavan.android.iparkit.Components.Generic.ui.AsyncImageSpinnerKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$TabbedSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.ComposableSingletons$SubscriptionPaymentInputKt;

import kotlin.jvm.functions.Function1;

public final class MutableStateLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final MutableState state;

    public MutableStateLambda(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.classId;
        MutableState state = this.state;
        switch (classId) {
            case 0:
                return AsyncImageSpinnerKt.onImageStateChange(state, (AsyncImagePainter.State) value);
            case 1:
                return ComposableSingletons$TabbedSwitchKt.onTabSelected(state, ((Integer) value).intValue());
            case 2:
                return ListItemsKt.onFocusChanged(state, (FocusState) value);
            // Cases 3, 4 and 5 unbox a Boolean, so a null value throws NullPointerException
            // instead of reaching the target.
            case 3:
                return CheckoutKt.setCheckedValue(state, ((Boolean) value).booleanValue());
            case 4:
                return CheckoutKt.setToggleValue(state, ((Boolean) value).booleanValue());
            case 5:
                return ComposableSingletons$SubscriptionPaymentInputKt.setSelectionValue(state, ((Boolean) value).booleanValue());
            // Any classId above 5, or a negative one, falls through to onSizeChanged.
            default:
                return CheckoutSliderKt.onSizeChanged(state, (IntSize) value);
        }
    }
}
