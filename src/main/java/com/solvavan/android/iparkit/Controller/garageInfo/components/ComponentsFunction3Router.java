/*
 * Routes a three-argument call to one of two targets. Index 0 selects the ViewPassButton content
 * lambda, which takes a RowScope, a Composer and a boxed Integer; any other value selects a
 * Compose change-list test operation.
 */
package com.solvavan.android.iparkit.Controller.garageInfo.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;

import kotlin.jvm.functions.Function3;

// Shared three-argument function; $id selects which body runs.
public final class ComponentsFunction3Router implements Function3 {
    public final int $id;

    public ComponentsFunction3Router(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                // Unboxing the third argument means a null there throws NullPointerException.
                return ComposableSingletons$ViewPassButtonKt.ViewPassButtonContent((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return Operation.TestOperation.c((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
        }
    }
}
