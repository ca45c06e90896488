/*
 * Checks that the two paged adapter bases keep the row count they report in step with the change
 * notices they send, through net state changes and emptying. Seen observes an adapter, starts from
 * its itemCount, adds and subtracts on insert and remove notices, and check compares that tally
 * with the adapter's current count; a change notice outside the tally fails at once. rows builds a
 * PagedList whose executors run inline, so submitList delivers its rows synchronously without a
 * looper.
 */
package com.braranor.umelibrary.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braranor.umelibrary.network.PagingNetState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paged adapters report every row they add or drop, so the list's view of the rows stays the adapter's. */
@RunWith(RobolectricTestRunner::class)
class PagedAdaptersTest {
    /**
     * Equality serves for both identity and content, so diffing equal rows gives no change
     * notices.
     */
    private val same = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(a: String, b: String) = a == b
        override fun areContentsTheSame(a: String, b: String) = a == b
    }

    private fun rows(n: Int) = PagedList.Builder(object : PositionalDataSource<String>() {
        // All n rows arrive at position 0 with a total of n, e.g. "row0".."row4" for n = 5;
        // loadRange returns nothing, so the list never grows past n.
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<String>) = callback.onResult(List(n) { "row$it" }, 0, n)
        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<String>) = callback.onResult(emptyList())
    }, n).setNotifyExecutor { it.run() }.setFetchExecutor { it.run() }.build()

    /** The row count as a list that follows only the adapter's notices knows it; a rebound row must exist. */
    private class Seen(val adapter: RecyclerView.Adapter<*>) : RecyclerView.AdapterDataObserver() {
        // Starts from the count before any notice, 0 for a fresh adapter.
        var count = adapter.itemCount
        init { adapter.registerAdapterDataObserver(this) }
        override fun onItemRangeInserted(start: Int, n: Int) { count += n }
        override fun onItemRangeRemoved(start: Int, n: Int) { count -= n }
        // A change must lie inside the rows the notices have announced so far, e.g. with a tally
        // of 6 a change at row 5 of length 1 passes and at row 6 fails.
        override fun onItemRangeChanged(start: Int, n: Int) = assertTrue("row $start of $count", start >= 0 && start + n <= count)
        fun check() = assertEquals(adapter.itemCount, count)
    }

    @Test
    fun netStatesAndEmptyDataKeepTheRowsInStep() {
        val adapter = object : RecyclerCompatPagedAdapter<String>(same) {
            override fun onCreateEmptyDataView(img: ImageView, text: TextView) {}
            // No RecyclerView is attached, so no holder is ever created; reaching this would
            // throw.
            override fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int) = error("not shown")
            override fun onBindViewHolderCompat(holder: RecyclerCompatAdapter.RecyclerCompatVH, position: Int) {}
            override fun retry() {}
            override fun getItemViewTypeCompat(position: Int) = 1
        }
        val seen = Seen(adapter)
        adapter.submitList(rows(5))
        adapter.setNetState(PagingNetState.LOADING_INITIAL) // again, with rows and no footer
        seen.check()
        adapter.setNetState(PagingNetState.LOADING) // the footer comes
        seen.check()
        // No check here; the next check comes after emptying, when the footer should remain.
        adapter.setNetState(PagingNetState.ERROR)
        adapter.setEmptyData() // the rows go, the footer stays
        seen.check()
        adapter.setNetState(PagingNetState.LOADING_INITIAL)
        seen.check()

        val pages = object : ViewPager2CompatPagedAdapter<String, RecyclerView.ViewHolder>(same) {
            override fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int) = error("not shown")
            override fun onBindViewHolderCompat(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun retry() {}
        }
        val pagesSeen = Seen(pages)
        // The pager adapter only gets rows and is then emptied; its tally must end at its item
        // count.
        pages.submitList(rows(3))
        pages.setEmptyData()
        pagesSeen.check()
    }
}
