package com.solvavan.android.iparkit.Controller

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the guest receipts list: once the last loaded row comes into view, and no
 * page is loading and the last page has not been reached, it marks a load as started and asks for
 * the next page through [loadMoreItems].
 */
abstract class PaginationScrollListenerGuest(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                setLoading(true)
                loadMoreItems()
            }
        }
    }

    abstract val totalPageCount: Int

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun setTotalPageCount(pageCount: Int)

    abstract fun setLoading(value: Boolean)

    abstract fun setLastPage(value: Boolean)

    protected abstract fun loadMoreItems()
}
