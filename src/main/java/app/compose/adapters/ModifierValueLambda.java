/*
 * Captures the arguments of BottomNavBarKt.bottomNavBarUpdate and replays them as a Compose
 * Function2. Unlike the other adapters here it has no classId, so invoke() always makes that
 * single call, adding the Composer and changed-bits integer supplied at call time.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierValueLambda implements Function2 {
    public final int bits;
    public final int flags;
    public final int defaultSelected;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final boolean isSelected;

    /**
     * Constructor order (bits, flags, defaultSelected, modifier, onSelect, isSelected) differs
     * from call order: invoke() passes modifier, bits, isSelected, onSelect, flags,
     * defaultSelected, in that order.
     */
    public ModifierValueLambda(int bits, int flags, int defaultSelected, Modifier modifier, Function1 onSelect, boolean isSelected) {
        this.modifier = modifier;
        this.bits = bits;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.flags = flags;
        this.defaultSelected = defaultSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        int delta = this.bits;
        boolean isSelected = this.isSelected;
        Function1 onSelect = this.onSelect;
        int flags = this.flags;
        int defaultSelected = this.defaultSelected;
        return BottomNavBarKt.bottomNavBarUpdate(modifier, delta, isSelected, onSelect, flags, defaultSelected, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
