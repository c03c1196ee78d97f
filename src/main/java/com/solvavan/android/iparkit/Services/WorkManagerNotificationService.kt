/*
 * Runs as a WorkManager job that posts a reminder for the start or end of a parking reservation.
 * doWork reads the reservation id, a start/end marker and a timestamp from its input and calls
 * sendNotification. That method registers the channel, then fetches the reservation and its garage
 * through two chained callbacks. It builds the title and text from the reservation's times and
 * posts a notification that opens OneTimePassStandaloneActivity. A blocking queue carries the
 * final result from the last callback back to doWork, which returns success or retry.
 */
package com.solvavan.android.iparkit.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solvavan.android.iparkit.Controller.OneTimePassStandaloneActivity
import com.solvavan.android.iparkit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue

class WorkManagerNotificationService(val context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        /**
         * Input-data keys; the enqueuing side must use the same strings for doWork to find its
         * values.
         */
        const val TIMESTAMP = "TIMESTAMP"
        const val RESERVATION = "RESERVATION"
        const val SORE = "SORE"
        const val CHANNEL_ID = "com.iparkit.android.solvavan.iparkit_CHANNEL_ID"
        const val CHANNEL_NAME = "General Notifications"
    }

    /**
     * Matches timestamps like 18:30:00 with a literal trailing Z. The Z is not parsed as a zone,
     * so the init block must set UTC.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * Renders 12-hour time plus the zone's short name, with its zone replaced per reservation
     * before each use.
     */
    private val timeFormat = SimpleDateFormat("hh:mm a z", Locale.US)
    /**
     * Notification ids for start and end reminders; together with the reservation id as tag they
     * keep both reminders distinct.
     */
    private val mNotificationId = 1000
    private  val notificationId = 1001

    init {
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Registers the high-importance channel used by the API 26+ builder. Calling it on every run
     * is harmless, because creating a channel whose id already exists does not add another one.
     */
    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val ctx = applicationContext
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.description = ctx.getString(R.string.channel_description)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)

            val secondImportance = NotificationManager.IMPORTANCE_HIGH
            // This registration reuses CHANNEL_ID and CHANNEL_NAME, so it addresses the same
            // channel as the one above.
            val secondChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, secondImportance)
            secondChannel.enableLights(true)
            secondChannel.lightColor = Color.GREEN
            secondChannel.enableVibration(true)
            channel.setShowBadge(true)
            secondChannel.description = ctx.getString(R.string.channel_description)
            secondChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(secondChannel)
        }
    }

    /**
     * Control returns at once; the actual work happens in the lookup callbacks. done must be
     * called exactly once on every path, or doWork keeps waiting.
     */
    private fun sendNotification(timestamp: Long, reservationId: String?, startOrEnd: String?, done: (Boolean) -> Unit) {
        createChannel()
        // A null RESERVATION input throws here. Both lookups call back later, on the main thread;
        // done tells doWork whether the reminder was posted.
        ReservationService.getSingleReservation(context, reservationId!!) { success, reservation ->
            if (success) {

                val gId = reservation!!.location_id
                LocService.LocationDetails(context, gId) { success, garage ->
                    if (success) {
                        garage!!
                        // Both strings must match formatter's pattern; parse throws ParseException
                        // otherwise.
                        formatter.timeZone = TimeZone.getTimeZone("UTC")
                        val start = formatter.parse(reservation.start)
                        val end = formatter.parse(reservation.end)

                        // Shows the times in the garage's local zone. At a UTC offset of -5 hours,
                        // 18:30Z formats as 01:30 PM with that zone's short name.
                        // TimeZone.getTimeZone falls back to GMT for an unknown id.
                        timeFormat.timeZone = TimeZone.getTimeZone(reservation.timezone)

                        val title1 = "${reservation.barcodeString} starts at ${timeFormat.format(start)}"
                        val title2 = "${reservation.barcodeString} ends at ${timeFormat.format(end)}"
                        val message2 = "You can extend your reservation if you need more time!  If you do not extend, there is a $4 fee for every 30 minutes you are in the garage past your reserved time."
                        val message1 = "Feel free to scan in up to 15 minutes early at no additional charge at exit."

                        val title: String
                        val message: String

                        // Only the exact string "start" picks the arrival text; any other value,
                        // null included, produces the end-of-reservation text.
                        if (startOrEnd == "start") {
                            title = title1
                            message = message1
                        } else {
                            title = title2
                            message = message2
                        }

                        // The activity gets the reservation, garage and text as extras, so it can
                        // show the reminder without another lookup. Passing reservation and garage
                        // as extras requires them to be Serializable or Parcelable.
                        val intent = Intent(applicationContext, OneTimePassStandaloneActivity::class.java).apply {
                            putExtra(OneTimePassStandaloneActivity.RESERVATION_ID, reservation.id)
                            putExtra("RECEIPT_RESERVATION", reservation)
                            putExtra("RECEIPT_LOCATION", garage)
                            putExtra("title", title)
                            putExtra("message", message)
                            putExtra("notification", true)
                            // The new-task flag is needed because the activity is launched from
                            // the application context rather than from an activity.
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        val ts = timestamp
                        Calendar.getInstance().also {
                            it.timeInMillis = ts
                        }

                        // The request code is derived from the reservation and start/end, so each
                        // reminder keeps its own extras. FLAG_IMMUTABLE is required when targeting API 31+.
                        val pendingIntent: PendingIntent = PendingIntent.getActivity(applicationContext, "$reservationId$startOrEnd".hashCode(), intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                        val resources = applicationContext.resources
                        // Only the pre-Oreo builder uses this sound; from API 26 on, sound and
                        // priority come from the channel.
                        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            Notification.Builder(applicationContext, CHANNEL_ID)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_background))
                                    .setAutoCancel(true)
                                    .setShowWhen(true)
                                    .setContentTitle(title)
                                    .setStyle(Notification.BigTextStyle().bigText(message))
                                    .setContentText(message)
                                    .build()
                        } else {
                            // Before API 26 there are no channels, so priority and sound are set
                            // on each notification.
                            Notification.Builder(applicationContext)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setLargeIcon(BitmapFactory
                                            .decodeResource(resources, R.mipmap.ic_launcher_background))
                                    .setAutoCancel(true)
                                    .setShowWhen(true)
                                    .setPriority(Notification.PRIORITY_MAX)
                                    .setContentTitle(title)
                                    .setStyle(Notification.BigTextStyle().bigText(message))
                                    .setSound(alarmSound)
                                    .setContentText(message)
                                    .build()

                        }

                        val notificationManager = applicationContext
                                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Posted under the reservation's id as tag and 1000 (start) or 1001 (end), the
                        // pair EditUpcomingReservation cancels when the reservation changes.
                        if (startOrEnd == "start") {
                            notificationManager.notify(reservationId, mNotificationId, notification)
                        } else {
                            notificationManager.notify(reservationId, notificationId, notification)
                        }
                    }
                    // Reports the garage lookup's outcome, which is true only after notify has
                    // run. A failed garage lookup therefore ends in retry.
                    done(success)
                }

            } else done(false)
        }
    }

    /**
     * Waits for the asynchronous lookups: success once the reminder is posted, retry when a lookup
     * fails. A missing TIMESTAMP reads as 0.
     */
    override fun doWork(): Result {
        // A missing RESERVATION arrives as null and makes sendNotification throw; a missing SORE
        // yields the end reminder.
        val reservationId = inputData.getString(RESERVATION)
        val startOrEnd = inputData.getString(SORE)
        val timeMillis = inputData.getLong(TIMESTAMP, 0)

        // take() blocks this background worker thread until a callback put()s the result. This
        // works because the callbacks run on the main thread, not on this one.
        val posted = LinkedBlockingQueue<Boolean>()
        sendNotification(timeMillis, reservationId, startOrEnd) { posted.put(it) }

        // Result.retry() lets WorkManager schedule the job again under its backoff policy,
        // repeating both lookups.
        return if (posted.take()) Result.success() else Result.retry()
    }
}
