package com.braranor.elder.repo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.braranor.elder.advertisement.manager.AdPositionManager
import com.braranor.elder.db.BrowserDBHelper
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AppViewRepostroyTest {
    @Test
    fun adConfigAndPositionsAreStoredAndTheSplashConfigDelivered() {
        StubServer.start()
        StubServer.reset()
        val repo = AppViewRepostroy()
        repo.initBaseConfig(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Positions are read off the main thread, as the news list does.
        fun initPos() = Executors.newSingleThreadExecutor().submit<Int> { AdPositionManager.getAdPos(1, 2) }.get()
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 200) {
                if (done()) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
        waitFor { repo.splashAdLiveData.value != null && initPos() == 7 }

        val splash = repo.splashAdLiveData.value!!.admanagers!!.first { it.ad_type == 1 }
        assertEquals(1, splash.ad_source_type)
        assertEquals(7, initPos())
        val feed = BrowserDBHelper.database.adConfigDao.getConfigByAdType(6)
        feed.observeForever {}
        waitFor { feed.value != null }
        assertTrue(feed.value!!.ad_source_url!!.contains("sdk=CSJ|GDT|KS"))
        assertEquals(listOf("start", "news", "video"), feed.value!!.page_list)
    }
}
