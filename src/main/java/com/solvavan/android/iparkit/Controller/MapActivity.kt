/*
 * Shows parking garages as price markers on a map, with a horizontally paged card list below, and
 * keeps the selected marker in step with the visible card. onCreate reads the FromSearch and
 * GarageData extras, builds the list, the listeners and the search header, then asks for the map
 * asynchronously. onMapReady leads through setUpMap to mapState, which turns the monthly, hourly
 * or event garage lists held by GarageService into markers and fits the camera to them. Markers
 * are stored in allMarkers in the order they are placed, and each marker's MapMarker tag holds its
 * index in its garage list; the scroll listener uses a card position as an index into allMarkers.
 * Taps on the search header either return a result to the calling screen or open SearchActivity.
 */
package com.solvavan.android.iparkit.Controller

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.Adapters.HourlyGarageAdapter
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Model.GarageDataExtra
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.MapMarker
import com.solvavan.android.iparkit.Model.MonthlyGarages
import com.solvavan.android.iparkit.Model.SearchBar
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.MonthlyAccountService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.CompatDate
import com.solvavan.android.iparkit.Utilities.CompatDateTime
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.MapUtils
import com.solvavan.android.iparkit.databinding.ActivityMapBinding

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

/**
 * Acts as its own map-readiness, marker-click and card-click listener, so the map and adapter call
 * back into this activity.
 */
class MapActivity : AppCompatActivity(), OnMapsSdkInitializedCallback, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, HourlyGarageAdapter.OnHourlyGarageClickListener {

    private lateinit var binding: ActivityMapBinding
    /**
     * Assigned only in onMapReady; the scroll listener and the permission result read it, and
     * reading it before the map is ready would throw.
     */
    private lateinit var gMap: GoogleMap
    private lateinit var dateAdapter: ArrayAdapter<String>
    /**
     * The marker drawn with the selected icon, or null when none is selected; updateMarkers
     * restores it to the plain icon before choosing another.
     */
    private var currentMarker: Marker? = null
    /**
     * Both sizes are written by setDisplayMetrics on a background coroutine started in onCreate.
     */
    private var displayHeight = 0
    private var displayWidth = 0
    /**
     * When true this screen was opened for a result, so header taps return a SearchType instead of
     * opening SearchActivity.
     */
    private var fromSearch = false
    /**
     * Search parameters from the intent; startDate and endDate are parsed with hourlyFormatter for
     * hourly searches and with monthlyFormatter for monthly ones.
     */
    private var garageData: GarageDataExtra? = null
    /**
     * Kept in placement order so that index i matches card position i in the hourly or event list;
     * it is cleared together with the map before markers are redrawn.
     */
    private val allMarkers = ArrayList<Marker>()

