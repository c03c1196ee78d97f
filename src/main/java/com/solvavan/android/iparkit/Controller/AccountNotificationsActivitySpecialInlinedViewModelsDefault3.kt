/*
 * Produces CreationExtras from the optional producer when it exists and returns non-null, and
 * falls back to the activity's default creation extras otherwise.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class AccountNotificationsActivitySpecialInlinedViewModelsDefault3(
    val function: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
