/*
 * Hands out the activity's default view-model factory whenever invoked, reading it at call time
 * rather than at construction.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ParkingPassHomeActivityProviderFactory22(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
