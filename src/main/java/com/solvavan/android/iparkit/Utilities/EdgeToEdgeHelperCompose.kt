package com.solvavan.android.iparkit.Utilities

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Edge-to-edge for a Compose screen: the activity draws behind the system bars, and its composables
 * take the insets themselves (Scaffold and the insets modifiers).
 */
class EdgeToEdgeHelperCompose(private val activity: ComponentActivity) {
    fun enableEdgeToEdge() {
        activity.enableEdgeToEdge()
    }
}
