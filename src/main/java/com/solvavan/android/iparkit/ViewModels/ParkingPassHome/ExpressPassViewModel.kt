/*
 * Builds the screen state for the express parking pass. In init, the reservation, monthly
 * subscription and current pass flows produce a list of disabled states, and an index points into
 * that list. parkingPassState combines the pass, payment methods, plates, instructions, credit
 * flag, index and list into one ParkingPassState, or null when there is no pass. The refresh
 * methods only launch service calls and change nothing here, so new data must arrive through the
 * service flows. uiState separately tracks the loading flag and result of Google Wallet pass
 * generation.
 */
package com.solvavan.android.iparkit.ViewModels.ParkingPassHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Database.entity.ExpressPass
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Model.MonthlySubscription
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.GooglePassService
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.ReservationCacheService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import com.solvavan.android.iparkit.Utilities.useCases.parkingPass.ExpressDisabledState
import com.solvavan.android.iparkit.Utilities.useCases.parkingPass.GetPassDisabledState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime

class ExpressPassViewModel: ViewModel() {

    /**
     * lpPlate and last4 are empty strings when no default plate or payment exists;
     * expressDisabledState is the entry at the current index, or null.
     */
    data class ParkingPassState(
        val barcode: String,
        val name: String,
        val lpPlate: String,
        val lpIcon: Int,
        val paymentCard: PaymentType,
        val last4: String,
        val expressInstructions: ArrayList<ExpInstructions>,
        val creditsActiveTF: Boolean,
        val numPlates: Int,
        val expressDisabledState: ExpressDisabledState?,
        val failedExpressDT: LocalDateTime?,
        val loggedInTf: Boolean
    )

    data class ParkingPassHomeUIState(
        val loadingTF: Boolean = false,
        val googleWalletJWT: String? = null
    )

