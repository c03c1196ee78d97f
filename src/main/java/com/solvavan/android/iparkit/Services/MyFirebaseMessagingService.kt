/*
 * Receives Firebase Cloud Messaging pushes and turns those with a notification payload into a
 * system notification. onMessageReceived calls handleIntent, which registers the channel, picks
 * the activity a tap opens from the "view_to_navigate" data value, builds the notification and
 * posts it. Messages without both a notification and data payload trigger
 * FirebaseService.activeParkingRequest instead. New registration tokens are handed to
 * FirebaseService.
 */
package com.solvavan.android.iparkit.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solvavan.android.iparkit.Controller.AccountActivity
import com.solvavan.android.iparkit.Controller.MyReceiptsActivity
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Controller.SearchActivity
import com.solvavan.android.iparkit.R

class MyFirebaseMessagingService: FirebaseMessagingService()
{
    /**
     * Written with the chosen tap target on every posted notification.
     */
    private var notifyIntent: Intent? = null
    val TAG = "Service"
    /**
     * Assigned in handleIntent before each notify call, so it is initialised whenever it is read.
     */
    private lateinit var mNotification: Notification

    private fun createChannel()
    {
        // Notification channels exist only from Android O onward, so on older releases this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Create channel to show notifications
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Reuses the channel id of WorkManagerNotificationService, so both post to one
            // channel; registering an existing id again does not reset its importance or light and
            // vibration settings.
            val chanA = NotificationChannel(WorkManagerNotificationService.CHANNEL_ID, WorkManagerNotificationService.CHANNEL_NAME, importance)
            chanA.enableLights(true)
            chanA.lightColor = Color.GREEN
            chanA.enableVibration(true)
            chanA.setShowBadge(true)
            chanA.description = getString(R.string.default_notification_channel_id)
            chanA.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(chanA)

        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        val from = remoteMessage.from

        // Only messages with a notification payload are shown, because handleIntent reads title
        // and body from it.
        if (remoteMessage.notification != null) {
            handleIntent(remoteMessage)
        }

        // Returns when both a notification and data are present, so activeParkingRequest runs only
        // when one of them is absent.
        if (remoteMessage.notification != null && remoteMessage.data != null) {
            return
        }
        FirebaseService.activeParkingRequest { }
    }

    private fun handleIntent(remoteMessage: RemoteMessage) {

        createChannel()

        val viewNavVal: String? = remoteMessage?.data!!.get("view_to_navigate")

        val notificationTitle = remoteMessage.notification!!.title
        val notificationBody = remoteMessage.notification!!.body
        // Notification Manager
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Example: "4" opens MyReceiptsActivity; a missing key or any other value, such as "3",
        // falls back to ParkingPassHomeActivity.
        val myIntent = when (viewNavVal) {
            "2" -> Intent(this, AccountActivity::class.java)
            "4" -> Intent(this, MyReceiptsActivity::class.java)
            "5" -> Intent(this, SearchActivity::class.java)
            else -> Intent(this, ParkingPassHomeActivity::class.java)
        }
        notifyIntent = myIntent

        // With request code 0 and FLAG_CANCEL_CURRENT, each new notification cancels the previous
        // pending intent, and only the newest target stays valid.
        val pIntent =
            PendingIntent.getActivity(applicationContext, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Create resources
        val res = this.resources

        val soundType: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // From O onward, sound and priority come from the channel's IMPORTANCE_HIGH setting, so
        // only the older builder sets them directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            mNotification = Notification.Builder(this, WorkManagerNotificationService.CHANNEL_ID)
                .setContentIntent(pIntent)
                .setSmallIcon(R.drawable.notification_refactored_logo)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.iparkit_app_logo_refactored))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentTitle(notificationTitle)
                .setStyle(Notification.BigTextStyle().bigText(notificationBody))
                .setContentText(notificationBody)
                .build()

        }
        else {
            mNotification = Notification.Builder(this)
                .setContentIntent(pIntent)
                .setSmallIcon(R.drawable.notification_refactored_logo)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.iparkit_app_logo_refactored))
                .setAutoCancel(true)
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(notificationTitle)
                .setStyle(Notification.BigTextStyle().bigText(notificationBody))
                .setSound(soundType)
                .setContentText(notificationBody)
                .build()
        }

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 105 makes each new notification replace the one still shown, not stack
        // beside it.
        mNotificationManager.notify(105, mNotification)

    }

    /**
     * Called when Firebase issues a new token; it is passed on with an empty callback.
     */
    override fun onNewToken(token: String) {
        FirebaseService.getFirebaseToken(token) {}
    }
}
