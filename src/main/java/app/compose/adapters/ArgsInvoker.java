/*
 * Adapts three captured values into a Function2: invoke receives two more arguments at call time
 * and forwards all five to one static helper chosen by kind. For kinds 0 and 1 the call-time
 * arguments are a Composer and a boxed Integer, the pair a composable lambda receives; for any
 * other kind they are a Boolean and a Garages object given to the reservation service's location
 * callback.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.MarkerState;
import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Services.ReservationService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Captures three arguments and calls the two-argument function selected by kind with them. */
public final class ArgsInvoker implements Function2 {
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final int kind;

    /**
     * Kind is the last constructor parameter here, unlike ActionInvoker, where it comes first.
     */
    public ArgsInvoker(Object dataA, Object dataB, Object dataC, int kind) {
        this.kind = kind;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                return DialogKt.invokeDialogLayout((Modifier) dataA, (Function2) dataB, (Function0) dataC, composer, (Integer) arg1);
            }
            case 1: {
                final Composer composer = (Composer) arg0;
                return ReservationPassDisplayKt.drawGarageMarker((ReservationUIState) dataA, (MarkerState) dataB, (MutableState) dataC, composer, (Integer) arg1);
            }
            // Every kind other than 0 or 1 lands here, and dataA must then be an AtomicInteger,
            // dataB a List and dataC a Function1, followed by the two call-time arguments in their
            // original order.
            default: return ReservationService.onLocationLoaded((AtomicInteger) dataA, (List) dataB, (Function1) dataC, (Boolean) arg0, (Garages) arg1);
        }
    }
}
