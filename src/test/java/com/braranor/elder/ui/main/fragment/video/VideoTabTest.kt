/*
 * Drives the video tab through the real home activity under Robolectric, using the AppTestSupport
 * helpers to launch the app, wait and idle. It checks the list's rows, autoplay, paging, sharing,
 * pull-to-refresh, channel editing, the failure toast and ad-row removal, and it also hosts the
 * two H5 video fragments on their own. Views are looked up with shown, which walks only visible
 * views, because hidden pages from other tabs keep the same ids. In each tab test, openTab runs
 * first so that home is set and the list already has items, and Jzvd's static current player tells
 * which row is playing.
 */
package com.braranor.elder.ui.main.fragment.video

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.braranor.elder.AppTestSupport.fetchAdConfig
import com.braranor.elder.AppTestSupport.findText
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.texts
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.R
import com.braranor.elder.advertisement.adContent.GDTFeedAd
import com.braranor.elder.ui.main.fragment.video.adapter.VideoNativeItemAdapter
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.umewebview.ui.x5webview.X5WebView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The video tab (V1) from the home screen against the stand-in server, and the H5 video pages (V2). */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    private lateinit var home: FragmentActivity
    private val root get() = home.window.decorView

    /** The view with [id] on the page shown (the news tab's pages stay in the tree, hidden). */
    private fun <T : View> shown(id: Int, v: View = root): T? = when {
        // A hidden view cuts off its whole subtree, so an id reused on a hidden page is never
        // returned.
        !v.isShown -> null
        v.id == id -> @Suppress("UNCHECKED_CAST") (v as T)
        // Searches children depth-first in index order, and the first visible match wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown<T>(id, v.getChildAt(it)) }
        else -> null
    }

    private val list get() = shown<RecyclerView>(R.id.newsList)!!
    /**
     * Lists the view type at every adapter position, so rows can be told apart without binding
     * them.
     */
    private fun types() = list.adapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }

    /**
     * before runs after the home screen is up but before the tab is clicked, so server settings
     * changed there apply to the tab's first requests.
     */
    private fun openTab(before: () -> Unit = {}) {
        home = launchHome()
        before()
        home.findViewById<View>(R.id.videoFragment).performClick()
        // Blocks until the visible list has at least one item; the hidden list with the same id is
        // skipped by shown.
        waitUntil("the videos") { (shown<RecyclerView>(R.id.newsList)?.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Collects fragments from every manager recursively, so a dialog fragment is found whichever
     * manager added it.
     */
    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun videosPlayWhenScrollingStopsLoadMoreAndShareTheirOwnLink() {
        openTab()
        waitUntil("the titles") { texts(root).containsAll(listOf("热门", "戏曲", "清晨公园太极拳表演")) }
        // The first page gives five rows of view type 8, followed by one row of type -1.
        assertEquals(listOf(8, 8, 8, 8, 8, -1), types())

        // Marks the mobile-data prompt as already answered, so the tab's autoplay is not held up
        // by it.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true // the user let videos play without Wi-Fi before
        // A small scroll, followed by idling, lets the list settle, and that is when the first row
        // is expected to start playing.
        list.smoothScrollBy(0, 5)
        idle(1000)
        assertEquals(0, Jzvd.CURRENT_JZVD.positionInList)
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl.toString().endsWith("/files/video_hot-1.mp4"))
        // Scrolling 3000 px moves the playing row off screen, so no player stays current, and
        // reaching the end loads the next page, which grows the adapter to 11 items.
        list.scrollBy(0, 3000)
        idle(1000)
        assertNull(Jzvd.CURRENT_JZVD)
        waitUntil("the next page") { list.adapter!!.itemCount == 11 }

        // Scrolls back to the top so that the visible share button belongs to the first row.
        list.scrollToPosition(0)
        idle()
        shown<View>(R.id.share, list)!!.performClick()
        idle()
        // single() fails if no share dialog is attached, or if more than one is.
        val share = fragments(home.supportFragmentManager).filterIsInstance<WXShareDialog>().single()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_dialog_wechat).performClick()
        idle()
        // The share arguments carry the first video's title and the link to its own file.
        assertEquals("清晨公园太极拳表演", share.requireArguments().getString("title"))
        assertTrue(share.requireArguments().getString("url")!!.endsWith("/files/video_hot-1.mp4"))
        // Choosing the target also closes the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun pullToRefreshShowsTheNextPageAndChannelEditOpens() {
        openTab()
        // autoRefresh starts the pull-to-refresh from code, and the next page replaces the list
        // instead of being appended to it.
        shown<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh()
        waitUntil("the next page") { shown<RecyclerView>(R.id.newsList)?.let { texts(it).contains("家常包饺子") } == true }
        assertTrue(!texts(list).contains("清晨公园太极拳表演"))

        // The edit button opens channel management, which lists both video channels.
        shown<View>(R.id.editTab)!!.performClick()
        idle()
        assertTrue(texts(root).containsAll(listOf("频道管理", "热门", "戏曲")))
    }

    @Test
    fun aChannelWhoseFirstLoadFailsSaysSo() {
        home = launchHome()
        // The feed goes down after the home screen has loaded but before the tab opens, so only
        // the video channel's first load fails.
        StubServer.setFeedDown(true)
        home.findViewById<View>(R.id.videoFragment).performClick()
        // Matches the toast by the texts inside its custom view.
        waitUntil("the failure toast") { shadowOf(home.application).shownToasts.any { it.view?.let(::texts) == listOf("获取热门新闻失败") } }
    }

    @Test
    fun theCloseOfAGdtAdRowRemovesItAndTheVideosStay() {
        fetchAdConfig()
        openTab { StubServer.setAdInteraction(0) } // the ad API has none, so the SDKs are asked: CSJ, then GDT
        val adapter = list.adapter as VideoNativeItemAdapter
        // Returns the adapter items at every position whose view type is not -1.
        fun rows() = types().withIndex().filter { it.value != -1 }.mapNotNull { adapter.getItem(it.index) }
        // Each poll scrolls to the end, which keeps loading pages until a row backed by GDTFeedAd
        // appears, waiting up to 20 s.
        waitUntil("a GDT ad row", 20000) {
            list.scrollToPosition(adapter.itemCount - 1)
            rows().any { it.nativeAdImpl is GDTFeedAd }
        }
        val ad = rows().indexOfFirst { it.nativeAdImpl is GDTFeedAd }
        val closed = rows()[ad]
        // Rows are compared by identity (!== and ===), so two rows that look equal are not mixed
        // up.
        val others = rows().filter { it !== closed }
        list.scrollToPosition(ad)
        // Waits until the row is bound and its close text is drawn before clicking it.
        waitUntil("the ad row") { list.findViewHolderForAdapterPosition(ad)?.itemView?.let { findText(it, "×") } != null }
        findText(list.findViewHolderForAdapterPosition(ad)!!.itemView, "×")!!.performClick()
        idle()
        assertTrue(rows().none { it === closed })
        // The other rows keep their order at the start of the list; later pages may follow them.
        assertEquals(others, rows().take(others.size))
    }

    @Test
    fun theH5VideoPagesLoadTheVideoSite() {
        // A bare FragmentActivity hosts each H5 fragment directly, without going through home
        // navigation.
        home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (page in listOf(VideoFragment(), VideoH5Fragment())) {
            // commitNow attaches the fragment synchronously, so requireView works on the next
            // line.
            home.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
            val web = page.requireView().findViewById<X5WebView>(R.id.x5WebView)
            // Each fragment's web view has loaded exactly the url property of that fragment.
            assertEquals(if (page is VideoFragment) page.url else (page as VideoH5Fragment).url, web.url)
        }
    }
}