    private val hourlyDateFormatter: CompatDateTimeFormatter by lazy { CompatDateTimeFormatter.ofPattern("EEE, dd MMM") }
    private val hourlyTimeFormatter: CompatDateTimeFormatter by lazy { CompatDateTimeFormatter.ofPattern("h:mm a") }
    /**
     * Produces the text shown for a monthly start date; setMonthlyDates compares service dates
     * against strings in this same form.
     */
    private val monthlyDateFormatter: CompatDateTimeFormatter by lazy { CompatDateTimeFormatter.ofPattern("MMMM dd, yyy") }
    /**
     * Reads the date-times carried in GarageData and the dates returned by MonthlyAccountService.
     */
    private val hourlyFormatter: CompatDateTimeFormatter by lazy { CompatDateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss") }
    private val monthlyFormatter: CompatDateTimeFormatter by lazy { CompatDateTimeFormatter.ofPattern("yyyy-MM-dd") }

    /* Life Cycle */
    /**
     * Default method of an Android activity.
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        // Requests the latest map renderer; the SDK reports the renderer back through
        // onMapsSdkInitialized, which does nothing here.
        MapsInitializer.initialize(
            applicationContext, MapsInitializer.Renderer.LATEST, this
        )
        setContentView(binding.root)

        // onSaveInstanceState stores true under this key except on a configuration change, so a
        // recreation after process death leaves this screen. It opens ParkingPassHomeActivity and
        // clears the task instead of rebuilding the map from scratch.
        if (savedInstanceState?.getBoolean("appKilledTF", false) == true) {
            startActivity(Intent(this, ParkingPassHomeActivity::class.java))
            finishAffinity()
            return
        }

        // Guests never see the bottom navigation container.
        if (App.prefs.isLoggedIn) {
            binding.bottomNavContainer.visibility = View.VISIBLE
        }
        EdgeToEdgeHelperBottomNav(
            binding.mapContent.root, binding.bottomNavContainer, this
        ).enableEdgeToEdge()

        // Disposes the Compose bottom bar together with the view tree's lifecycle, so the
        // composition does not outlive the activity's views.
        binding.bottomNav.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.bottomNav.setContent{
            IParkItAndroidTheme {
                composeBottomNav()
            }
        }

        fromSearch = intent.getBooleanExtra("FromSearch", false)
        // Must be read before initRecyclers, because calculateDuration builds the card duration
        // label from garageData.
        garageData = intent.getParcelableExtra("GarageData")

        // Returns at once; markers are drawn later, when onMapReady runs.
        initMap()
        CoroutineScope(Dispatchers.Default).launch { setDisplayMetrics() }
        CoroutineScope(Dispatchers.Default).launch{
        }
        // Runs before the map is ready, so the cards can appear before their markers exist.
        initRecyclers()
        setListeners()
        initialState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // isChangingConfigurations is true during a rotation, so false is stored and the activity
        // is rebuilt normally; any other save stores true.
        outState.putBoolean("appKilledTF", !isChangingConfigurations)
    }

    /* Map */

    /**
     * Places a marker on the map and adds it to allMarkers list.
     * */
    private fun placeMapMarker(map: GoogleMap, location: LatLng, icon: BitmapDescriptor?, price: String, priceID: Int, userSearch: Boolean) {
        // addMarker can return null; such a marker gets no tag and is not appended to allMarkers.
        val result = map.addMarker(
            MarkerOptions()
                .position(location)
                .icon(icon)
        )
        if (result != null) {
            // The search-location marker is placed with an empty price, which updateMarkers treats
            // as not selectable.
            val mapMarker = MapMarker(priceID, price)
            result.tag = mapMarker
            allMarkers.add(result)
        }
    }

    /**
     * Sets monthly garage markers on the map.
     * */
    private fun setMonthlyGarageMarkers(garages: ArrayList<MonthlyGarages>, map: GoogleMap): LatLngBounds.Builder {
        // Returns the builder rather than built bounds, so mapState can add the search location
        // before building.
        val bounds = LatLngBounds.builder()
        garages.forEachIndexed { index, garage ->
            val lat = garage.latitude.toDouble()
            val lng = garage.longitude.toDouble()
            val price = garage.highestProductPrice()
            val markerLocation = LatLng(lat, lng)
            // The label is the garage's highest product price, drawn unselected.
            val icon = BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerWithPrice(false, price.toString(), this))
            placeMapMarker(map, markerLocation, icon, price.toString(), index, false)
            bounds.include(markerLocation)
        }
        return bounds
    }

