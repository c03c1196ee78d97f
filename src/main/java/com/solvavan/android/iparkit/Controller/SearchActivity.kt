/*
 * Drives a parking search screen. It shows markets in a two-column grid and runs a location query
 * once three characters are typed. Tapping a market or result checks the place against the
 * markets, then collects an hourly start and end time or a monthly start date. The Next button
 * sends the chosen coordinates and time window to GarageService or MonthlyAccountService. A
 * non-empty answer is stored in GarageService's shared hourly, monthly or event garage lists, and
 * MapActivity starts for a result with a GarageDataExtra. The SearchBar value it returns picks
 * which state this screen restores. The steps share mutable state: startDate, endDate,
 * selectedSearch and isMonthly. onItemClicked must set selectedSearch before any time page opens,
 * because the time labels and pickers read its time zone.
 */
package com.solvavan.android.iparkit.Controller

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Adapters.LocationsAdapter
import com.solvavan.android.iparkit.Adapters.SearchAdapter
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Model.GarageDataExtra
import com.solvavan.android.iparkit.Model.MasterEvent
import com.solvavan.android.iparkit.Model.MonthlyGarages
import com.solvavan.android.iparkit.Model.SearchBar
import com.solvavan.android.iparkit.Model.SearchResult
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.CompatDate
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatDateUtils
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.CustomTimePickerObj
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.checkNullString
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.showKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.toNearestHalfHourInterval
import com.solvavan.android.iparkit.Utilities.SpecialDateFormat
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivitySearchBinding
import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
import unnamed.IParkItAndroidTheme
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

/**
 * Serves as the click listener for both adapters and as the result-count listener for
 * SearchAdapter, passing itself to them when they are built.
 */
