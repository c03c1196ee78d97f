package com.solvavan.android.iparkit.Controller

import android.widget.ArrayAdapter
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.UserDataService

/*Loads the payment methods into the payment drop down of the reservation screen*/
internal suspend fun GaragePayReservation.loadPaymentMethods(){
    //First call and get the payment methods from my data service
    val paymentMethodArray = UserDataService.listPayments()
    // Set once listPayments returns. Continue is enabled from this flag below.
    isPaymentDoneLoading = true

    //Add a dummy "--Select--" item at the top of the list
    paymentMethodArray.add(0, PaymentMethod(id = "placeholder", type = "card"))
    val paymentCardArrayList = ArrayList<PaymentMethod>()
    // The placeholder was given type "card" so this filter keeps it at index 0, where the adapter
    // shows it as "--Select--".
    for (paymentMethod in paymentMethodArray) {
        //Keep only the card payment methods
        if (paymentMethod.type == "card") {
            paymentCardArrayList.add(paymentMethod)
        }
    }

    val spinnerAdapter = ArrayAdapter(
        this,
        R.layout.payment_method_dropdown_item, ArrayList<String>(paymentCardArrayList.size).apply {
            // Labels stay index-aligned with paymentCardArrayList, which the listener also
            // receives, so a spinner position maps to the same PaymentMethod.
            for (paymentMethod in paymentCardArrayList) {
                add(
                    if (paymentMethod.id == "placeholder") "--Select--"
                    else getString(R.string.card_last4, paymentMethod.last_4)
                )
            }
        }
    )
    spinnerAdapter.setDropDownViewResource(R.layout.payment_method_dropdown_icon_item)

    binding.paymentDropDown.spinner.adapter = spinnerAdapter
    binding.paymentDropDown.spinner.onItemSelectedListener =
        PaymentDropDownListener(paymentCardArrayList, this)
    // Preselects the first entry whose status marks it as any kind of default.
    binding.paymentDropDown.spinner.setSelection(
        paymentCardArrayList.indexOfFirst {
            it.status == "hourly_default" || it.status == "autobill_default" || it.status == "default"
        }
    )

    enableContinue(isPaymentDoneLoading)
    if (paymentCardArrayList.isEmpty()) {
        enableContinue(false)
    }
}
