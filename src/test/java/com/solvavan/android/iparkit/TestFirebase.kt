/*
 * Starts Firebase under Robolectric in two steps. First it registers Firebase's component
 * discovery service in the shadow package manager, carrying the registrar list as metadata and
 * turning data collection off. Then it initializes the default FirebaseApp with fixed options. The
 * metadata has to be in place before `initializeApp`, because FirebaseApp finds its components
 * through that service's metadata when it starts. A second call returns early, so tests can call
 * `init` freely.
 */
package com.solvavan.android.iparkit

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: what the Gradle build's merged manifest and google-services file give a device,
 * so FirebaseApp and the app's Firebase libraries (Crashlytics, Messaging) start under
 * Robolectric. Data collection is off, so nothing is reported or fetched.
 */
object TestFirebase {
    /**
     * Each name becomes a metadata key "com.google.firebase.components:<name>" with the
     * ComponentRegistrar class name as its value, which is the form component discovery reads. A
     * Firebase library missing from this list is not started.
     */
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
    )

    fun init(context: Context) {
        // `FirebaseApp.initializeApp` throws if the default app already exists, so this guard
        // makes repeated calls harmless.
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        val packageManager = shadowOf(context.packageManager)
        // This is the shadow's own ApplicationInfo, so changes made to it are seen by later
        // package manager queries.
        val appInfo = packageManager.getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        // Keeps any metadata already there and adds the two off flags.
        appInfo.metaData = (appInfo.metaData ?: Bundle()).apply {
            putBoolean("firebase_data_collection_default_enabled", false)
            putBoolean("firebase_crashlytics_collection_enabled", false)
        }
        packageManager.addOrUpdateService(ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = context.packageName
            applicationInfo = appInfo
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // Fails here, rather than later, if the registered service cannot be read back with its
        // metadata.
        check(context.packageManager.getServiceInfo(ComponentName(context, ComponentDiscoveryService::class.java),
            PackageManager.GET_META_DATA).metaData != null)
        // The options are given explicitly because no google-services resources are read under
        // Robolectric.
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in")
            .setApiKey("stand-in-key")
            .build())
    }
}
