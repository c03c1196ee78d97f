/*
 * Builds the screen state for a one-time pass at one garage: it finds the garage from the
 * navigation route, puts the reservation's arrival and exit in the garage's time zone, and starts
 * a price fetch. Each price fetch asks the price service twice, without and with the stored promo,
 * and writes the totals and discounts into the state flow. setNewTime and validatePromo both
 * change the inputs and then fetch prices again. Promo code and email are stored only after
 * validation accepts them.
 */
package com.solvavan.android.iparkit.ViewModels.garageInfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.solvavan.android.iparkit.Controller.GarageInfoActivity
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.useCases.GetFormattedDuration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OneTimePassInfoViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val subRateInfoRoute: GarageInfoActivity.OneTimePassInfo = savedStateHandle.toRoute()
    private var garage: Garages
    var promoCode = ""
        private set
    var promoEmail = ""
        private set

    private val _uiState: MutableStateFlow<OneTimePassInfoUIState>
    val uiState: StateFlow<OneTimePassInfoUIState>
    private var priceJob: Job? = null

    init {
        // Throws if no loaded garage matches the route's garageID, so garages must be loaded
        // before this view model is created.
        garage = GarageService.garages.find { it.id == subRateInfoRoute.garageID }!!
        // The zoned and local forms both use the garage's zone, not the device's, so shown times
        // and duration follow the garage's clock.
        val arrivalDT = ZonedDateTime.ofInstant((ReservationService.arrivalDT).toInstant(), ZoneId.of(garage.timezone))
        val exitDT = ZonedDateTime.ofInstant((ReservationService.exitDT).toInstant(), ZoneId.of(garage.timezone))
        val arrivalLDT = LocalDateTime.ofInstant((ReservationService.arrivalDT).toInstant(), ZoneId.of(garage.timezone))
        val exitLDT = LocalDateTime.ofInstant((ReservationService.exitDT).toInstant(), ZoneId.of(garage.timezone))
        val formattedDuration = GetFormattedDuration(arrivalLDT, exitLDT)()
        _uiState = MutableStateFlow(OneTimePassInfoUIState(garage = garage, startDT = arrivalDT, endDT = exitDT, duration = formattedDuration))
        uiState = _uiState
        // The first fetch is kept in priceJob so a later setNewTime can cancel it.
        priceJob = viewModelScope.launch {
            updatePrices(_uiState.value.startDT, _uiState.value.endDT)
        }
    }

    // Compares the price without and with the promo to work out the savings.
    private suspend fun updatePrices(startDT: ZonedDateTime, endDT: ZonedDateTime) {
        _uiState.update { currentState -> currentState.copy(refreshingTF = true) }
        val garagePriceResponse = GarageService.newGaragePrice(garage.id, Date.from(startDT.toInstant()), Date.from(endDT.toInstant()), garage.timezone)
        // Blank promo values are sent as null, so until a promo is accepted both requests ask for
        // the same price.
        val garagePriceResponseWithPromo = GarageService.newGaragePrice(garage.id, Date.from(startDT.toInstant()), Date.from(endDT.toInstant()), garage.timezone, promoCode.ifBlank { null }, promoEmail.ifBlank { null })
        if (garagePriceResponse.successTf && garagePriceResponseWithPromo.successTf) {
            // Example: 20.00 pre-credit without promo, 15.00 pre-credit with promo and a final
            // price of 12.00 give price 20.00, promoDiscount 5.00 and creditDiscount 20 - 5 - 12 =
            // 3.00. A missing preCreditPrice counts as 0.
            val creditTotal = garagePriceResponse.data.preCreditPrice ?: 0.00
            val creditSaved = creditTotal - (garagePriceResponseWithPromo.data.preCreditPrice ?: 0.00)
            val promoTotal = creditTotal - creditSaved - garagePriceResponseWithPromo.data.price.toDouble()
            // Duration is worked out again from the state's times, since setNewTime may have
            // changed them.
            _uiState.update { currentState -> currentState.copy(price = creditTotal, promoDiscount = creditSaved, refreshingTF = false, creditDiscount = (promoTotal), duration = GetFormattedDuration(_uiState.value.startDT.toLocalDateTime(), _uiState.value.endDT.toLocalDateTime())()) }
        } else {
            // If either request fails, earlier prices and discounts stay and only the refreshing
            // flag clears.
            _uiState.update { currentState -> currentState.copy(refreshingTF = false) }
        }
    }

    /**
     * A null argument keeps the current time, so either end can be changed alone.
     */
    fun setNewTime(startDT: ZonedDateTime? = null, endDT: ZonedDateTime? = null, ) {
        _uiState.update { currentState -> currentState.copy(startDT = startDT ?: currentState.startDT, endDT = endDT ?: currentState.endDT) }
            // Only the latest job is held in priceJob; the fetch started by validatePromo is not
            // kept there and is not cancelled.
            priceJob?.cancel()
            priceJob = viewModelScope.launch {
                updatePrices(_uiState.value.startDT, _uiState.value.endDT)
            }
    }

    fun validatePromo(code: String, email: String) {
        viewModelScope.launch {
            // Clears any earlier promo error before the new check.
            _uiState.update { currentState -> currentState.copy(promoError = "", promoLoadingTf = true) }
            val startDate = Date.from(_uiState.value.startDT.toInstant())
            val endDate = Date.from(_uiState.value.endDT.toInstant())
            val response = GarageService.validatePromo(garage.id, startDate, endDate, email, code)
            if (response.successTf) {
                // An accepted promo comes back as the literal text "null"; any other text is shown
                // as the error, with a default message if blank.
                if (response.data.promoResponse == "null") {
                    promoEmail = email
                    promoCode = code
                } else {
                    _uiState.update { currentState -> currentState.copy(promoError = (response.data.promoResponse.ifBlank { null } ?: "Error validating promo code"), promoLoadingTf = false) }
                }
            } else {
                _uiState.update { currentState -> currentState.copy(promoError = (response.data.promoResponse.ifBlank { null } ?: "Error validating promo code"), promoLoadingTf = false) }
            }
            // Prices are fetched again whatever the outcome; after a rejected promo, any code and
            // email accepted earlier are still used.
            updatePrices(_uiState.value.startDT, _uiState.value.endDT)
            // The loading flag clears only after the price fetch, so the indicator also covers the
            // new prices.
            _uiState.update { currentState -> currentState.copy(promoLoadingTf = false) }
        }
    }
}
