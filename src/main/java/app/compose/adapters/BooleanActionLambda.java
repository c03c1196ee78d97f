/*
 * Wraps a captured flag and a zero-argument action as a Kotlin Function0, so both can be passed
 * where a no-argument callback is expected. invoke() hands the flag and the action, unchanged, to
 * ButtonKt or HourlyDetailsKt depending on classId, and returns whatever that target returns.
 */
package app.compose.adapters;

import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.HourlyDetailsKt;

import kotlin.jvm.functions.Function0;

public final class BooleanActionLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final Function0 action;
    public final boolean condition;

    public BooleanActionLambda(boolean condition, int classId, Function0 action) {
        this.classId = classId;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Function0 action = this.action;
        boolean condition = this.condition;
        switch (classId) {
            case 0:
                return ButtonKt.invokeUnlessDisabled(condition, action);
            // Every classId other than 0 lands here, so 1 and, for example, 7 both reach
            // HourlyDetailsKt.invokeIfEnabled.
            default:
                return HourlyDetailsKt.invokeIfEnabled(condition, action);
        }
    }
}
