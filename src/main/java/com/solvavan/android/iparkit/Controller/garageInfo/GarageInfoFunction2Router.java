/*
 * Packs many two-argument bodies behind one Function2: Compose content lambdas for garage rate,
 * express and subscription screens and their previews, a rate selection handler, text input
 * filters, and helpers for coroutine contexts and flows. The constructor fixes the branch index.
 * Invoke casts or unboxes both arguments to that branch's types, forwards them to a static target
 * and returns its result. Only the index is stored, so an instance can be reused across
 * invocations.
 */
package com.solvavan.android.iparkit.Controller.garageInfo;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$BasicRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$ExpressGuestKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$ExpressMemberKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$SubscriptionMemberKt;
import com.solvavan.android.iparkit.Utilities.TextFormattersKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

// Shared two-argument function; $id selects which body runs.
public final class GarageInfoFunction2Router implements Function2 {
    /**
     * Cases run from 0 to 22. Every other value falls to the default SafeCollector branch, because
     * nothing checks the range.
     */
    public final int $id;

    public GarageInfoFunction2Router(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            // Composable cases take the Composer plus a boxed Integer that is unboxed before the
            // call, so a null second argument throws NullPointerException instead of reaching the
            // content.
            case 0:
                return ComposableSingletons$GarageHomeKt.ExpressMemberPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$GarageHomeKt.AllRatesPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$GarageHomeKt.MemberRatePreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$OneTimePassInfoKt.OneTimePassInfoPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // This is the one branch among 0 to 14 that takes two Strings instead of a
                // Composer and an int; both are passed on in the order received.
                return ComposableSingletons$OneTimePassInfoKt.handleRateSelection((String) obj, (String) obj2);
            case 5:
                return ComposableSingletons$SubscriptionMultiRateDisplayKt.SubscriptionMultiRateDisplayPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$SubscriptionRateInfoKt.SubscriptionRateInfoPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$BasicRateDisplayKt.BasicRateDisplayContent((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$BasicRateDisplayKt.BasicRateDisplayPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ExpressGuestKt.ExpressGuestContent((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$ExpressMemberKt.ExpressMemberContent((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ExpressMemberKt.ExpressMemberPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ExpressMemberKt.ExpressMemberButtonContent((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$SubscriptionMemberKt.SubscriptionMemberContent((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$SubscriptionMemberKt.SubscriptionMemberPreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Both filter cases take CharSequence arguments and hand them to the target in the
                // same order, so the caller decides which sequence comes first.
                return TextFormattersKt.filterLettersAndDigits((CharSequence) obj, (CharSequence) obj2);
            case 16:
                return TextFormattersKt.filterDigits((CharSequence) obj, (CharSequence) obj2);
            case 17:
                // From here on the second argument is a CoroutineContext.Element. The first
                // changes by case: String, CoroutineContext, Boolean and, in the default branch,
                // Integer.
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 18:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 19:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 20:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 21:
                // Both ConcurrentWeakMap cases forward their arguments without any cast, so type
                // checks are left to the target.
                return ConcurrentWeakMap.a(obj, obj2);
            case 22:
                return ConcurrentWeakMap.b(obj, obj2);
            default:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
        }
    }
}
