/*
 * Holds the inputs of one of two composables and renders it when called with a Composer and change
 * mask. Each constructor fixes kind and stores differently typed values in the shared Object
 * fields, which invoke casts back before forwarding.
 */
package app.factory;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPassKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsManageSubscriptionActivity;
import com.solvavan.android.iparkit.ViewModels.AccountManageSubscriptionUIState;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReservationContentLambda implements Function2 {

    // 0 renders the reservation pass, 1 renders the subscription status
    public final int kind;
    /**
     * extra holds a Function0 for kind 0 and the activity for kind 1. In the same way, label holds
     * a String or a ZonedDateTime, and state holds a String or the UI state.
     */
    public final Object extra;
    public final boolean flag;
    public final Function0 onClick;
    public final Object label;
    public final Object state;

    public ReservationContentLambda( AccountManageSubscriptionUIState uiState,
             boolean flag,
             Function0 onClick,
             ZonedDateTime dateTime,
             AccountSettingsManageSubscriptionActivity activity) {

        this.kind = 1;
        this.state = uiState;
        this.flag = flag;
        this.onClick = onClick;
        this.label = dateTime;
        this.extra = activity;
    }
    /**
     * Argument order follows ReservationPassContent, so state and label are plain Strings and
     * extra is a second callback.
     */
    public ReservationContentLambda( String state,
             Function0 onClick,
             String label,
             boolean flag,
             Function0 extra
    ) {

        this.kind = 0;
        this.state = state;
        this.onClick = onClick;
        this.label = label;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Fields are copied to locals before the switch. Each branch then casts the Object locals
        // back to the types its constructor stored, which only lines up because kind is set
        // together with them.
        int selected = this.kind;
        Object labelValue = this.label;
        Object stateValue = this.state;
        Object extraValue = this.extra;
        Function0 click = this.onClick;
        boolean flagValue = this.flag;
        switch (selected) {
            case 0:
                return ReservationPassKt.ReservationPassContent((String) stateValue, click, (String) labelValue, flagValue, (Function0) extraValue, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AccountSettingsManageSubscriptionActivity.subscriptionStatusContent((AccountManageSubscriptionUIState) stateValue, flagValue, click, (ZonedDateTime) labelValue, (AccountSettingsManageSubscriptionActivity) extraValue, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
