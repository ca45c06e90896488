/*
 * Drives the home screen through AppTestSupport and Robolectric shadows. It checks bottom-tab
 * switching and back, a launch rotated at once, and voice search fed by a stub speech-file
 * property. It checks the update offer, with StubServer's version code and the shadow
 * DownloadManager, and that no offer appears at the same version. It also checks that search
 * engines are fetched and cached in BasicDBHelper.
 */
package com.braranor.elder.ui.main

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.braranor.elder.AppTestSupport
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.R
import com.braranor.elder.dialog.SpeechBottomDialog
import com.braranor.elder.ui.newsdetail.SearchDetailFragment
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.download.DownloadHelper
import java.io.File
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
        // Back on a top-level tab is expected to move the task to the back rather than pop another
        // tab.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(home).isTaskMovedToBack)
    }

    @Test
    fun turningTheDeviceWhileTheStartScreenWaitsStillLeadsHome() {
        val home = AppTestSupport.launchHome(turnedAtOnce = true)
        assertEquals(R.id.mainFragment, Navigation.findNavController(home, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun voiceSearchOpensTheDetailWithThePhraseAndWithoutOneSaysItHeardNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = AppTestSupport.launchHome()
        // Each call taps the mic, runs pending work, and returns the sheet found under the
        // "speechFragment" tag, or null once it has closed.
        fun speak(): SpeechBottomDialog? {
            home.findViewById<View>(R.id.image_speech_search).performClick()
            AppTestSupport.idle()
            return home.supportFragmentManager.findFragmentByTag("speechFragment") as SpeechBottomDialog?
        }
        // With no phrase file set, recognition yields nothing, and the sheet must show only the
        // failure hint.
        System.clearProperty("stub.iflytek.speech.file")
        val silent = speak()!!
        assertEquals(listOf("没有听清，请再说一遍"), AppTestSupport.texts(silent.dialog!!.window!!.decorView))
        silent.dismiss()
        // The stub reads the phrase from this temporary file's path.
        System.setProperty("stub.iflytek.speech.file", File.createTempFile("speech", ".txt").apply { writeText("天气预报") }.path)
        // With a phrase, the sheet is already gone by the time idle returns, and the search detail
        // shows instead.
        assertNull(speak())
        assertEquals("天气预报", (AppTestSupport.screen(home) as SearchDetailFragment).requireArguments().getString("text"))
        // The property is cleared so it cannot leak into later tests.
        System.clearProperty("stub.iflytek.speech.file")
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedOnConfirmAndInstalled() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val downloads = app.getSystemService(DownloadManager::class.java)
        // Robolectric numbers downloads from 0, a device from 1 (DownloadHelper takes 0 for "none"): use up 0.
        downloads.enqueue(DownloadManager.Request(Uri.parse("https://browser.service.example/files/other.txt")))
        // The helper is initialised after id 0 is used up, so the app's own request gets id 1.
        DownloadHelper.initDownloadHelper(app) // as the launcher (StartActivity) does
        AppTestSupport.launchHome()
        StubServer.setVersionCode(2)
        // The check is asynchronous; the test waits up to 20 seconds for a dialog to be showing.
        waitUntil("the update offer", 20000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("检查到有新版本，是否下载？", offer.findViewById<TextView>(R.id.dialog_confirm_title).text.toString())
        offer.findViewById<TextView>(R.id.dialog_confirm_true).performClick()
        // Request 1 is the app's, since the enqueue above took 0.
        val request = shadowOf(shadowOf(downloads).getRequest(1))
        assertEquals("https://browser.service.example/files/elder-2.apk", request.uri.toString())
        // The download service reports it done.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The test signals a change on the downloads URI and then expects a VIEW Intent for the
        // downloaded file's URI.
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
        AppTestSupport.idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals(downloads.getUriForDownloadedFile(1), install.data)
    }

    @Test
    fun theSameVersionOffersNothing() {
        AppTestSupport.launchHome()
        // A real sleep is needed because the delayed check is not only main-looper work;
        // idle(3000) then drains what it posted.
        Thread.sleep(3000) // the check runs 2 s after the home screen
        AppTestSupport.idle(3000)
        // A dialog shown earlier but since closed does not count as an offer.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun theSearchEnginesAreFetchedAndCached() {
        val home = AppTestSupport.launchHome()
        val main = ViewModelProvider(home)[MainViewModel::class.java]
        waitUntil("the search engines") { main.engineObserver.value != null }
        assertEquals("百度", main.engineObserver.value!!.engines!![0]!!.name)
        // The cache is read on a separate thread, and get() blocks until it returns; the stored
        // JSON must name 百度.
        val cached = Executors.newSingleThreadExecutor().submit<String> { BasicDBHelper.basicDB.dao.loadString("searchEngine")?.data_value }.get()
        assertTrue(cached, cached.contains("\"name\":\"百度\""))
    }
}
