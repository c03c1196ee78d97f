/*
 * After a saved checkout, opens the parking-pass home, clears the enrollment task and reports the
 * purchase. The home activity starts and finishAffinity runs before the location lookup begins.
 * That lookup's callback logs a Firebase purchase event built from the returned garage. A Clarity
 * event is sent right after the lookup is started, not inside its callback.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.CheckoutUIState
import com.microsoft.clarity.Clarity

class PurchaseCompletionAction(
    private val checkoutState: CheckoutUIState,
    private val activity: SubscriptionEnrollmentActivity,
    private val isSubscription: Boolean
) {
    fun run() {
        if (checkoutState.savedTF) {
            activity.startActivity(Intent(activity, ParkingPassHomeActivity::class.java))
            activity.finishAffinity()

            // Analytics are sent only when the lookup returns a garage; isSuccess is ignored, and
            // a null garage logs nothing.
            LocService.LocationDetails(activity, checkoutState.garage.id) { isSuccess: Boolean, garage: Garages? ->
                if (garage != null) {
                    val bundle = Bundle()
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

                    // isSubscription picks the item name; when it is false, a Sign_Up event is
                    // also logged after the purchase event.
                    bundle.putString("item_name", if (isSubscription) "Subscription" else "Guest Subscription")
                    bundle.putString("currency", "USD")
                    bundle.putString("item_brand", "iParkit")
                    bundle.putString("item_category", "Parking Subscription")
                    bundle.putInt("quantity", 1)
                    bundle.putString("affiliation", garage.buCd)
                    bundle.putDouble("price", checkoutState.calculatedPrice.finalCost)
                    bundle.putString("coupon", "")
                    firebaseAnalytics.logEvent("purchase", bundle)

                    if (!isSubscription) {
                        firebaseAnalytics.logEvent("Sign_Up", null)
                    }
                }
            }

            Clarity.sendCustomEvent("Purchase")
        }
    }
}
