/*
 * Supplies view-model creation extras on demand, preferring a caller-given function over the
 * activity's defaults.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ParkingPassHomeActivityCreationExtras33(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Defaults are used only when the function itself is null, since its result cannot be null.
     */
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
