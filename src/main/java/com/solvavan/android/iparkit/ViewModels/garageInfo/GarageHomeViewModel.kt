package com.solvavan.android.iparkit.ViewModels.garageInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.ExpressPassRate
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.Utilities.useCases.GetFormattedDuration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Loads standard, express and monthly rate estimates for one selected garage and merges them with
 * subscription state into a single UI state.
 */
class GarageHomeViewModel: ViewModel() {
    //region Class Fields
    internal val _monthlyService = MonthlySubscriptionService // access to monthly subscription service
    private val _garage = MutableStateFlow<Garages?>(null) // holds info disp in view
    internal val _apiCallResult = MutableStateFlow(ApiCallsClass()) // holds api resp for rate estimate options
    //endregion

    //region Constructor
    init {
        viewModelScope.launch { // launch coroutines
            _garage.filterNotNull().collect { garage -> // wait for _garage to hold valid obj
                withContext(Dispatchers.IO) { // launch in bkgrnd
                    val response = GarageService.newGaragePrice( // get std reservation rate est
                        garageId = garage.id,
                        startDate = ReservationService.arrivalDT, // uses date times from reservations service
                        endDate = ReservationService.exitDT,
                        timeZone = garage.timezone
                    )
                    // update retries its copy until the swap succeeds. The three collectors each
                    // write their own field, and none of them overwrites a field another collector
                    // set at the same time.
                    _apiCallResult.update { it.copy(reservationRateAPIResponse = response) }
                    response.data.appliedCreditID?.forEach { id -> appliedCredits.add(id) }
                }
            }
        }
        // Login state is read per garage emission, which picks the member or guest express
        // endpoint for that request.
        viewModelScope.launch { // launch coroutine
            _garage.filterNotNull().collect { garage -> // wait for _garage to hold valid obj
                val response = if (App.prefs.isLoggedIn) {
                    GarageService.expressPassPrice(
                        locId = garage.id,
                        startDate = ReservationService.arrivalDT, // uses date times from reservations service
                        endDate = ReservationService.exitDT,
                        timeZone = garage.timezone
                    )
                } else {
                    GarageService.expressPassGuestPrice(
                        locId = garage.id,
                        startDate = ReservationService.arrivalDT, // uses date times from reservations service
                        endDate = ReservationService.exitDT,
                        timeZone = garage.timezone
                    )
                }
                _apiCallResult.update { it.copy(expressRateAPIResponse = response) }
                response.data.creditID.forEach { id -> appliedCredits.add(id) }
            }
        }
        viewModelScope.launch { // launch coroutine
            _garage.filterNotNull().collect { garage -> // wait for _garage to hold valid obj
                val response = _monthlyService.getRatesForGarage(garageID = garage.id) // get rates avail to monthly subs
                _apiCallResult.update { it.copy(subscriptionRateAPIResponse = response) }
            }
        }
    }
    //endregion

    //region Class Methods
    fun setGarageID(garageID: String) { // sets the garage shown by the view
        // An unknown ID sets null. The collectors skip null through filterNotNull, uiState emits
        // null, and results from the previous garage stay in _apiCallResult.
        _garage.value = GarageService.garages.find { it.id == garageID }
    } // setGarageID
    //endregion

