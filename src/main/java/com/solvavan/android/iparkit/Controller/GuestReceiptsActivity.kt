/*
 * Shows a paginated list of receipts for a guest, found by the email and card number passed in the
 * launching intent, and opens a pass screen when a row is tapped. onCreate resets the companion
 * paging state, then setRecyclerView builds the adapter, attaches an endless-scroll listener and
 * calls loadFirstPage. Scrolling near the end runs loadMoreItems, which bumps currentPage and
 * calls loadNextPage. The isLoading, isLastPage, TOTAL_PAGES and currentPage flags live in the
 * companion object, so that listener and the service callbacks share them. A tap either launches
 * the pass at once or first asks LocService for the garage.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvavan.android.iparkit.Adapters.ReceiptAdapter
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.databinding.ActivityMyReceiptsBinding
import com.solvavan.android.iparkit.databinding.ContentMyReceiptsBinding
import kotlin.jvm.internal.Ref
import unnamed.IParkItAndroidTheme

class GuestReceiptsActivity : AppCompatActivity(), ReceiptAdapter.ReceiptAdapterListener {


    // Binding
    private lateinit var bindingMain: ActivityMyReceiptsBinding
    lateinit var binding: ContentMyReceiptsBinding
    lateinit var Adapter: ReceiptAdapter
    lateinit var guestEmail: String
    lateinit var ccNum: String

    // MARK: - Activity result listener
    private var activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result -> onActivityResult(result) }

    /**
     * Only a RESULT_OK result whose extras carry reservationUpdated as true restarts the screen. A
     * missing intent makes the safe-call comparison false, so nothing happens.
     */
    private fun onActivityResult(result: ActivityResult) {
        // There are no request codes
        val data: Intent? = result.data
        if (result.resultCode == RESULT_OK) {
            if (data?.getBooleanExtra("reservationUpdated", false) == true) {
                // Restart this activity to show the updated reservation
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * These values sit on the class, not on an instance, so they outlive any one activity. That is
     * why onCreate sets every one of them back to its start value.
     */
    companion object {
        // Whether a page is currently loading
        var isLoading = false
        // If current page is the last page (Pagination will stop after this page load)
        var isLastPage = false
        /**
         * Read in onResume: when true, the list is rebuilt once and the flag is cleared.
         */
        var resWasCancelled = false
        var PAGE_START = 1
        // total no. of pages to load
        var TOTAL_PAGES = 100
        // indicates the current page which Pagination is fetching.
        var currentPage = 1
    }

    //MARK: - Loading Data

    private fun resetRecyclerView() {
        // setRecyclerView swaps in a new empty adapter, so a pull-to-refresh drops the old rows
        // before the first page loads again.
        isLastPage = false
        setRecyclerView()

    }

    private fun loadFirstPage() {
        // Sets isLoading before the request so the scroll listener asks for no page while this one
        // is in flight; onFirstPageLoaded clears it.
        currentPage = PAGE_START
        isLoading = true
        ReservationService.guestReceipt(this, guestEmail, ccNum) { success, reservations, garageArray, pageCount ->
            onFirstPageLoaded(success, reservations, garageArray, pageCount ?: "")
        }
    }

    private fun onFirstPageLoaded(success: Boolean, reservations: ArrayList<Reservation>, garageArray: ArrayList<Garages>, pageCount: String) {
        // On failure TOTAL_PAGES keeps its old value; on success a pageCount of "3" makes it 3.
        if (success) TOTAL_PAGES = pageCount.toInt()
        // Stops the pull-to-refresh spinner, whether it was started by a swipe or not.
        binding!!.ReceiptRefreshLO.isRefreshing = false
        binding.ReceiptsProgress.visibility = View.GONE
        // Add results from reservations to adapter
        Adapter.addAll(reservations)
        Adapter.garageArray = garageArray
        isLoading = false

        // Check if # of results is valid
        if (reservations.size == 0) {
            // An empty first page ends paging and shows the no-receipts message instead of the
            // list.
            isLastPage = true
            binding.ReceiptsProgress.visibility = View.GONE
            binding.noReceiptsTxt.visibility = View.VISIBLE
        } else {
            if (currentPage == TOTAL_PAGES && reservations.size < 1) {
                isLastPage = true
            } else {
                isLastPage = true
            }
        }
    }

    // MARK: - Pagination
    fun loadNextPage() {
        println("WE ARE LOADING NEXT PAGE")
        // loadMoreItems has already set isLoading and advanced currentPage before this check runs.
        if (isLastPage) return
        ReservationService.guestReceipt(this, guestEmail, ccNum) { success, reservations, garageArray, pageCount ->
            onNextPageLoaded(success, reservations, garageArray, pageCount ?: "")
        }

    }

    private fun onNextPageLoaded(success: Boolean, reservations: ArrayList<Reservation>, garageArray: ArrayList<Garages>, pageCount: String) {
        // Cleared before the success check, so a failed request lets the scroll listener ask
        // again.
        isLoading = false
        if (success) {
            TOTAL_PAGES = pageCount.toInt()
            if (reservations.isEmpty()) {
                // update the adapter to hide again
                // the progress bar
                binding?.ReceiptsProgress!!.visibility = View.GONE
                isLastPage = true

            } else {
                // Add results from reservations to adapter
                Adapter.addAll(reservations)
                Adapter.garageArray = garageArray
                // With currentPage 3 and a reported pageCount of 3, paging stops after this page
                // is added.
                if (currentPage == TOTAL_PAGES) isLastPage = true

            }
        }
    }

    /**
     * Draws the bottom bar with the guest-login entry selected and passes the logged-in state from
     * App.prefs.
     */
    @Composable
    private fun composeBottomNavBar() {
        BottomNavBarCompose(
            index = R.id.navigation_guest_login,
            isLoggedIn = App.prefs.isLoggedIn,
            onItemSelected = { itemId ->
                onBottomNavItemSelected(itemId)
            }
        )
    }

    /**
     * Wraps the bottom bar in the app theme so it picks up the theme's colours and type.
     */
    @Composable
    private fun ComposeThemedContent() {
        IParkItAndroidTheme {
            composeBottomNavBar()
        }
    }

    /**
     * Opens the tab's screen with no animation and finishes this one, so it does not stay on the
     * back stack under the new tab.
     */
    private fun onBottomNavItemSelected(itemId: Int) {
        val bottomNav = BottomNavBar.getNavigationIntent(this, itemId)
        startActivity(bottomNav)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Callback for the LocService lookup started in recyclerOnClick. It hides the row spinner and
     * gives touches back in every case, but launches the pass only when shouldLaunch is true.
     */
    private fun onReceiptClicked(progressBar: View, reservation: Ref.ObjectRef<Reservation>, shouldLaunch: Boolean) {
        progressBar.visibility = View.GONE
        // Remove touch blocking after operation completes
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (shouldLaunch) {
            val intent = Intent(this, OneTimePassStandaloneActivity::class.java)
            intent.putExtra("reservationID", reservation.element.id)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Each call creates a new adapter with an empty list, attaches a scroll listener that reads
     * and writes the companion flags, starts the first-page load, and sets the refresh handler.
     */
    private fun setRecyclerView() {
        // RecyclerView Setup
        Adapter = ReceiptAdapter(this, arrayListOf<Reservation>(), this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.ReceiptsLV.layoutManager = linearLayoutManager
        binding.ReceiptsLV.adapter = Adapter
        binding.ReceiptsLV.visibility = View.VISIBLE

        // Pagination/Scroll Listener for Endless Scroll
        binding.ReceiptsLV.addOnScrollListener(object : PaginationScrollListenerGuest(linearLayoutManager) {
            override val totalPageCount: Int
                get() = TOTAL_PAGES

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun setTotalPageCount(pageCount: Int) {
                TOTAL_PAGES = pageCount
            }

            override fun setLoading(value: Boolean) {
                isLoading = value
            }

            override fun setLastPage(value: Boolean) {
                isLastPage = value
            }

            override fun loadMoreItems() {
                // Posting puts the page bump and the load on the view's message queue instead of
                // inside the scroll callback. isLoading is set first so no second request starts
                // before this one returns.
                binding.ReceiptsLV.post {
                    setLoading(true)
                    // Calculate where to start next page
                    currentPage += 1
                    loadNextPage()
                }


            }
        }
        )

        loadFirstPage()
        binding!!.ReceiptRefreshLO.setOnRefreshListener { resetRecyclerView() }
    }

    /**
     * Reads the guest email and card extras and resets the shared paging state before
     * setRecyclerView runs. That order matters because loadFirstPage sends guestEmail and ccNum.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMain = ActivityMyReceiptsBinding.inflate(layoutInflater)
        binding = bindingMain.mainLayout.contentMyReceipts
        setContentView(bindingMain.getRoot())

        window.exitTransition = null
        window.setAllowEnterTransitionOverlap(true)

        // Retrieve EXTRA
        guestEmail = intent.getStringExtra("GUEST_RECEIPT_EMAIL").toString()
        // The !! throws if the card extra is missing. The email above instead becomes the text
        // "null".
        ccNum = intent.getStringExtra("GUEST_RECEIPT_CC")!!.toString()

        PAGE_START = 1
        TOTAL_PAGES = 100
        isLoading = false
        isLastPage = false
        currentPage = 1
        resWasCancelled = false

        //Progress Bar Start
        binding.ReceiptsProgress.visibility = View.VISIBLE
        setRecyclerView()

        // Edge-to-edge setup
        bindingMain.mainLayout.root.let { mainLayout ->
            bindingMain.bottomNavContainer.let { bottomNavContainer ->
                EdgeToEdgeHelperBottomNav(mainLayout, bottomNavContainer, this).enableEdgeToEdge()
            }
        }

        // Set up ComposeView
        bindingMain.bottomNav.apply {
            // Disposes the bottom-bar composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeThemedContent()
            }
        }

    }

    /**
     * Returning false means the inflated menu is not shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return false
    }

    /**
     * The back action is consumed with no further effect; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_back) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * Rebuilds the list when resWasCancelled is true on return to this screen, and clears the flag
     * so the rebuild happens only once.
     */
    override fun onResume() {
        super.onResume()
        if (resWasCancelled) {
            resWasCancelled = false
            isLastPage = false
            setRecyclerView()
        }
    }


    /**
     * Shows the tapped row's spinner and blocks touches on the window, then picks the reservation
     * at the row's layout position. A match between the reservation's location_id and a garage id
     * in the adapter's list opens the pass at once; otherwise LocService is asked first and
     * onReceiptClicked finishes the work.
     */
    override fun recyclerOnClick(view: View) {
        val rowPosition = binding.ReceiptsLV.getChildLayoutPosition(view)
        val progressBar = view.findViewById<View>(R.id.illustrationLoadingBar)

        // Show progress bar
        progressBar.visibility = View.VISIBLE


        // Block touches when currently getting data
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )


        val adp = (binding.ReceiptsLV.adapter) as ReceiptAdapter
        val reservation = Ref.ObjectRef<Reservation>()
        reservation.element = adp.reservations[rowPosition]
        // Don't call getLocation if the garage is already known
        var index = -1

        // Search by ID
        for (g in Adapter.garageArray) {
            // Scans the whole list, so if more than one garage has the id, index ends at the last
            // one.
            if (g.id == Adapter.reservations[rowPosition].location_id) {
                index = Adapter.garageArray.indexOf(g)
            }
        }

        // if location found in list: ShowQRTicket
        // A garage already in the list lets the pass open at once without the LocService lookup.
        if (index != -1) {
            // Hides the spinner and restores touches before launching, because this path skips
            // onReceiptClicked, which would otherwise do both.
            val intent = Intent(this, OneTimePassStandaloneActivity::class.java)
            intent.putExtra("reservationID", reservation.element.id)
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            activityResultLauncher.launch(intent)
        } else LocService.LocationDetails(this, reservation.element.location_id) { found, _ ->
            onReceiptClicked(progressBar, reservation, found)
        }


    }
}
