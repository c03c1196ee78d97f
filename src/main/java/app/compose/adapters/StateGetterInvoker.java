/*
 * Binds one MutableState to one of ten state-changing helpers so the pair can be passed around as
 * a no-argument callback. invoke forwards the stored state to the helper chosen by kind and
 * returns that helper's result. Kinds 0 to 4 go to dropdown, payment, slider and hourly details
 * helpers, and kinds 5 and above to the one-time pass helpers.
 */
package app.compose.adapters;

import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$CheckoutSliderKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.ComposableSingletons$HourlyDetailsKt;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;

import kotlin.jvm.functions.Function0;

/** Runs the action selected by kind on the captured state. */
public final class StateGetterInvoker implements Function0 {
    public final MutableState state;
    /**
     * Values 0 to 8 each have their own case; 9 and any value outside 0 to 8 run the show promo
     * dialog helper.
     */
    public final int kind;

    public StateGetterInvoker(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch receives the same captured state, so one instance acts on exactly one state
        // object whatever its kind.
        switch (kind) {
            case 0:
                return ListItemsKt.closeDropdown(state);
            case 1:
                return SelectablePaymentDisplayKt.updatePaymentState(state);
            case 2:
                return SelectablePaymentDisplayKt.resetPaymentState(state);
            case 3:
                return ComposableSingletons$CheckoutSliderKt.updateSliderState(state);
            case 4:
                return ComposableSingletons$HourlyDetailsKt.setStateUpdated(state);
            case 5:
                return OneTimePassInfoKt.dismissPromoDialog(state);
            case 6: {
                return OneTimePassInfoKt.selectArrivalTime(state);
            }
            case 7: {
                return OneTimePassInfoKt.selectExitTime(state);
            }
            case 8: {
                return OneTimePassInfoKt.clearTimeSelection(state);
            }
            default:
                return OneTimePassInfoKt.showPromoDialog(state);
        }
    }
}
