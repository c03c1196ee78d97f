/*
 * Holds five captured objects for one of two composable bodies taking a Composer and an int: the
 * payment form content of the add-payment screen, or the default vehicle sheet of the plate list
 * screen. Every field is typed Object and cast inside the branch, so its meaning depends on
 * classId, as the field notes below show.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.ViewModels.AccountSettingsAddPaymentUIState;
import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenStateLambda implements Function2 {
    /**
     * 0 renders the payment form, and any other value renders the vehicle sheet.
     */
    public final int classId;
    /**
     * Holds a Function1 callback in case 0 and the SheetState otherwise.
     */
    public final Object firstCallback;
    /**
     * Holds the CreditCardForm in case 0 and the selected Vehicle otherwise.
     */
    public final Object form;
    /**
     * Holds a second Function1 in case 0 and a MutableState otherwise.
     */
    public final Object secondCallback;
    /**
     * Holds the BankInputForm in case 0 and a CoroutineScope otherwise.
     */
    public final Object secondForm;
    /**
     * Holds the add-payment UI state in case 0 and the plate list activity otherwise.
     */
    public final Object state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return AccountSettingsAddPaymentActivity.invokePaymentFormContent((AccountSettingsAddPaymentUIState) this.state, (CreditCardForm) this.form, (BankInputForm) this.secondForm, (Function1) this.firstCallback, (Function1) this.secondCallback, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LPRPlateListActivity.renderDefaultVehicleSheet((LPRPlateListActivity) this.state, (LPRPlateListViewModel.Vehicle) this.form, (CoroutineScope) this.secondForm, (SheetState) this.firstCallback, (MutableState) this.secondCallback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Arguments fill state, form, secondForm, firstCallback and secondCallback in that order. A
     * classId that does not match these objects makes invoke throw ClassCastException at the first
     * cast.
     */
    public ScreenStateLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.classId = i;
        this.state = obj;
        this.form = obj2;
        this.secondForm = obj3;
        this.firstCallback = obj4;
        this.secondCallback = obj5;
    }
}
