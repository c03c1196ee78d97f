/*
 * Shows the privacy settings screen: it first enables edge-to-edge drawing, then renders
 * PrivacyScreen inside the app theme with Compose.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose

import unnamed.IParkItAndroidTheme

class AccountSettingsPrivacyActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val edgeToEdgeHelper = EdgeToEdgeHelperCompose(this)
        edgeToEdgeHelper.enableEdgeToEdge()

        setContent {
            IParkItAndroidTheme {
                // Back closes this activity, so the user returns to the previous screen in the
                // task.
                PrivacyScreen(onBackClick = { finish() })
            }
        }
    }
}
