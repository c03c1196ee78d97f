/*
 * Stores three objects and a selector so that a call can run later through Function0.invoke, which
 * casts the three objects to one helper's parameter types and returns that helper's result. Kind 0
 * calls the dropdown selection helper with a callback, a model and a state; kinds 1 to 3 and the
 * default forward to lifecycle, Room, map and runtime library helpers.
 */
package app.compose.adapters;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;

import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MapClickListenersKt;
import com.solvavan.android.iparkit.Components.Generic.ui.DropdownModel;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Captures three arguments and runs the action selected by kind with them. */
public final class DeferredActionInvoker implements Function0 {
    public final Object targetA;
    public final Object targetB;
    public final Object targetC;
    public final int kind;

    /**
     * Kind is the last constructor parameter, and the three targets are passed to the helper in
     * the same order they are stored.
     */
    public DeferredActionInvoker(Object targetA, Object targetB, Object targetC, int kind) {
        this.kind = kind;
        this.targetA = targetA;
        this.targetB = targetB;
        this.targetC = targetC;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ListItemsKt.selectDropdownItem((Function1) targetA, (DropdownModel) targetB, (MutableState) targetC);
            case 1: return DropUnlessLifecycleKt.a((LifecycleOwner) targetA, (Lifecycle.State) targetB, (Function0) targetC);
            case 2: return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) targetA, (BaseRoomConnectionManager.DriverWrapper) targetB, (String) targetC);
            // For kind 3 targetC goes through uncast, so any object is accepted there, while the
            // first two must be a MapApplier and a Function2.
            case 3: return MapClickListenersKt.i((MapApplier) targetA, (Function2) targetB, targetC);
            // Every value outside 0 to 3 reaches this case and must supply an Anchor, a SlotWriter
            // and an OperationErrorContext in that order.
            default: return OperationKt.a((Anchor) targetA, (SlotWriter) targetB, (OperationErrorContext) targetC);
        }
    }
}
