/*
 * Wraps one captured String as a Compose Function2 so the string can be supplied where a
 * composable lambda is expected. invoke() passes the string, the Composer and the changed-bits
 * integer to one of eight targets selected by classId, and returns that target's result.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.input.TappableTimeSelectorKt;
import com.solvavan.android.iparkit.Components.Generic.ui.UIComponentsKt;
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateFormKt;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;

import kotlin.jvm.functions.Function2;

public final class StringComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    public final String input;

    public StringComposableLambda(String input, int classId) {
        this.classId = classId;
        this.input = input;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        String input = this.input;
        Composer composer = (Composer) composerArg;
        int bits = ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                return UIComponentsKt.composeTopAppBarTitle(input, composer, bits);
            case 1:
                return TappableTimeSelectorKt.timeLabelText(input, composer, bits);
            // Ids 2 to 5 all route to AddEditPlateFormKt, each to a different function, so the id
            // alone decides which one receives the same string.
            case 2:
                return AddEditPlateFormKt.labelText(input, composer, bits);
            case 3:
                return AddEditPlateFormKt.placeholderText(input, composer, bits);
            case 4:
                return AddEditPlateFormKt.supportingText(input, composer, bits);
            case 5:
                return AddEditPlateFormKt.errorText(input, composer, bits);
            case 6:
                return OneTimePassInfoKt.titleText(input, composer, bits);
            // Ids of 7 and above, and any negative id, reach detailText.
            default:
                return OneTimePassInfoKt.detailText(input, composer, bits);
        }
    }
}