class SearchActivity : BaseActivity(), LocationsAdapter.OnItemClickListener,
    SearchAdapter.OnItemClickListener, SearchAdapter.OnEventListener {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var edgeToEdge: EdgeToEdgeHelperBottomNav
    /**
     * Lazy, so the fused location client is only created the first time the last known location is
     * requested.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Day labels for the hourly day pickers, filled in onCreate with dayMonthDateFormatter.
     * getSelectedDate parses a label back into a date, and loadNearMarketGarages converts index 0
     * into the monthly search date.
     */
    private lateinit var datePickerDates: Array<String>
    private var minutePickerOptions: ArrayList<String>? = null
    /**
     * startDate and endDate are lateinit. Read them through getStartDate and getEndDate, which
     * create defaults on first use. The code keeps endDate at least 30 minutes after startDate.
     */
    private lateinit var startDate: CompatLocalDateTime
    private lateinit var endDate: CompatLocalDateTime
    /**
     * Holds the monthly start dates in monthlyDateFormatter form, with indices that match
     * monthlyDatePicker values. loadMonthlyDates must fill it before loadGarages, loadEventGarages
     * or the picker listener read it.
     */
    private lateinit var formattedDates: List<String>
    /**
     * Chooses between the monthly and hourly paths in loadGarages, loadNearMarketGarages and
     * loadEventGarages. hourlyMarketSearch sets it to false and monthlyMarketSearch to true.
     */
    private var isMonthly: Boolean = false
    /**
     * Assigned in onItemClicked. setStartDateText, setEndDateText and getSelectedDate read its
     * timeZone with !!, so a time page needs a selection with a time zone.
     */
    private lateinit var selectedSearch: SearchResult
    /**
     * Both adapters are built along with the activity, with empty lists and this activity as
     * listener, so setNewData works even before initRecyclers attaches them.
     */
    private val locationAdapter = LocationsAdapter(ArrayList(), this)
    private val searchAdapter = SearchAdapter(ArrayList(), this, this)
    /**
     * Monthly dates are shown in this pattern and converted back to dateFormatter's yyyy-MM-dd
     * before a request is sent.
     */
    private val monthlyDateFormatter = CompatDateTimeFormatter.ofPattern("MMMM dd, yyy")
    private val hourlyDateFormatter = CompatDateTimeFormatter.ofPattern("EEE, dd MMM")
    private val hourlyTimeFormatter = CompatDateTimeFormatter.ofPattern("h:mm a")
    /**
     * Format of the dates sent in GarageDataExtra and received from the monthly date list. The
     * hour is unpadded, so nine in the morning is written as 9:00:00.
     */
    private val dateTimeFormatter = CompatDateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss")
    private val dateFormatter = CompatDateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * fromFormatter reads API event dates that end in a literal Z, and toFormatter turns them into
     * the weekday, day, month and time shown under an event name.
     */
    private val fromFormatter = CompatDateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss'Z'")
    private val toFormatter = CompatDateTimeFormatter.ofPattern("EEE, dd MMM, h:mm a")
    /**
     * Set to true whenever a garage or event search finishes and the map is about to open.
     */
    private var fromMap = false
    /**
     * Pattern of the datePickerDates labels. The leading "EEE, " part is what getSelectedDate cuts
     * off with substringAfter(", ").
     */
    private val dayMonthDateFormatter =
        CompatDateTimeFormatter.ofPattern("EEE, MMM dd yy")

    /**
     * Reacts to typing in the search bar. It switches to the results list on the first character
     * and queries locations once three or more characters are present. It restores the market grid
     * when the text is deleted from the start.
     */
    inner class SearchBarWatcher : TextWatcher {
        // Copy of the result list taken when typing starts at the front of the bar.
        private val resultsPriorToSearch = ArrayList<SearchResult>()
        // When true, the next onTextChanged call is skipped. The flag is set back to false at the
        // end of that same call.
        var ignore = false

        override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {
            // Runs when text is first typed into the start of the search bar
            if (start == 0 && count == 0 && after >= 1) {
                resultsPriorToSearch.clear()
                resultsPriorToSearch.addAll(searchAdapter.currentData)
                // searchState empties the result adapter and shows the results list in place of
                // the market grid.
                searchState()
            }
        }

        override fun onTextChanged(
            string: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (!ignore) {
                // Index just after the inserted text, used as the trigger length. Typing a third
                // character at the end gives start 2 and count 1, so 3, and a search runs.
                // Deleting back to two characters gives start 2 and count 0, so no search runs.
                val endResult = start + count
                string?.let { query ->
                    binding.componentSearch.clearSearchIcon.visibility = View.VISIBLE
                    if (endResult >= 3) {
                        // Cancels any queued request tagged "LocResults" before the new query is
                        // sent.
                        App.prefs.requestQueue.cancelAll("LocResults")
                        locationSearch(query.toString())
                    }
                    // An end index of 0 with before of at least 1 means characters starting at
                    // index 0 were removed and none were inserted, as when the whole text is
                    // selected and deleted.
                    if (endResult == 0 && before >= 1) {
                        // The search text was cleared
                        binding.componentSearch.clearSearchIcon.visibility = View.INVISIBLE
                        searchAdapter.setNewData(emptyList())
                        binding.searchResults.visibility = View.GONE
                        binding.locationRecycler.visibility = View.VISIBLE
                    }
                }
            }
            // Runs on every call, so ignore only ever suppresses one change.
            ignore = false
        }

        override fun afterTextChanged(editable: Editable?) {

        }

    }

    /**
     * Spreads a fixed gap evenly across the grid columns. Each column gives part of the gap on its
     * left and the rest on its right. With spacing 20 and two columns, column 0 gets left 0 and
     * right 10, and column 1 gets left 10 and right 0, so the gap between them is 20 and the outer
     * edges get none.
     */
    inner class SearchRecyclerSpacing(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The cast depends on initRecyclers giving locationRecycler a GridLayoutManager.
            val layoutManager = parent.layoutManager as GridLayoutManager
            val columnCount = layoutManager.spanCount
            val position = parent.getChildAdapterPosition(view)

            val column = position % columnCount

            outRect.left = column * spacing / columnCount
            outRect.right = spacing - (column + 1) * spacing / columnCount

            // Positions below the column count are in the first row, so only later rows get top
            // spacing.
            if (position >= columnCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * One shared watcher instance, so onItemClicked's removeTextChangedListener and queryTapped's
     * addTextChangedListener act on the same object.
     */
    var searchBarWatcher: SearchBarWatcher = SearchBarWatcher()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shown before any request starts. The market, location and garage callbacks turn it off
        // again.
        loadingIndicator(true)

        // onSaveInstanceState stores this flag except on a configuration change, so an instance
        // recreated after it was torn down sends the user to ParkingPassHomeActivity and clears
        // the task. The return skips all later setup.
        if ((savedInstanceState != null) && (savedInstanceState.getBoolean("appKilledTF", false))) {
            val intent = Intent(this, ParkingPassHomeActivity::class.java)
            startActivity(intent)
            finishAffinity()
            return
        }

        // Triggers whenever the user presses back
        this.onBackPressedDispatcher.addCallback {
            val editText = binding.componentSearch.searchBar
            val query = editText.text
            // With text in the bar, back returns to the market grid and makes the bar typeable
            // again. With an empty bar, back closes the screen.
            if (query.isNotEmpty()) {
                // Reset the search back to its original form
                loadInitUI()
                queryTapped()
            } else {
                finish()
            }
        }
        // Wire up EdgeToEdgeHelper
        edgeToEdge = EdgeToEdgeHelperBottomNav(
            binding.content,
            binding.bottomNavContainer,
            this
        )
        // Enabled before any setup code calls edgeToEdge.getInsets to set padding.
        edgeToEdge.enableEdgeToEdge()

        // Builds the day labels used by the day pickers. Their text must stay parseable by the
        // "EEE, " prefix split and the "MMM dd yy" pattern in getSelectedDate.
        datePickerDates = CompatDateUtils.generateDates(
            2, dayMonthDateFormatter
        ).toTypedArray()
        // Either the stored preference or the TO_MONTHLY extra turns on monthly mode.
        // setInitialState below sets it back to false through hourlyMarketSearch whenever it takes
        // the hourly branch.
        isMonthly = App.prefs.monthlyTF || intent.getBooleanExtra(TO_MONTHLY, false)
        // Asks for fine location with request code 1, which onRequestPermissionsResult checks.
        checkLocationPermissions()
        // Runs before setListeners attaches searchBarWatcher, so text put into the bar here
        // doesn't reach the watcher. The query is instead searched directly.
        setInitialState(true)
        initRecyclers()
        // Wires the Next button, the pickers, the clear icon and the search bar watcher.
        setListeners()

        // Set up bottom navigation with Compose
        binding.bottomNav.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Picking a bottom navigation item starts that screen with no transition animation and
        // finishes this one.
        binding.bottomNav.setContent {
            IParkItAndroidTheme {
                BottomNavBarCompose(
                    index = R.id.find_parking,
                    isLoggedIn = App.prefs.isLoggedIn,
                    onItemSelected = { locationId ->
                        val intent = BottomNavBar.getNavigationIntent(this, locationId)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Only the market grid gets a GridLayoutManager and spacing. Here the search result list is
     * only given its adapter.
     */
    private fun initRecyclers() {
        binding.locationRecycler.apply {
            val spacing =
                resources.getDimensionPixelSize(R.dimen.space_20dp)
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(SearchRecyclerSpacing(spacing))
            adapter = locationAdapter
        }
        binding.searchRecycler.apply {
            adapter = searchAdapter
        }
    }

    /**
     * Caches a found location in GarageService.lastKnownLocation, so a later checkIfNearMarket
     * uses it without asking the client. A null location falls back to the default hourly state.
     */
    private val fusedLocationCallback: (Location?) -> Unit = { location: Location? ->
        if (location != null) {
            GarageService.lastKnownLocation = LatLng(location.latitude, location.longitude)
            loadNearMarketGarages(location.latitude, location.longitude)
        } else {
            setInitialState(true)
        }
    }

    /**
     * Loads the garages near the last known location, asking the location client if none is cached.
     */
    @SuppressLint("MissingPermission")
    private fun checkIfNearMarket() {
        val lastKnownLocation = GarageService.lastKnownLocation
        if (lastKnownLocation != null) {
            loadNearMarketGarages(lastKnownLocation.latitude, lastKnownLocation.longitude)
            return
        }
        // The success listener can receive null when the client has no last location;
        // fusedLocationCallback handles that case.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            fusedLocationCallback(location)
        }
    }

    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // The permissions array can be empty when the request is interrupted, so it is checked
            // before grantResults[0] is read.
            if (permissions.isNotEmpty() && Manifest.permission.ACCESS_FINE_LOCATION == permissions[0]) {
                // locationGranted is stored only when fine location is granted and the user is
                // logged in. A grant for a logged-out user takes the else branch as well.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && App.prefs.isLoggedIn) {
                    App.prefs.locationGranted = true
                } else {
                    // This will push the default hourly state
                    setInitialState(true)
                }
            }
        }
    }

    /**
     * Clears the search bar text and focus and hides the search results.
     */
    private fun clearSearchBar() {
        // With the watcher attached, setText("") reaches onTextChanged with start 0, count 0 and
        // before equal to the old length. That empties the result adapter and shows the market
        // grid again.
        binding.componentSearch.searchBar.clearFocus()
        binding.componentSearch.searchBar.setText("")
        binding.componentSearch.clearSearchIcon.visibility = View.INVISIBLE
        binding.searchResults.visibility = View.GONE
    }

    /**
     * Handles the place lookup for a tapped result: picks Eastern or Central time from the place's
     * offset, then checks the location against the markets.
     */
    private fun onPlaceDetailsLoaded(
        success: Boolean,
        latitude: String,
        longitude: String,
        offsetMinutes: Int
    ) {
        // offsetMinutes times 60000 is a raw offset in milliseconds. For example, -300 minutes
        // becomes -18,000,000, and the first time zone ID with that raw offset is taken.
        val zoneId = TimeZone.getAvailableIDs(60000 * offsetMinutes).firstOrNull()
        // Compares New York's current offset with the looked-up zone's offset at the same local
        // time. Any zone whose offset differs is stored as America/Chicago, so only those two IDs
        // can result.
        val isEastern = ZoneOffset.from(
            ZonedDateTime.now().withZoneSameInstant(ZoneId.of("America/New_York"))
        ) == ZoneOffset.from(ZonedDateTime.now().withZoneSameLocal(ZoneId.of(zoneId)))
        // copy keeps every other field of the selection and replaces only the time zone.
        selectedSearch = selectedSearch.copy(
            timeZone = if (!isEastern) "America/Chicago" else "America/New_York"
        )
        // On success the returned coordinate strings are parsed and checked against market
        // distances. A failed lookup goes straight to the no-results view.
        if (success) {
            handleDirectSearchLocation(latitude.toDouble(), longitude.toDouble())
        } else {
            searchResultClickedNoResults()
        }
    }

    /**
     * Shows the no-results view after a tapped place lies too far from every market or its lookup
     * fails. It also turns the bar into a button that starts a new search.
     */
    private fun searchResultClickedNoResults() {
        binding.bottomNavContainer.visibility = View.VISIBLE
        // The bottom nav is visible again, so only left, top and right come from the insets and
        // the current bottom padding is kept. A null insets value leaves the padding unchanged.
        edgeToEdge.getInsets()?.let { insets ->
            binding.content.setPadding(
                insets.left,
                insets.top,
                insets.right,
                binding.content.paddingBottom
            )
        }
        binding.componentSearch.clearSearchIcon.visibility = View.INVISIBLE
        // Without focus in touch mode, a tap on the bar fires the click listener set next instead
        // of opening the keyboard.
        binding.componentSearch.searchBar.isFocusableInTouchMode = false
        binding.componentSearch.searchBar.setOnClickListener { view -> noSearchTapped(view) }
        binding.searchResultsContainer.visibility = View.GONE
        binding.noSearchResultsContainer.visibility = View.VISIBLE
        binding.locationRecycler.visibility = View.VISIBLE
    }

    /**
     * Opens the time page for a tapped result and turns the bar into a button. A tap on it goes
     * through noSearchTapped back to typing.
     */
    private fun searchResultsClickedResults() {
        binding.searchResults.visibility = View.GONE
        binding.componentSearch.clearSearchIcon.visibility = View.INVISIBLE
        showTimePage()
        binding.componentSearch.searchBar.isFocusableInTouchMode = false
        binding.componentSearch.searchBar.setOnClickListener { view -> noSearchTapped(view) }
    }

    /**
     * Shows the start and end time selection for the selected search result.
     */
    private fun showTimePage() {
        // Swaps the market grid for the time selection and shows the Next button.
        binding.componentStartEndTime.root.visibility = View.VISIBLE
        binding.locationRecycler.visibility = View.INVISIBLE
        binding.searchNext.visibility = View.VISIBLE
        // The click runs the listener from setListeners, which calls startDateState and expands
        // the start picker.
        binding.componentStartEndTime.hourlyStartDateTime.root.performClick()
        // getStartDate and getEndDate create defaults if none are set. Both label setters need
        // selectedSearch.timeZone to be non-null.
        setStartDateText(getStartDate())
        setEndDateText(getEndDate())
        CustomTimePickerObj.initDatePickerFor(
            binding.componentStartEndTime.hourlyStartDateTimeExpanded.customTimePicker,
            startDate,
            selectedSearch.timeZone,
            datePickerDates
        )
        // isStart true makes every picker change in this picker update startDate.
        setTimeListeners(binding.componentStartEndTime.hourlyStartDateTimeExpanded.customTimePicker, true)
    }

    /**
     * Shows the "no results" state after a search for garages found nothing.
     */
    private fun showSearchError() {
        // Used when a garage search returns nothing. It puts back the bottom nav, the search bar
        // with its clear icon and the market grid, and shows the no-results container instead of
        // the result list.
        binding.bottomNavContainer.visibility = View.VISIBLE
        edgeToEdge.getInsets()?.let { insets ->
            binding.content.setPadding(
                insets.left,
                insets.top,
                insets.right,
                binding.content.paddingBottom
            )
        }
        binding.componentStartEndTime.root.visibility = View.GONE
        binding.componentSearch.root.visibility = View.VISIBLE
        binding.locationRecycler.visibility = View.VISIBLE
        binding.componentSearch.iParkitLogo.visibility = View.GONE
        binding.componentSearch.hourlyTimeSearch.visibility = View.GONE
        binding.componentSearch.root.background = null
        binding.componentSearch.searchBar.visibility = View.VISIBLE
        binding.searchNext.visibility = View.GONE
        binding.searchResults.visibility = View.VISIBLE
        binding.searchResultsContainer.visibility = View.GONE
        binding.noSearchResultsContainer.visibility = View.VISIBLE
        binding.componentSearch.clearSearchIcon.visibility = View.VISIBLE
    }

    /**
     * This is a generic query for inputting the [query] and returning the result from the API
     * via the callback listener.
     */
    private fun locationSearch(query: String) {
        loadingIndicator(true)
        // isMonthly is passed to the location search. The callback ignores the success flag and
        // only checks whether a list came back.
        LocService.searchLocationsList(
            query,
            isMonthly
        ) { _, results ->
            if (results != null) {
                // Only results with evt 0 are kept. Missing coordinates pass through
                // checkNullString.
                val searchResults = results.filter { it.evt == 0 }.map { search ->
                    SearchResult(
                        name = when (search.evt) {
                            0 -> search.result
                            1 -> search.result + "\nSee all dates >"
                            else -> search.result + "\n" +
                                    CompatLocalDateTime.changeFormat(search.result_date, fromFormatter, toFormatter)
                        },
                        longitude = search.longitude.checkNullString(),
                        latitude = search.latitude.checkNullString(),
                        locationId = search.resource_id,
                        event = search.evt,
                        market = search.market,
                        timeZone = search.timezone
                    )
                }
                // With a null result list the adapter keeps its previous data, and the loading
                // indicator is still hidden below.
                searchAdapter.setNewData(searchResults)
            }
            loadingIndicator(false)
        }
    }

    private fun loadingIndicator(show: Boolean) {
        if (show) {
            binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            binding.loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * Handles the event search response. A success with at least one event stores the events as
     * the only non-null garage list and opens the map for a result. A failure shows an error
     * snackbar and hides the indicator. A success with an empty event list runs neither branch, so
     * no map or error appears and the indicator is not touched here.
     */
    private fun onEventsLoaded(
        activity: SearchActivity,
        startDate: String?,
        endDate: String?,
        item: SearchResult,
        searchQuery: String,
        isCity: Boolean,
        success: Boolean
    ) {
        if (success) {
            if (GarageService.events.size > 0) {
                activity.fromMap = true
                // Only eventGarages is left non-null among the three shared garage lists.
                GarageService.apply {
                    this.hourlyGarages = null
                    this.monthlyGarages = null
                    this.eventGarages = this.events
                }
                val intent = Intent(activity, MapActivity::class.java).apply {
                    // startDate is force-unwrapped. Both callers in loadEventGarages pass a
                    // non-null start, while the monthly caller passes a null end date.
                    putExtra(
                        GARAGE_DATA, GarageDataExtra(
                            startDate!!,
                            endDate,
                            item.longitude?.toDoubleOrNull(),
                            item.latitude?.toDoubleOrNull(),
                            searchQuery,
                            activity.isMonthly,
                            isCity
                        )
                    )
                    putExtra(FROM_SEARCH, true)
                }
                // The request code is MAP. onActivityResult does not check it and only reads the
                // returned SEARCH_TYPE.
                activity.startActivityForResult(intent, MAP)
            }
        } else {
            activity.errorMsg("There are no garages near this location. Please try another search")
            activity.loadingIndicator(false)
        }
    }

    /**
     * Loads the hourly or monthly garages around the given search result.
     */
    private fun loadGarages(item: SearchResult) {
        // Missing coordinates fall back to "0.0". isCity below is true when the result's market
        // equals its name, which every market tile satisfies.
        val latitude = item.latitude ?: "0.0"
        val longitude = item.longitude ?: "0.0"
        val searchQuery = binding.componentSearch.searchBar.text.toString()

        if (isMonthly) {
            // The monthly picker value indexes formattedDates, and the label is converted from
            // "MMMM dd, yyy" to yyyy-MM-dd for the request.
            val date = formattedDates[binding.componentStartEndTime.monthlyDatePicker.value]
            loadMonthlyGarages(
                monthlyDate = CompatDate.changeFormat(date, monthlyDateFormatter, dateFormatter),
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble(),
                searchQuery = searchQuery,
                isCity = (item.market == item.name)
            )
        } else {
            // getStartDate and getEndDate make sure the hourly window exists and that the end is
            // at least 30 minutes after the start.
            val startDate = getStartDate()
            val endDate = getEndDate()
            loadHourlyGarages(
                startDate,
                endDate,
                latitude.toDouble(),
                longitude.toDouble(),
                searchQuery,
                (item.market == item.name)
            )
        }
    }

    /**
     * Looks up the coordinates of the search result before loading its garages.
     */
    private fun getLocationDetails(result: SearchResult) {
        // Writes the coordinates into the result object itself, so the selection passed by the
        // Next button keeps them for later taps. loadGarages runs even on failure and then uses
        // the "0.0" fallback for missing values.
        LocService.searchPlace(result.locationId) { success, latitude, longitude, _, _, _ ->
            if (success) {
                result.latitude = latitude
                result.longitude = longitude
            }
            loadGarages(result)
        }
    }

    private fun errorMsg(msg: String) {
        // A long snackbar with the fail color. Used for invalid picker times and failed event
        // searches.
        val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.fail))
        snackbar.show()
    }

    /**
     * The first call rounds the current time with toNearestHalfHourInterval and stores it. Later
     * calls return the stored value unchanged, even after that time has passed.
     */
    private fun getStartDate(): CompatLocalDateTime {
        if (this::startDate.isInitialized) {
            return startDate
        }
        val newStartDate = CompatLocalDateTime.now().toNearestHalfHourInterval()
        startDate = newStartDate
        return newStartDate
    }

    /**
     * Keeps a stored end only if it is at least 30 minutes after the start. Otherwise it stores
     * start plus 30 minutes. With a start of 10:00, an end of 10:15 becomes 10:30, while an end of
     * 10:30 or later is kept.
     */
    private fun getEndDate(): CompatLocalDateTime {
        if (this::endDate.isInitialized && endDateIsAfterStartDate()) {
            return endDate
        }
        val newEndDate = getStartDate().plusMinutes(30)
        endDate = newEndDate
        return newEndDate
    }

    /**
     * Reads endDate, so it is only called after getEndDate's isInitialized check has passed; the
     * && stops evaluation otherwise.
     */
    private fun endDateIsAfterStartDate(): Boolean =
        !endDate.isBefore(startDate.plusMinutes(30L))

    /**
     * Rebuilds the picked moment from the day and minute pickers and the 24-hour hour picker. The
     * AM/PM picker is not read here; the hour picker value already covers it.
     */
    private fun getSelectedDate(picker: CustomTimePickerNewBinding): CompatZonedDateTime {
        val dayIndex = picker.dayPicker2.value
        val pickedHour = picker.hourPicker.value
        // Minute picker index 0 means :00, and any other index means :30.
        val minutes =
            if (picker.minutePicker.value == 0) 0 else 30
        // Removes the weekday and comma from a label. The rest matches the "MMM dd yy" tail of
        // dayMonthDateFormatter.
        val dateString = datePickerDates[dayIndex].substringAfter(", ").trim()
        val dateFormat = CompatDateTimeFormatter(DateTimeFormatter.ofPattern("MMM dd yy"))
        val pickerDate = CompatDate.parse(dateString, dateFormat)
        // The zone is taken from the selected result, so a selection without a time zone fails at
        // the !!.
        return pickerDate.atTime(pickedHour, minutes)
            .atZone(selectedSearch.timeZone!!)
    }

    /**
     * Applies a picked start or end time and updates the time labels and the parking duration.
     * Returns false and shows an error when the time is invalid.
     */
    private fun setTime(
        newDate: CompatLocalDateTime,
        isStart: Boolean
    ): Boolean {
        // If it's incorrect we tell the user and leave selected the existing time.

        if (isStart) {
            // A start earlier than the current device time is rejected. The false return makes the
            // picker listener restore its previous value.
            if (startDateIsInvalid(newDate)) {
                errorMsg("Start time must be in the future")
                return false
            }
            startDate = newDate
            setStartDateText(newDate)
            // After a new start, getEndDate moves the end up if it is now less than 30 minutes
            // after the start. With start 10:00 and end 10:30, moving the start to 11:00 makes the
            // end 11:30.
            endDate = getEndDate()
            setEndDateText(endDate)
        } else {
            // The end has to be at least 30 minutes after the current startDate.
            if (endDateIsInvalid(newDate)) {
                errorMsg("End date must be at least 30 minutes in the future")
                return false
            }
            endDate = newDate
            setEndDateText(endDate)
        }
        // The duration label is updated only after a change has been accepted.
        binding.componentStartEndTime.parkingDuration.text = getTimeDifference()
        return true
    }

    private fun endDateIsInvalid(date: CompatLocalDateTime): Boolean =
        date.isBefore(startDate.plusMinutes(30L))

    private fun startDateIsInvalid(date: CompatLocalDateTime): Boolean =
        date.isBefore(CompatLocalDateTime.now())

    @SuppressLint("SetTextI18n")
    private fun getTimeDifference(): String {
        val mCalendar = Calendar.getInstance()
        val mCalendarSecond = Calendar.getInstance()
        mCalendar.time = startDate.toDateObject()
        mCalendarSecond.time = endDate.toDateObject()

        val difference: Long =
            mCalendarSecond.timeInMillis - mCalendar.timeInMillis
        val hours: Long = difference / (1000 * 60 * 60)
        val minutes = (difference / (1000 * 60)) % 60

        return if (hours.toInt() == 0) {
            "${minutes}m duration"
        } else if (minutes.toInt() == 0) {
            "${hours}h duration"
        } else {
            "${hours}h ${minutes}m duration"
        }
    }

    /**
     * Only called internally, otherwise it confuses what the caller wants.
     */
    private fun setStartDateText(dateTime: CompatLocalDateTime) {
        // The same text goes to the collapsed row and to the expanded picker header, so both
        // always show the same start.
        val inTime = SpecialDateFormat().formatEntryExitTime(dateTime.toDateObject(), selectedSearch.timeZone!!)
        binding.componentStartEndTime.hourlyStartDateTime.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.calendar_02
            )
        )
        binding.componentStartEndTime.hourlyStartDateTime.customText.text = inTime
        binding.componentStartEndTime.hourlyStartDateTimeExpanded.selectedTime.text =
            inTime
    }

    /**
     * Only called internally, otherwise it confuses what the caller wants.
     */
    private fun setEndDateText(dateTime: CompatLocalDateTime) {
        // Same as the start label, using the end rows.
        val exitTime = SpecialDateFormat().formatEntryExitTime(dateTime.toDateObject(), selectedSearch.timeZone!!)
        binding.componentStartEndTime.hourlyEndDateTime.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.calendar_02
            )
        )
        binding.componentStartEndTime.hourlyEndDateTime.customText.text = exitTime
        binding.componentStartEndTime.hourlyEndDateTimeExpanded.selectedTime.text =
            exitTime
    }

    private fun setDateTimeDefaults() {
        // Call the functions to make sure they have been called at this point.
        getStartDate()
        getEndDate()
    }

    private fun loadHourlyGarages(
        hourlyStart: CompatLocalDateTime,
        hourlyEnd: CompatLocalDateTime,
        latitude: Double,
        longitude: Double,
        searchQuery: String,
        isCity: Boolean
    ) {
        loadingIndicator(true)
        // Both times are read as device-zone local times and converted to UTC, and a New York
        // selection adds 60 minutes. On a device at UTC-6, a start of 10:00 becomes 16:00 UTC, or
        // 17:00 UTC for New York.
        val startTime = if (selectedSearch.timeZone == "America/New_York") {
            hourlyStart
                .atZone((ZoneId.systemDefault().toString()))
                .withZoneSameInstant("UTC")
                .plusMinutes(60L)
        } else {
            hourlyStart
                .atZone((ZoneId.systemDefault().toString()))
                .withZoneSameInstant("UTC")
        }
        val endTime = if (selectedSearch.timeZone == "America/New_York") {
            hourlyEnd
                .atZone((ZoneId.systemDefault().toString()))
                .withZoneSameInstant("UTC")
                .plusMinutes(60L)
        } else {
            hourlyEnd
                .atZone((ZoneId.systemDefault().toString()))
                .withZoneSameInstant("UTC")
        }

        // The success flag is ignored. Whether GarageService.garages is empty decides between
        // opening the map and showing the no-results view.
        GarageService.searchGarages(
            latitude,
            longitude,
            startTime,
            endTime,
            true
        ) { success: Boolean ->
            fromMap = true
            if (GarageService.garages.isNotEmpty()) {
                // Only hourlyGarages is left non-null among the shared garage lists.
                GarageService.apply {
                    this.hourlyGarages = this.garages
                    this.monthlyGarages = null
                    this.eventGarages = null
                }
                val intent = Intent(this, MapActivity::class.java).apply {
                    putExtra(
                        GARAGE_DATA, GarageDataExtra(
                            hourlyStart.format(dateTimeFormatter),
                            hourlyEnd.format(dateTimeFormatter),
                            longitude,
                            latitude,
                            searchQuery,
                            false,
                            isCity
                        )
                    )
                    putExtra(FROM_SEARCH, true)
                }
                startActivityForResult(intent, MAP)
                loadingIndicator(false)
                // Next was disabled when the search started, so it is enabled again on both
                // branches.
                binding.searchNext.isEnabled = true
            } else {
                binding.searchNext.isEnabled = true
                showSearchError()
                loadingIndicator(false)
            }
        }
    }

    private fun loadMonthlyGarages(
        monthlyDate: String,
        latitude: Double,
        longitude: Double,
        searchQuery: String,
        isCity: Boolean
    ) {
        loadingIndicator(true)
        // The picked date goes to the monthly search in yyyy-MM-dd form, with the coordinates.
        MonthlyAccountService.monthlyGarageSearch(
            monthlyDate,
            latitude,
            longitude
        ) { success: Boolean, monthlyList: java.util.ArrayList<MonthlyGarages>? ->
            if (success) {
                fromMap = true
                val intent = Intent(this, MapActivity::class.java)
                // Added here in case the monthly garages loaded, but none are actually active
                var forceNull = false
                // A successful response with a null list skips this block, so forceNull stays
                // false and the map starts without a GARAGE_DATA extra.
                if (monthlyList != null) {
                    // The shared lists are replaced before the product check, so they keep this
                    // list even when the no-results view is shown.
                    GarageService.apply {
                        this.monthlyGarages = monthlyList
                        this.hourlyGarages = null
                        this.eventGarages = null
                    }
                    val garageDataExtra = GarageDataExtra(
                        monthlyDate,
                        null,
                        longitude,
                        latitude,
                        searchQuery,
                        true,
                        isCity
                    )
                    intent.putExtra(GARAGE_DATA, garageDataExtra)
                    var hasProducts = false
                    // Stops at the first garage with a non-null, non-empty product list. For
                    // example, three garages whose product lists are all empty leave hasProducts
                    // false.
                    for (productGarage in monthlyList) {
                        // We need to confirm that if we have at least one garage, it actually
                        // has products on it, otherwise this is a dead end.
                        if (productGarage.products != null && productGarage.products!!.size != 0) {
                            hasProducts = true
                            break
                        }
                    }
                    if (!hasProducts) {
                        forceNull = true
                    }
                }
                // A list with no products is handled like a failed search, so the user stays on
                // this screen.
                if (forceNull) {
                    binding.searchNext.isEnabled = true
                    showSearchError()
                    loadingIndicator(false)
                } else {
                    intent.putExtra(FROM_SEARCH, true)
                    startActivityForResult(intent, MAP)
                    loadingIndicator(false)
                    binding.searchNext.isEnabled = true
                }
            } else {
                binding.searchNext.isEnabled = true
                showSearchError()
                loadingIndicator(false)
            }
        }
    }

    /**
     * Searches around a device location with defaults, with no typed query and no city flag.
     */
    private fun loadNearMarketGarages(latitude: Double, longitude: Double) {
        // We need to search hourly/month garages within the lat/longs
        loadingIndicator(true)
        val startDate = getStartDate()
        // The hourly window is the stored start plus one hour, not the usual 30-minute minimum.
        val endDate = startDate.plusHours(1L)

        if (isMonthly) {
            // The monthly date comes from the first day label, converted from
            // dayMonthDateFormatter to yyyy-MM-dd.
            loadMonthlyGarages(
                monthlyDate = CompatDate.changeFormat(datePickerDates[0], dayMonthDateFormatter, dateFormatter),
                latitude = latitude,
                longitude = longitude,
                searchQuery = "",
                isCity = false
            )
        } else {
            loadHourlyGarages(
                hourlyStart = startDate,
                hourlyEnd = endDate,
                latitude = latitude,
                longitude = longitude,
                searchQuery = "",
                isCity = false
            )
        }
        // Runs right after the search request is sent, not after it returns. loadUI false leaves
        // the current views in place.
        setInitialState(false)
    }

    private fun setInitialState(loadUI: Boolean) {

        // A GARAGE_DATA extra in the launching intent restores the previous query and time window.
        val data: GarageDataExtra? = intent.getParcelableExtra(GARAGE_DATA)
        if (data != null) {
            if (data.searchQuery.isNotEmpty()) {
                // In onCreate the watcher is not attached yet, so this setText starts no search on
                // its own. The query is searched directly on the next line.
                binding.componentSearch.searchBar.setText(data.searchQuery)
                locationSearch(data.searchQuery)
            } else {
                // No query was passed in, so fall back to the hourly markets.
                hourlyState(loadUI)
            }
            // A SEARCH_TYPE extra restores the dates from GarageDataExtra. A missing end date
            // falls back to getEndDate, which is start plus 30 minutes.
            val searchBar: SearchBar? = intent.getParcelableExtra(SEARCH_TYPE)
            searchBar?.let { searchTypeData ->
                startDate = CompatLocalDateTime.parse(data.startDate, dateTimeFormatter)
                endDate = data.endDate?.let { end ->
                    CompatLocalDateTime.parse(
                        end,
                        dateTimeFormatter
                    )
                } ?: getEndDate()
                // Checks the parsed dates. getEndDate replaces an end that is less than 30 minutes
                // after the start.
                setDateTimeDefaults()
                if (searchTypeData == SearchBar.Search) {
                    binding.componentSearch.searchBar.apply {
                        isFocusable = true
                        requestFocus()
                    }
                    showKeyboard()
                } else if (searchTypeData == SearchBar.EndDateTime) {
                    endDateState()
                } else if (searchTypeData == SearchBar.StartDateTime) {
                    startDateState()
                }
            }
        } else {
            hourlyState(loadUI)
        }
        // loadNearMarketGarages passes false, so its results don't reset the screen.
        if (loadUI) {
            loadInitUI()
        }
    }

    /**
     * Resets the screen to the initial state with the search bar and the market list.
     */
    private fun loadInitUI() {
        clearSearchBar() // Ensures it is always cleared before being used again.
        binding.bottomNavContainer.visibility = View.VISIBLE
        // Only left, top and right come from the insets, and the current bottom padding is kept.
        // onItemClicked is where the bottom inset is applied while the nav is hidden.
        edgeToEdge.getInsets()?.let { insets ->
            binding.content.setPadding(
                insets.left,
                insets.top,
                insets.right,
                binding.content.paddingBottom
            )
        }
        binding.componentStartEndTime.root.visibility = View.GONE
        binding.searchResults.visibility = View.GONE
        binding.componentSearch.root.visibility = View.VISIBLE
        binding.locationRecycler.visibility = View.VISIBLE
        binding.componentSearch.iParkitLogo.visibility = View.GONE
        binding.componentSearch.hourlyTimeSearch.visibility = View.GONE
        binding.componentSearch.root.background = null
        binding.componentSearch.searchBar.visibility = View.VISIBLE
        binding.searchNext.visibility = View.GONE
    }

    /**
     * Makes the bar typeable again. It removes the click listener that turned the bar into a
     * button and attaches the watcher that onItemClicked removed.
     */
    private fun queryTapped() {
        binding.noSearchResultsContainer.visibility = View.GONE
        binding.componentSearch.searchBar.isFocusableInTouchMode = true
        binding.componentSearch.searchBar.setOnClickListener(null)
        binding.componentSearch.searchBar.addTextChangedListener(searchBarWatcher)
    }

    // HOURLY //
    private fun hourlyState(dismissIndicator: Boolean) {
        // The grid stays empty until the market request returns and fills it.
        locationAdapter.setNewData(emptyList())
        hourlyMarketSearch(dismissIndicator)
        setDateTimeDefaults()
        binding.componentStartEndTime.hourlyTimeSearch.visibility = View.VISIBLE
        binding.componentStartEndTime.monthlyDateSearch.visibility = View.GONE
        binding.searchNext.text = getString(R.string.next)
        // setDateTimeDefaults above guarantees both dates exist before the duration is worked out.
        binding.componentStartEndTime.parkingDuration.text = getTimeDifference()
    }

    private fun hourlyMarketSearch(dismissIndicator: Boolean) {
        isMonthly = false
        loadingIndicator(true)
        // The callback ignores its success flag and uses whatever GarageService.markets holds.
        // distinct() drops duplicates as judged by the market type's equals.
        GarageService.searchMarkets(false) { _ ->
            val marketList = GarageService.markets.distinct().map { market ->
                SearchResult(
                    name = market.name,
                    longitude = market.longitude,
                    latitude = market.latitude,
                    locationId = market.id,
                    event = 0,
                    market = market.name,
                    timeZone = market.timeZone
                )
            }
            locationAdapter.setNewData(marketList)
            loadingIndicator(false)
        }
    }

    /**
     * Sets the UI for end date selection.
     */
    private fun endDateState() {
        // Expands the end picker and collapses the start picker. Then it swaps the header colors
        // and renames Next, so its next tap starts the search.
        hideKeyboard()
        val componentStartEndTime = binding.componentStartEndTime
        componentStartEndTime.apply {
            hourlyEndDateTimeExpanded.root.visibility = View.VISIBLE
            hourlyStartDateTimeExpanded.root.visibility = View.GONE
            arrivalTimeHeader.setTextColor(getColor(R.color.iparkit_gray_500))
            hourlyEndDateTime.root.visibility = View.GONE
            hourlyStartDateTime.root.visibility = View.VISIBLE
            exitTimeHeader.setTextColor(getColor(R.color.iparkit_blue_700))
        }
        binding.searchNext.text = getString(R.string.save_exit_time)
        // Reads endDate directly, so setDateTimeDefaults or getEndDate must have run first.
        componentStartEndTime.hourlyEndDateTimeExpanded.customTimePicker.apply {
            CustomTimePickerObj.initDatePickerFor(
                this,
                this@SearchActivity.endDate,
                selectedSearch.timeZone,
                datePickerDates
            )
        }
        // isStart false makes this picker's changes update endDate.
        setTimeListeners(componentStartEndTime.hourlyEndDateTimeExpanded.customTimePicker, false)
    }

    private fun startDateState() {
        hideKeyboard()
        val componentStartEndTime = binding.componentStartEndTime
        // Mirrors endDateState for the start picker. It leaves the Next button text unchanged.
        componentStartEndTime.apply {
            hourlyStartDateTimeExpanded.root.visibility = View.VISIBLE
            hourlyStartDateTime.root.visibility = View.GONE
            arrivalTimeHeader.setTextColor(getColor(R.color.iparkit_blue_700))
            hourlyStartDateTime.root.visibility = View.GONE
            hourlyEndDateTimeExpanded.root.visibility = View.GONE
            exitTimeHeader.setTextColor(getColor(R.color.iparkit_gray_500))
            hourlyEndDateTime.root.visibility = View.VISIBLE
        }
        componentStartEndTime.hourlyStartDateTimeExpanded.customTimePicker.apply {
            // Reads startDate directly, so it must already be initialized.
            CustomTimePickerObj.initDatePickerFor(
                this,
                startDate,
                selectedSearch.timeZone,
                datePickerDates
            )
        }
        setTimeListeners(componentStartEndTime.hourlyStartDateTimeExpanded.customTimePicker, true)
    }

    private fun setListeners() {
        binding.searchNext.setOnClickListener {
            // The first Next tap, while the end picker is collapsed and the monthly picker is
            // hidden, only opens the end picker. The next tap runs the search.
            if (binding.componentStartEndTime.hourlyEndDateTimeExpanded.root.visibility != View.VISIBLE
                && binding.componentStartEndTime.monthlyDateSearch.visibility != View.VISIBLE
            ) {
                // The exit time is picked before searching
                binding.componentStartEndTime.hourlyEndDateTime.root.performClick()
                binding.searchNext.text = getString(R.string.save_exit_time)
                return@setOnClickListener
            }
            // Disabled so repeated taps can't start parallel searches. Every garage search
            // callback enables it again.
            binding.searchNext.isEnabled = false
            // Known coordinates go straight to the garage search. Otherwise the place is looked up
            // first.
            if (!selectedSearch.latitude.isNullOrEmpty() && !selectedSearch.longitude.isNullOrEmpty()) {
                loadGarages(selectedSearch)
            } else {
                getLocationDetails(selectedSearch)
            }
        }

        binding.componentStartEndTime.monthlyDatePicker.setOnValueChangedListener { _, _, newVal ->
            val timeSelected = formattedDates[newVal]
            binding.componentStartEndTime.selectedTime.text =
                timeSelected
        }

        binding.componentStartEndTime.hourlyStartDateTime.root.setOnClickListener {
            startDateState()
        }
        binding.componentStartEndTime.hourlyEndDateTime.root.setOnClickListener {
            endDateState()
        }
        // The watcher is attached for the first time here, after setInitialState has already
        // filled the bar.
        binding.componentSearch.searchBar.addTextChangedListener(searchBarWatcher)
        // In order to update background styles when needed.
        binding.componentSearch.searchBar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.componentSearch.searchBarContainer.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bkgd_rl_white_rnd_crnr_trans_paprika_100
                )
            } else {
                binding.componentSearch.searchBarContainer.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.bkgd_rl_white_rnd_crnr_trans_iparkit_blue_light
                )
            }
        }
        binding.componentSearch.clearSearchIcon.setOnClickListener {
            clearSearchBar()
            // loadInitUI clears the bar again and restores the market grid.
            loadInitUI()
            // A bar that isn't typeable means a result was picked and the watcher was removed, so
            // both are restored.
            if (!binding.componentSearch.searchBar.isFocusableInTouchMode) {
                queryTapped()
            }
        }
    }

    private fun noSearchTapped(view: View) {
        /**
         * Returns to the search bar so that a new query can be typed.
         */
        queryTapped()
        loadInitUI()
        showSoftKeyboard(binding.componentSearch.searchBar)
    }

    /**
     * Hides the monthly picker behind its own loader until loadMonthlyDates returns. The success
     * flag is ignored, and a null list is handled there.
     */
    private fun setMonthlyDates() {
        binding.componentStartEndTime.monthlyLoadingIndicator.visibility = View.VISIBLE
        binding.componentStartEndTime.monthlyDateSearch.visibility = View.GONE
        MonthlyAccountService.monthlyDates { _, monthlyDateList ->
            loadMonthlyDates(monthlyDateList)
        }
    }

    private fun monthlyMarketSearch() {
        isMonthly = true
        loadingIndicator(true)
        // Unlike the hourly search, no duplicates are removed. Each market gets the device's time
        // zone. A null market list leaves the loading indicator showing.
        MonthlyAccountService.getMonthlyMarkets { _, markets ->
            if (markets != null) {
                val marketList = markets.map { market ->
                    SearchResult(
                        name = market.name,
                        longitude = market.longitude,
                        latitude = market.latitude,
                        locationId = market.id,
                        event = 0,
                        market = market.name,
                        timeZone = TimeZone.getDefault().id
                    )
                }
                locationAdapter.setNewData(marketList)
                loadingIndicator(false)
            }
        }
    }

    private fun monthlyStartState() {
        hideKeyboard()
        // The market list request and the monthly date request are sent one after the other, and
        // their callbacks run independently.
        binding.componentStartEndTime.apply {
            hourlyTimeSearch.visibility = View.GONE
            monthlyDateSearch.visibility = View.VISIBLE
            monthlyMarketSearch()
            setMonthlyDates()
        }
    }

    /**
     * Switches from the market list to the search results.
     */
    private fun searchState() {
        // Called from the watcher when typing starts at the front of the bar.
        searchAdapter.setNewData(emptyList())
        binding.locationRecycler.visibility = View.GONE
        binding.searchResults.visibility = View.VISIBLE
    }

    /**
     * Posted 200 ms later from onActivityResult, after the bar has been made typeable and visible
     * again.
     */
    private fun showSearchKeyboard(activity: SearchActivity) {
        // Shows the keyboard for the search bar.
        activity.showSoftKeyboard(activity.binding.componentSearch.searchBar)
    }

    /**
     * Loads the results for a tapped event: a master event lists its dates, a dated event loads
     * its garages.
     */
    private fun loadEventGarages(item: SearchResult) {
        val searchQuery = binding.componentSearch.searchBar.text.toString()
        val isCity = item.name == item.market
        // Event 1 lists the dates of a master event, event 2 searches garages for one dated event,
        // and any other value does nothing here.
        when (item.event) {
            1 -> {
                masterEventSearch(item.locationId)
            }
            2 -> {
                if (!isMonthly) {
                    // The hourly window is sent in dateTimeFormatter form. getStartDate and
                    // getEndDate create it if needed.
                    val startDateFormatted = getStartDate().format(dateTimeFormatter)
                    val endDateFormatted = getEndDate().format(dateTimeFormatter)

                    loadEvents(
                        item,
                        startDateFormatted,
                        endDateFormatted,
                        searchQuery,
                        isCity
                    )
                } else {
                    // No end date is sent for monthly searches.
                    val startDate = formattedDates[binding.componentStartEndTime.monthlyDatePicker.value]
                    loadEvents(
                        item,
                        CompatDate.changeFormat(startDate, monthlyDateFormatter, dateFormatter),
                        null,
                        searchQuery,
                        isCity
                    )
                }
            }
        }
    }

    private fun masterEventSearch(eventId: String) {
        loadingIndicator(true)
        // The listed events end up in LocService.eventLocs, which onMasterEventsLoaded reads.
        LocService.searchMasterEvent(eventId) { success ->
            onMasterEventsLoaded(success)
        }
    }

    private fun onMasterEventsLoaded(success: Boolean) {
        if (success) {
            // Each dated event becomes an event-2 result with its date on a second line and an
            // empty market. Tapping one therefore goes through the coordinate check and then
            // loadEventGarages.
            val eventList = LocService.eventLocs.map { masterEvent: MasterEvent ->
                SearchResult(
                    name = masterEvent.name + "\n" + CompatLocalDateTime.changeFormat(masterEvent.date, fromFormatter, toFormatter),
                    longitude = masterEvent.long,
                    latitude = masterEvent.lat,
                    locationId = masterEvent.id,
                    event = 2,
                    market = "",
                    timeZone = ""
                )
            }
            searchAdapter.setNewData(eventList)
        }
        // Runs on failure too, and in that case the result list keeps its previous entries.
        loadingIndicator(false)
    }

    /**
     * Approach to acquiring events from the API. Please see [onEventsLoaded].
     */
    private fun loadEvents(
        item: SearchResult,
        startDate: String?,
        endDate: String?,
        searchQuery: String,
        isCity: Boolean
    ) {
        loadingIndicator(true)
        // Event garages are looked up by the result's location ID. The window and query are only
        // passed on to onEventsLoaded for the map extra.
        GarageService.searchEvents(
            item.locationId
        ) { success: Boolean ->
            onEventsLoaded(
                this@SearchActivity, startDate, endDate,
                item, searchQuery, isCity, success
            )
        }
    }

    /**
     * Fills the monthly date picker with the available start dates.
     */
    private fun loadMonthlyDates(monthlyDateList: ArrayList<String>?) {
        // The picker is shown before the list is checked. An empty or null list returns early and
        // leaves the picker unchanged.
        binding.componentStartEndTime.monthlyLoadingIndicator.visibility = View.GONE
        binding.componentStartEndTime.monthlyDateSearch.visibility = View.VISIBLE
        monthlyDateList?.let { localMonthlyDateList: ArrayList<String> ->
            if (localMonthlyDateList.isEmpty()) {
                return
            }
            // Converts each date from dateTimeFormatter form to monthlyDateFormatter form, keeping
            // the order, so picker index and list index match.
            formattedDates = localMonthlyDateList.map { date: String ->
                CompatDate.changeFormat(date, dateTimeFormatter, monthlyDateFormatter)
            }
            binding.componentStartEndTime.monthlyDatePicker.apply {
                displayedValues = formattedDates.toTypedArray()
                // The range is zero-based. For example, three dates give values 0 to 2, and
                // wrapSelectorWheel false stops scrolling past the last date back to the first.
                maxValue = formattedDates.size - 1
                minValue = 0
                wrapSelectorWheel = false
            }
            val datePicker = binding.componentStartEndTime.monthlyDatePicker
            // Shows the label for whatever value the picker holds after the new range is set.
            val index = datePicker.value
            val timeSelected = formattedDates[index]
            val selectedTime = binding.componentStartEndTime.selectedTime
            selectedTime.text = timeSelected
        }
    }

    override fun onItemClicked(item: SearchResult) {
        // Every later step, including the Next button, reads this selection.
        selectedSearch = item
        // The watcher is removed first so the setText calls below don't start another location
        // search.
        binding.componentSearch.searchBar.removeTextChangedListener(searchBarWatcher)
        binding.bottomNavContainer.visibility = View.GONE
        // The bottom nav is hidden, so the full bottom inset is applied to the content padding.
        edgeToEdge.getInsets()?.let { insets ->
            binding.content.setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
        }
        // Market tiles carry the same market and name, so they open the time page directly with
        // the formatted city name.
        if (item.market == item.name) {
            binding.componentSearch.searchBar.setText(Utils.formatCity(item.name))
            searchResultsClickedResults()
        } else {
            binding.componentSearch.searchBar.setText(item.name)

            val latitude = item.latitude
            val longitude = item.longitude
            // Known coordinates skip the place lookup and go straight to the distance check.
            if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                // The coordinates are already known, so no place lookup is needed.
                handleDirectSearchLocation(
                    item.latitude?.toDouble() ?: 0.0,
                    item.longitude?.toDouble() ?: 0.0
                )
            } else {
                // The place lookup returns the coordinates and an offset in minutes, which
                // onPlaceDetailsLoaded uses to choose the time zone and run the distance check.
                LocService.searchPlace(item.locationId) { success,
                                                          placeLatitude,
                                                          placeLongitude,
                                                          _,
                                                          _,
                                                          offsetMinutes ->
                    onPlaceDetailsLoaded(
                        success,
                        placeLatitude,
                        placeLongitude,
                        offsetMinutes
                    )
                }
            }
        }

        // Runs in addition to the steps above, so an event result also starts its event or
        // master-event request.
        if (item.event != 0) {
            loadEventGarages(item)
        }
    }

    private fun handleDirectSearchLocation(latitude: Double, longitude: Double) {
        // A location within 20 miles of a market shows the time selection, otherwise no results.
        var found = false
        // Uses whatever GarageService.markets holds from the last searchMarkets call. An empty
        // list leaves found false.
        for (m in GarageService.markets) {
            try {
                val distance = FloatArray(1)
                // distanceBetween writes the distance in meters into distance[0].
                android.location.Location.distanceBetween(
                    latitude,
                    longitude,
                    m.latitude.toDouble(),
                    m.longitude.toDouble(),
                    distance
                )
                // Dividing by 1609 turns meters into miles. For example, 30,000 m is about 18.6
                // miles and counts as near, while 40,000 m is about 24.9 miles and does not.
                if (distance[0] / 1609 < 20) {
                    found = true
                    break
                }
            } catch (error: Exception) {
                // Markets with malformed coordinates are skipped.
            }
        }
        if (found) {
            searchResultsClickedResults()
        } else {
            searchResultClickedNoResults()
        }
    }

    /**
     * Each picker change rebuilds the whole moment from all pickers and passes it to setTime. A
     * rejected value is put back by setting the old value. setOnValueChangedListener keeps one
     * listener per picker, so calling this again replaces the previous wiring.
     */
    private fun setTimeListeners(datePicker: CustomTimePickerNewBinding, isStart: Boolean) {
        val datePickerPicker = datePicker.dayPicker2
        val hourPickerPicker = datePicker.hourPicker
        val minutePickerPicker = datePicker.minutePicker
        val amPmPickerPicker = datePicker.ampmPicker

        val minutePickerListener =
            NumberPicker.OnValueChangeListener { _, oldVal, _ ->
                if (!setTime(getSelectedDate(datePicker).toLocalTime(), isStart)) {
                    // The picked time is invalid, so the previous value is restored
                    minutePickerPicker.value = oldVal
                }
            }
        // NumberPicker.setValue does not call the change listener, so the value restores below
        // don't fire these listeners again.
        minutePickerPicker.setOnValueChangedListener(minutePickerListener)

        // Sets the hour and keeps the AM PM Picker in step with it
        hourPickerPicker.setOnValueChangedListener { _, oldValue, _ ->
            val selectedDate = getSelectedDate(datePicker)
            if (!setTime(selectedDate.toLocalTime(), isStart)) {
                hourPickerPicker.value = oldValue
                return@setOnValueChangedListener
            }
            // Keeps the AM/PM picker in step with the 24-hour hour picker. An hour of 13 sets it
            // to index 1.
            if (selectedDate.getHour() >= 12) {
                amPmPickerPicker.value = 1
            } else {
                amPmPickerPicker.value = 0
            }
        }
        // Takes care of the AM PM Picker
        val amPmListener =
            NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                if (newVal == 0) {
                    // Shifts the hour picker by 12 to match the new half of the day. Hour 9
                    // becomes 21 when PM is picked, and 21 becomes 9 when AM is picked.
                    hourPickerPicker.value = hourPickerPicker.value - 12
                } else {
                    hourPickerPicker.value = hourPickerPicker.value + 12
                }
                if (!setTime(getSelectedDate(datePicker).toLocalTime(), isStart)) {
                    // On rejection, both the AM/PM picker and the 12-hour shift are reversed, so
                    // the two pickers stay consistent.
                    amPmPickerPicker.value = oldVal
                    if (newVal == 0) {
                        hourPickerPicker.value = hourPickerPicker.value + 12
                    } else {
                        hourPickerPicker.value = hourPickerPicker.value - 12
                    }
                }
            }
        amPmPickerPicker.setOnValueChangedListener(amPmListener)
        // This sets the date
        val datePickerListener =
            NumberPicker.OnValueChangeListener { _, oldVal, _ ->
                if (!setTime(getSelectedDate(datePicker).toLocalTime(), isStart)) {
                    datePickerPicker.value = oldVal
                }
            }
        datePickerPicker.setOnValueChangedListener(datePickerListener)
    }

    // Handles the search type returned from the map
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. The request code is not checked, and a missing SEARCH_TYPE
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            val result: SearchBar? = data?.getParcelableExtra(SEARCH_TYPE)
            result?.let {
                when (result) {
                    SearchBar.Search -> {
                        queryTapped()
                        loadInitUI()
                        val handler = Handler()
                        // A Handler built with no arguments uses the current thread's looper, here
                        // the main thread, so the keyboard request runs there 200 ms later.
                        handler.postDelayed({ showSearchKeyboard(this) }, 200)
                    }
                    SearchBar.EndDateTime -> {
                        endDateState()
                    }
                    SearchBar.StartDateTime -> {
                        startDateState()
                    }
                    SearchBar.MonthlyStartDate -> {
                        monthlyStartState()
                    }
                }
            }
        } // Else do nothing!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A recreated activity, other than after a configuration change, sends the user back to
        // the home screen.
        outState.putBoolean("appKilledTF", !isChangingConfigurations)
    }

    private fun showSoftKeyboard(view: View) {
        // The soft keyboard is only requested when the view actually takes focus.
        if (view.requestFocus()) {
            val imm = getSystemService(InputMethodManager::class.java)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Only acts while the bar has text, so a result count arriving after the bar was cleared
     * doesn't hide the market grid.
     */
    override fun onResults() {
        val searchQuery = binding.componentSearch.searchBar.text
        if (searchQuery.isNotEmpty()) {
            binding.searchResultsContainer.visibility = View.VISIBLE
            binding.noSearchResultsContainer.visibility = View.GONE
            binding.locationRecycler.visibility = View.GONE
        }
    }

    override fun onNoResults() {
        val searchQuery = binding.componentSearch.searchBar.text
        if (searchQuery.isNotEmpty()) {
            binding.searchResultsContainer.visibility = View.GONE
            binding.noSearchResultsContainer.visibility = View.VISIBLE
            binding.locationRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Keys for the intent extras shared with MapActivity and the screens that launch this one. MAP
     * is the request code for the map launches.
     */
    companion object {
        const val GARAGE_DATA = "GarageData"
        const val SEARCH_TYPE = "SearchType"
        const val FROM_SEARCH = "FromSearch"
        const val TO_MONTHLY = "ToMonthly"
        // MAP Constants
        const val MAP = 24
    }
}
