/*
 * Produces CreationExtras for a ViewModel lookup, using the optional producer's result when the
 * producer exists and returns non-null, and the activity's default extras otherwise.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class AccountActivitySpecialInlinedViewModelsDefault3(
    val function: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
