/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked, for use as a store
 * producer lambda.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class AccountNotificationsActivitySpecialInlinedViewModelsDefault2(
    val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
