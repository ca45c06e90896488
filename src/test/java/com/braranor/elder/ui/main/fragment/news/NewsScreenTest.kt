/*
 * Drives the news tab of the launched home screen with real touches, clicks and draws, reading the
 * current channel page through NewsViewPagerAdapter and NewsItemAdapter. open launches home and
 * waits for the first items. page, list, items and tabs are looked up afresh on each use because
 * the pager swaps fragments. StubServer supplies the channels and pages, and can make the feed
 * fail or report no ad interaction.
 */
package com.braranor.elder.ui.main.fragment.news

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braranor.elder.AppTestSupport.clickText
import com.braranor.elder.AppTestSupport.fetchAdConfig
import com.braranor.elder.AppTestSupport.findText
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.screen
import com.braranor.elder.AppTestSupport.texts
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.adapter.NewsItemAdapter
import com.braranor.elder.ui.main.fragment.news.adapter.NewsViewPagerAdapter
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository
import com.braranor.elder.ui.newsdetail.NewsDetailFragment
import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umewebview.ui.x5webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The news tab (N1, N2, N4, N5) from the home screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    private lateinit var home: MainActivity
    private val retry = "加载失败，点击重试"
    private val pager get() = home.findViewById<ViewPager>(R.id.viewPager)
    /** The channel page on screen (the pages beside it are laid out too). */
    private val page get() = (pager?.adapter as? NewsViewPagerAdapter)?.getCurrentFragment()?.view
    private val list get() = page!!.findViewById<RecyclerView>(R.id.newsList)
    /**
     * Returns an empty list while the page, its list or its adapter is still missing, so waits can
     * poll before the screen is built.
     */
    private fun items() = (page?.findViewById<RecyclerView>(R.id.newsList)?.adapter as? NewsItemAdapter)?.currentList.orEmpty().map { it.contentId }
    private fun tabs() = home.findViewById<View?>(R.id.tablayout)?.let(::texts)

    private fun open() {
        home = launchHome()
        waitUntil("the news") { items().isNotEmpty() }
    }

    /** A finger going down at [from], through the points of [path], and up at the last one. */
    private fun gesture(v: View, from: Pair<Float, Float>, vararg path: Pair<Float, Float>, holdMs: Long = 0) {
        // Every event shares this one down time, as events within a single gesture must.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, p: Pair<Float, Float>) = v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.first, p.second, 0))
        send(MotionEvent.ACTION_DOWN, from)
        // At least 50 ms passes after the down. A larger holdMs, such as 800 in the channel
        // editor, lets a long press begin before the moves.
        idle(holdMs.coerceAtLeast(50))
        path.forEach { send(MotionEvent.ACTION_MOVE, it); idle(50) }
        // With no path, the finger lifts where it went down, which makes a tap.
        send(MotionEvent.ACTION_UP, path.lastOrNull() ?: from)
        idle(500)
    }

    /** Draws the screen, as the display does while the pager settles (its scroll moves on in computeScroll). */
    private fun draw() = home.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    @Test
    fun theTabsShowTheSavedChannelsFirstThenTheServersNewOne() {
        fun saved(type: Int, name: String, scene: String, ranking: Int) =
            EditChannelBean(type, NewsChannel.Categories(1, name, scene, AppUtil.appVersionName, scene, "", ranking))
        // an earlier session's choice: 生活 before 推荐, 健康 left out; the server has since added 本地
        ChannelEditRepository().saveEditChannel(listOf(saved(3, "生活", "news_life", 3), saved(3, "推荐", "news_rec", 1), saved(4, "健康", "news_health", 2)))
        open()
        // Expected order: the saved type-3 order, 健康 left out as type 4, and 本地, saved under
        // neither type, appended at the end.
        waitUntil("the merged tabs") { tabs() == listOf("生活", "推荐", "本地") }
        // 生活 is the first tab, so its feed ids start with news_life-.
        waitUntil("the first tab's news") { items().firstOrNull()?.startsWith("news_life-") == true }
    }

    @Test
    fun aFeedAdFromTheSdksComesAtItsConfiguredPlaceInTheNextPage() {
        fetchAdConfig()
        home = launchHome()
        StubServer.setAdInteraction(0) // the ad API has none, so the SDKs are asked
        // the first load only reads the config; the next page (load more) gets the pools' ads: pool 1's at
        // up_ad_pos 4, pool 2's at up_ad_pos2 8, past the page's five items, so at its end
        waitUntil("the next page", 15000) { "news_rec-10" in items() }
        // first is the index just past news_rec-5, the end of the first page; next is the
        // following page, up to news_rec-11.
        val first = items().indexOf("news_rec-5") + 1
        val next = (list.adapter as NewsItemAdapter).currentList!!.drop(first).takeWhile { it.contentId != "news_rec-11" }
        val ads = next.indices.filter { next[it].nativeAdImpl != null }
        // Index 3 is the fourth row, matching up_ad_pos 4 counted from 1. Any ad must sit there or
        // at the page's end, and at least one ad must be present.
        assertTrue(ads.isNotEmpty() && ads.all { it == 3 || it == next.lastIndex })
        list.scrollToPosition(first + ads[0])
        // A single child in the row's view group is taken to mean the ad view has been bound.
        waitUntil("the ad row") { (list.findViewHolderForAdapterPosition(first + ads[0])?.itemView as? ViewGroup)?.childCount == 1 }
    }

    @Test
    fun aTabShowsItsChannelsFirstPageAndScrollingToTheEndLoadsTheNext() {
        open()
        clickText(home.findViewById(R.id.tablayout), "本地")
        // 本地 is the fourth channel, so the pager's index is 3.
        assertEquals(3, pager.currentItem)
        // the first page, and the two the list asks ahead for while its first rows are shown
        waitUntil("本地's news") { items() == (1..15).map { "news_local-$it" } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Each scroll to the end adds one five-item page. After news_local-20 the following scroll
        // shows the end footer.
        waitUntil("the next page") { items() == (1..20).map { "news_local-$it" } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("the end") { findText(list, "没有更多了") != null }
    }

    @Test
    fun aPullWhileTheFeedFailsOffersTheFootersRetryAndRetryLoads() {
        open()
        StubServer.setFeedDown(true)
        // Eight moves, 40 px apart from y 80 to 360, after a down at y 40 pull the list down for a
        // refresh while the feed is failing.
        gesture(page!!, 160f to 40f, *Array(8) { 160f to 80f + it * 40 })
        waitUntil("the retry") { findText(list, retry) != null }
        // The failed refresh leaves the list with no items, only the footer's retry.
        assertEquals(emptyList<String>(), items())
        StubServer.setFeedDown(false)
        clickText(list, retry)
        waitUntil("the news again") { items().isNotEmpty() }
        assertNull(findText(list, retry))
    }

    @Test
    fun aSwipeShowsTheNextChannelAndTheRefreshBallReloadsItWithItsNextPage() {
        open()
        // Moves left from x 280 to 250 and then in 30 px steps down to 40, a leftward swipe that
        // pages on to the next channel, 健康.
        gesture(pager, 280f to 200f, *Array(8) { 250f - it * 30 to 200f })
        waitUntil("健康's news") { draw(); items().firstOrNull() == "news_health-1" }
        // on 健康: the pages earlier tests left open hear the bus's "Refresh" too and move their own channels on
        gesture(home.findViewById(R.id.refresh_float), 10f to 10f)
        // read a moment ago: the refresh goes on from the page after the first
        waitUntil("the next page") { items().firstOrNull() == "news_health-6" }
    }

    @Test
    fun eachRowTypeShowsItsTitleAndImages() {
        open()
        // Describes a row by its title, by the single image's size and whether it holds a bitmap,
        // and by the count of loaded images in a group. listOfNotNull leaves out any view the row
        // lacks.
        fun look(row: View): List<String> = listOfNotNull(
            row.findViewById<TextView>(R.id.news_title).text.toString(),
            row.findViewById<ImageView?>(R.id.news_image)?.let { "image ${it.width}x${it.height} ${it.drawable is BitmapDrawable}" },
            row.findViewById<ViewGroup?>(R.id.news_image_group)?.let { g -> "images ${g.children.count { (it as ImageView).drawable is BitmapDrawable }}" })
        // small image: a third of the 320 px row less its margins; large image: the row's full width
        val expected = listOf(
            listOf("社区开设老年智能手机课堂", "image 100x90 true"), listOf("今年秋季老年人免费体检开始预约", "images 3"),
            listOf("公园新增二十张休息长椅"), listOf("重阳节文艺汇演本周六举行", "image 302x180 true"))
        // Row 2 has no image views, so it yields only its title.
        expected.forEachIndexed { i, row ->
            list.scrollToPosition(i)
            // Polled, so a row matches only once it is bound and its images have loaded.
            waitUntil("row $i") { list.findViewHolderForAdapterPosition(i)?.itemView?.let(::look) == row }
        }
    }

    @Test
    fun theChannelEditorRemovesAddsAndReordersKeepsTheRecommendedAndTheTabsFollow() {
        open()
        home.findViewById<View>(R.id.editTab).performClick()
        idle()
        val grid = screen(home).requireView().findViewById<RecyclerView>(R.id.edit_recyclerview)
        fun cell(name: String) = findText(grid, name)!!.parent as View
        fun center(v: View) = v.left + v.width / 2f to v.top + v.height / 2f
        clickText(grid, "编辑")
        // In edit mode the recommended channel's delete mark stays invisible, and clicking the
        // channel below leaves it in place.
        assertEquals(View.INVISIBLE, cell("推荐").findViewById<View>(R.id.channel_del).visibility)
        clickText(grid, "推荐")
        clickText(grid, "健康")
        idle()
        // drop(3) skips the grid's first three texts. The click moved 健康 into the other channels,
        // while the click on 推荐 changed nothing.
        assertEquals(listOf("推荐", "生活", "本地", "其它频道", "点击添加频道", "健康"), texts(grid).drop(3))
        // Clicking 健康 among the other channels adds it back at the end of the chosen ones.
        clickText(grid, "健康")
        idle()
        // hold 本地, then drag it past 生活
        val (from, to) = cell("本地") to cell("生活")
        // Ten moves step left by the distance between the two cells plus 20 px, so the finger ends
        // just past 生活's centre.
        gesture(grid, center(from), *Array(10) { center(from).first - (from.left - to.left + 20) * (it + 1) / 10f to center(from).second }, holdMs = 800)
        assertEquals(listOf("推荐", "本地", "生活", "健康", "其它频道", "点击添加频道"), texts(grid).drop(3))
        screen(home).requireView().findViewById<View>(R.id.back_off).performClick()
        // back_off leaves the editor, and the tabs then follow the edited order.
        waitUntil("the tabs") { tabs() == listOf("推荐", "本地", "生活", "健康") }
    }

    @Test
    fun aRowOpensItsArticleAndShareReportsDone() {
        open()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = screen(home) as NewsDetailFragment
        assertEquals("社区开设老年智能手机课堂", detail.requireArguments().getParcelable<NewsShowBean>("newsDetail")!!.title)
        // The detail receives the whole list as a string argument, so another row's title appears
        // in it.
        assertTrue(detail.requireArguments().getString("newsList")!!.contains("公园新增二十张休息长椅"))
        val web = detail.requireView().findViewById<X5WebView>(R.id.webview).view as WebView
        // The X5WebView's view is cast to WebView, so its shadow gives the URL loaded for
        // news_rec-1.
        assertEquals("https://browser.service.example/news/news_rec-1.html", shadowOf(web).lastLoadedUrl)
        detail.requireView().findViewById<View>(R.id.share).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_dialog_wechat).performClick()
        idle()
        // The share's start is reported through a toast with the text onStart, and the share
        // dialog has closed by then.
        assertEquals("onStart", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
