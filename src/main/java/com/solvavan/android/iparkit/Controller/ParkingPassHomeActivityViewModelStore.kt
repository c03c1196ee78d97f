/*
 * Wraps an activity as a no-argument function that returns the activity's ViewModelStore on each
 * call.
 */
package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ParkingPassHomeActivityViewModelStore(
    val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
