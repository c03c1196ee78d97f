/*
 * Adapts many call sites to one Function2, so a single class can stand in for several two-argument
 * lambdas. The kind number picks the target, and first, second and the captured int index are cast
 * to that target's parameter types and passed along with the two invoke arguments. In every branch
 * but the receipt one, invoke's arguments are a Composer and a boxed Int. The target's return
 * value is handed back unchanged.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.google.maps.android.compose.MapClickListenersKt;
import com.google.maps.android.compose.MapEffectKt;
import com.solvavan.android.iparkit.Adapters.ReceiptAdapter;
import com.solvavan.android.iparkit.Model.Garages;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument function that forwards its arguments, together with two captured values and a
 * captured int, to the target chosen by {@link #kind}.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    private static final int RECEIPT_ITEM = 0;
    private static final int PROVIDE_VALUE = 1;
    private static final int PROVIDE_VALUES = 2;
    private static final int PROVIDE_CONTEXT = 3;
    private static final int COMPOSABLE_LAMBDA = 4;
    private static final int COMPOSABLE_LAMBDA_N = 5;
    private static final int DIALOG_HOST = 6;
    private static final int NAV_BACK_STACK = 7;
    private static final int MAP_CLICK_LISTENERS = 8;
    private static final int MAP_EFFECT_KEYS = 9;

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed through to the target in every branch; what it means depends on the branch.
     */
    public final int index;

    /**
     * Parameter order is index, kind, first, second, which differs from the field order; swapping
     * index and kind compiles silently and dispatches to the wrong branch.
     */
    public ComposeLambdaDispatcher(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Kinds 0 to 9 are named; any other value takes the default branch, which calls
        // MapEffectKt.b with first left uncast.
        switch (kind) {
            // The receipt branch differs from the rest: first is a ViewHolder and second the
            // adapter, and invoke's two arguments become a Boolean and a Garages value.
            case RECEIPT_ITEM:
                return ReceiptAdapter.onGarageLoaded(
                        (ReceiptAdapter.ViewHolder) first, (ReceiptAdapter) second, index,
                        (Boolean) a, (Garages) b);
            case PROVIDE_VALUE:
                return CompositionLocalKt.a(
                        (ProvidedValue) first, (Function2) second, index, (Composer) a, (Integer) b);
            case PROVIDE_VALUES:
                return CompositionLocalKt.c(
                        (ProvidedValue[]) first, (Function2) second, index, (Composer) a, (Integer) b);
            case PROVIDE_CONTEXT:
                return CompositionLocalKt.b(
                        (CompositionLocalContext) first, (Function2) second, index, (Composer) a, (Integer) b);
            case COMPOSABLE_LAMBDA:
                return ComposableLambdaImpl.o(
                        (ComposableLambdaImpl) first, second, index, (Composer) a, (Integer) b);
            // Here first is an Object array and index comes before the ComposableLambdaNImpl,
            // matching the second constructor below.
            case COMPOSABLE_LAMBDA_N:
                return ComposableLambdaNImpl.a(
                        (Object[]) first, index, (ComposableLambdaNImpl) second, (Composer) a, (Integer) b);
            case DIALOG_HOST:
                return DialogHostKt.e(
                        (List) first, (Collection) second, index, (Composer) a, (Integer) b);
            case NAV_BACK_STACK:
                return NavBackStackEntryProviderKt.b(
                        (SaveableStateHolder) first, (Function2) second, index, (Composer) a, (Integer) b);
            case MAP_CLICK_LISTENERS:
                return MapClickListenersKt.a(
                        (Function0) first, (Function0) second, index, (Composer) a, (Integer) b);
            case MAP_EFFECT_KEYS:
                return MapEffectKt.a((Object[]) first, (Function3) second, index, (Composer) a, (Integer) b);
            default:
                return MapEffectKt.b(first, (Function3) second, index, (Composer) a, (Integer) b);
        }
    }

    /**
     * Shortcut for the COMPOSABLE_LAMBDA_N case: it fixes kind at 5, so the caller supplies only
     * the array, the int and the lambda.
     */
    public ComposeLambdaDispatcher(Object[] first, int index, ComposableLambdaNImpl second) {
        this.kind = COMPOSABLE_LAMBDA_N;
        this.first = first;
        this.index = index;
        this.second = second;
    }
}
