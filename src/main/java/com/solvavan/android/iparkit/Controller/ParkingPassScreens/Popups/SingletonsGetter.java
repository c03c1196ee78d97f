/*
 * Supplies a single Function0 type that returns one of twenty-eight ready-made values, depending
 * on kind. They include click handlers and preview handlers from the popup and garage-info
 * singleton holders, serializers created by Confirmation and PaymentInfo, a parking-details empty
 * content, and values from library classes. The class holds no state besides kind, and each call
 * delegates to a static accessor. Whether repeated calls return the same object therefore depends
 * on the accessor, not on this class.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.solvavan.android.iparkit.Controller.garageInfo.ComposableSingletons$OneTimePassInfoKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$ExpressMemberKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ComposableSingletons$SubscriptionMemberKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.json.JsonElementSerializer;

public final class SingletonsGetter implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public SingletonsGetter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 11 read the singleton holders of the popup files in this package. Kinds 12 to
        // 14 come from this package's Confirmation, ParkingDetailsPopupKt and PaymentInfo. Kinds
        // 15 to 19 come from the garage-info singleton holders.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$LPRPlugPopupKt.noOpFirstClick();
            case 1:
                return ComposableSingletons$LPRPlugPopupKt.noOpThirdClick();
            case 2:
                return ComposableSingletons$LPRPlugPopupKt.noOpSecondClick();
            case 3:
                return ComposableSingletons$ManageSubscriptionPopupKt.noOpThirdClick();
            case 4:
                return ComposableSingletons$ManageSubscriptionPopupKt.noOpFirstClick();
            case 5:
                return ComposableSingletons$ManageSubscriptionPopupKt.noOpSecondClick();
            case 6:
                return ComposableSingletons$OneTimePaymentMethodPopupKt.noOpClick();
            case 7:
                return ComposableSingletons$UpdateDefaultPaymentPopupKt.noOpSecondClick();
            case 8:
                return ComposableSingletons$UpdateDefaultPaymentPopupKt.noOpFirstClick();
            case 9:
                return ComposableSingletons$UpdateDefaultPopupKt.noOpFirstClick();
            case 10:
                return ComposableSingletons$UpdateDefaultPopupKt.noOpSecondClick();
            case 11:
                return ComposableSingletons$UpdateDefaultVehiclePopupKt.noOpClick();
            // Kinds 12 and 14 build serializers rather than UI values, so callers must expect a
            // different result type depending on kind.
            case 12:
                return Confirmation.createSerializer();
            case 13:
                return ParkingDetailsPopupKt.invokeEmptyContent();
            case 14:
                return PaymentInfo.createSerializer();
            case 15:
                return ComposableSingletons$OneTimePassInfoKt.handleConfirmPreview();
            case 16:
                return ComposableSingletons$OneTimePassInfoKt.handleDismissPreview();
            case 17:
                return ComposableSingletons$ExpressMemberKt.noOpFirstClick();
            case 18:
                return ComposableSingletons$ExpressMemberKt.noOpSecondClick();
            case 19:
                return ComposableSingletons$SubscriptionMemberKt.noOpClick();
            // Kinds from 20 onward call library classes outside the app: coroutine debug probes
            // (20), JSON element serialization (21 to 25), the saved-state registry owner (26),
            // and the drawable painter for the default.
            case 20:
                return DebugProbesImpl.a();
            case 21:
                return JsonElementSerializer.b();
            case 22:
                return JsonElementSerializer.c();
            case 23:
                return JsonElementSerializer.d();
            case 24:
                return JsonElementSerializer.e();
            case 25:
                return JsonElementSerializer.f();
            case 26:
                return LocalSavedStateRegistryOwnerKt.a();
            // Any kind outside 0 to 26 returns this value, so a mistaken kind yields a library
            // value instead of an error.
            default:
                return DrawablePainterKt.a();
        }
    }
}
