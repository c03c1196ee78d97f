/*
 * Captures three objects and a changed int. When invoked with a Composer and an Integer, it hands
 * them to one of seven static helpers picked by kind: in TabbedSwitchKt, ComposableLambdaImpl,
 * LifecycleEffectKt (two), NavBackStackEntryProviderKt, MapEffectKt and ParkingPassHomeActivity.
 * Each of the three constructors sets every field once, and invoke only reads and casts them. A
 * kind paired with objects of other types therefore fails only when invoke runs.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.google.maps.android.compose.MapEffectKt;
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchData;
import com.solvavan.android.iparkit.Components.Generic.ui.TabbedSwitchKt;
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.ExpressPassViewModel;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.MonthlySubscriptionUIState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// three captured refs + a changed-flag; kind selects the target and the types of the refs.
public final class NavEffectLambda implements Function2 {
    /**
     * Values 0 to 5 pick a named helper; any other value reaches the parking pass home branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Declared out of slot order. third holds what invoke passes as the third ref, for example the
     * scope object in kinds 2 and 3 or the TabbedSwitchData in kind 0.
     */
    public final Object third;
    public final Object second;
    public final int changed;

    /**
     * Stores onEffect into second and scopeOwner into third. That is where kinds 2 and 3 look for
     * the Function1 and the scope, so the object given as scopeOwner must also be of the scope
     * type that branch casts to.
     */
    public NavEffectLambda(LifecycleOwner owner, LifecycleOwner scopeOwner, Function1 onEffect, int changed, int kind) {
        this.kind = kind;
        this.first = owner;
        this.third = scopeOwner;
        this.second = onEffect;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.kind) {
            // Here changed sits between the list and the callback rather than after the refs,
            // matching the tab switch helper's parameter order.
            case 0 -> TabbedSwitchKt.TabbedSwitch$lambda$3((List) this.first, this.changed, (Function1) this.second, (TabbedSwitchData) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> ComposableLambdaImpl.l((ComposableLambdaImpl) this.first, this.second, this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2 -> LifecycleEffectKt.m((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.third, (Function1) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3 -> LifecycleEffectKt.f((LifecycleOwner) this.first, (LifecycleResumePauseEffectScope) this.third, (Function1) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4 -> NavBackStackEntryProviderKt.c((NavBackStackEntry) this.first, (SaveableStateHolder) this.second, (Function2) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // The first two refs are passed uncast, so any object types are accepted there; only
            // the third must be a Function3.
            case 5 -> MapEffectKt.c(this.first, this.second, (Function3) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default -> ParkingPassHomeActivity.ParkingPassHomeActivity$lambda$10((ParkingPassHomeActivity) this.first, (ExpressPassViewModel.ParkingPassState) this.second, (MonthlySubscriptionUIState) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        };
    }

    public NavEffectLambda(Object obj, Object obj2, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = changed;
    }

    /**
     * Fixes kind at 0 for the tab switch case, so invoke always takes the first branch.
     */
    public NavEffectLambda(List list, int changed, Function1 function1, TabbedSwitchData tabbedSwitchData) {
        this.kind = 0;
        this.first = list;
        this.changed = changed;
        this.second = function1;
        this.third = tabbedSwitchData;
    }
}
