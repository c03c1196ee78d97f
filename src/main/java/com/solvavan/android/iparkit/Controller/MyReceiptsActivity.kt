/*
 * Shows the logged-in user's reservations as a paged list of receipts and opens a detail screen
 * when one is tapped. onCreate resets the pagination state, then setRecyclerView builds the
 * adapter, attaches a scroll listener and asks ReservationService for page one. Each response goes
 * to onFirstPageLoaded or onNextPageLoaded, which fill the adapter and update isLoading,
 * isLastPage and TOTAL_PAGES. When the list is scrolled, scheduleLoadMore advances currentPage
 * before loadNextPage fetches it, and a failed fetch moves the page back. The pagination fields
 * live in the companion object, so every instance shares them and they must be reset before the
 * first load.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Adapters.ReceiptAdapter
import com.solvavan.android.iparkit.Components.Generic.ui.BottomNavBarCompose
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.BottomNavBar
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperBottomNav
import com.solvavan.android.iparkit.databinding.ActivityMyReceiptsBinding
import com.solvavan.android.iparkit.databinding.ContentMyReceiptsBinding
import unnamed.IParkItAndroidTheme

class MyReceiptsActivity : AppCompatActivity(), ReceiptAdapter.ReceiptAdapterListener {

    private val receiptDetailsCode = 43627
    lateinit var Adapter : ReceiptAdapter
    var showHelp = false
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; every screen opened from recyclerOnClick reports back to
     * onReservationResult.
     */
    private val resultContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onReservationResult(this, result) }
    private lateinit var bindingMain: ActivityMyReceiptsBinding
    private lateinit var binding: ContentMyReceiptsBinding

    //Creates the Pagination
    companion object {
        var resWasCancelled = false
        var isLastPage = false
        var isLoading = false
        /**
         * These companion fields outlive any one activity instance, so onCreate writes each of
         * them again; TOTAL_PAGES keeps 100 only until the first response overwrites it.
         */
        var PAGE_START = 1
        var TOTAL_PAGES = 100
        var currentPage = PAGE_START

        @Composable
        private fun composeBottomNav(activity: MyReceiptsActivity) {
            BottomNavBarCompose(
                index = R.id.receiptsMenuBtn,
                isLoggedIn = App.prefs.isLoggedIn,
                onItemSelected = { itemId -> onBottomNavItemSelected(activity, itemId) }
            )
        }

        /**
         * The tab's destination replaces this screen. The zero animations make the switch look
         * instant, and finish stops tab screens from piling up on the back stack.
         */
        private fun onBottomNavItemSelected(activity: MyReceiptsActivity, itemId: Int) {
            val intent = BottomNavBar.getNavigationIntent(activity, itemId)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }

        /**
         * Only a RESULT_OK with data whose reservationUpdated extra is true reloads the list. The
         * reload relaunches this activity with its own intent and finishes this one, which runs
         * onCreate again and resets pagination. Cancelled results or missing data leave the list
         * as it is.
         */
        private fun onReservationResult(activity: MyReceiptsActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            val data = result.data ?: return
            if (data.getBooleanExtra("reservationUpdated", false)) {
                activity.startActivity(activity.intent)
                activity.finish()
            }
        }

        /**
         * Pull-to-refresh path: isLastPage is cleared so paging can resume, and setRecyclerView
         * builds a fresh adapter and calls loadFirstPage, which puts currentPage back to 1.
         */
        private fun initRecyclerView(activity: MyReceiptsActivity) {
            isLastPage = false
            activity.setRecyclerView()
        }

        /**
         * The page is advanced before the fetch, so loadNextPage requests the new number. For
         * example, after page 1 this asks for page 2, and if that fails onNextPageLoaded drops
         * currentPage back to 1.
         */
        private fun scheduleLoadMore(activity: MyReceiptsActivity) {
            currentPage++
            activity.loadNextPage()
        }

        private fun onFirstPageLoaded(
            activity: MyReceiptsActivity,
            success: Boolean,
            reservations: ArrayList<Reservation>,
            locations: ArrayList<Garages>,
            totalPages: String
        ) {
            if (!success) {
                // On a 401 the error code is cleared first, so a later failure is not taken for
                // another 401. The user is then logged out and sent to login, and this screen is
                // finished.
                if (ReservationService.errorCode == 401) {
                    ReservationService.errorCode = 0
                    UserDataService.logout()
                    val userLogIn = Intent(activity, UserLoginActivity::class.java)
                    activity.startActivity(userLogIn)
                    activity.finish()
                    return
                }
            }

            // A null page count reaches here as an empty string and counts as one page; "3" gives
            // 3.
            TOTAL_PAGES = if (totalPages != "") totalPages.toInt() else 1

            if (reservations.isEmpty()) {
                activity.binding.noReceiptsTxt.visibility = View.VISIBLE
            } else {
                activity.binding.noReceiptsTxt.visibility = View.GONE
            }

            activity.binding.ReceiptRefreshLO.isRefreshing = false
            activity.binding.ReceiptsProgress.visibility = View.GONE
            activity.Adapter.addAll(reservations)
            activity.Adapter.garageArray = locations

            isLoading = false

            // Here currentPage is always PAGE_START, so paging ends at once only when the server
            // reports a single page.
            if (currentPage == TOTAL_PAGES) {
                isLastPage = true
                activity.binding.ReceiptsProgress.visibility = RecyclerView.INVISIBLE
            } else {
                isLastPage = false
            }

            // A short first page also ends paging whatever the page count says; 3 reservations
            // with totalPages "4" still mark the last page.
            if (reservations.size < 5) {
                isLastPage = true
                activity.binding.ReceiptsProgress.visibility = RecyclerView.INVISIBLE
            }

        }

        private fun onNextPageLoaded(
            activity: MyReceiptsActivity,
            success: Boolean,
            reservations: ArrayList<Reservation>,
            locations: ArrayList<Garages>,
            totalPages: String
        ) {
            // On failure, moving currentPage back means the next scroll retries the same page, and
            // clearing isLoading lets the scroll listener trigger that retry.
            if (!success) {
                currentPage--
                isLoading = false
                activity.binding.ReceiptsProgress.visibility = View.GONE
                return
            }

            activity.Adapter.garageArray = locations
            activity.binding.ReceiptRefreshLO.isRefreshing = false

            TOTAL_PAGES = if (totalPages != "") totalPages.toInt() else 1
            isLoading = false

            // An empty page ends paging even when TOTAL_PAGES is higher than currentPage.
            if (reservations.isEmpty()) {
                /* NO MORE DATA */
                isLastPage = true
            } else {
                activity.Adapter.addAll(reservations)
                activity.Adapter.garageArray = locations

                // For example, with TOTAL_PAGES 3, loading page 3 sets isLastPage and no further
                // fetch is issued.
                if (currentPage == TOTAL_PAGES) isLastPage = true
            }

            activity.binding.ReceiptsProgress.visibility = View.GONE
        }

        @Composable
        private  fun composeThemedContent(activity: MyReceiptsActivity) {
            // The bottom nav is wrapped in the app theme so it picks up the app's colours and
            // type.
            IParkItAndroidTheme { composeBottomNav(activity) }
        }
    }

    //Load the first items that the user sees
    private fun loadFirstPage() {
        // isLoading is set before the request so the scroll listener cannot ask for page 2 while
        // page 1 is still outstanding; a null totalPages is passed on as "".
        currentPage = PAGE_START
        isLoading = true

        ReservationService.getReservations(this, currentPage) { success, reservations, locations, totalPages ->
            onFirstPageLoaded(this, success, reservations, locations, totalPages ?: "")
        }
    }

    //Keep loading the next page
    fun loadNextPage() {
        println("WE ARE LOADING NEXT PAGE")
        binding.ReceiptsProgress.visibility = View.VISIBLE

        // A request is sent only while more pages remain; the page number is the one
        // scheduleLoadMore has already advanced.
        if (!isLastPage) {
            ReservationService.getReservations(this, currentPage) { success, reservations, locations, totalPages ->
                onNextPageLoaded(this, success, reservations, locations, totalPages ?: "")
            }
        }
    }

    //When the user opens the thread on screen it creates the adapter and sets up the inital drawing of current receipt info
    private fun setRecyclerView() {
        // Each call starts from an empty list, so a refresh drops the old rows before page one
        // arrives again.
        Adapter = ReceiptAdapter(this, ArrayList(), this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.ReceiptsLV.layoutManager = linearLayoutManager
        binding.ReceiptsLV.adapter = Adapter
        binding.ReceiptsLV.visibility = RecyclerView.VISIBLE
        // The scroll listener reads and changes pagination only through these overrides, and all
        // of them are backed by the shared companion fields.
        binding.ReceiptsLV.addOnScrollListener(object:PaginationScrollListener(linearLayoutManager){
            override fun loadMoreItems() {
                // Posting defers the page bump and the fetch until after the current scroll
                // callback returns, instead of running them inside it.
                binding.ReceiptsLV.post {
                    scheduleLoadMore(this@MyReceiptsActivity)
                }
            }

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun setLoading(loading: Boolean) {
                isLoading = loading
            }

            override fun setLastPage(lastPage: Boolean) {
                isLastPage = lastPage
            }

            override fun setTotalPageCount(pageCount: Int) {
                TOTAL_PAGES = pageCount
            }
        })

        loadFirstPage()

        //Helps redraw the whole thread if there is changes
        binding.ReceiptRefreshLO.setOnRefreshListener { initRecyclerView(this) }
    }

    //-----------------LIFECYCLE METHODS----------------------
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMain = ActivityMyReceiptsBinding.inflate(layoutInflater)
        binding = bindingMain.mainLayout.contentMyReceipts
        setContentView(bindingMain.root)
        // The login check comes after setContentView; a logged-out user is sent to SignUpLanding,
        // and the return skips all loading and nav setup.
        if(!App.prefs.isLoggedIn) {
            startActivity(Intent(this, SignUpLanding::class.java))
            finish()
            return
        }
        this.window.exitTransition = null
        this.window.setAllowEnterTransitionOverlap(true)

        // Values left by an earlier instance would otherwise carry over, such as isLastPage still
        // true or a stale currentPage.
        PAGE_START = 1
        isLoading = false
        isLastPage = false
        TOTAL_PAGES = 100
        currentPage = PAGE_START
        resWasCancelled = false

        binding.ReceiptsProgress.visibility = View.VISIBLE

        setRecyclerView()

        // Tying disposal to the view tree's lifecycle releases the bottom nav composition when
        // this activity's views are destroyed.
        bindingMain.bottomNav.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        bindingMain.bottomNav.setContent { composeThemedContent(this@MyReceiptsActivity) }

        EdgeToEdgeHelperBottomNav(bindingMain.mainLayout.root, bindingMain.bottomNavContainer, this).enableEdgeToEdge()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_actions, menu)
        // Returning false means the inflated menu is not displayed.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.filter) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    //if the user clicks on a item on the thread
    override fun recyclerOnClick(view: View) {
        //Opens up the View to see specific information
        val thisPos = binding.ReceiptsLV.getChildLayoutPosition(view)
        val activitySpinner = view.findViewById<View>(R.id.activitySpinnerView)
        activitySpinner.visibility = View.VISIBLE
        // Touches are blocked while the intent is built so a second tap cannot start another
        // screen; both branches clear the flag again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val thisReservation = (binding.ReceiptsLV.adapter as ReceiptAdapter).reservations[thisPos]
        // A linear search for the garage whose id matches the reservation's location_id; if
        // several match, the last one wins, and -1 means none was found.
        var thisGarageLocation = -1
        for (garage in Adapter.garageArray) {
            if (garage.id == Adapter.reservations[thisPos].location_id) {
                thisGarageLocation = Adapter.garageArray.indexOf(garage)
            }
        }
        thisGarageLocation.toString()
        if(thisGarageLocation != -1){
            val receiptDetailsIntent : Intent
            val thisGarage = Adapter.garageArray[thisGarageLocation]
            // When programChargeTF is true, ReceiptDetailActivity receives the full reservation
            // and garage objects; otherwise OneTimePassStandaloneActivity receives only the
            // reservation id.
            if (Adapter.reservations[thisPos].programChargeTF) {
                receiptDetailsIntent = Intent(this, ReceiptDetailActivity::class.java)
                receiptDetailsIntent.putExtra("RECEIPT_RESERVATION", thisReservation)
                receiptDetailsIntent.putExtra("RECEIPT_LOCATION", thisGarage)
            }
            else {
                receiptDetailsIntent = Intent(this, OneTimePassStandaloneActivity::class.java)
                receiptDetailsIntent.putExtra("reservationID", thisReservation.id)
            }
            activitySpinner.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // Launching through resultContract lets onReservationResult see whether the detail
            // screen changed the reservation.
            resultContract.launch(receiptDetailsIntent)
        } else {
            // No matching garage: restore the screen so it stays usable
            activitySpinner.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

    }
}
