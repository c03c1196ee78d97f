/*
 * Packs many unrelated one-argument bodies behind a single Function1, so one class can serve as a
 * Compose event handler, a DAO body run on an SQLiteConnection, a string formatter or a helper for
 * Kotlin coroutine and serialization code. The constructor fixes a branch index once. Each invoke
 * call then casts its Object argument to the type that branch needs, forwards it to a static
 * target and returns that result unchanged. Instances hold no state besides the index, so the same
 * instance can be invoked any number of times.
 */
package com.solvavan.android.iparkit.Controller.garageInfo;

import androidx.sqlite.SQLiteConnection;

import com.solvavan.android.iparkit.Database.dao.ExpressPassDao_Impl;
import com.solvavan.android.iparkit.Database.dao.LPRDao_Impl;
import com.solvavan.android.iparkit.Database.dao.PaymentMethodDao_Impl;
import com.solvavan.android.iparkit.Database.dao.ReservationDao_Impl;
import com.solvavan.android.iparkit.Database.dao.SubscriptionDao_Impl;
import com.solvavan.android.iparkit.Utilities.LPRUtilities;
import com.solvavan.android.iparkit.Utilities.Utils;

import java.time.ZonedDateTime;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

// Shared one-argument function; $id selects which body runs.
public final class GarageInfoFunction1Router implements Function1 {
    /**
     * Values 0 to 28 select a named case. Nothing checks the range, so any other value, negative
     * ones included, falls through to the default Map.Entry branch.
     */
    public final int $id;

    public GarageInfoFunction1Router(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the current index fails with ClassCastException at the cast,
        // before any target runs. A null argument passes the reference casts untouched, but in
        // cases 17 to 22 it throws NullPointerException when unboxed to char.
        switch (this.$id) {
            case 0:
                return ComposableSingletons$OneTimePassInfoKt.handleStartTimeChange((ZonedDateTime) obj);
            case 1:
                return ComposableSingletons$SubscriptionMultiRateDisplayKt.handleSubscriptionMultiRateDisplayEvent((SubscriptionMultiRateDisplayEvent) obj);
            case 2:
                return ComposableSingletons$SubscriptionRateInfoKt.handleSubscriptionRateInfoEvent((SubscriptionRateInfoEvent) obj);
            // Cases 3 to 14 only forward the connection they are given; this class neither opens,
            // commits nor closes it, and each case reaches a different DAO method.
            case 3:
                return ExpressPassDao_Impl.clearExpressLocations((SQLiteConnection) obj);
            case 4:
                return ExpressPassDao_Impl.clearExpressInstructions((SQLiteConnection) obj);
            case 5:
                return ExpressPassDao_Impl.clearExpressPasses((SQLiteConnection) obj);
            case 6:
                return ExpressPassDao_Impl.queryExpressLocations((SQLiteConnection) obj);
            case 7:
                return ExpressPassDao_Impl.queryExpressInstructions((SQLiteConnection) obj);
            case 8:
                return LPRDao_Impl.runGetLprEntries((SQLiteConnection) obj);
            case 9:
                return LPRDao_Impl.runGetLprEntriesFlow((SQLiteConnection) obj);
            case 10:
                return LPRDao_Impl.runDeleteLprEntries((SQLiteConnection) obj);
            case 11:
                return LPRDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 12:
                return PaymentMethodDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 13:
                return ReservationDao_Impl.runDeleteAll((SQLiteConnection) obj);
            case 14:
                return SubscriptionDao_Impl.runDeleteAll((SQLiteConnection) obj);
            // The cast is to String, so passing another CharSequence such as a StringBuilder
            // throws ClassCastException.
            case 15:
                return LPRUtilities.capitalizeWord((String) obj);
            case 16:
                return Utils.titleCaseCity((String) obj);
            case 17:
                return InstantKt.b(((Character) obj).charValue());
            case 18:
                return InstantKt.e(((Character) obj).charValue());
            case 19:
                return InstantKt.c(((Character) obj).charValue());
            case 20:
                return InstantKt.a(((Character) obj).charValue());
            case 21:
                return InstantKt.f(((Character) obj).charValue());
            case 22:
                return InstantKt.d(((Character) obj).charValue());
            case 23:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 24:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 25:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
            case 26:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 27:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 28:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            // Every index outside 0 to 28 reaches this branch, so a mistyped index shows up here
            // as a failed Map.Entry cast.
            default:
                return JsonObject.a((Map.Entry) obj);
        }
    }
}
