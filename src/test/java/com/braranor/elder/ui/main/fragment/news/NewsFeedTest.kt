/*
 * Tests the news channel merge and the paged feed without the home screen, pumping the main looper
 * in waitFor. The first test saves an edited channel list, lets NewsViewModel fetch the server's
 * channels and merge them into the saved ones, then reads the local list. The second test builds
 * PagedLists over NewsFeedDataSource and checks which page a channel starts from, depending on the
 * read time kept in shared preferences.
 */
package com.braranor.elder.ui.main.fragment.news

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import com.braranor.elder.ui.main.fragment.news.paging.NewsFeedDataSource
import com.braranor.elder.ui.main.fragment.news.vm.NewsViewModel
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StubServer.start()
        // A fixed ANDROID_ID makes anything derived from it the same in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Waits for SUCCESS only, so an error keeps it polling until the 200 rounds run out, and then
     * the !! fails.
     */
    private fun <T> success(live: LiveData<Resource<T>>): T {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        waitFor { last?.status == Status.SUCCESS }
        return last!!.data!!
    }

    @Test
    fun savedChannelsComeFirstAndNewOnesFromTheServerFollow() {
        val server = success(NewsRepo().getNewsChannel()).categories!!
        assertEquals(listOf("推荐", "健康", "生活", "本地"), server.map { it.name })
        val gone = NewsChannel.Categories(1, "旧频道", "news_old", "", "news_old", "", 9)
        // Saves 生活 then 推荐 as type 3, a channel the server no longer has, and 本地 as type 4. The
        // merge keeps the type-3 order, drops the missing channel, leaves 本地 out, and appends 健康,
        // which was saved under neither type.
        ChannelEditRepository().saveEditChannel(
            listOf(EditChannelBean(3, server[2]), EditChannelBean(3, server[0]), EditChannelBean(3, gone), EditChannelBean(4, server[3]))
        )
        // what the news tab does: merge the server's channels into the saved ones, then show them
        val vm = NewsViewModel(app)
        vm.getNewsChannelFromNetWorkObserver.observeForever { r -> r.data?.categories?.let { vm.updateChannelOfSP(it) } }
        var tabs: List<String?> = emptyList()
        vm.localNewsChannelObserver.observeForever { tabs = it.categories!!.map { c -> c.name } }
        vm.getNewsChannel()
        waitFor { vm.getNewsChannelFromNetWorkObserver.value?.status == Status.SUCCESS }
        // The local channels are read only after the fetch has succeeded and the observer above
        // has merged them.
        vm.getLocalNewsChannel()
        assertEquals(listOf("生活", "推荐", "健康"), tabs)
    }

    @Test
    fun aChannelGoesOnFromItsPageUntilFiveMinutesUnread() {
        val channel = MutableLiveData(NewsChannel.Categories(1, "推荐", "news_rec", "", "news_rec", "", 1))
        // Both executors run inline, so the initial load completes inside build() and the list can
        // be indexed straight away.
        fun open(): PagedList<NewsShowBean> = PagedList.Builder(NewsFeedDataSource(app, channel), 10)
            .setFetchExecutor { it.run() }.setNotifyExecutor { it.run() }.build()
        // Delegated to SharedPreferenceUtil under readNewsLatestTime; reading and assigning it
        // goes through the stored map from channel scene to last read time.
        var readTime: ConcurrentHashMap<String, Long> by SharedPreferenceUtil("readNewsLatestTime", ConcurrentHashMap())

        val first = open()
        assertEquals(listOf("news_rec-1", "news_rec-5"), listOf(first[0]!!.contentId, first[4]!!.contentId))
        // Five items per page: the first page ends at news_rec-5, and loading around its last item
        // grows the list to 10.
        first.loadAround(first.size - 1)
        waitFor { first.size == 10 }
        assertEquals("news_rec-6", first[5]!!.contentId)
        // opened again soon after (a refresh): the page after the one it began with
        assertEquals("news_rec-6", open()[0]!!.contentId)
        // the read time is kept; six minutes after it the channel begins again at page 1
        readTime = readTime.also { it["news_rec"] = it.getValue("news_rec") - 360_000L }
        assertEquals("news_rec-1", open()[0]!!.contentId)
    }
}
