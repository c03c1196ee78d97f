/*
 * Holds the arguments of one composable call and replays them as a (Composer, Int) function: each
 * invoke passes the six stored values, the composer and the received int to
 * LegacyMonthlyPassesKt.g and returns its result.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.Components.ParkingPass.LegacyMonthlyPassesKt;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LegacyMonthlyContent implements Function2 {
    public final Function0 onEdit;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final long amount;
    public final LegacyMonthlyViewModel.LegacyMonthlyUIState uiState;

    public final MutableState expandedState;

    /**
     * Parameter order differs from field declaration order; invoke forwards amount, uiState,
     * onEdit, onCancel, expandedState, onClose, the same order this constructor takes them.
     */
    public LegacyMonthlyContent(long amount, LegacyMonthlyViewModel.LegacyMonthlyUIState uiState, Function0 onEdit, Function0 onCancel, MutableState expandedState, Function0 onClose) {
        this.amount = amount;
        this.uiState = uiState;
        this.onEdit = onEdit;
        this.onCancel = onCancel;
        this.expandedState = expandedState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();

        return LegacyMonthlyPassesKt.g(this.amount, this.uiState, this.onEdit, this.onCancel, this.expandedState, this.onClose, composer, intValue);
    }
}
