/*
 * Serves two unrelated Function3 uses through one class, each with its own constructor that fixes
 * classId. With classId 0, the captured list, current route and click handler are combined with a
 * RowScope, Composer and changed-bits integer and passed to BottomNavBarKt.navBarItemsContent.
 * With classId 1, the captured array, list and size go to AmbiguousColumnResolver.b, along with
 * two ints and a List received at call time.
 */
package app.compose.adapters;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.room.AmbiguousColumnResolver;

import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RowScopeLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    /**
     * Holds currentRoute for classId 0 and arraySize for classId 1.
     */
    public final int value;
    public final Object firstValue;
    public final Object secondValue;

    public RowScopeLambda(List items, int currentRoute, Function1 onItemClick) {
        this.classId = 0;
        this.firstValue = items;
        this.value = currentRoute;
        this.secondValue = onItemClick;
    }

    public RowScopeLambda(String[] worldChars, ArrayList scales, int arraySize) {
        this.classId = 1;
        this.firstValue = worldChars;
        this.secondValue = scales;
        this.value = arraySize;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.classId;
        switch (classId) {
            case 0:
                return BottomNavBarKt.navBarItemsContent((List) this.firstValue, this.value, (Function1) this.secondValue, (RowScope) first, (Composer) second, ((Integer) third).intValue());
            default:
                return AmbiguousColumnResolver.b((String[]) this.firstValue, (ArrayList) this.secondValue, this.value, ((Integer) first).intValue(), ((Integer) second).intValue(), (List) third);
        }
    }
}
