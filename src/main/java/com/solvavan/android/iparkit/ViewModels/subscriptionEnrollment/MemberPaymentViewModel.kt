/*
 * Exposes the member's card payment methods as selectable list items, together with the current
 * selection. uiState is rebuilt whenever the selected payment ID or the payment list from the two
 * services emits. It stops collecting 5 seconds after its last subscriber leaves, and starts as an
 * empty list with no selection. Creating the view model requests the hourly payments, and
 * updateSelection hands each clicked ID back to the enrollment service.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Services.UserDataService

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MemberPaymentViewModel: ViewModel() {
    /**
     * The check mark is driven by the selected payment ID stored in SubscriptionEnrollmentService; every click on the
     * composable calls updateSelection() to store the new selection there.
     */
    val uiState : StateFlow<MemberPaymentUIState> = combine(
        SubscriptionEnrollmentService.selectedPaymentMethodId,
        UserDataService.paymentMethods
    ) { selectedPayment,payments ->
        //Only card payment methods are listed
        val simplerList = payments
            .filter {
                // Matching ignores case, and a method with a null type is dropped because null
                // never equals "card".
                it.type?.lowercase() == "card"
            }
            .map { paymentMethod ->
                SelectablePaymentListItem(
                paymentMethod.last_4 ?: "",
                paymentMethod.paymentType,
                paymentMethod.id,
                paymentMethod.status == "hourly_default" || paymentMethod.status == "default",
            )
        }
        MemberPaymentUIState(
            paymentMethodList = simplerList,
            selectedPaymentMethod = when(val result = simplerList.find {
                // A selected ID that is missing from the filtered list, such as a non-card method,
                // leaves the selection null.
                it.paymentID == selectedPayment
            }){
                else -> result
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        MemberPaymentUIState()
    )

    init {
        // Runs once, when the view model is created; it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            UserDataService.listHourlyPayments()
        }
    }
    //============
    fun updateSelection(newId: String){
        // Any ID is stored as given, even one that is not in the current list.
        when(newId){
            else -> SubscriptionEnrollmentService.setPaymentId(newId)
        }
    }
}
