/*
 * Adapts eight two-argument callbacks to one Function2, chosen by a selector fixed at
 * construction. The single target field carries whatever object the chosen handler needs: an
 * activity, a view model, a snackbar state, a pair or a function. invoke casts target and both
 * arguments to the types that handler takes and returns its result. Selectors 1 to 6 have their
 * own cases, 0 falls out of the switch to the program-code result handler at the end, and any
 * other value goes to the registration login handler.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Model.MonthlyCustomerInfo;
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogCallbackInvoker implements Function2 {
    public final int selector;
    /**
     * Holds the captured object; its type must match the selector's handler, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;

    public DialogCallbackInvoker(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.selector) {
            default: {
                result = RegistrationActivity.openParkingPassHomeAfterLogin((RegistrationActivity)this.target, (Boolean)first, (String)second);
                return result;
            }
            case 6: {
                result = OneTimePassStandaloneActivity.snackbarHost((SnackbarHostState)this.target, (Composer)first, (Integer)second);
                return result;
            }
            case 5: {
                result = LPRPlateListActivity.renderTosFooter((Pair)this.target, (Composer)first, (Integer)second);
                return result;
            }
            case 4: {
                result = GuestPayment.previewContent((GuestPayment)this.target, (Composer)first, (Integer)second);
                return result;
            }
            case 3: {
                result = GarageInfoActivity.validatePromoCode((OneTimePassInfoViewModel)this.target, (String)first, (String)second);
                return result;
            }
            case 2: {
                result = ActivateExpressSignUp.onCustomerInfoLoaded((ActivateExpressSignUp)this.target, (Boolean)first, (MonthlyCustomerInfo)second);
                return result;
            }
            case 1: {
                result = AccountActivity.callBottomNavBar((Function1)this.target, (Composer)first, (Integer)second);
                return result;
            }
            case 0: 
        }
        result = EditProgramCodeActivity$onCreate$5$1$1$1$1$1.onResult((EditProgramCodeActivity)this.target, (Boolean)first, (String)second);
        return result;
    }
}
