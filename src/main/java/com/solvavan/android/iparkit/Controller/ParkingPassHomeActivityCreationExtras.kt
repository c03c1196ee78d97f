package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when it gives any, else the activity's defaults.
class ParkingPassHomeActivityCreationExtras(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A null producer and a producer that returns null both fall back to the defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
