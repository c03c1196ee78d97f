/*
 * Schedules a one-time WorkManager job that runs WorkManagerNotificationService for a reservation.
 * setNotification parses the UTC time string and moves its minute field in the given zone. It then
 * enqueues the worker with an initial delay equal to that instant minus now. The timestamp,
 * reservation code and start/end marker go along as input data. Nothing is scheduled when
 * timeInMilliSeconds is zero or negative.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.solvavan.android.iparkit.Services.WorkManagerNotificationService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class NotificationUtils {
    fun setNotification(
        timeInMilliSeconds: Long,
        context: Context,
        reservationCode: String,
        startorEnd: String,
        requestCode: Int,
        time:String,
        timeZone:String
    ) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The quoted 'Z' is only a literal, so the string carries no zone, and setting UTC here
        // makes parse read it as UTC.
        sdf.timeZone = TimeZone.getTimeZone("UTC");
        if (timeInMilliSeconds > 0) {
            val notifyAt = Calendar.getInstance()
            // The zone does not change the parsed instant. It only decides which hour and minute
            // fields the set call below adjusts.
            notifyAt.timeZone = TimeZone.getTimeZone(timeZone)
            // parse throws ParseException if time does not match the pattern, and nothing here
            // catches it.
            notifyAt.setTime(sdf.parse(time))

            if (startorEnd == "start") {
                // A lenient Calendar normalizes minute -30 to half past the previous hour, so
                // 10:45 becomes 9:30 with the seconds kept.
                notifyAt.set(
                    Calendar.MINUTE,
                    -30
                )
            } else {
                notifyAt.set(
                    Calendar.MINUTE,
                    -30
                )
            }

            // An empty Constraints means the worker waits for no network, charging or storage
            // condition.
            val constraints: Constraints =
                Constraints.Builder()
                .build()

            // The worker reads these keys, and "SORE" carries the startorEnd value.
            val data = Data.Builder()
                .putLong("TIMESTAMP", timeInMilliSeconds)
                .putString("RESERVATION", reservationCode)
                .putString("SORE", startorEnd)
                .build()

            // Run the notification worker at the computed reservation notification time
            // The delay is the computed notification time minus the current time.
            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(WorkManagerNotificationService::class.java)
                      .setInitialDelay(notifyAt.timeInMillis - System.currentTimeMillis(),TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
            // Each call enqueues a separate request, so calling it twice schedules two
            // notifications.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
