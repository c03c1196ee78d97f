/*
 * No-argument Kotlin function with no captured state: the action alone selects a static method,
 * and invoke returns that method's result. Two instances with the same action behave identically.
 * The 30 targets belong to five screens: LPRRemovePlateActivity, MapActivity,
 * MemberSignupPlateActivity, OneTimePassGuestPlate and ParkingPassHomeActivity.
 */
package com.solvavan.android.iparkit.Controller;

import kotlin.jvm.functions.Function0;

public final class ScreenValueSupplier implements Function0 {
    /**
     * Selects one of 29 numbered cases, 0 to 28, or the default branch for any other value.
     */
    public final int action;

    public ScreenValueSupplier(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        // Actions are grouped by screen: 0 to 7 target LPRRemovePlateActivity, 8 to 12
        // MapActivity, 13 to 15 MemberSignupPlateActivity, 16 and 17 OneTimePassGuestPlate, and 18
        // onward ParkingPassHomeActivity.
        switch (this.action) {
            case 0:
                // None of the target methods takes an argument, so the result depends only on the
                // method and on what it reads for itself.
                return LPRRemovePlateActivity.RenderContent$lambda$4$lambda$3$lambda$2();
            case 1:
                return LPRRemovePlateActivity.RenderContent$lambda$10$lambda$9$lambda$8();
            case 2:
                return LPRRemovePlateActivity.RenderContent$lambda$33$lambda$32$lambda$31();
            case 3:
                return LPRRemovePlateActivity.RenderContent$lambda$11$lambda$10$lambda$9();
            case 4:
                return LPRRemovePlateActivity.RenderContent$lambda$34$lambda$33$lambda$32();
            case 5:
                return LPRRemovePlateActivity.RenderContent$lambda$25$lambda$24$lambda$23();
            case 6:
                return LPRRemovePlateActivity.RenderContent$lambda$18$lambda$17$lambda$16();
            case 7:
                return LPRRemovePlateActivity.RenderContent$lambda$12$lambda$11$lambda$10();
            case 8:
                return MapActivity.RenderContent$lambda$13$lambda$12$lambda$11();
            case 9:
                return MapActivity.RenderContent$lambda$23$lambda$22$lambda$21();
            case 10:
                return MapActivity.RenderContent$lambda$24$lambda$23$lambda$22();
            case 11:
                return MapActivity.RenderContent$lambda$11$lambda$10$lambda$9();
            case 12:
                return MapActivity.RenderContent$lambda$22$lambda$21$lambda$20();
            case 13:
                return MemberSignupPlateActivity.RenderContent$lambda$35$lambda$34();
            case 14:
                return MemberSignupPlateActivity.RenderPreviewScreen$lambda$10$lambda$9();
            case 15:
                return MemberSignupPlateActivity.renderViewHierarchy$lambda$7();
            case 16:
                return OneTimePassGuestPlate.RenderOneTimePass$lambda$21$lambda$20();
            case 17:
                return OneTimePassGuestPlate.RenderOneTimePass$lambda$9$lambda$8();
            case 18:
                // Example: an instance with action 20 calls
                // RenderParkingPassHome$lambda$20$lambda$19, whose suffix happens to match; most
                // other actions have no such match.
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$39$lambda$38();
            case 19:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$37$lambda$36();
            case 20:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$20$lambda$19();
            case 21:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$35$lambda$34();
            case 22:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$17$lambda$16();
            case 23:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$29$lambda$28();
            case 24:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$25$lambda$24();
            case 25:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$30$lambda$29();
            case 26:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$15$lambda$14();
            case 27:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$11$lambda$10();
            case 28:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$28$lambda$27();
            // Action 29, or any value outside 0 to 28, returns the
            // RenderParkingPassHome$lambda$33$lambda$32 result.
            default:
                return ParkingPassHomeActivity.RenderParkingPassHome$lambda$33$lambda$32();
        }
    }
}
