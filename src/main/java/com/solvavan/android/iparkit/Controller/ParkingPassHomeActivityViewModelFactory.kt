/*
 * Wraps an activity as a no-argument function that returns that activity's default ViewModel
 * provider factory each time it is invoked.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class ParkingPassHomeActivityViewModelFactory(
    val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
