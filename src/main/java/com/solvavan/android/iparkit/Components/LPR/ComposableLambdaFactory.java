/*
 * Adapts a set of parameterless composable bodies to the two-argument Function2 shape, which takes
 * a Composer and a boxed int, with one class serving all of them. A caller builds an instance with
 * an integer id. Each invoke call switches on that id and forwards the Composer and the unboxed
 * int to one content method. Instances share no state and nothing is cached, so the id fixed at
 * construction alone decides which body runs.
 */
package com.solvavan.android.iparkit.Components.LPR;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Controller.ParkingPassScreens.ComposableSingletons$HourlyDetailsKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.ComposableSingletons$LPRBottomBannerKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.ComposableSingletons$SubscriptionDetailsKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.ComposableSingletons$TopTabRowKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.ComposableSingletons$BatchWaitingKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.ComposableSingletons$MonthlyLockoutKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.ComposableSingletons$NonDigitalKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.ComposableSingletons$PostDatedStartKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$AboutExpressPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$AddNewVehiclePopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$AddPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$AddPaymentSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$DisabledBarcodePopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$LPRPlugPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$ManageSubscriptionPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$OneTimePaymentMethodPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$ParkingDetailsPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$UpdateDefaultPaymentPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$UpdateDefaultPopupKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ComposableSingletons$UpdateDefaultVehiclePopupKt;
import com.solvavan.android.iparkit.Controller.garageInfo.ComposableSingletons$GarageHomeKt;

import kotlin.jvm.functions.Function2;

/**
 * Because the class implements the raw Function2, invoke receives and returns Object. The argument
 * types are therefore only checked at call time, by the casts inside each branch.
 */
public final class ComposableLambdaFactory implements Function2 {
    // Selects which composable body this instance runs.
    public final int id;

    /**
     * The id is stored without any range check; every int is accepted here and only matters when
     * invoke runs.
     */
    public ComposableLambdaFactory(int i) {
        this.id = i;
    }

    /**
     * Every branch casts the first argument to Composer and the second to Integer before calling
     * intValue(). Passing another type throws ClassCastException, and a null second argument
     * throws NullPointerException. A null Composer passes the cast and is handed on unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Ids 0 to 28 each name one target. For example, new ComposableLambdaFactory(3) routes to
        // ComposableSingletons$HourlyDetailsKt content, and new ComposableLambdaFactory(12) routes
        // to ComposableSingletons$AboutExpressPopupKt content.
        switch (this.id) {
            case 0:
                return ComposableSingletons$LPRLandingKt.content((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$RentalCarDetailsKt.content((Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$VehicleListItemKt.content((Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$HourlyDetailsKt.content((Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$LPRBottomBannerKt.content((Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$SubscriptionDetailsKt.content((Composer) composer, ((Integer) changed).intValue());
            case 6:
                // Ids 6 and 7 both target ComposableSingletons$TopTabRowKt: 6 runs its
                // primaryContent and 7 its secondaryContent, so the two methods need separate
                // instances.
                return ComposableSingletons$TopTabRowKt.primaryContent((Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$TopTabRowKt.secondaryContent((Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$BatchWaitingKt.content((Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$MonthlyLockoutKt.content((Composer) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$NonDigitalKt.content((Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$PostDatedStartKt.content((Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$AboutExpressPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletons$AddNewVehiclePopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$AddPaymentPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$AddPaymentSubscriptionPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            // For the popups with two or three bodies, the secondary one takes the lower id: 16 is
            // DisabledBarcodePopup's secondaryContent and 17 its primaryContent. The same holds
            // for 22/23, 24/25 and 26/27, and 28 is the vehicle popup's tertiaryContent. Assuming
            // the 6/7 order here would swap the bodies.
            case 16:
                return ComposableSingletons$DisabledBarcodePopupKt.secondaryContent((Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$DisabledBarcodePopupKt.primaryContent((Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$LPRPlugPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$ManageSubscriptionPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$OneTimePaymentMethodPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletons$ParkingDetailsPopupKt.content((Composer) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletons$UpdateDefaultPaymentPopupKt.secondaryContent((Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$UpdateDefaultPaymentPopupKt.primaryContent((Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$UpdateDefaultPopupKt.secondaryContent((Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$UpdateDefaultPopupKt.primaryContent((Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$UpdateDefaultVehiclePopupKt.secondaryContent((Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$UpdateDefaultVehiclePopupKt.primaryContent((Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$UpdateDefaultVehiclePopupKt.tertiaryContent((Composer) composer, ((Integer) changed).intValue());
            // Any id outside 0 to 28, such as -1 or 29, falls through to
            // ComposableSingletons$GarageHomeKt content. A wrong id therefore shows that body
            // rather than throwing.
            default:
                return ComposableSingletons$GarageHomeKt.content((Composer) composer, ((Integer) changed).intValue());
        }
    }
}
