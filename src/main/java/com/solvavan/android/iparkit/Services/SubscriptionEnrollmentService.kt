/*
 * Keeps the in-progress subscription enrollment as singleton mutable state: phone data, garage id,
 * rate id, the Compose form fields and a selected payment method id published as a read-only
 * StateFlow. When the object is first initialized, it loads the hourly default payment method in
 * the background and selects it.
 */
package com.solvavan.android.iparkit.Services

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.PhoneData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object SubscriptionEnrollmentService {

    var phoneData: PhoneData = PhoneData(
        countryCode = "",
        phoneNumber = ""
    )
    private var garageId: String = ""
    var userInputFields: UserInputFields = UserInputFields()

    fun getGarageId(): String {
        return garageId
    }

    fun setGarageId(id: String){
        garageId = id
    }

    /**
     * Swaps in fresh PhoneData and UserInputFields instances instead of clearing the existing
     * ones, so form state objects still referenced elsewhere keep their old values; the selected
     * payment id is not reset.
     */
    fun clear(){
        phoneData = PhoneData(
            countryCode = "",
            phoneNumber = ""
        )
        garageId = ""
        rateID = 0
        userInputFields = UserInputFields()
    }

    /**
     * Empties the plate form in place, keeping the same AddPlateForm instance, unlike clear.
     */
    fun clearPlate(){
        userInputFields.plate.plateInput.clearText()
        userInputFields.plate.state.value = ""
        userInputFields.plate.color.value = ""
        userInputFields.plate.make.value = ""
        userInputFields.plate.model.value = ""
    }

    var rateID: Int = 0

    /**
     * The launch is not awaited, so selectedPaymentMethodId can still be null when the object is
     * first read.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize with the hourly default payment method.
            val dao = App.db.paymentDao()

            val defaultMethod = dao.getHourlyDefault()

            val methodId = defaultMethod?.id
            // With no hourly default, the empty string is stored, so null means the lookup has not
            // finished yet.
            setPaymentId(methodId ?: "")
        }
    }

    data class UserInputFields (
        val email: TextFieldState = TextFieldState(),
        val password: TextFieldState = TextFieldState(),
        val newPayment: CreditCardForm = CreditCardForm(),
        val plate: AddPlateForm = AddPlateForm(),
        val smsOptedInTF: MutableState<Boolean> = mutableStateOf(false)
    )


    private val _selectedPaymentMethodId = MutableStateFlow<String?>(null)
    val selectedPaymentMethodId: StateFlow<String?> = _selectedPaymentMethodId

    fun setPaymentId(newId: String) {
        _selectedPaymentMethodId.value = newId
    }
}
