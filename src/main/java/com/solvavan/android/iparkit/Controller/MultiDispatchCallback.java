/*
 * Adapts three single-argument callbacks that need four captured values each, chosen by a fixed
 * selector. The constructor fills the four generic fields by position, and the types they must
 * hold depend on the selector. Selector 0 expects notification UI state, a callback and two
 * mutable states for the SMS toggle. Selector 1 expects garage UI state, the garage activity, a
 * nav controller and a view model for garage events. Any other value expects a dialog binding, an
 * alert dialog, a callback and a program code string.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.solvavan.android.iparkit.Controller.garageInfo.GarageInfoEvent;
import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState;
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageHomeViewModel;
import com.solvavan.android.iparkit.ViewModels.garageInfo.GarageInfoUIState;
import com.solvavan.android.iparkit.databinding.DialogAddProgramIdBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiDispatchCallback implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The arguments are stored without any check; a mismatch with the selector's layout only shows
     * up as a ClassCastException when invoke runs.
     */
    public MultiDispatchCallback(int selector, Object first, Object second, Object third, Object fourth) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            default: {
                result = RegistrationActivity.onProgramCodeValidated((DialogAddProgramIdBinding)this.first, (AlertDialog)this.second, (Function2)this.third, (String)this.fourth, (Boolean)value);
                return result;
            }
            case 1: {
                result = GarageInfoActivity.handleGarageEvent((GarageInfoUIState)this.first, (GarageInfoActivity)this.second, (NavHostController)this.third, (GarageHomeViewModel)this.fourth, (GarageInfoEvent)value);
                return result;
            }
            case 0: 
        }
        result = AccountNotificationsActivity.handleSmsToggle((AccountNotificationsUIState)this.first, (Function1)this.second, (MutableState)this.third, (MutableState)this.fourth, (Boolean)value);
        return result;
    }
}
