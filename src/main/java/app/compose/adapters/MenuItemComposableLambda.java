/*
 * Turns a captured menu item and its index into a Compose Function2. The item and index are
 * passed, together with the Composer and changed-bits integer supplied at call time, to
 * BottomNavBarKt.navItemIcon or navItemLabel depending on classId.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarKt;
import com.solvavan.android.iparkit.Components.Generic.ui.menuItem;

import kotlin.jvm.functions.Function2;

public final class MenuItemComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final int index;
    public final menuItem item;

    /**
     * Parameter order is item, index, classId; index and classId are both ints, so swapping them
     * compiles silently and picks the wrong target.
     */
    public MenuItemComposableLambda(menuItem item, int index, int classId) {
        this.classId = classId;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        menuItem item = this.item;
        int index = this.index;
        Composer composer = (Composer) composerArg;
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return BottomNavBarKt.navItemIcon(item, index, composer, bits);
            default:
                return BottomNavBarKt.navItemLabel(item, index, composer, bits);
        }
    }
}
