package com.braranor.elder.ui.main

import android.Manifest
import android.app.DownloadManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.braranor.elder.AppTestSupport
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.R
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.umelibrary.db.BasicDBHelper
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    @Test
    fun theBottomTabsSwitchAndBackOnATabLeavesTheApp() {
        val home = AppTestSupport.launchHome()
        val tabs = Navigation.findNavController(home, R.id.nav_main_fragment)
        assertEquals(R.id.newsFragment, tabs.currentDestination!!.id)
        AppTestSupport.clickText(home.findViewById(R.id.bottom_nav), "视频")
        assertEquals(R.id.videoFragment, tabs.currentDestination!!.id)
        AppTestSupport.clickText(home.findViewById(R.id.bottom_nav), "赚钱")
        assertEquals(R.id.makeMoneyFragment, tabs.currentDestination!!.id)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(home).isTaskMovedToBack)
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloadedOnConfirm() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        AppTestSupport.launchHome()
        StubServer.setVersionCode(2)
        waitUntil("the update offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("检查到有新版本，是否下载？", offer.findViewById<TextView>(R.id.dialog_confirm_title).text.toString())
        offer.findViewById<TextView>(R.id.dialog_confirm_true).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val urls = (0..downloads.requestCount).mapNotNull { downloads.getRequest(it.toLong()) }.map { shadowOf(it).uri.toString() }
        assertEquals(listOf("https://browser.service.example/files/elder-2.apk"), urls)
    }

    @Test
    fun theSameVersionOffersNothing() {
        val home = AppTestSupport.launchHome()
        Thread.sleep(3000)
        AppTestSupport.idle(1000)
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertTrue(home.findViewById<android.view.View>(R.id.bottom_nav).isShown)
    }

    @Test
    fun theSearchEnginesAreFetchedAndCached() {
        val home = AppTestSupport.launchHome()
        val main = ViewModelProvider(home)[MainViewModel::class.java]
        waitUntil("the search engines") { main.engineObserver.value != null }
        assertEquals("百度", main.engineObserver.value!!.engines!![0]!!.name)
        val cached = Executors.newSingleThreadExecutor().submit<String> { BasicDBHelper.basicDB.dao.loadString("searchEngine").data_value }.get()
        assertTrue(cached, cached.contains("\"name\":\"百度\""))
    }
}
