/*
 * Runs the landing screen, which shows instruction pages in a horizontally snapping list with a
 * row of dot indicators and opens the sign-in, sign-up, search and info screens. onCreate shows a
 * spinner and starts a GET request. The companion's response or error handler turns the JSON into
 * header and body arrays and passes them to onInstructionPagesReady. That method uses three
 * built-in pages when nothing usable arrived, builds the dots and the list, then hides the
 * spinner. A scroll listener keeps a second container in step with the list and moves the lit dot,
 * tracked in currentSelection. Separately, location permission is requested and the last known
 * position is stored in GarageService.
 */
package com.solvavan.android.iparkit.Controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.solvavan.android.iparkit.Adapters.ExpressInfoAdapter
import com.solvavan.android.iparkit.Adapters.InstructionsAdapter
import com.solvavan.android.iparkit.Model.InstructionPage
import com.solvavan.android.iparkit.Model.LocSearch
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityLandingBinding
import org.json.JSONArray
import org.json.JSONObject

class SignUpLanding : AppCompatActivity() {
    private lateinit var binding: ActivityLandingBinding
    private var adapter: ArrayAdapter<String>? = null
    private var searching = false
    private val locationNames = ArrayList<String>()
    private val allLocations = ArrayList<LocSearch>()
    private var isDoneLoading = false
    private var viewPager: ViewPager? = null
    /**
     * Index of the dot currently lit. It starts at 0 because createDots lights the first dot.
     */
    var currentSelection = 0
    private var pagerAdapter: ExpressInfoAdapter? = null
    /**
     * Set to true only in onRequestPermissionsResult after fine location is granted.
     */
    private var locationGranted = false

    /**
     * Lazy, so the client is created on first use, which happens only once the activity exists.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        // Stays visible until onInstructionPagesReady sets it to GONE, on both the success and the
        // fallback path.
        binding.loadingIndicator.visibility = View.VISIBLE

        getInstructions(::onInstructionPagesReady)
        checkPermissions()

        // Deal with button pushes for main page
        binding.signUpSignInBtn.setOnClickListener { view -> onSignInClick(this, view) }
        binding.signUpBtnNew.setOnClickListener { view -> onSignUpClick(this, view) }
        binding.findParkingBtn.setOnClickListener { view -> onFindParkingClick(this, view) }
        binding.textView128.setOnClickListener { openExpressInfoDialog() }

        // The handler returns true, so every touch is consumed and the user cannot scroll the
        // background.
        binding.backgroundScrollView.setOnTouchListener { v, event -> onBackgroundTouch(v, event) }
    }

    /**
     * Request code 1 must match the check in onRequestPermissionsResult. When permission is
     * already held, the last location is read asynchronously. A null result, meaning no cached
     * fix, leaves GarageService.lastKnownLocation unchanged.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        } else {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    GarageService.lastKnownLocation = LatLng(location.latitude, location.longitude)
                }
            }

        }
    }

    private fun updateLocResults() {
        return
    }

    private fun searchLocations() {
        return
    }
    /**
     * Adds one 25x25 dot per page to the indicator row. Dot index equals page index, which
     * setUpRecyclerUpdates relies on when it calls getChildAt. Only the first dot starts lit, and
     * every dot but the last gets a 25 right margin, so with 3 pages dots 1 and 2 are spaced and
     * dot 3 is not.
     */
    private fun createDots(instructionData: List<InstructionPage>) {
        for (i in 1..instructionData.size) {
            val mainLayout = findViewById<LinearLayout>(R.id.instruction_indicator)

            // Create an ImageView
            val imageView = ImageView(this)
            var params = LinearLayout.LayoutParams(25, 25)
            imageView.setImageResource(R.drawable.circle_indicator_background)

            if (i == 1) {
                imageView.setImageResource(R.drawable.circle_indicator_light)
                params.setMargins(0,0,25,0)
            }

            if (i != instructionData.size)
                params.setMargins(0,0,25,0)

            imageView.layoutParams = params

            // Add the ImageView to the LinearLayout
            mainLayout.addView(imageView)
        }

    }

    /**
     * The success flag is not read. Whether headers is empty decides between server pages and the
     * built-in ones. description is read at every header index, so it must be at least as long as
     * headers.
     */
    private fun onInstructionPagesReady(success:Boolean, headers : Array<String>, description : Array<String>) {
        val pages = ArrayList<InstructionPage>(headers.size)
        for (i in 0 until headers.size)
            pages.add(InstructionPage())

        var instructionsList  : List<InstructionPage>

        if(headers.isNotEmpty()){
            for (i in 0 until headers.size){
                pages[i].desc = description[i]
                pages[i].title = headers[i]
            }
            instructionsList = pages
        } else {
            // Used after a failed request, a parse error or an empty response, because each of
            // those delivers empty arrays.
            instructionsList  = listOf(
                InstructionPage("Step 1", "Add a phone number, email, and password"),
                InstructionPage("Step 2", "Add a payment method (you won't be charged until you park with us"),
                InstructionPage("Step 3", "Scan in and out of the garage at anytime with your Express pass")
            )
        }

        // Dots are built before the adapter is set, so the indicator row is in place before any
        // scroll event arrives.
        createDots(instructionsList)

        val recyclerView: RecyclerView = findViewById(R.id.landing_recycler_view)
        recyclerView.adapter = InstructionsAdapter(instructionsList)

        // Makes each fling settle on exactly one page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        setUpRecyclerUpdates()

        binding.loadingIndicator.visibility = View.GONE
    }

