/*
 * Adapts three composables that share the shape (modifier, text, action, two flag ints) into a
 * Compose Function2 that takes a Composer and a changed-bits integer. The constructor captures the
 * shared arguments, and invoke() unpacks the runtime pair and forwards everything unchanged to the
 * target selected by classId, returning its result.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.ParkingPass.GoogleWalletNameKt;
import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationGarageAddressKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final String text;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    /**
     * The two flag ints and classId precede the modifier; three ints sit side by side, so swapping
     * them at a call site compiles but selects the wrong target or flags.
     */
    public ComposableModifierLambda(int flags, int flags2, int classId, Modifier modifier, String text, Function0 action) {
        this.classId = classId;
        this.modifier = modifier;
        this.text = text;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Modifier modifier = this.modifier;
        String text = this.text;
        Function0 action = this.action;
        int flags = this.flags;
        int flags2 = this.flags2;
        Composer composer = (Composer) composerArg;
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return UIComponentsKt.updateCustomTopAppBar(modifier, text, action, flags, flags2, composer, bits);
            case 1:
                return GoogleWalletNameKt.callGoogleWalletName(modifier, text, action, flags, flags2, composer, bits);
            // Any classId other than 0 or 1 goes to ReservationGarageAddressKt.
            default:
                return ReservationGarageAddressKt.invokeReservationGarageAddress(modifier, text, action, flags, flags2, composer, bits);
        }
    }
}
