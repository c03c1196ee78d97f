/*
 * Gathers thirty one-argument Kotlin callbacks from many screens into one Function1 class that
 * captures no state besides classId. The argument type differs by branch: dialog interfaces,
 * navigation builders, preview inputs, animation scopes, dates, strings and booleans. invoke casts
 * or unboxes the argument according to the id, so a caller must pass exactly the type its id
 * expects. Because nothing else is captured, one instance per id can be shared by any number of
 * callers.
 */
package com.solvavan.android.iparkit.Controller;

import android.content.DialogInterface;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem;
import com.solvavan.android.iparkit.Model.AccountOption;
import com.solvavan.android.iparkit.ViewModels.GuestPaymentViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class NavigationActionDispatcher implements Function1 {
    /**
     * Cases 0 to 28 each have their own branch, and any value outside that range reaches the edit
     * plate screen's text-input handler.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Cases 0 to 5 take a DialogInterface: three come from the sign-up send-code flow
                // and three from the verify send-code flow.
                return PhoneSignUpActivity$sendCodeToPhoneNumber$1.noOpDialogOne((DialogInterface) obj);
            case 1:
                return PhoneSignUpActivity$sendCodeToPhoneNumber$1.noOpDialogTwo((DialogInterface) obj);
            case 2:
                return PhoneSignUpActivity$sendCodeToPhoneNumber$1.noOpDialogThree((DialogInterface) obj);
            case 3:
                return PhoneVerifyActivity$sendCodeToPhoneNumber$1.ignoreFirstDialog((DialogInterface) obj);
            case 4:
                return PhoneVerifyActivity$sendCodeToPhoneNumber$1.ignoreSecondDialog((DialogInterface) obj);
            case 5:
                return PhoneVerifyActivity$sendCodeToPhoneNumber$1.ignoreThirdDialog((DialogInterface) obj);
            case 6:
                // Cases 6 and 7 configure navigation: one receives the popUpTo builder, and the
                // other receives the whole NavOptionsBuilder.
                return SubscriptionEnrollmentActivity$onCreate$2$1$1$5$1$1$2$1$1.popUpToInclusive((PopUpToBuilder) obj);
            case 7:
                return SubscriptionEnrollmentActivity$onCreate$2$1$1$5$1$1$2$1$1.popUpToPaymentBlock((NavOptionsBuilder) obj);
            case 8:
                // Boolean and Integer branches unbox their argument, so passing null for these ids
                // throws NullPointerException; the object-typed branches only cast it.
                return AccountActivity.noOpAccountScreenPreviewNav(((Integer) obj).intValue());
            case 9:
                return AccountActivity.noOpAccountScreenPreviewOption((AccountOption) obj);
            case 10:
                return AccountNotificationsActivity.ignoreBoolean(((Boolean) obj).booleanValue());
            case 11:
                return AccountSettingsAddPaymentActivity.ignoreBoolean(((Boolean) obj).booleanValue());
            case 12:
                return AccountSettingsAddPaymentActivity.ignoreBooleanSecond(((Boolean) obj).booleanValue());
            case 13:
                return AccountSettingsUpdatePaymentActivity.noOpItemSelection((SelectablePaymentListItem) obj);
            case 14:
                return CodeVerificationActivity.onDialogDismissed((DialogInterface) obj);
            case 15:
                return CodeVerificationActivity.onErrorDialogDismissed((DialogInterface) obj);
            case 16:
                // Cases 16 to 19 supply the four enter and exit transitions for the garage info
                // screen's animated content.
                return GarageInfoActivity.slideInFromLeft((AnimatedContentTransitionScope) obj);
            case 17:
                return GarageInfoActivity.slideOutToLeft((AnimatedContentTransitionScope) obj);
            case 18:
                return GarageInfoActivity.slideInFromRight((AnimatedContentTransitionScope) obj);
            case 19:
                return GarageInfoActivity.slideOutToRight((AnimatedContentTransitionScope) obj);
            case 20:
                return GuestPayment.previewOptionSelected((GuestPaymentViewModel.PaymentOption) obj);
            case 21:
                // Cases 21 to 28 map the add-plate screen's date, string and boolean callbacks.
                // The ids are not in the A, B, C, D order of the method names, so look up each id
                // here rather than inferring it.
                return LPRAddPlateActivity.noOpDateB((ZonedDateTime) obj);
            case 22:
                return LPRAddPlateActivity.noOpStringA((String) obj);
            case 23:
                return LPRAddPlateActivity.noOpBooleanC(((Boolean) obj).booleanValue());
            case 24:
                return LPRAddPlateActivity.noOpBooleanD(((Boolean) obj).booleanValue());
            case 25:
                return LPRAddPlateActivity.noOpBooleanB(((Boolean) obj).booleanValue());
            case 26:
                return LPRAddPlateActivity.noOpBooleanA(((Boolean) obj).booleanValue());
            case 27:
                return LPRAddPlateActivity.noOpDateA((ZonedDateTime) obj);
            case 28:
                return LPRAddPlateActivity.noOpStringB((String) obj);
            default:
                return LPREditPlateActivity.ignoreInputText((String) obj);
        }
    }

    /**
     * The id is the only state, so callers choose the behaviour solely by this number.
     */
    public NavigationActionDispatcher(int i) {
        this.classId = i;
    }
}
