/*
 * Holds the state for a single pass screen through two separate streams. An ID passed to
 * setReservationID drives resUiState, which turns the cached reservation and garage for that ID
 * into a ReservationUIState. uiState tracks the Google Wallet request: generateGoogleWalletPass
 * sets the loading flag, the service callback stores the JWT, and clearJWT removes it.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Components.Reservation.ReservationUIState
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Services.GooglePassService
import com.solvavan.android.iparkit.Services.ReservationCacheService
import com.solvavan.android.iparkit.Utilities.RESERVATION_INSTRUCTIONS
import com.solvavan.android.iparkit.Utilities.useCases.GetReservationState
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OneTimePassStandaloneViewModel(
	savedStateHandle: SavedStateHandle
): ViewModel() {

	private val _uiState = MutableStateFlow(OneTimePassStandaloneUIState())
	val uiState: StateFlow<OneTimePassStandaloneUIState> = _uiState

	private val _resID: MutableStateFlow<String?> = MutableStateFlow(null)
	/**
	 * resUiState starts as null and keeps its upstream running for 5 seconds after the last
	 * collector leaves.
	 */
	val resUiState: StateFlow<ReservationUIState?> = _resID
		.filterNotNull()
		.flatMapLatest {
			// flatMapLatest drops the lookup for an earlier ID, so only the newest ID's results
			// arrive.
			ReservationCacheService.getReservationByCD(it)
		}
		.map {
			if (it == null) return@map null
			val res = it.first
			// Each timestamp is parsed with its own offset and moved to the same instant in
			// res.timezone, so 14:00Z becomes 09:00 in a UTC-5 zone.
			val start = ZonedDateTime
				.parse(res.start)
				.withZoneSameInstant(ZoneId.of(res.timezone))
			val end = ZonedDateTime
				.parse(res.end)
				.withZoneSameInstant(ZoneId.of(res.timezone))
			ReservationUIState(
				reservation = res,
				correctedStartDT = start,
				correctedEndDT = end,
				garage = it.second,
				state = GetReservationState(start, end, res.refundedTF).invoke(),
				instructions = RESERVATION_INSTRUCTIONS,
				loggedInTF = App.prefs.isLoggedIn)
		}
		.stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(5_000),
			initialValue = null
		)

	fun clearJWT() {
		_uiState.update {
			it.copy(googleWalletJWT = null)
		}
	}

	fun generateGoogleWalletPass(barcode: String) {

		_uiState.update {
			it.copy(loadingTF = true)
		}

		GooglePassService.saveGooglePass(barcode) { success, jwt ->
			_uiState.update {
				// Loading is cleared on both outcomes, and a failure leaves the JWT null.
				it.copy(googleWalletJWT = if(success) jwt else null, loadingTF = false)
			}
		}
	}

	fun setReservationID(newId: String) {
		// Setting the same ID again does not trigger a new lookup, because StateFlow skips equal
		// values.
		_resID.value = newId
	}

	data class OneTimePassStandaloneUIState(
		val loadingTF: Boolean = false,
		val googleWalletJWT: String? = null
	)
}
