/*
 * Packages a deferred call as a Function0: the constructor stores a selector and two objects, and
 * invoke later switches on the selector, casts both objects to the parameter types of one static
 * helper and returns that helper's result. Both objects are read only when invoke runs, so the
 * instance can be built early and invoked later, once or repeatedly. Dialog, list, reservation and
 * garage screens use this class alongside Compose runtime, navigation, image loading and
 * serialization helpers.
 */
package app.compose.adapters;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;

import com.solvavan.android.iparkit.Components.Generic.ui.DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ListItemsKt;
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetailsKt;
import com.solvavan.android.iparkit.Components.Reservation.ReservationPassDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHomeKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayKt;
import com.solvavan.android.iparkit.Model.SubscriptionRate;
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageRate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/** Captures two arguments and runs the action selected by kind with them. */
public final class ActionInvoker implements Function0 {
    /**
     * First captured value; its required type depends on kind, e.g. a Window for kind 0, a Context
     * for kind 2 and a String for kinds 12 and 14.
     */
    public final Object target;
    /**
     * Second captured value; kind 5 passes it on uncast, while every other kind casts it, so a
     * mismatched type throws ClassCastException only when invoke runs, not at construction, and
     * null passes every cast.
     */
    public final Object argument;
    /**
     * Values 0 to 15 each have their own case; 16 or any other value, including a negative one,
     * runs the default case.
     */
    public final int kind;

    /**
     * Here kind is the first constructor parameter, unlike the sibling classes that take it last,
     * so argument order must be checked when adding a new use.
     */
    public ActionInvoker(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The helper's return value becomes invoke's result unchanged, here for the window and
            // view passed to the dialog window setup helper.
            case 0: return DialogKt.configureDialogWindow((Window) target, (View) argument);
            case 1: return ListItemsKt.openDropdownAndFocus((FocusRequester) target, (MutableState) argument);
            case 2: return ReservationPassDisplayKt.loadMarkerIcon((Context) target, (MutableState) argument);
            case 3: return ComposerImpl.a((ComposerImpl) target, (MovableContentStateReference) argument);
            case 4: return Recomposer.b((MutableScatterSet) target, (ControlledComposition) argument);
            case 5: return CompositionErrorContextImpl.a((CompositionErrorContextImpl) target, argument);
            case 6: return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) target, (NavBackStackEntry) argument);
            case 7: return DialogHostKt.d((DialogNavigator) target, (NavBackStackEntry) argument);
            case 8: return ComponentRegistry.Builder.d((Fetcher.Factory) target, (KClass) argument);
            // For kinds 9 to 11 target must be a Function1 and argument the MutableState,
            // GarageRate or SubscriptionRate that the chosen helper takes.
            case 9: return RentalCarDetailsKt.emitCurrentDate((Function1) target, (MutableState) argument);
            case 10: return GarageHomeKt.emitSubscriptionTap((Function1) target, (GarageRate) argument);
            case 11: return SubscriptionMultiRateDisplayKt.onRateClick((Function1) target, (SubscriptionRate) argument);
            case 12: return SealedClassSerializer.c((String) target, (SealedClassSerializer) argument);
            case 13: return EnumSerializer.a((EnumSerializer) target, (String) argument);
            case 14: return ObjectSerializer.b((String) target, (ObjectSerializer) argument);
            case 15: return JsonNamesMapKt.a((SerialDescriptor) target, (Json) argument);
            // Any kind outside 0 to 15 reaches this branch and must supply a SerialDescriptor and
            // a JsonNamingStrategy.
            default: return JsonNamesMapKt.b((SerialDescriptor) target, (JsonNamingStrategy) argument);
        }
    }
}
