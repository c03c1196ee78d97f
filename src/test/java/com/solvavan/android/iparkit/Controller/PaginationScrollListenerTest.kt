/*
 * Tests PaginationScrollListener on a real, measured RecyclerView. receiptsList builds the list
 * with fixed row and window heights, so scroll offsets decide exactly which rows show. Fields of
 * the test back the listener's abstract state. loadMoreItems only counts, so the tests can read
 * how often the listener asked for a page and what it set loading to.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A list of [count] rows of 100 px laid out 500 px high, so five rows show at a time. */
internal fun receiptsList(count: Int): Pair<RecyclerView, LinearLayoutManager> {
    val context = RuntimeEnvironment.getApplication()
    val list = RecyclerView(context)
    val layoutManager = LinearLayoutManager(context)
    list.layoutManager = layoutManager
    list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row is a bare 100 px view and binding does nothing; only the count and the heights
        // matter.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }
    // Measuring and laying out at fixed sizes makes the layout manager create rows; without this
    // there are no rows to scroll.
    list.measure(
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
    )
    list.layout(0, 0, 300, 500)
    return list to layoutManager
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationScrollListenerTest {
    private var loading = false
    private var lastPage = false
    private var pagesAsked = 0

    /**
     * The setters write back to the test's fields, so whatever the listener sets is visible to the
     * assertions.
     */
    private fun listener(layoutManager: LinearLayoutManager) = object : PaginationScrollListener(layoutManager) {
        override fun loadMoreItems() { pagesAsked++ }
        override fun getTotalPageCount() = 3
        override fun isLastPage() = lastPage
        override fun isLoading() = loading
        override fun setLoading(loading: Boolean) { this@PaginationScrollListenerTest.loading = loading }
        override fun setLastPage(lastPage: Boolean) { this@PaginationScrollListenerTest.lastPage = lastPage }
        override fun setTotalPageCount(pageCount: Int) {}
    }

    @Test
    fun asksOnceForTheNextPageWhenTheLastRowComesIntoView() {
        val (list, layoutManager) = receiptsList(10)
        list.addOnScrollListener(listener(layoutManager))

        // Ten rows in 500 px allow 500 px of scroll; at 200 px rows 2 to 6 show and the last row,
        // row 9, is hidden.
        list.scrollBy(0, 200)
        assertEquals(0, pagesAsked)

        // 300 px more brings row 9 fully into view; the small scroll back must not ask a second
        // time, because by then the listener has set loading to true.
        list.scrollBy(0, 300)
        list.scrollBy(0, -10)
        assertEquals(1, pagesAsked)
        assertEquals(true, loading)
    }

    @Test
    fun asksForNothingOnceTheLastPageIsLoaded() {
        val (list, layoutManager) = receiptsList(10)
        list.addOnScrollListener(listener(layoutManager))
        // With isLastPage true, even a scroll to the very end asks for nothing.
        lastPage = true

        list.scrollBy(0, 500)
        assertEquals(0, pagesAsked)
    }
}
