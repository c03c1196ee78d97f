/*
 * Books a guest parking reservation once a reCAPTCHA "checkout" token is obtained, then acts on
 * the server's answer. book() sends the garage, times, price, promo, plate and contact details to
 * ReservationService.guestReservation, along with the token. The service callback passes the
 * outcome to handleReservationResult. On success, that handler asks LocService for the garage so
 * logPurchaseEvent can record a Firebase purchase, sends a Clarity event and opens the one-time
 * pass screen. On either outcome it turns the spinner off, and the GaragePayReservation supplied
 * serves as context, UI state holder and activity throughout.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.ReservationService
import com.microsoft.clarity.Clarity

class GaragePayBookGooglePayReservation(
    private val reservation: GaragePayReservation,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val email: String,
    private val zip: String
) {
    /**
     * When the reCAPTCHA call fails, nothing is sent, and neither the error message nor the
     * spinner is changed here.
     */
    suspend fun book() {
        val recaptcha = App.recaptchaClient.execute(RecaptchaAction.custom("checkout"))
        if (recaptcha.isSuccess) {
            // Plate colour, make and model fall back to empty strings when plateInfo is null, and
            // getOrThrow cannot throw because success was checked above. Inside the callback the
            // name reservation means the returned model, so this.reservation is needed to reach
            // the screen.
            ReservationService.guestReservation(
                reservation,
                firstName,
                reservation.garageId,
                reservation.selectedStartDateTime,
                reservation.selectedEndDateTime,
                reservation.payPrice,
                "VAR",
                reservation.acceptedPromo,
                lastName,
                reservation.garage.timezone,
                true,
                "",
                phone,
                email,
                zip,
                reservation.lp,
                reservation.plateInfo?.color ?: "",
                reservation.plateInfo?.make ?: "",
                reservation.plateInfo?.model ?: "",
                null,
                recaptcha.getOrThrow()
            ) { isSuccess, reservation, errorMsg ->
                handleReservationResult(this.reservation, isSuccess, reservation, errorMsg)

            }
        }

    }

    companion object {
        private fun handleReservationResult(reservation: GaragePayReservation, isSuccess: Boolean, model: Reservation?, errorMsg: String) {
            // Written on both outcomes, so whatever message the service returns replaces any
            // earlier one.
            reservation.localUIState.errorMsg.value = errorMsg
            if (isSuccess) {
                val bundle = Bundle()

                // A success is taken to come with a non-null model, and a null one would throw
                // here. The bundle is filled later, inside the lookup callback.
                LocService.LocationDetails(reservation, model!!.location_id) { success, garage ->
                    logPurchaseEvent(reservation, bundle, model, success, garage)
                }
                Clarity.sendCustomEvent("Purchase")
                val intent = Intent(reservation, OneTimePassStandaloneActivity::class.java)
                intent.putExtra("reservationID", model.id)
                intent.putExtra("showBottomNav", true)
                reservation.startActivity(intent)
                // Closes this activity and those below it in the task, so Back does not lead back
                // to checkout.
                reservation.finishAffinity()
                reservation.enableSpinner(false)
            } else {
                reservation.enableSpinner(false)
            }
        }

        private fun logPurchaseEvent(
            reservation: GaragePayReservation, bundle: Bundle,
            it: Reservation, isSuccess: Boolean, garage: Garages?
        ) {
            // No event is logged when the lookup yields no garage.
            garage?.also { garage ->
                FirebaseAnalytics.getInstance(reservation).apply {
                    bundle.apply {
                        putString(FirebaseAnalytics.Param.ITEM_NAME, "Guest Reservation")
                        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, "iParkit")
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Parking Reservation")
                        putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                        putString(FirebaseAnalytics.Param.AFFILIATION, garage.buCd)
                        putDouble(FirebaseAnalytics.Param.PRICE, it.price.toDouble())
                        putString(
                            FirebaseAnalytics.Param.COUPON, ""
                        )
                    }
                    logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
                    Clarity.sendCustomEvent("Purchase")
                }
            }
        }
    }
}
