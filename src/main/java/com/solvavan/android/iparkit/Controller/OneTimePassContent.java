/*
 * Compose content function bound to a OneTimePassGuestPlate. invoke casts its Composer and int and
 * calls onCreateTheme for type 0, plateContent for type 1 and headerContent for any other type,
 * with the plate passed first.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OneTimePassContent implements Function2 {
    // which of the shared lambda bodies to run
    public final int type;
    public final OneTimePassGuestPlate plate;

    public OneTimePassContent(OneTimePassGuestPlate plate, int i) {
        type = i;
        this.plate = plate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // headerContent is the catch-all, so type 2 and an unexpected value such as -1 both reach
        // it.
        switch (type) {
            case 0:
                return OneTimePassGuestPlate.onCreateTheme(plate, composer, iIntValue);
            case 1:
                return OneTimePassGuestPlate.plateContent(plate, composer, iIntValue);
            default:
                return OneTimePassGuestPlate.headerContent(plate, composer, iIntValue);
        }
    }
}
