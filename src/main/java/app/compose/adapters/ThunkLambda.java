/*
 * Stores an int and two untyped values and replays them as a zero-argument Function0, calling one
 * of three targets chosen by classId. The general constructor accepts any classId and any objects,
 * while the second constructor fixes classId 1 for the map case. invoke() casts firstValue and
 * secondValue to the types each case needs, so every creator must supply matching types.
 */
package app.compose.adapters;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarKt;
import com.solvavan.android.iparkit.Components.Generic.ui.GoogleMapViewKt;
import com.solvavan.android.iparkit.Components.Generic.ui.menuItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.EnumDescriptor;

public final class ThunkLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final int index;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Parameter order is index, then classId; both are ints, so a swapped call compiles and
     * selects the wrong branch.
     */
    public ThunkLambda(int index, int classId, Object firstValue, Object secondValue) {
        this.classId = classId;
        this.index = index;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ThunkLambda(Context context, int index, MutableState state) {
        this.classId = 1;
        this.firstValue = context;
        this.index = index;
        this.secondValue = state;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        int index = this.index;
        Object firstValue = this.firstValue;
        Object secondValue = this.secondValue;
        switch (classId) {
            case 0:
                return BottomNavBarKt.onNavItemClick(index, (menuItem) firstValue, (Function1) secondValue);
            case 1:
                return GoogleMapViewKt.selectMapItem((Context) firstValue, index, (MutableState) secondValue);
            // The default case treats firstValue as a String, unlike cases 0 and 1.
            default:
                return EnumDescriptor.d(index, (String) firstValue, (EnumDescriptor) secondValue);
        }
    }
}
