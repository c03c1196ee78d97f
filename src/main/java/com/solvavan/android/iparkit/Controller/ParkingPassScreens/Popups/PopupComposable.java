/*
 * Gives a large set of preview and recompose entry points one shared Function2 form, so each can
 * be handed to Compose as a (Composer, int) lambda. An instance stores only a kind and one int.
 * invoke unboxes the second argument, casts the first to Composer, and passes the stored int, the
 * Composer and the unboxed int to the entry point the kind selects. Twenty-four targets are
 * reachable: kinds 0 to 22 explicitly, and every other value through the default.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.SubscriptionDetailsKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.TopTabRowKt;
import com.solvavan.android.iparkit.Controller.garageInfo.GarageHomeKt;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionMultiRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfoKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.BasicRateDisplayKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.ExpressMemberKt;
import com.solvavan.android.iparkit.Controller.garageInfo.components.SubscriptionMemberKt;

import kotlin.jvm.functions.Function2;

public final class PopupComposable implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int kind;
    /**
     * Passed as the first argument to every target, ahead of the Composer and the per-call int, so
     * repeated invocations of one instance keep this value fixed.
     */
    public final int changed;

    public PopupComposable(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The per-call int arrives boxed as a Number; it is unboxed once here and shared by all
        // branches.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Kinds are grouped by file. 0–9 are the popup files in this package. 10–11 are
        // subscription details and the top tab row. 12–15 are garage home previews. 16–18 are the
        // one-time pass and subscription rate screens. 19–22 are the rate display and express
        // member components. The default is the subscription member preview.
        switch (this.kind) {
            case 0:
                return DisabledBarcodePopupKt.previewPopup(this.changed, composer, intValue);
            case 1:
                return LPRPlugPopupKt.previewSubscriptionLprPlugPopup(this.changed, composer, intValue);
            case 2:
                return ManageSubscriptionPopupKt.previewRecompose(this.changed, composer, intValue);
            case 3:
                return OneTimePaymentMethodPopupKt.previewOneTimePaymentMethodPopup(this.changed, composer, intValue);
            case 4:
                return ParkingDetailsPopupKt.previewParkingDetailsViewPrev(this.changed, composer, intValue);
            case 5:
                return RentalCarDetailsPopupKt.previewRentalCarDetailsPopup(this.changed, composer, intValue);
            case 6:
                return UpdateDefaultPaymentPopupKt.recomposePopup(this.changed, composer, intValue);
            case 7:
                return UpdateDefaultPaymentPopupKt.recomposePreview(this.changed, composer, intValue);
            case 8:
                return UpdateDefaultPopupKt.renderPreview(this.changed, composer, intValue);
            case 9:
                return UpdateDefaultVehiclePopupKt.updateDefaultVehiclePreviewBridge(this.changed, composer, intValue);
            case 10:
                return SubscriptionDetailsKt.recomposePreview(this.changed, composer, intValue);
            case 11:
                return TopTabRowKt.invokeTopTabRowPrev(this.changed, composer, intValue);
            case 12:
                return GarageHomeKt.previewMemberInfo(this.changed, composer, intValue);
            case 13:
                return GarageHomeKt.previewMemberSubscriptionSameGarage(this.changed, composer, intValue);
            case 14:
                return GarageHomeKt.previewMemberInfoCredit(this.changed, composer, intValue);
            case 15:
                return GarageHomeKt.previewGuestInfo(this.changed, composer, intValue);
            case 16:
                return OneTimePassInfoKt.recomposeOneTimePassPreview(this.changed, composer, intValue);
            case 17:
                return SubscriptionMultiRateDisplayKt.previewSubscriptionMultiRate(this.changed, composer, intValue);
            case 18:
                return SubscriptionRateInfoKt.renderSubscriptionRateInfoPreview(this.changed, composer, intValue);
            case 19:
                return BasicRateDisplayKt.invokePreview(this.changed, composer, intValue);
            case 20:
                return BasicRateDisplayKt.invokeCreditPreview(this.changed, composer, intValue);
            case 21:
                return ExpressMemberKt.expressMemberPrevContent(this.changed, composer, intValue);
            case 22:
                return ExpressMemberKt.expressMemberCreditPrevContent(this.changed, composer, intValue);
            // Any kind above 22 or below 0 renders the subscription member preview, so a new
            // target needs its own case placed before this default.
            default:
                return SubscriptionMemberKt.recomposeSubscriptionMemberPrev(this.changed, composer, intValue);
        }
    }
}
