/*
 * Supplies the wrapped activity's default ViewModelProvider.Factory on each invoke, for use
 * wherever a no-argument factory producer is expected.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class AccountActivitySpecialInlinedViewModelsDefault1(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
