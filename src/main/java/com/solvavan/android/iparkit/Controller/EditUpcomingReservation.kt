package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.WindowManager
import com.solvavan.android.iparkit.Services.GooglePassService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.NotificationUtils
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref

// Edit an existing reservation that has not started yet
suspend fun editUpcomingReservation(activity: EditReservationActivity, notificationManager: Ref.ObjectRef<NotificationManager>) {
    // Get all of the user's payment methods
    val paymentMethods = UserDataService.listHourlyPayments()

    // Find the reservation's original card or the user's default payment method
    val defaultPayment = paymentMethods.find {
        it.type == "card" && it.last_4 == activity.reservation.card?.last_4
    } ?: paymentMethods.find {
        it.status == "default" ||
                it.status == "hourly_default"
    }

    // Check if the default payment method is null
    if (defaultPayment == null) { // Default payment method not found
        // Nothing is refunded when no method matched, so the original reservation stays untouched.
        // The original card is searched first, so a default is used only when that card is
        // not found.
        activity.errorMsg("Couldn't find your payment methods")
    } else { // Default payment method found
        // Cancel the original reservation
        ReservationService.refundReservation(activity, activity.reservation.id, activity.reservation.multiPackTF,3) { batchSuccess ->
            // Check if the reservation was canceled
            if (batchSuccess) { // Reservation was canceled
                // Create the start and end dates as date objects
                val newStart = activity.newStartDate.toLocalTime().toDateObject()
                val newEnd = activity.newEndDate.toLocalTime().toDateObject()

                // Create the new reservation
                ReservationService.bookReservation(activity, newStart, newEnd, activity.reservation.location_id,
                    activity.newReservation.price, "VAR", "", defaultPayment.id ?: "", false,
                    activity.newReservation.timezone, activity.reservation.license_plate?.license_plate ?: "",
                    activity.binding.EditResRootLO) { success, reservation, _ ->
                    // Disable processing
                    activity.processingTF = false
                    // The processing state and touch lock are cleared before success is checked,
                    // so the screen unlocks whether or not the booking succeeded.
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    // Check if the booking was successful
                    if (success) { // Booking was successful
                        // Cancel the original notifications
                        notificationManager.element.cancel(activity.reservation.id, 1000)
                        // Tags are the old reservation's id, and 1000 and 1001 are the
                        // notification ids posted for it.
                        notificationManager.element.cancel(activity.reservation.id, 1001)

                        // Set notifications for the reservations start and end times
                        val thirtyMinBefore = ZonedDateTime.parse(reservation!!.start).toInstant().toEpochMilli() - 30 * 60 * 1000
                        val ended = ZonedDateTime.parse(reservation.end).toInstant().toEpochMilli()
                        // The !! requires a non-null reservation whenever success is true.
                        NotificationUtils().setNotification(thirtyMinBefore, activity, reservation!!.id, "start",0, reservation.start, reservation.timezone)
                        NotificationUtils().setNotification(ended, activity, reservation.id, "end", 1, reservation.end, reservation.timezone)

                        // Convert the new start and end times to the reservation's time zone for the wallet pass
                        // (times in America/New_York are shifted back one hour first)
                        val startTime = ZonedDateTime.parse(reservation.start)
                        // Example: a start of 14:00 at offset -04:00 in America/New_York becomes
                        // 13:00 and prints as "T13:00:00". The H pattern does not pad, so 9 a.m.
                        // prints as "T9:00:00".
                        val passStart = (if (reservation.timezone == "America/New_York") startTime.minusHours(1) else startTime)
                            .withZoneSameInstant(ZoneId.of(reservation.timezone))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss"))
                        val endTime = ZonedDateTime.parse(reservation.end)
                        val passEnd = (if (reservation.timezone == "America/New_York") endTime.minusHours(1) else endTime)
                            .withZoneSameInstant(ZoneId.of(reservation.timezone))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss"))

                        // Update the Google Wallet pass
                        GooglePassService.updateReservationPass(activity.reservation.barcodeString, reservation.barcodeString, passStart, passEnd)

                        // Pass the new reservation back
                        val returnIntent = Intent()
                        // The reservation must be Parcelable or Serializable for putExtra. The
                        // caller reads these keys, and RECEIPT_EDIT marks the result as an edit
                        // rather than a new booking.
                        returnIntent.putExtra("RECEIPT_RESERVATION", reservation)
                        returnIntent.putExtra("RECEIPT_EDIT", true)
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        // setResult must come before finish, or the caller does not receive the
                        // result.
                        activity.finish()
                    } else { // Could not book new reservation
                        // Check if the session expired
                        if (ReservationService.errorCode == 401) {
                            // Reset error code
                            ReservationService.errorCode = 0
                            // Log the user out
                            UserDataService.logout()
                            // Send the user back to the home page
                            val goToHome = Intent(activity, Launcher::class.java)
                            // The error code is reset first so a later failure is not read as an
                            // expired session. The user is logged out before being sent to
                            // Launcher.
                            activity.startActivity(goToHome)
                            activity.finish()
                        }
                        // Could not book new reservation
                        activity.errorMsg("Unable to book new reservation")
                    }
                }

                // Cancel the original notifications
                notificationManager.element.cancel(activity.reservation.id, 1000)
                // This runs in the refund callback whatever the booking outcome, because the
                // original reservation has already been refunded.
                notificationManager.element.cancel(activity.reservation.id, 1001)
            } else { // Reservation was not canceled
                // Disable processing
                activity.processingTF = false
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                // Give the user an error message
                activity.errorMsg("Could not cancel reservation")
            }
        }
    }
}
