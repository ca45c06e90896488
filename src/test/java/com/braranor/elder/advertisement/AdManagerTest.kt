/*
 * Checks the order in which AdManager falls back to the configured SDKs. StubServer is reset with
 * setAdInteraction(0), the ad config is fetched into the store through AppViewRepostroy, and then
 * loadAd is called three times for the same position. results collects the platform of the first
 * ad of each success, or the error code, and the two pools are checked at the end.
 */
package com.braranor.elder.advertisement

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.braranor.elder.advertisement.loader.BaseAdLoader
import com.braranor.elder.advertisement.manager.AdManager
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.repo.AppViewRepostroy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Runs up to 200 rounds of 50 ms looper time plus 20 ms of sleep. It returns quietly on
     * timeout, so a missing result shows up in the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutAnAdFromTheAdApiTheConfiguredSdksFillPoolOneThenPoolTwo() {
        StubServer.start()
        StubServer.reset()
        StubServer.setAdInteraction(0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val config = AppViewRepostroy().apply { initBaseConfig(activity) }
        // A value in splashAdLiveData marks the config fetch as finished.
        waitFor { config.splashAdLiveData.value != null }

        val manager = AdManager(activity.applicationContext, 6)
        val results = mutableListOf<String>()
        val listener = object : BaseAdLoader.OnAdLoadListener {
            // Only ads[0]'s platform is kept, so each success adds exactly one entry.
            override fun onLoadSuccess(ads: List<NativeAdImpl>) { results += ads[0].getAdPlatform() }
            override fun onError(errCode: Int, msg: String?) { results += "error $errCode" }
        }
        // The first load only learns the ad API's address and the SDKs from the stored config
        // (sdk=CSJ|GDT|KS) and tells nobody; it still turns the position, so the next one is 2.
        manager.loadAd("推荐", "newsFeed", listener)
        waitFor { manager.mApiAdUrl.isNotBlank() }
        manager.loadAd("推荐", "newsFeed", listener)
        waitFor { results.size == 1 }
        manager.loadAd("推荐", "newsFeed", listener)
        waitFor { results.size == 2 }

        // GDT is delivered first and CSJ second. Afterwards pool 1 holds CSJ and pool 2 holds GDT.
        assertEquals(listOf("GDT", "CSJ"), results)
        assertEquals("CSJ", manager.getAdFromPool1()!!.getAdPlatform())
        assertEquals("GDT", manager.getAdFromPool2()!!.getAdPlatform())
    }
}
