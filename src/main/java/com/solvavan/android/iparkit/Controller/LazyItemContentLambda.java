/*
 * Supplies item content for lazy vehicle lists on two screens as a Function3 of LazyItemScope,
 * Composer and int. It captures only a Function0 callback, which the chosen renderer receives
 * along with the scope.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda implements Function3 {
    public final Function0 callback;
    /**
     * 0 renders items for the hourly plate screen, and any other value renders them for the plate
     * list screen.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                return LPRExistingHourlyActivity.vehicleItemContent(this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return LPRPlateListActivity.renderVehicleItem(this.callback, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * The selector is the first parameter here, before the callback, unlike most classes in this
     * package.
     */
    public LazyItemContentLambda(int i, Function0 function0) {
        this.classId = i;
        this.callback = function0;
    }
}
