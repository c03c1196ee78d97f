/*
 * Follows payment-method picks in a spinner. A real method stores its id as the reservation's
 * cardId and enables Continue, while the "placeholder" entry disables it. The list is read through
 * a Ref.ObjectRef each time, so the listener sees whatever list the holder currently points to.
 */
package com.solvavan.android.iparkit.Controller

import android.view.View
import android.widget.AdapterView
import com.solvavan.android.iparkit.Model.PaymentMethod
import kotlin.jvm.internal.Ref

class GaragePayPaymentSelectedListener(private val paymentMethods: Ref.ObjectRef<List<PaymentMethod>>, private val reservation: GaragePayReservation) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val isPlaceholder = paymentMethods.element[position].id == "placeholder"
        if (!isPlaceholder) {
            // The id must be non-null for any non-placeholder entry, because id!! throws
            // otherwise.
            reservation.cardId = paymentMethods.element[position].id!!
            reservation.enableContinue(true)
        } else {
            reservation.enableContinue(false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
