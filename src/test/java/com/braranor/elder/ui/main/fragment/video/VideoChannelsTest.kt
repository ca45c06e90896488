/*
 * Checks that loading channels through VideoNativeVM shows the server's video channels and leaves
 * alone the news selection saved through ChannelEditRepository. The test starts StubServer and
 * saves one news channel. It then links the VM's network observer so that categories are merged
 * and the local list is reloaded, calls getNewsChannel, and runs the main looper until the
 * local-channel observer reports tab names.
 */
package com.braranor.elder.ui.main.fragment.video

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeVM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The video tab's channels (V1) come from the server's video group and are kept apart from the news tab's. */
@RunWith(RobolectricTestRunner::class)
class VideoChannelsTest {
    @Test
    fun theVideoTabShowsTheVideoChannelsAndLeavesTheNewsOnes() {
        StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Saves one news channel first, so the last assertion can show that the video load did not
        // overwrite it.
        ChannelEditRepository().saveEditChannel(listOf(EditChannelBean(3, NewsChannel.Categories(1, "推荐", "news_rec", "", "news_rec", "", 1))))

        // what VideoNativeFragment does: merge the server's channels, then show the saved or stored ones
        val vm = VideoNativeVM()
        // A network result that carries categories is merged into the stored channels, and the
        // local list is reloaded whether or not any data came back.
        vm.getNewsChannelFromNetWorkObserver.observeForever { r -> r.data?.categories?.let { vm.updateChannelOfSP(it) }; vm.getLocalNewsChannel() }
        var tabs: List<String?> = emptyList()
        vm.localNewsChannelObserver.observeForever { tabs = it?.categories.orEmpty().map { c -> c.name } }
        vm.getNewsChannel()
        // Tries up to 200 times, idling the main looper 50 ms and sleeping 20 ms each time so
        // background work can post its result, and stops as soon as any tab name arrives.
        for (i in 0 until 200) {
            if (tabs.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The tab holds exactly the two video channels, in server order, while the saved news
        // selection still holds only the one channel saved at the start.
        assertEquals(listOf("热门", "戏曲"), tabs)
        assertEquals(listOf("推荐"), ChannelEditRepository().getSelectedChannel()!!.map { it.categorie.name })
    }
}
