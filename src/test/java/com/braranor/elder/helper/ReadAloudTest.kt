package com.braranor.elder.helper

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braranor.elder.AppTestSupport.clickText
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.ui.main.fragment.news.adapter.NewsViewPagerAdapter
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModel
import com.braranor.elder.vm.FloatVoiceViewModel
import com.braranor.elder.widget.MusicFloatView
import com.braranor.elder.widget.MusicSmallFloatView
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Read aloud (N6) from the news list and the detail, through the home screen's floating player.
 * The host's audio plays out at once, so an item's two parts end within moments.
 */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    private val db = Executors.newSingleThreadExecutor()
    private fun playlist(channel: String) =
        db.submit<List<String>> { BrowserDBHelper.database.smallNewsShowBeanDao.loadDataByChannelName(channel).map { it.item_id } }.get()

    /** The float's controls answer touches, not clicks. */
    private fun tap(v: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        }
        idle()
    }

    private lateinit var home: MainActivity
    private val root get() = home.window.decorView
    private lateinit var pages: NewsViewPagerAdapter
    // the pages are made again when the server's channels are merged into the saved ones
    private fun feed() = ViewModelProvider(pages.getCurrentFragment()!!)[NewsItemViewModel::class.java].newsListLiveData.value
    private fun voice(id: String) = "https://browser.service.example/voice/$id.wav"
    private val fetched = mutableListOf<String>()

    /** The home screen once all of 推荐's items are in its playlist; the voices fetched from then on go to [fetched]. */
    private fun openWithPlaylist(): List<String> {
        home = launchHome()
        pages = home.findViewById<ViewPager>(R.id.viewPager).adapter as NewsViewPagerAdapter
        waitUntil("the first channel") { pages.getCurrentFragment()?.view != null }
        // each arriving page rewrites the channel's playlist: listen once the channel's last item is in
        waitUntil("the channel's playlist", 20000) {
            val list = feed()
            list?.lastOrNull { it.umeNews != null }?.umeNews?.item_id == "news_rec-12" &&
                playlist("推荐") == list.filter { it.umeNews?.type == 1 }.map { it.umeNews!!.item_id }
        }
        LiveEventBus.get<Pair<String?, Int?>>("loadSuccess").observe(home) { fetched += it.first!! }
        return feed()!!.filter { it.umeNews?.type == 1 }.map { it.umeNews!!.item_id!! }
    }

    @Test
    fun listenReadsOnItemByItemWithPauseNextSmallBallAndClose() {
        val ids = openWithPlaylist()
        val audio = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> audio.addAndGet(data.size) }
        val player = ViewModelProvider(home)[FloatVoiceViewModel::class.java]
        val pause = root.findViewById<TextView>(R.id.tv_music_pause)

        clickText(root, "听")
        assertTrue(pause.isShown)
        // the item's voice is fetched and played; at its end the next items follow
        waitUntil("three items read") { fetched.size >= 3 }
        assertEquals(ids.take(3).map(::voice), fetched.take(3))
        assertTrue(audio.get() > 0)

        tap(pause)
        assertEquals("播放", pause.text.toString())
        idle(1000)
        val (count, sound) = fetched.size to audio.get()
        idle(2000)
        assertEquals(count to sound, fetched.size to audio.get())
        // next while paused: on resume the item after the current one is read
        val at = ids.indexOf(player.currentId)
        tap(root.findViewById(R.id.tv_music_next))
        tap(pause)
        assertEquals("暂停", pause.text.toString())
        waitUntil("the next item") { fetched.size > count }
        assertEquals(voice(ids[at + 1]), fetched[count])

        tap(root.findViewById(R.id.image_float))
        assertFalse(pause.isShown)
        val ball = generateSequence(root.findViewById<View>(R.id.image_small_float)) { it.parent as? View }
            .first { it is MusicSmallFloatView }
        assertTrue(ball.isShown)
        tap(ball)
        assertTrue(pause.isShown)

        tap(root.findViewById(R.id.tv_music_close))
        assertFalse(pause.isShown || ball.isShown)
        idle(1000)
        val (closed, closedSound) = fetched.size to audio.get()
        idle(2000)
        assertEquals(closed to closedSound, fetched.size to audio.get())

        // "listen" on the detail reads the item shown
        clickText(root, feed()!!.first { it.umeNews?.item_id == ids[1] }.title!!)
        clickText(root, "听新闻")
        waitUntil("the detail's item read") { fetched.size > closed }
        assertEquals(voice(ids[1]), fetched[closed])
        assertTrue(pause.isShown)
    }

    @Test
    fun theFloatHiddenBySlidingOutShowsAgain() {
        val float = MusicFloatView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        float.AnimaTranslateGone(0f, 0f)
        waitUntil("the slide-out") { float.animation != null }
        float.AnimaTranslateVisibility(0f, 200f)
        assertNull(float.animation)
    }

    @Test
    fun readingFromTheThirdLastGoesOnToTheLast() {
        val ids = openWithPlaylist()
        val list = pages.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.newsList)
        val row = feed()!!.indexOfFirst { it.umeNews?.item_id == ids[ids.size - 3] }
        list.scrollToPosition(row)
        waitUntil("the row") { list.findViewHolderForAdapterPosition(row) != null }
        clickText(list.findViewHolderForAdapterPosition(row)!!.itemView, "听")
        waitUntil("three items read") { fetched.size >= 3 }
        assertEquals(ids.takeLast(3).map(::voice), fetched.take(3))
    }
}
