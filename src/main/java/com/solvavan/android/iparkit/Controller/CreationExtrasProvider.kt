package com.solvavan.android.iparkit.Controller

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for ViewModel creation; the producer, when present, is invoked on every
 * call and not cached.
 */
class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when the producer is absent or yields null.
        val extras: CreationExtras? = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