    /**
     * Links the list's horizontal scroll to the pass container and the dot row. For example, after
     * one 1080-pixel page, computeHorizontalScrollOffset returns 1080 and the container is
     * scrolled to x = 1080, so both move in lockstep.
     */
    private fun setUpRecyclerUpdates() {
        val recyclerView: RecyclerView = findViewById(R.id.landing_recycler_view)
        val scrollAdaptor = findViewById<View>(R.id.landing_press_pass_scroll_container)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollX = recyclerView.computeHorizontalScrollOffset()
                scrollAdaptor.scrollTo(scrollX,0)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dots change only when scrolling settles, not on every frame. The cast throws
                // ClassCastException unless the list uses a LinearLayoutManager.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scrolling stopped, find the first visible item
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Lights the new dot and dims the old one. The as? casts turn an index with no
                    // child view into a no-op instead of a crash.
                    if (currentSelection != firstVisibleItemPosition) {
                        val mainLayout = findViewById<LinearLayout>(R.id.instruction_indicator)
                        (mainLayout.getChildAt(firstVisibleItemPosition) as? ImageView)?.setImageResource(R.drawable.circle_indicator_light)
                        (mainLayout.getChildAt(currentSelection) as? ImageView)?.setImageResource(R.drawable.circle_indicator_background)
                        currentSelection = firstVisibleItemPosition
                    }
                }
            }
        })
    }

    /**
     * Requests the marketing pages. Both listeners forward to the companion handlers, which always
     * end by calling complete exactly once.
     */
    private fun getInstructions(complete: (Boolean, Array<String>,Array<String>) -> Unit) {
        val listener = Response.Listener<JSONArray> { response -> onInstructionsReceived(this, complete, response) }
        val errorListener = Response.ErrorListener { error -> onInstructionsError(this, complete, error) }

        val request : JsonArrayRequest = object: JsonArrayRequest(Request.Method.GET,
            "https://api.parking-app.example/api/Page/MarketingDetails",
            null,
            listener,
            errorListener
        )
        {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        // Allows a 10-second timeout and one retry, so a failing request can take about two
        // attempts before the error handler runs.
        request.retryPolicy = DefaultRetryPolicy(
            10000, // Socket timeout in milliseconds (e.g., 10 seconds)
            1, // Maximum number of retries (here set to 1 for just one retry)
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // The request is added to the shared queue held by App.prefs rather than to a per-activity
        // queue.
        App.prefs.requestQueue.add(request)
    }

    private fun openExpressInfoDialog() {
        val intent = Intent(this, ExpressInfo::class.java);
        startActivity(intent);
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The request code, the permission name and its grant result are checked here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a grant is acted on. Calling checkPermissions again now takes its granted branch
        // and reads the last location. A denial leaves everything unchanged.
        if (requestCode == 1 && permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationGranted = true
            checkPermissions()
        }
    }

    companion object {
        /**
         * These handlers take the activity as an explicit parameter because companion functions
         * have no instance of their own.
         */
        fun onSignInClick(landingPage: SignUpLanding, view: View){
            val intent = Intent(landingPage, UserLoginActivity::class.java)
            landingPage.startActivity(intent)
        }

        fun onSignUpClick(landingPage: SignUpLanding, view: View){
            val intent = Intent(landingPage, PhoneSignUpActivity::class.java)
            // Tells PhoneSignUpActivity to run the express sign-up flow.
            intent.putExtra("expressFlow", true)
            landingPage.startActivity(intent)
        }

        fun onFindParkingClick(landingPage: SignUpLanding, view: View) {
            val intent = Intent(landingPage, SearchActivity::class.java)
            landingPage.startActivity(intent)
            // Finishes the landing screen, so Back from search does not return here.
            landingPage.finish()
        }

        /**
         * Both arrays are sized to the response length, and each page goes to index Position - 1,
         * so Position 1 fills index 0. A Position below 1 or above the count throws, as does a
         * missing key. Either way the catch reports failure with empty arrays and the fallback
         * pages are shown. If two items share a Position, the later one overwrites the earlier one
         * and some other slot keeps its empty string.
         */
        fun onInstructionsReceived(landingPage: SignUpLanding,complete: (Boolean, Array<String>,Array<String>) -> Unit, response:JSONArray){
            try {
                val headers = Array(response.length()){i -> ""}
                val desc = Array(response.length()){i -> ""}

                // Place each page at the index given by its "Position" field
                for (idx in 0 until response.length()){
                    val obj : JSONObject = response.getJSONObject(idx)
                    val position = obj.getInt("Position") - 1

                    headers[position] = obj.getString("Header")
                    desc[position] = obj.getString("Body")
                }
                landingPage.isDoneLoading = true
                complete(true, headers, desc)
            }
            catch (e : Exception) {
                landingPage.isDoneLoading = true
                complete(false, Array(0){i -> ""}, Array(0){i -> ""})
            }
        }

        /**
         * A network failure is handled the same way as a parse failure: loading is marked done and
         * empty arrays trigger the built-in pages.
         */
        fun onInstructionsError(landingPage: SignUpLanding, complete: (Boolean, Array<String>,Array<String>) -> Unit,error:VolleyError) {
            landingPage.isDoneLoading = true
            complete(false, Array(0){i -> ""}, Array(0){i -> ""})
        }

        // Consumes all touches so the background can't be scrolled by the user
        fun onBackgroundTouch(view: View, event: MotionEvent) : Boolean {
            return true
        }
    }


}