    private val _monthlyService = MonthlySubscriptionService
    /**
     * Filled from GetPassDisabledState in init; it stays empty while no pass exists.
     */
    private val _currentDisabledList: MutableStateFlow<List<ExpressDisabledState>> = MutableStateFlow(listOf())
    /**
     * Null means no disabled state is shown; advanceDisabledState walks it forward and it is reset
     * to 0 whenever the list changes.
     */
    private val _currentDisabledIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            // combine waits for every source to emit once, so onStart emits null to let the
            // combination run before any reservation arrives.
            combine(
                ReservationCacheService.upcomingReservationFlow.onStart { emit(null) },
                _monthlyService.information,
                ExpressPassService.currentExpressPass
            ) { reservation: Pair<Reservation, Garages>?,
                monthlyInfo: MonthlySubscription?,
                expressPass: ExpressPass? ->
                if (expressPass != null) {
                    GetPassDisabledState(
                        expressPass,
                        reservation,
                        monthlyInfo
                    ).invoke()
                } else {
                    // Without a pass there are no disabled states; the collector stores this as an
                    // empty list.
                    null
                }
            }.collect {
                // Resetting only on a changed list keeps an equal re-emission from undoing
                // advanceDisabledState. A null result stores an empty list but sets the index to
                // 0, because null?.isEmpty() is not true. getOrNull then yields null for that
                // index.
                if (_currentDisabledList.value != it) {
                    // The list is stored before the index changes; the pass state follows both.
                    _currentDisabledList.value = it ?: listOf()
                    if (it?.isEmpty() == true)
                        _currentDisabledIndex.value = null
                    else
                        _currentDisabledIndex.value = 0
                }
            }
        }
    }

    private val _uiState: MutableStateFlow<ParkingPassHomeUIState> =
        MutableStateFlow(ParkingPassHomeUIState())
    val uiState: StateFlow<ParkingPassHomeUIState> = _uiState

    /**
     * Combining seven flows passes an untyped array in argument order, hence the casts by
     * position. stateIn starts with null and keeps the upstream running for 5000 ms after the last
     * subscriber leaves.
     */
    @Suppress("UNCHECKED_CAST")
    val parkingPassState = combine(
        ExpressPassService.currentExpressPass,
        UserDataService.paymentMethods,
        LPRService.GetPlates(),
        ExpressPassService.expressPassInstructions,
        AccountCreditService.creditsActiveTF,
        _currentDisabledIndex,
        _currentDisabledList
    ) { values ->
        val expressPass = values[0] as ExpressPass?
        val listOfPayments = values[1] as List<PaymentMethod>
        val listOfPlates = values[2] as List<LPRPlate>
        val expressInstructions = values[3] as List<ExpressInstruction>
        val isCreditsActiveTF = values[4] as Boolean
        val currentDisabledIndex = values[5] as Int?
        val currentDisabledList = values[6] as List<ExpressDisabledState>

        // With no pass, every other input is ignored and the screen gets null.
        if (expressPass == null) {
            null
        } else {
            // Only the first plate marked default is used, but numPlates still counts every plate.
            val defaultPlate = listOfPlates.firstOrNull { it.defaultTF }
            // Either status counts as default, and the first match in list order wins.
            val defaultPayment = listOfPayments.firstOrNull {
                it.status == "hourly_default" || it.status == "default"
            }

            // A missing first or last name becomes empty, so with neither set the name is a single
            // space.
            ParkingPassState(
                barcode = expressPass.barcode,
                name = "${App.prefs.firstName ?: ""} ${App.prefs.lastName ?: ""}",
                lpPlate = defaultPlate?.plate ?: "",
                lpIcon = LPRUtilities.getCarIconFromString(defaultPlate?.color ?: ""),
                paymentCard = PaymentType.getPaymentTypeFromString(defaultPayment?.brand ?: ""),
                last4 = defaultPayment?.last_4 ?: "",
                expressInstructions = ArrayList(expressInstructions.map {
                    ExpInstructions(
                        title = it.title,
                        instruction = it.instruction
                    )
                }),
                creditsActiveTF = isCreditsActiveTF,
                numPlates = listOfPlates.size,
                failedExpressDT = expressPass.failedExit,
                expressDisabledState = currentDisabledIndex
                    ?.let {index ->
                        currentDisabledList.getOrNull(index)
                    },
                loggedInTf = App.prefs.isLoggedIn
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * For example, with a list of size 3 the index goes 0, 1, 2, then null. Once null it stays
     * null until the init collector sees a new list.
     */
    fun advanceDisabledState() {
        _currentDisabledIndex.update { index ->
            index
                ?.let{ it + 1}
                ?.takeIf { it <= _currentDisabledList.value.size - 1 }
        }
    }

    fun refreshCredits() {
        viewModelScope.launch {
            // The empty callback discards the result, so any credit change must reach
            // creditsActiveTF through the service.
            AccountCreditService.getCredits { _, _ -> }
        }
    }

    fun refreshPaymentMethods() {
        viewModelScope.launch {
            UserDataService.listHourlyPayments()
        }
    }

    fun refreshPlates() {
        viewModelScope.launch {
            LPRService.GetPlatesFromAPI()
        }
    }

    fun refreshExpressPass() {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher. The launch in viewModelScope ends the call if
            // the view model is cleared.
            withContext(Dispatchers.IO) {
                ExpressPassService.getMExpressPass()
            }
        }
    }

    fun generateGoogleWalletPass(barcode: String) {
        // Loading is set before the request, and the callback clears it on both success and
        // failure.
        _uiState.update { it.copy(loadingTF = true) }
        GooglePassService.saveGooglePass(barcode = barcode) { success, jwt ->
            _uiState.update {
                it.copy(
                    googleWalletJWT = if(success) jwt else null,
                    loadingTF = false
                )
            }
        }
    }

    /**
     * Loading is not touched, so this only resets the JWT after the screen has used it.
     */
    fun clearJWT() {
        _uiState.update { it.copy(googleWalletJWT = null) }
    }
}
