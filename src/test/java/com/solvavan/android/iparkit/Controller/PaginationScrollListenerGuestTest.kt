/*
 * Checks PaginationScrollListenerGuest on an 8-row list from receiptsList. The test's loading
 * field backs isLoading and setLoading, and pagesAsked counts loadMoreItems calls, so scrolling
 * the list shows when the listener asks for a page.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationScrollListenerGuestTest {
    private var loading = false
    private var pagesAsked = 0

    /**
     * totalPageCount and isLastPage are fixed, so only loading decides whether a page is asked
     * for.
     */
    private fun listener(layoutManager: LinearLayoutManager) = object : PaginationScrollListenerGuest(layoutManager) {
        override val totalPageCount = 3
        override fun isLoading() = loading
        override fun isLastPage() = false
        override fun setTotalPageCount(pageCount: Int) {}
        override fun setLoading(value: Boolean) { loading = value }
        override fun setLastPage(value: Boolean) {}
        override fun loadMoreItems() { pagesAsked++ }
    }

    @Test
    fun asksForTheNextGuestPageNearTheEndAndNotAgainWhileItLoads() {
        val (list, layoutManager) = receiptsList(8)
        list.addOnScrollListener(listener(layoutManager))

        // With 8 rows of 100 px in a 500 px window the list can move 300 px; at 100 px the last
        // row is still hidden.
        list.scrollBy(0, 100)
        assertEquals(0, pagesAsked)

        // These scrolls reach the end of the list, and only one page is asked for while loading
        // stays set.
        list.scrollBy(0, 200)
        list.scrollBy(0, 10)
        assertEquals(1, pagesAsked)

        // Clearing loading marks the page as arrived; after that even a 10 px scroll back up asks
        // again.
        loading = false
        list.scrollBy(0, -10)
        assertEquals(2, pagesAsked)
    }
}
