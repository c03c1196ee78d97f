/*
 * Keeps vehicle plates in step between a local database, read through App.db.lprDao(), and a
 * remote plate API. Each network call is a Volley request added to App.prefs.requestQueue and
 * wrapped in a suspending coroutine. The coroutine resumes once with an ApiResponse or
 * NetworkResult, so a failure comes back as a value instead of being thrown. Responses for
 * listing, saving, removing and setting the default plate go to listener objects that are handed
 * the continuation. The object also holds an in-memory temporary plate in a StateFlow, plus a
 * defaultPlateExistsTF flag. On first access, its init block starts IO coroutines that keep that
 * flag in line with the database and refresh the cached vehicle details.
 */
package com.solvavan.android.iparkit.Services

import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.ApiResponse
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Model.VehicleDetailsResponse
import java.net.URLEncoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object LPRService {
    /**
     * Set by the collector in init to whether the latest plate list from the database has any
     * plate with defaultTF true; it stays false until that first emission arrives.
     */
    var defaultPlateExistsTF = false
    /**
     * A SupervisorJob means a failure in one launched child, such as the vehicle-details refresh,
     * does not cancel the sibling plate collector.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Null means no temporary plate; saveNewPlateTempHourly fills it and removeTempPlate clears
     * it.
     */
    val _currentTempPlate = MutableStateFlow<LPRPlate?>(null)
    /**
     * Read-only view of the same flow, so observers see every assignment made to
     * _currentTempPlate.
     */
    val currentTempPlate: StateFlow<LPRPlate?> = _currentTempPlate

    // The API sends missing values as the text "null"; they are stored as empty strings.
    fun mapPlateToRoom(data: JSONObject): CachedPlate {
        // getString, getBoolean and getInt throw a JSONException when a key is absent, so every
        // one of these seven keys must be in the object.
        return CachedPlate(
            plate = data.getString("Plate").toString(),
            state = data.getString("State").toString(),
            color = data.getString("Color").toString(),
            make = data.getString("Make").toString(),
            model = data.getString("Model").toString(),
            defaultTF = data.getBoolean("DefaultTf"),
            plateID = data.getInt("PlateId")
        ).let {
            // Only make, model, color and state are normalized; plate is kept as sent. For
            // example, Make "Ford" with Model "null" gives make "Ford" and model "".
            it.copy(make = if (it.make == "null") "" else it.make )
        }.let {
            it.copy(model = if (it.model == "null") "" else it.model )
        }.let {
            it.copy(color = if (it.color == "null") "" else it.color )
        }.let {
            it.copy(state = if (it.state == "null") "" else it.state )
        }
    }

    suspend fun getSinglePlate(plateId: Int): LPRPlate? {
        return App.db.lprDao().getPlateById(plateId)?.toDomain()
    }

    fun GetPlates(): Flow<List<LPRPlate>> {
        // Each list the DAO flow emits is mapped element by element, so collectors get a fresh
        // domain list on every emission.
        return App.db.lprDao().getAll().map { entities ->
            entities.map { it.toDomain() }
        }
    }

    suspend fun getPlatesStatic(): List<LPRPlate> {
        // One-shot snapshot for callers that do not want to observe changes.
        return App.db.lprDao().getAllStatic().map { it.toDomain() }
    }

    /**
     * A non-null custID switches to the monthly endpoint and sends the id as a query parameter.
     */
    suspend fun GetPlatesFromAPI(custID: Int? = null): ApiResponse<List<LPRPlate>> {
        // Resumed by whichever Volley listener fires; failures come back as an unsuccessful ApiResponse with
        // the error text instead of being thrown.
        return suspendCoroutine { continuation ->
            val url = if (custID != null) {
                "https://api.parking.example/api/LPR/GetPlatesMonthly?CustId=$custID"
            } else {
                "https://api.parking.example/api/LPR/GetPlates"
            }
            val request = JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                GetPlatesResponseListener(continuation),
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), emptyList()))
                }
            ).apply {
                // A 15 s timeout with 2 retries and the default backoff multiplier of 1 means
                // waits of 15, 30 and 60 s, so about 105 s in the worst case before the error
                // listener resumes.
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            // Volley calls the listeners on the main thread. Since suspendCoroutine is not
            // cancellable, cancelling the caller leaves the request in the queue.
            App.prefs.requestQueue.add(request)
        }

    }

    suspend fun savePlate(
        plate: String,
        state: String,
        color: String,
        make: String,
        model: String,
        custId: Int? = null,
        defaultTf: Boolean,
        endDate: ZonedDateTime? = null
    ): ApiResponse<LPRPlate> {
        // Builds the JSON body from the arguments and posts it to the monthly or regular add
        // endpoint, chosen the same way as in GetPlatesFromAPI.
        return suspendCoroutine { continuation ->
            val jsonBody = JSONObject()
            jsonBody.put("Plate", plate)
            jsonBody.put("State", state)
            jsonBody.put("Color", color)
            jsonBody.put("Make", make)
            jsonBody.put("Model", model)
            jsonBody.put("DefaultTf", defaultTf)
            // EndDateUtc is only sent when endDate is given. ISO_INSTANT turns the zoned time into
            // UTC with a trailing Z, dropping the zone.
            endDate?.let {
                jsonBody.put(
                    "EndDateUtc",
                    it.format(DateTimeFormatter.ISO_INSTANT)
                )
            }
            val url = if (custId != null) {
                "https://api.parking.example/api/LPR/AddPlateMonthly?CustId=$custId"
            } else {
                "https://api.parking.example/api/LPR/AddPlate"
            }
            val request = JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                SavePlateResponseListener(continuation),
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), LPRPlate()))
                }
            ).apply {
                // 45 s timeout with zero retries, so a slow add is never re-sent by Volley; a
                // timeout reaches the error listener as a failed ApiResponse.
                retryPolicy = DefaultRetryPolicy(
                    45000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }
    }

    suspend fun removePlate(plateID: Int, custID: Int? = null): ApiResponse<Unit> {
        // The id is also passed to the listener alongside the continuation.
        return suspendCoroutine { continuation ->
            val url = if (custID != null) {
                "https://api.parking.example/api/LPR/RemovePlateMonthly?plateId=$plateID&custId=$custID"
            } else {
                "https://api.parking.example/api/LPR/RemovePlate?plateId=" + "$plateID"
            }
            val request = JsonObjectRequest(
                Request.Method.DELETE,
                url,
                null,
                RemovePlateResponseListener(continuation, plateID),
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), Unit))
                }
            ).apply {
                // Zero retries, so a timed-out delete is reported once and not repeated.
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)

        }
    }

    suspend fun checkIfPlateExists(plate: String, state: String): NetworkResult<Boolean> {
        // Both values are URL-encoded, so for example plate "AB 123" is sent as "AB+123".
        val url = "https://api.parking.example/api/LPR/PlateExistsTf?Plate=" + URLEncoder.encode(plate, "UTF-8") +
            "&State=${URLEncoder.encode(state, "UTF-8")}"
        // Unlike the other calls, this one is cancellable: cancelling the caller runs
        // invokeOnCancellation, which cancels the queued request.
        return suspendCancellableCoroutine { continuation ->
            val request = JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                { response ->
                    continuation.resume(NetworkResult.Success(response.getBoolean("PlateExistsTf")))
                },
                { error ->
                    continuation.resume(NetworkResult.Error(msg = error.toString()))
                }
            ).apply {
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
            continuation.invokeOnCancellation {
                // A cancelled Volley request delivers neither listener, so the cancelled
                // continuation is not resumed later.
                request.cancel()
            }
        }


    }

    fun userMonthlyTf(): Boolean {
        // True only when both the monthly and primary-user preferences are set.
        return App.prefs.monthlyTF && App.prefs.primaryUserTF
    }

    /**
     * The make is URL-encoded into the query, and the JSON array response is read index by index
     * into a list of strings.
     */
    suspend fun getModels(make: String): ApiResponse<List<String>> {
        return suspendCoroutine { continuation ->
            val request = JsonArrayRequest(
                Request.Method.GET,
                "https://api.parking.example/api/LPR/VehicleModels?make=" + URLEncoder.encode(make, "UTF-8"),
                null,
                { response ->
                    val models = List(response.length()) { index -> response.getString(index) }
                    // Success carries the list in order; an empty array gives an empty list.
                    continuation.resume(ApiResponse(true, data = models))
                },
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), emptyList()))
                }
            ).apply {
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }
    }

    suspend fun saveNewPlateTempHourly(
        plate: String,
        state: String,
        color: String,
        make: String,
        model: String,
        originalPlateID: Int
    ) {
        // The plate is fully filled inside apply before being assigned, so collectors of
        // currentTempPlate only see the finished object. Any earlier temporary plate is replaced.
        _currentTempPlate.value = LPRPlate().apply {
            this.plate = plate
            this.state = state
            this.color = color
            this.make = make
            this.model = model
            // Both flags are forced true, marking the plate as temporary and as the default for
            // whoever reads this flow.
            this.tempPlateTF = true
            this.defaultTF = true
            this.originalPlateID = originalPlateID
        }
    }

    /**
     * Fetches the makes, colors and states arrays in one GET and turns each into a list of
     * strings.
     */
    suspend fun getVehicleDetails(): NetworkResult<VehicleDetailsResponse> {
        return suspendCoroutine { continuation ->
            val request = JsonObjectRequest(
                Request.Method.GET,
                "https://api.parking.example/api/LPR/VehicleInfo",
                null,
                { response ->
                    val makes = response.getJSONArray("Makes")
                    val colors = response.getJSONArray("Colors")
                    val states = response.getJSONArray("States")
                    continuation.resume(
                        NetworkResult.Success(
                            VehicleDetailsResponse(
                                makes = List(makes.length()) { makes.getString(it) },
                                colors = List(colors.length()) { colors.getString(it) },
                                states = List(states.length()) { states.getString(it) }
                            )
                        )
                    )
                },
                { error ->
                    continuation.resume(NetworkResult.Error(msg = error.toString()))
                }
            ).apply {
                // Zero retries; a failure just leaves cacheVehicleDetails with nothing to store.
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }
    }

    /**
     * Emits true when any cached plate is a default and the user is not monthly.
     */
    fun getLPROptIn(): Flow<Boolean> = callbackFlow {
        launch {
            // distinctUntilChanged only skips identical plate lists. monthlyTF is read only when a
            // new list arrives, so a preference change alone emits nothing.
            App.db.lprDao().getAll()
                .distinctUntilChanged()
                .collect { cafEntity ->
                    val status = cafEntity.any { it.defaultTF == true } && App.prefs.monthlyTF == false
                    trySend(status)
                }
        }
        // Keeps the flow open until the collector cancels, which also cancels the launched
        // collector above.
        awaitClose()
    }


    /**
     * Reads LPRActiveTF from the current user's endpoint; a failure returns false as the data
     * along with the error text.
     */
    suspend fun getLprOptInFlagFromAPI(): ApiResponse<Boolean> {
        return suspendCoroutine { continuation ->
            val request = JsonObjectRequest(
                Request.Method.GET,
                "https://api.parking.example/api/Users/_current/LPRExpressActive",
                null,
                { response ->
                    continuation.resume(ApiResponse(true, data = response.getBoolean("LPRActiveTF")))
                },
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), false))
                }
            ).apply {
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }
    }

    /**
     * The new status goes in the query string and the POST has no body.
     */
    suspend fun updateLprFlag(newStatus: Boolean): ApiResponse<Unit> {
        return suspendCoroutine { continuation ->
            val url = "https://api.parking.example/api/LPR/LPREnableDisable?LPRActiveTF=$newStatus"
            val request = JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                { _ ->
                    Log.d("LPRService", "LPR opt-in set to $newStatus")
                    // The response body is ignored; any successful reply counts as done.
                    continuation.resume(ApiResponse(true, data = Unit))
                },
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), Unit))
                }
            ).apply {
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    2,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }
    }

    /**
     * The id goes both into the query and to SetDefaultPlateListener; zero retries means a
     * timed-out request is not resent.
     */
    suspend fun setPlateDefault(plateID: Int): ApiResponse<Unit> {
        return suspendCoroutine { continuation ->
            val request = JsonObjectRequest(
                Request.Method.POST,
                "https://api.parking.example/api/LPR/SetDefaultPlate?plateId=" + "$plateID",
                null,
                SetDefaultPlateListener(continuation, plateID),
                { error ->
                    continuation.resume(ApiResponse(false, error.toString(), Unit))
                }
            ).apply {
                retryPolicy = DefaultRetryPolicy(
                    15000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            }
            App.prefs.requestQueue.add(request)
        }

    }

    suspend fun removeTempPlate() {
        _currentTempPlate.value = null
    }

    suspend fun cacheVehicleDetails() {
        // Only a Success result is stored; on Error the existing cache stays as it is and nothing
        // is reported.
        when (val result = getVehicleDetails()) {
            is NetworkResult.Success -> {
                // The entity is always written with id 1, so a single cache row is created or
                // overwritten.
                App.db.vehicleDetailsDao().createOrUpdateCache(
                    entity = CachedVehicleDetails(
                        1,
                        makes = result.data!!.makes,
                        colors = result.data.colors,
                        states = result.data.states,
                        lastCachedDate = ZonedDateTime.now(),
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs once, on first access to the object, and starts two independent coroutines on the IO
     * scope.
     */
    init {
        scope.launch {
            // This collector lives as long as the scope, re-evaluating the flag on every database
            // emission.
            GetPlates().collect { plates ->
                if (plates.any { it.defaultTF }) {
                    // The flag follows the latest list: it is set when a default plate is present
                    // and cleared when none is.
                    defaultPlateExistsTF = true
                } else {
                    defaultPlateExistsTF = false
                }

            }
        }
        // Refresh the cached vehicle details when missing or older than three days.
        scope.launch {
            val lastCached = App.db.vehicleDetailsDao().getCache()
            // A row cached 4 days ago is refreshed and one cached 2 days ago is not. A row whose
            // lastCachedDate is null is never refreshed here, while a missing row always is.
            if (lastCached == null || (lastCached.lastCachedDate != null && lastCached.lastCachedDate.isBefore(ZonedDateTime.now().minusDays(3)))) {
                cacheVehicleDetails()
            }
        }
    }

}