    //region Published Vars
    val uiState: StateFlow<GarageInfoUIState?> = combine(// combines several other StateFlows outputs as conditions
        _apiCallResult, // holds responses of several api calls required to display options to user (std rsvn, express, monthly rate options/prices)
        _garage, // holds garage associated to view
        _monthlyService.information // holds monthly subscriptions object, needed to check if user has a monthly gr and if that gr is associated to this view
    ) { apiCalls, garage, monthlySubscription ->
        // check if maybe garage is null still and return null if it is
        if (garage == null) { null } else {
            // set condition variables
            val isOfUserPurchasedMonthlyGarage = (monthlySubscription?.garage?.name == garage.name)
            // This is true for any monthly subscription, not necessarily one at this garage.
            val isPaidMember = monthlySubscription != null
            // App.prefs is not a flow, so these values are only re-read when one of the three
            // combined flows emits.
            val prefersMonthly = App.prefs.monthlyTF

            // build up display friendly info arrays
            val garageInformation: List<Pair<String, List<String>>> = listOf(
                Pair("Location Type", listOf(garage.type)),
                Pair("Attractions", garage.destinations.filter { it.category == "Attraction" }.distinctBy { it.name }.map { it.name}),
                Pair("Parking Service", listOf(garage.services)),
                Pair("Destinations", garage.destinations.filter { it.category == "Destination" }.distinctBy { it.name }.map { it.name}),
                Pair("Operating Hours", listOf(garage.hours)),
                Pair("Neighborhoods", garage.destinations.filter { it.category == "Neighborhood" }.distinctBy { it.name }.map { it.name}),
                Pair("Height Clearance", listOf(garage.height)),
            )
            // Both ends use the device zone rather than garage.timezone. Only the difference
            // between them matters for the duration text.
            val arrivalLZD: LocalDateTime = ReservationService.arrivalDT.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val exitLDZ: LocalDateTime = ReservationService.exitDT.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            val durationString = GetFormattedDuration(start = arrivalLZD, end = exitLDZ)()

            // Verify if success messages have arrived
            // If messages have successful response state from apis
            // assign those parsed info s.t. messages info is reflected in display
            val expressRateGuestOP = apiCalls.expressRateAPIResponse
                ?.takeIf { it.successTf } // don't let these be created unless resp was success
                ?.let {
                    ExpressGuestRate(
                        rate = Utils.formatCurrency(it.data.price.toDouble()),
                        duration = durationString
                    )
                } // get rate for a guest express option, Flow/display friendly

            val expressRateMemberOP = apiCalls.expressRateAPIResponse
                ?.takeIf { it.successTf } // don't let these be created unless resp was success
                ?.let {
                    ExpressMemberRate(
                        rate = Utils.formatCurrency(it.data.price.toDouble()),
                        preCreditRate = if (it.data.preCreditPrice == it.data.price.toDouble()) { null } else { Utils.formatCurrency(it.data.preCreditPrice) },
                        duration = durationString,
                        name = "${App.prefs.firstName ?: ""} ${App.prefs.lastName ?: ""}"
                    )
                } // get rate for a member express option, Flow/display friendly

            val subscriptionRateOP = apiCalls.subscriptionRateAPIResponse
                ?.takeIf { it.successTf } // don't let these be created unless resp was success
                ?.let { rateResponse -> // convert resp to Flow/display friendly object specific to what our aggregation logic presumes
                    val subscriptionRateData = rateResponse.data
                    when {
                        // This branch must come before isNotEmpty, which also matches a single
                        // rate. One rate keeps its own description and id.
                        subscriptionRateData.size == 1 -> { // map the data to a single monthly rate desc
                            subscriptionRateData
                                .first()
                                .let {
                                SubscriptionRate(
                                    rate = Utils.formatCurrency(it.displayRate),
                                    description = it.description,
                                    rateID = it.id
                                )
                            }
                        }
                        // Several rates collapse into a range without an id. For example, display
                        // rates 120, 100 and 150 give formatted 100 and 150 joined by " - ". An
                        // empty list gives null, so the monthly option is left out.
                        subscriptionRateData.isNotEmpty() -> { // aggregate the info to represent max and min for this garage rate
                            // The list is non-empty here, so minByOrNull and maxByOrNull cannot
                            // return null.
                            val lowestDisplayRate = subscriptionRateData.minByOrNull { it.displayRate }!!.displayRate
                            val highestDisplayRate = subscriptionRateData.maxByOrNull { it.displayRate }!!.displayRate
                            SubscriptionRate(
                                rate = "${Utils.formatCurrency(lowestDisplayRate)} - ${Utils.formatCurrency(highestDisplayRate)}",
                                description = "Monthly parking options",
                                rateID = null
                            )
                        } else -> null
                    }
                } // get rate for a monthly sub

            // The credit message appears if either response carries credit IDs. It does not check
            // successTf.
            val crdtOP = if (
                apiCalls.reservationRateAPIResponse?.data?.appliedCreditID.isNullOrEmpty() &&
                apiCalls.expressRateAPIResponse?.data?.creditID.isNullOrEmpty()
            ) { null } else { CreditRate } // get rate/credit message for a reservation

            val oneTimeRateOP = apiCalls.reservationRateAPIResponse
                ?.takeIf { it.successTf } // don't let these be created unless resp was success
                ?.let {
                    OneTimePassRate(
                        rate = Utils.formatCurrency(it.data.price.toDouble()),
                        preCreditRate = if (it.data.preCreditPrice == it.data.price.toDouble()) { null } else { Utils.formatCurrency(it.data.preCreditPrice ?: 0.0) },
                        duration = durationString
                    )
                } // get rate for a std one time reservation, Flow/display friendly

            val subscriptionRateAuth = if (isOfUserPurchasedMonthlyGarage) {
                SubscriptionMemberRate(
                    name = "${App.prefs.firstName ?: ""} ${App.prefs.lastName ?: ""}",
                    rate = Utils.formatCurrency(monthlySubscription!!.baseCost)
                )
            } else { null }

            // Branch order matters. Guests are checked first, then owners of this garage.
            // prefersMonthly only applies to logged-in users without a subscription.
            val rates = when {
                App.prefs.isLoggedIn.not() -> listOf (
                    expressRateGuestOP,
                    subscriptionRateOP,
                    oneTimeRateOP
                ) // for NOT logged in we show Express Pass, Monthly Parking and One-Time parking
                isOfUserPurchasedMonthlyGarage -> listOf( // for users who bought this Grge we show only those they bought
                    subscriptionRateAuth
                )
                isPaidMember -> listOf( // for monthly sub paying users we show credit, express-option and or one-time
                    crdtOP,
                    expressRateMemberOP,
                    oneTimeRateOP
                )
                prefersMonthly -> listOf(oneTimeRateOP) // users preferring monthly see the one-time option only
                else -> listOf( // for other logged in users we show credit, express, monthly and one-time options
                    crdtOP,
                    expressRateMemberOP,
                    subscriptionRateOP,
                    oneTimeRateOP
                )
            }

            // Wait for apiCalls obj to have sufficient data to populate msgs
            val rateMsg = if (
                apiCalls.expressRateAPIResponse != null &&
                apiCalls.reservationRateAPIResponse != null &&
                apiCalls.subscriptionRateAPIResponse != null
            ) { rates.filterNotNull() } else { null }

            // return our rateMsgs and garage Info
            GarageInfoUIState(
                rateList = rateMsg,
                garage = garage,
                garageDetails = garageInformation
            )
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = null) //inits the StateFlow
    //endregion

    //region Local Vars
    data class ApiCallsClass(
        val expressRateAPIResponse: ApiResponse<ExpressPassRate>? = null, // resp from estimate of Express Pass parking amount
        val reservationRateAPIResponse: ApiResponse<Garages>? = null,  // resp from estimate of One-time parking amount
        val subscriptionRateAPIResponse: ApiResponse<List<com.solvavan.android.iparkit.Model.SubscriptionRate>>? = null // resp from estimate of Monthly parking amount
    )

    /**
     * The init coroutines reach this set only after a non-null garage arrives. _garage starts as
     * null, so that cannot happen before construction finishes and this initializer has run.
     * Nothing in this class removes entries, so IDs from earlier garages stay in the set.
     */
    val appliedCredits: MutableSet<Int> = ConcurrentHashMap.newKeySet<Int>() // holds set of unique credits applicable for the view selected garage
    //endregion
}
