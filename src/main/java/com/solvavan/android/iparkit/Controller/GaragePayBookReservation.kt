/*
 * Books a guest parking reservation after a reCAPTCHA "checkout" token is obtained. It passes the
 * caller's save-payment choice to ReservationService.guestReservation, together with the garage,
 * times, price, promo, plate and contact details. The service callback feeds
 * handleReservationResult, which records any error message. On success it looks up the garage
 * through LocService, hands a FirebaseAnalytics instance taken up front to logPurchaseEvent, sends
 * a Clarity event and opens the one-time pass screen while finishing the task. The spinner is
 * switched off only on failure.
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

class GaragePayBookReservation(
    private val reservation: GaragePayReservation,
    private val firstName: String,
    private val lastName: String,
    private val isSavePaymentCheck: Boolean,
    private val phone: String,
    private val email: String,
    private val zip: String
) {
    /**
     * If the reCAPTCHA call fails, no request is made and the UI is left as it is.
     */
    suspend fun book() {
        var recaptcha = App.recaptchaClient.execute(RecaptchaAction.custom("checkout"))
        if (recaptcha.isSuccess) {
            // isSavePaymentCheck fills the flag slot that the Google Pay variant fixes to true. A
            // missing plateInfo becomes empty strings, and this.reservation is used in the
            // callback because its own reservation parameter is the returned model.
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
                isSavePaymentCheck,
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
            // Set on both outcomes, so an earlier message is always overwritten by the service's
            // one.
            reservation.localUIState.errorMsg.value = errorMsg
            if (isSuccess) {
                var bundle = Bundle()
                val orderInfo = FirebaseAnalytics.getInstance(reservation)
                // A successful result must carry a model, because model!! throws on null. The
                // bundle and analytics instance are captured and only filled and used once the
                // lookup answers.
                LocService.LocationDetails(reservation, model!!.location_id) { success, dbRef ->
                    logPurchaseEvent(bundle, model, orderInfo, success, dbRef)
                }
                Clarity.sendCustomEvent("Purchase")
                val intent = Intent(reservation, OneTimePassStandaloneActivity::class.java)
                intent.putExtra("reservationID", model.id)
                intent.putExtra("showBottomNav", true)
                reservation.startActivity(intent)
                // Finishes this activity and those below it in the task, so the pay flow cannot be
                // returned to with Back.
                reservation.finishAffinity()
            } else {
                reservation.enableSpinner(false)
            }
        }


        private fun logPurchaseEvent(
            bundle: Bundle,
            it: Reservation,
            orderInfo: FirebaseAnalytics,
            isSuccess: Boolean,
            dbRef: Garages?
        ) {
            // The purchase is logged only when a garage came back, with quantity 1 and the price
            // taken from the server's model.
            dbRef?.also { dbRef ->

                with(bundle) {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Guest Reservation")
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, "iParkit")
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Parking Reservation")
                    putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                    putString(FirebaseAnalytics.Param.AFFILIATION, dbRef.buCd)
                    putDouble(FirebaseAnalytics.Param.PRICE, it.price.toDouble())
                    putString(
                        FirebaseAnalytics.Param.COUPON, ""
                    )

                }
                with(orderInfo) {
                    logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
                    Clarity.sendCustomEvent("Purchase")
                }
            }
        }

    }
}
