/*
 * Zero-argument action that, on invoke, passes a captured tab index and callback to either the tab
 * switch helper or the top tab row helper.
 */
package app.compose.adapters;

import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.TopTabRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 0-arg callbacks for TabbedSwitchKt (kind 0) and TopTabRowKt (otherwise)
public final class TabSelectLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int index;

    /**
     * index precedes kind in the parameter list. Both are ints, so swapping them compiles but
     * selects another helper or another tab.
     */
    public TabSelectLambda(int index, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        // Only exactly 0 reaches the tab switch helper; every other kind value falls through to
        // the top tab row helper with the same index and callback.
        if (i == 0) {
            return TabbedSwitchKt.TabbedSwitch$lambda$0(this.index, function1);
        }
        return TopTabRowKt.TopTabRow$lambda$0(this.index, function1);
    }
}