    /**
     * Sets hourly garage markers on the map.
     * */
    private fun setHourlyGarageMarkers(garages: ArrayList<Garages>, map: GoogleMap): LatLngBounds.Builder {
        val bounds = LatLngBounds.builder()
        // index is the garage's position in the list passed in, which for monthly garages is the
        // filtered list.
        garages.forEachIndexed { index, garage ->
            val lat = garage.latitude.toDouble()
            val lng = garage.longitude.toDouble()
            // The price is rounded to a whole number for the label, for example "12.5" becomes
            // 12.5f, then 13, then "13".
            val price = garage.price.toFloat().roundToInt().toString()
            val markerLocation = LatLng(lat, lng)
            val icon = BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerWithPrice(false, price, this))
            placeMapMarker(map, markerLocation, icon, price, index, false)
            bounds.include(markerLocation)
        }
        return bounds
    }

    /**
     * Updates markers viewed on map.
     * */
    private fun updateMarkers(nextMarker: Marker, scrollRecycler: Boolean) {
        // Every marker placed through placeMapMarker carries a MapMarker tag, so this cast holds
        // for those markers.
        val mapMarker = nextMarker.tag as MapMarker
        // An empty price marks the search-location marker; tapping it leaves the selection
        // unchanged.
        if (mapMarker.price.isEmpty()) return

        binding.mapContent.garagesRecycler.visibility = View.VISIBLE
        currentMarker?.let { current ->
            val mapCurrent = current.tag as MapMarker
            current.setIcon(BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerWithPrice(false, mapCurrent.price, this)))
            current.hideInfoWindow()
        }

        // Only a marker tap scrolls the list; when the selection comes from the list's own scroll
        // listener the list is already at that position.
        if (scrollRecycler) binding.mapContent.garagesRecycler.scrollToPosition(mapMarker.position)
        // Redraws the chosen marker with the selected version of its price label.
        nextMarker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                MapUtils.createMarkerWithPrice(
                    true, mapMarker.price, this
                )
            )
        )
        currentMarker = nextMarker
    }

    /**
     * Updates the map with bounds.
     * */
    private fun updateMapWithBounds(bounds: LatLngBounds, map: GoogleMap, animateMap: Boolean) {
        val mapFragment = findViewById<FragmentContainerView>(R.id.map)
        // Waits for a layout pass so the map container has real dimensions; newLatLngBounds with
        // an explicit size needs a non-zero width and height.
        mapFragment.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the camera update runs once per call rather than on every later
                // layout.
                mapFragment.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (mapFragment.height != 0 && mapFragment.width != 0) {
                    // Padding of 150 pixels on each side keeps edge markers from touching the
                    // map's border.
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, mapFragment.width, mapFragment.height, 150)
                    if (animateMap) {
                        map.animateCamera(cameraUpdate)
                    } else {
                        map.moveCamera(cameraUpdate)
                    }
                }
            }
        })
    }

    /* Initialization Helpers */

    /**
     * Initializes the map fragment.
     * */
    private fun initMap() {
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Initializes the recycler view based on event/hourly garages.
     * */
    private fun initRecyclers() {
        binding.mapContent.apply {
            garagesRecycler.apply {
                layoutManager = LinearLayoutManager(this@MapActivity, RecyclerView.HORIZONTAL, false)
                // Clears any fling listener, because PagerSnapHelper.attachToRecyclerView throws
                // if one is already set.
                onFlingListener = null
                // If both lists are present, the event adapter assigned next replaces the hourly
                // one. Monthly garages get no adapter here.
                GarageService.hourlyGarages?.let {
                    adapter = HourlyGarageAdapter(it, this@MapActivity, calculateDuration())
                }
                GarageService.eventGarages?.let {
                    adapter = HourlyGarageAdapter(it, this@MapActivity, calculateDuration())
                }
            }
        }
        // Snaps the list one card at a time, so the first visible position is the card the user
        // settled on.
        PagerSnapHelper().attachToRecyclerView(binding.mapContent.garagesRecycler)
    }

    /**
     * Initializes the Search Bar and Date/Time components for the initial map state.
     * */
    private fun initialState() {
        // Makes the search field unfocusable, so a tap fires its click listener instead of opening
        // the keyboard.
        clearSearchBar()

        garageData?.let { data ->
            binding.mapContent.componentSearch.apply {
                // With an empty query the search field is hidden and only the date controls
                // remain.
                if (data.searchQuery.isNotEmpty()) {
                    searchBar.setText(data.searchQuery)
                } else {
                    searchBar.visibility = View.GONE
                }

                if (data.isMonthly) {
                    monthlyState(CompatDate.parse(data.startDate, monthlyFormatter))
                } else {
                    val startDate = CompatLocalDateTime.parse(data.startDate, hourlyFormatter)
                    // With no end date the end is 30 minutes after the start, for example a 9:00
                    // start shows a 9:30 end.
                    val endDate = data.endDate?.let { CompatLocalDateTime.parse(it, hourlyFormatter) } ?: startDate.plusMinutes(30)

                    // Dates are parsed in the device zone and shown in the garage's zone when it is known
                    getTimezone()?.let { timezone ->
                        hourlyState(startDate.atZone(TimeZone.getDefault().id).withZoneSameInstant(timezone), endDate.atZone(TimeZone.getDefault().id).withZoneSameInstant(timezone), timezone)
                    } ?: hourlyState(startDate, endDate, TimeZone.getDefault().id)
                }

            }
        }
    }

    /**
     * Measures the usable display height and width without the system bars.
     * */
    private fun setDisplayMetrics() {
        // On API 30 and newer the system-bar insets are subtracted from the window bounds; for
        // example, a height of 2400 with insets of 80 at the top and 48 at the bottom gives 2272.
        displayHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /* Components Helpers */

    /**
     * Shows a SnackBar with the specified message.
     * */
    private fun errorMsg(msg: String) {
        // Shows a long Snackbar anchored to the root view with a light gray background.
        val snackBar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snackBar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.gcss_light_gray))
        snackBar.show()
    }

    /**
     * Clears the Search Bar fields.
     * */
    private fun clearSearchBar() {
        val searchBar = binding.mapContent.componentSearch.searchBar
        searchBar.apply {
            clearFocus()
            setText("")
            // Keeps taps routed to the click listener set in setListeners.
            isFocusable = false
        }
    }

    /**
     * Sets up the UI for hourly garages.
     * @param startDate The start date.
     * @param endDate The end date.
     * @param timezone The timezone.
     * */
    private fun hourlyState(startDate: CompatDateTime, endDate: CompatDateTime, timezone: String) {
        binding.mapContent.componentSearch.apply {
            // Built for each call with the given zone, unlike the lazy fields, so the text is
            // rendered in that zone.
            val formatterDate = CompatDateTimeFormatter.ofPattern("EEE, dd MMM", timezone)
            val formatterTime = CompatDateTimeFormatter.ofPattern("h:mm a", timezone)
            hourlyStartDate.text = startDate.format(formatterDate)
            hourlyStartTime.text = startDate.format(formatterTime)
            hourlyEndDate.text = endDate.format(formatterDate)
            hourlyEndTime.text = endDate.format(formatterTime)
            // Hourly and monthly controls are mutually exclusive; only one group is visible.
            monthlyDateSearch.visibility = View.GONE
            hourlyTimeSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the monthly dates.
     * @param startDate The start date.
     * */
    private fun setMonthlyDates(startDate: String) {
        // Fetches the available monthly dates asynchronously; nothing changes if the service
        // returns null.
        MonthlyAccountService.monthlyDates { _, dates ->
            if (dates != null) {
                // Converts each service date from the hourly pattern to the display pattern, so it
                // can be compared with startDate as text.
                val formattedDates = ArrayList(dates.map { CompatDate.changeFormat(it, hourlyFormatter, monthlyDateFormatter) })
                val index = formattedDates.indexOf(startDate)
                // Shows the entry equal to startDate and writes that display string back into
                // garageData.startDate.
                binding.mapContent.componentSearch.monthlyDateSelected.text = formattedDates[index]
                garageData?.startDate = startDate
            }
        }
    }

    /**
     * Sets up the UI for monthly garages.
     * @param date The monthly date.
     * */
    private fun monthlyState(date: CompatDate) {
        binding.mapContent.componentSearch.apply {
            // Passes the date already in display form, because setMonthlyDates matches display
            // strings.
            setMonthlyDates(date.format(monthlyDateFormatter))
            monthlyDateSearch.visibility = View.VISIBLE
            hourlyTimeSearch.visibility = View.GONE
            monthlyDateSelected.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the listeners for the search bar.
     * */
    private fun setListeners() {
        // Each header field maps to one SearchBar type, which tells the search screen or the
        // caller which field was tapped.
        binding.mapContent.componentSearch.apply {
            searchBar.setOnClickListener {
                if (fromSearch) searchResultIntentOf(SearchBar.Search) else searchIntentOf(SearchBar.Search)
            }
            startDateSelect.setOnClickListener {
                if (fromSearch) searchResultIntentOf(SearchBar.StartDateTime) else searchIntentOf(SearchBar.StartDateTime)
            }
            endDateSelect.setOnClickListener {
                if (fromSearch) searchResultIntentOf(SearchBar.EndDateTime) else searchIntentOf(SearchBar.EndDateTime)
            }
            monthlyDateSelected.setOnClickListener {
                if (fromSearch) searchResultIntentOf(SearchBar.MonthlyStartDate) else searchIntentOf(SearchBar.MonthlyStartDate)
            }
        }
        // Syncs the map with the card the user stopped on, but only once scrolling has come to
        // rest.
        binding.mapContent.garagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Used directly as an index into allMarkers, relying on markers being placed
                    // in the same order as the adapter's garages.
                    val position = layoutManager.findFirstVisibleItemPosition()
                    val marker = allMarkers[position]
                    updateMarkers(marker, false)
                    marker.showInfoWindow()
                    // Includes the searched location when garageData has usable coordinates, so
                    // the camera frames both it and the selected garage.
                    val start = garageData?.let { Extensions.getDefaultOrNull(it.latitude, it.longitude) }
                    val bounds = LatLngBounds.builder().apply {
                        start?.let { include(it) }
                        include(marker.position)
                    }.build()
                    // Animated, unlike the first fit in mapState, so the move between cards is
                    // visible.
                    updateMapWithBounds(bounds, gMap, true)
                }
            }
        })
    }

    /**
     * Calculates the duration between two dates/times.
     * */
    private fun calculateDuration(): String {
        val calStart: Calendar = Calendar.getInstance()
        val calEnd: Calendar = Calendar.getInstance()

        garageData?.let {
            calStart.time = CompatLocalDateTime.parse(it.startDate, hourlyFormatter).toDateObject()
            // With no end date, the end defaults to 30 minutes after the start. Without
            // garageData both calendars hold "now", the difference is 0 and the result is "0m
            // duration".
            calEnd.time = (it.endDate?.let { end -> CompatLocalDateTime.parse(end, hourlyFormatter) }
                ?: CompatLocalDateTime.parse(it.startDate, hourlyFormatter).plusMinutes(30)).toDateObject()
        }

        // Integer division truncates. For example, 9:00 to 11:15 gives 8,100,000 ms, which is 2
        // hours and 135 % 60 = 15 minutes, so the label is "2h 15m duration".
        val diffInMillis = calEnd.timeInMillis - calStart.timeInMillis
        val hours = diffInMillis / (60 * 60 * 1000)
        val minutes = diffInMillis / 60000 % 60

        // Zero hours shows minutes only, for example "30m duration"; zero minutes shows hours
        // only, for example "2h duration".
        return when {
            hours.toInt() == 0 -> "${minutes}m duration"
            minutes.toInt() == 0 -> "${hours}h duration"
            else -> "${hours}h ${minutes}m duration"
        }
    }

    /**
     * Displays or hides the loading indicator based on whether show is true or false.
     * @param show The boolean value to toggle the loading indicator.
     * */
    private fun loadingIndicator(show: Boolean) {
        // Shown while a card tap is handled and hidden when mapState finishes or a tap is done.
        if (show) binding.mapContent.loadingIndicator.visibility = View.VISIBLE
        else binding.mapContent.loadingIndicator.visibility = View.GONE
    }

    /* Permissions */

    /**
     * Requests location access permission if necessary and sets up the map state.
     * */
    private fun setUpMap(map: GoogleMap) {
        // Request code 1 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
        // Runs at once whether or not permission is granted, so markers are drawn while the dialog
        // is showing.
        mapState(map)
    }

    /**
     *  Handles the result of the Fine Location permission request.
     * */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty array comes back when the request is interrupted; then the screen
                // closes.
                if (permissions.isEmpty() || permissions[0] != android.Manifest.permission.ACCESS_FINE_LOCATION) {
                    finish()
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a logged-in user's grant is recorded and redraws the map; for a guest,
                    // or on denial, the current map stays.
                    if (App.prefs.isLoggedIn) {
                        App.prefs.locationGranted = true
                        // Clears the map, the marker list and the selection first, because
                        // mapState adds every marker again and the indexes must restart at 0.
                        gMap.clear()
                        allMarkers.clear()
                        currentMarker = null
                        mapState(gMap)
                    }
                }
                return
            }
        }
    }

    /* Map UI */

    /**
     * Default Method for MapAsync callback - map is instantiated.
     * */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before setUpMap so later callbacks that use gMap find it set.
        gMap = googleMap
        setUpMap(googleMap)
    }

    /**
     *  Sets up map settings and places markers for the garages held by the GarageService.
     * */
    @SuppressLint("MissingPermission")
    private fun mapState(map: GoogleMap) {
        // Turns off zoom controls, the my-location button, tilt and rotation, and routes marker
        // taps to onMarkerClick.
        map.apply {
            uiSettings.isZoomControlsEnabled = false
            setOnMarkerClickListener(this@MapActivity)
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isRotateGesturesEnabled = false
        }

        // Initialize monthly garage markers and bounds, skipping garages without products
        GarageService.monthlyGarages?.let { monthlyGarages ->
            garageData?.let { garageData ->
                val filteredMonthlyGarages = ArrayList(monthlyGarages.filter { !it.products.isNullOrEmpty() })
                // Marker indexes here refer to the filtered list, not to
                // GarageService.monthlyGarages.
                val bounds = setMonthlyGarageMarkers(filteredMonthlyGarages, map)
                // The search pin is added only for a non-blank query that is not a market search;
                // it is appended after the garage markers.
                if (garageData.searchQuery.isNotBlank() && !garageData.isMarket) {
                    val searchLatLng = Extensions.getDefaultOrNull(garageData.latitude, garageData.longitude)
                    if (searchLatLng != null) {
                        val icon = MapUtils.getMarkerIconFromDrawable(ContextCompat.getDrawable(this, R.drawable.map_marker)!!)
                        placeMapMarker(map, searchLatLng, icon, "", 0, true)
                        bounds.include(searchLatLng)
                    }
                }
                // Moves without animation, for the first view.
                updateMapWithBounds(bounds.build(), map, false)
            }
        }

        // Initialize hourly garage markers and bounds
        GarageService.hourlyGarages?.let { hourlyGarages ->
            garageData?.let { garageData ->
                val bounds = setHourlyGarageMarkers(hourlyGarages, map)
                // Tracks whether the builder holds any point, since building empty bounds throws.
                var hasPoints = hourlyGarages.isNotEmpty()
                if (garageData.searchQuery.isNotBlank() && !garageData.isMarket) {
                    val searchLatLng = Extensions.getDefaultOrNull(garageData.latitude, garageData.longitude)
                    if (searchLatLng != null) {
                        val icon = MapUtils.getMarkerIconFromDrawable(ContextCompat.getDrawable(this, R.drawable.map_marker)!!)
                        placeMapMarker(map, searchLatLng, icon, "", 0, true)
                        bounds.include(searchLatLng)
                        hasPoints = true
                    }
                }
                // With no garages and no search pin, the camera keeps its default position.
                if (hasPoints) updateMapWithBounds(bounds.build(), map, false)
            }
        }

        // Initialize event garage markers and bounds
        GarageService.eventGarages?.let { eventGarages ->
            garageData?.let { garageData ->
                val bounds = setHourlyGarageMarkers(eventGarages, map)
                // Unlike the other two cases this one ignores isMarket, and the pin uses the
                // default marker icon because icon is null.
                if (garageData.searchQuery.isNotBlank()) {
                    val searchLatLng = Extensions.getDefaultOrNull(garageData.latitude, garageData.longitude)
                    if (searchLatLng != null) {
                        placeMapMarker(map, searchLatLng, null, "", 0, true)
                        bounds.include(searchLatLng)
                    }
                }
                // Moves without animation, as in the monthly case.
                updateMapWithBounds(bounds.build(), map, false)
            }
        }

        // Shows the map and hides the loading indicator
        binding.mapContent.map.visibility = View.VISIBLE
        // Reached even when GarageService holds no lists, so the map is shown empty.
        loadingIndicator(false)
    }

    /* Intents, Activities & Listeners */

    /**
     * Navigates to the specified Bottom Tab.
     * */
    private fun navigateToBottomTab(item: Int) {
        // BottomNavBar chooses the target screen for the tab id.
        val intent = BottomNavBar.getNavigationIntent(this, item)
        startActivity(intent)
        // Disables the transition animation, and finish keeps tab screens from stacking.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Takes the first hourly garage's timezone, falling back to the first event garage's. It
     * returns null when both lists are missing or empty, in which case initialState uses the
     * device zone.
     */
    private fun getTimezone(): String? {
        val hTZ = GarageService.hourlyGarages?.takeIf { it.isNotEmpty() }?.get(0)?.timezone
        val eTZ = GarageService.eventGarages?.takeIf { it.isNotEmpty() }?.get(0)?.timezone
        return hTZ ?: eTZ
    }

    /**
     * Intent for Search Screen.
     * @param type The type of search.
     * */
    private fun searchIntentOf(type: SearchBar) {
        // Hands the current GarageData to the search screen so it starts from the same query and
        // dates, then closes this screen.
        val intent = Intent(this, SearchActivity::class.java).apply {
            putExtra("SearchType", type)
            putExtra("GarageData", garageData)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Returns the search type to the calling screen.
     * @param type The type of search.
     * */
    private fun searchResultIntentOf(type: SearchBar) {
        // Only the tapped field type is returned; the calling screen decides what to open.
        val intent = Intent().apply { putExtra("SearchType", type) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /* Public */

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {}

    /**
     * Default method for OnMarkerClickListener - clicked map marker is set to selected and the previously selected map marker is reset.
     * */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false keeps the map's default tap behaviour, which centers the camera on the
        // marker and shows its info window.
        updateMarkers(marker, true)
        return false
    }

    /**
     * Default method for HourlyGarageAdapter.OnHourlyGarageClickListener - starts activity for the selected hourly garage.
     * @param garage The garage that was selected.
     * */
    override fun onHourlyGarageClicked(garage: Garages) {
        // Copies the searched dates into ReservationService before opening the garage; the exit
        // time is set only when an end date exists.
        loadingIndicator(true)
        garageData?.let { data ->
            ReservationService.arrivalDT = CompatLocalDateTime.parse(data.startDate, hourlyFormatter).toDateObject()
            data.endDate?.let { ReservationService.exitDT = CompatLocalDateTime.parse(it, hourlyFormatter).toDateObject() }
        }
        // An eventDT equal to the text "null" opens GarageInfoActivity; any other value only hides
        // the indicator again.
        if (garage.eventDT == "null") {
            startActivity(Intent(this, GarageInfoActivity::class.java).apply { putExtra("garageID", garage.id) })
            loadingIndicator(false)
            // After the garage screen is started, looks up the location details and logs a
            // View_Item analytics event whose affiliation is the location's buCd.
            LocService.LocationDetails(this, garage.id) { _, locationGarage ->
                if (locationGarage != null) {
                    val analytics = FirebaseAnalytics.getInstance(this)
                    val bundle = Bundle()
                    bundle.putString("affiliation", locationGarage.buCd)
                    analytics.logEvent("View_Item", bundle)
                }
            }
        } else {
            loadingIndicator(false)
        }
    }

    var showHelp = false

    @Composable
    private fun composeBottomNav() {
        // Guests and logged-in users get the same bar, told apart by isLoggedIn; each selected
        // item navigates through navigateToBottomTab.
        val isGuest = !App.prefs.isLoggedIn
        BottomNavBarCompose(index = R.id.bottomNav, isLoggedIn = !isGuest, onItemSelected = {
            navigateToBottomTab(it)
        })
    }
}
