/*
 * Adapts two screen-body renderers to a three-argument Compose content function that receives
 * padding, the Composer and an integer of changed flags. Each constructor fixes the selector and
 * stores its captured values in the shared generic fields, so what a field holds depends on which
 * constructor ran. Selector 0 holds the notifications activity, its UI state, a one-argument
 * callback and two mutable states. Selector 1 holds the remove-plate UI state, a modifier, the
 * remove-plate activity, a no-argument callback and one mutable state. invoke casts the fields
 * back in the same layout and forwards them together with its three arguments.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.ViewModels.AccountNotificationsUIState;
import com.solvavan.android.iparkit.ViewModels.LPRRemovePlateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final MutableState titleState;
    public final Object visibleState;

    public ContentLambda(AccountNotificationsActivity primary, AccountNotificationsUIState secondary, Function1 tertiary, MutableState titleState, MutableState visibleState) {
        this.selector = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.titleState = titleState;
        this.visibleState = visibleState;
    }

    public ContentLambda(LPRRemovePlateViewModel.UIState primary, Modifier secondary, LPRRemovePlateActivity tertiary, Function0 visibleState, MutableState titleState) {
        this.selector = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        // The fourth argument goes into visibleState, typed Object, because for this screen it is
        // a Function0 rather than a MutableState.
        this.visibleState = visibleState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Object result;
        switch (this.selector) {
            // Only selector 1 is set by a constructor, but every value other than 0 lands in this
            // branch.
            default: {
                LPRRemovePlateViewModel.UIState uiState = (LPRRemovePlateViewModel.UIState)this.primary;
                Modifier modifier = (Modifier)this.secondary;
                LPRRemovePlateActivity removePlateActivity = (LPRRemovePlateActivity)this.tertiary;
                Function0 callback = (Function0)this.visibleState;
                MutableState mutableState = this.titleState;
                result = LPRRemovePlateActivity.renderRemovePlateContent(uiState, modifier, removePlateActivity, callback, mutableState, (PaddingValues)padding, (Composer)composer, (Integer)changed);
                return result;
            }
            case 0: 
        }
        // Selector 0 has an empty case that falls out of the switch to this notifications
        // renderer.
        AccountNotificationsActivity accountNotificationsActivity = (AccountNotificationsActivity)this.primary;
        AccountNotificationsUIState accountNotificationsUIState = (AccountNotificationsUIState)this.secondary;
        Function1 callback = (Function1)this.tertiary;
        MutableState firstState = this.titleState;
        MutableState secondState = (MutableState)this.visibleState;
        result = AccountNotificationsActivity.renderScreenBody(accountNotificationsActivity, accountNotificationsUIState, callback, firstState, secondState, (PaddingValues)padding, (Composer)composer, (Integer)changed);
        return result;
    }
}
