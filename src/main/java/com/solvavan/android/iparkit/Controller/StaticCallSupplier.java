/*
 * Wraps argument-free static calls on several screen classes as Kotlin Function0 values, capturing
 * nothing except kind. Kind 0 goes to GaragePayReservation, 1 and 2 to GuestPayment, 3 to 8 to
 * LPRAddPlateActivity, and 9 to 14 to LPREditPlateActivity. Kinds 15 to 18 go to
 * LPRExistingHourlyActivity, 19 to 21 to LPRExistingMonthlyActivity, 22 and 23 to
 * LPRLandingActivity, 24 and 25 to LPRPlateListActivity, and 26 onward to LPRRemovePlateActivity.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class StaticCallSupplier implements Function0 {
    /**
     * The only state. Two instances with equal kind behave identically, and a given instance
     * always reaches the same method.
     */
    public final int kind;

    public StaticCallSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GaragePayReservation.createCardpointeService();
            case 1:
                return GuestPayment.emptyAction();
            case 2:
                return GuestPayment.noOpPreviewCallback();
            case 3:
                return LPRAddPlateActivity.noOpAddPlateAction();
            case 4:
                return LPRAddPlateActivity.noOpHourlyAction();
            case 5:
                return LPRAddPlateActivity.noOpAddPlateNumberAction();
            case 6:
                return LPRAddPlateActivity.noOpRentalCarAction();
            case 7:
                return LPRAddPlateActivity.noOpAddRentalCarAction();
            case 8:
                return LPRAddPlateActivity.noOpRentalCarPreviewAction();
            case 9:
                return LPREditPlateActivity.noOpPreviewSave();
            case 10:
                return LPREditPlateActivity.noOpPreviewRemove();
            case 11:
                return LPREditPlateActivity.noOpPreviewBack();
            case 12:
                return LPREditPlateActivity.noOpVehicleAction();
            case 13:
                return LPREditPlateActivity.noOpVehicleRemove();
            case 14:
                return LPREditPlateActivity.noOpVehicleSelect();
            case 15:
                return LPRExistingHourlyActivity.noOpPreviewDismiss();
            case 16:
                return LPRExistingHourlyActivity.noOpPreviewBack();
            case 17:
                return LPRExistingHourlyActivity.noOpPreviewContinue();
            case 18:
                return LPRExistingHourlyActivity.noOpPreviewSelect();
            case 19:
                return LPRExistingMonthlyActivity.fixedPreviewPageCount();
            case 20:
                return LPRExistingMonthlyActivity.emptyCallback();
            case 21:
                return LPRExistingMonthlyActivity.emptyAction();
            case 22:
                return LPRLandingActivity.noOpCallback();
            case 23:
                return LPRLandingActivity.noOpPreviewAction();
            case 24:
                return LPRPlateListActivity.noOpDefaultVehicleAction();
            case 25:
                return LPRPlateListActivity.noOpPlateListAction();
            case 26:
                return LPRRemovePlateActivity.noOpPreviewBack();
            case 27:
                return LPRRemovePlateActivity.noOpPreviewRemove();
            case 28:
                return LPRRemovePlateActivity.noOpPreviewCancel();
            // Kind 29, and any value above 29 or below 0, calls noOpPreviewConfirm.
            default:
                return LPRRemovePlateActivity.noOpPreviewConfirm();
        }
    }
}
