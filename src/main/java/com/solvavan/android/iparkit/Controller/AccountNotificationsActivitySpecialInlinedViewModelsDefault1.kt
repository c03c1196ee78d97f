/*
 * Supplies the wrapped activity's default ViewModelProvider.Factory each time it is invoked, for
 * use as a factory producer lambda.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class AccountNotificationsActivitySpecialInlinedViewModelsDefault1(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
