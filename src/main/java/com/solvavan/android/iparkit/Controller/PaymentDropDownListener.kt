package com.solvavan.android.iparkit.Controller

import android.view.View
import android.widget.AdapterView
import com.solvavan.android.iparkit.Model.PaymentMethod

/**
 * Listener of the payment drop down on the reservation screen. The list is the one the spinner's
 * labels were built from, so a position names the same payment method. Choosing a card stores its
 * id as the card to charge and enables Continue; the "--Select--" placeholder row disables it.
 */
class PaymentDropDownListener(
    private val paymentMethods: List<PaymentMethod>,
    private val reservation: GaragePayReservation
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val paymentMethod = paymentMethods[position]
        if (paymentMethod.id != "placeholder") {
            reservation.cardId = paymentMethod.id
            reservation.enableContinue(true)
        } else {
            reservation.enableContinue(false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
