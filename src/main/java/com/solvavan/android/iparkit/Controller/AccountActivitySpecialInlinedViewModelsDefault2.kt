/*
 * Returns the wrapped activity's ViewModelStore when invoked, so the store can be passed as a
 * lazily called producer.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class AccountActivitySpecialInlinedViewModelsDefault2(
    val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
