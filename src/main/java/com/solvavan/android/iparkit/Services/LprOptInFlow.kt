/*
 * Feeds a channel-backed flow with the LPR opt-in flag. trackLprOptIn first sends the current
 * value from App.prefs, then a preference listener sends it again each time the LPR_OPTED_IN_TF
 * key changes. awaitClose keeps the producer running until the flow closes, and then unregisters
 * that listener.
 */
package com.solvavan.android.iparkit.Services

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import com.solvavan.android.iparkit.Controller.App

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.trackLprOptIn() {
    val prefsListener = PrefChangeListener(this)

    // Initial state
    trySend(App.prefs.lprOptedInTf)

    // Register listener
    App.prefs.registerListener(prefsListener)

    // Suspends until the collector cancels, so the listener stays registered only while the flow
    // is collected.
    awaitClose {
        // Unregister listener when flow cancelled
        unregisterPreferenceListener(prefsListener)
    }
}

private fun PrefChangeListener(scope: ProducerScope<Boolean>) =
    OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
        if (key == App.prefs.LPR_OPTED_IN_TF) {
            scope.trySend(App.prefs.lprOptedInTf)
        }
    }

private fun unregisterPreferenceListener(prefsListener: OnSharedPreferenceChangeListener) {
    App.prefs.unregisterListener(prefsListener)
}
