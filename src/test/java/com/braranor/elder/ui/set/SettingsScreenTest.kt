/*
 * Opens the settings list from the make-money tab and checks each row's screen or action.
 * openSettings launches home, switches tabs and taps the settings entry. settings returns the
 * current SettingFragment's view, back presses back and idles, and confirm taps 确定 in the latest
 * dialog. The tests cover downloads, feedback and about; the privacy rule pages; clearing both
 * cache directories; update checks through install; and logout.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.AppTestSupport.clickText
import com.braranor.elder.AppTestSupport.findText
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.screen
import com.braranor.elder.AppTestSupport.texts
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.main.MainFragment
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umewebview.ui.webview.CompatWebViewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** P1–P3 and M9: the settings list from the make-money tab, each row's screen or action, and logout. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * The openSettings helper sets this; the tests that read it open settings first.
     */
    private lateinit var home: MainActivity

    private fun moneyTab() {
        // Selecting the item id switches the tab directly, and the wait lasts until the tab's
        // settings entry exists.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.makeMoneyFragment
        waitUntil("the make-money tab") { home.findViewById<View>(R.id.textview_set) != null }
    }

    private fun openSettings(): View {
        home = launchHome()
        moneyTab()
        home.findViewById<View>(R.id.textview_set).performClick()
        idle()
        return settings()
    }

    private fun settings() = (screen(home) as SettingFragment).requireView()

    private fun back() {
        home.onBackPressed()
        idle()
    }

    private fun confirm() = clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")

    @Test
    fun rowsOpenTheDownloadsTheFeedbackPageAndAbout() {
        clickText(openSettings(), "下载管理")
        // With no downloads, the screen shows only its empty-state text.
        assertTrue(findText((screen(home) as DownLoadFragment).requireView(), "暂无下载记录") != null)
        back()
        clickText(settings(), "帮助与反馈")
        val web = (screen(home) as CompatWebViewFragment).requireView().findViewById<WebView>(R.id.webview)
        // The feedback row loads this fixed URL in a compat WebView.
        assertEquals("http://feedback.example/feedback/html/index.html#/?ch=YOU_video", shadowOf(web).lastLoadedUrl)
        back()
        clickText(settings(), "关于")
        // The about page ends with the app name and its version text.
        assertEquals(listOf("长辈浏览器", "版本1.0.0"), texts(screen(home).requireView()).takeLast(2))
    }

    @Test
    fun privacyRowsOpenTheirRules() {
        clickText(openSettings(), "隐私设置")
        // Each row must open the rule page with its own title and the matching string resource.
        mapOf("位置信息使用规则" to R.string.privacy_information_laction, "相机使用规则" to R.string.privacy_information_camera,
            "存储使用规则" to R.string.privacy_information_storage, "麦克风使用规则" to R.string.privacy_information_microphone
        ).forEach { (row, text) ->
            clickText(screen(home).requireView(), row)
            val rules = screen(home) as PrivacyInformationFragment
            assertEquals(row, rules.requireView().findViewById<TextView>(R.id.textview_privacy_information_title).text)
            assertEquals(app.getString(text), rules.requireView().findViewById<TextView>(R.id.text_privacy_information_one).text)
            back()
        }
        // the companion's fifth key, which no row passes, has its text too
        screen(home).findNavController().navigate(R.id.privacyInformationFragment,
            bundleOf(PrivacyInformationFragment.ExtraStringName to PrivacyInformationFragment.INDIVIDUALIZATION))
        // Navigation is asynchronous, so the test idles before reading the text.
        idle()
        assertEquals(app.getString(R.string.privacy_information_individualization),
            screen(home).requireView().findViewById<TextView>(R.id.text_privacy_information_one).text)
    }

    @Test
    fun clearCacheEmptiesBothCacheDirsAfterTheConfirm() {
        // Each directory gets 3000 bytes, so the size label must show a non-zero KB figure.
        File(app.cacheDir, "page.html").writeText("x".repeat(3000))
        File(app.externalCacheDir, "img.png").writeText("y".repeat(3000))
        fun size() = findText(settings(), "清除缓存")!!.let { (it.parent as View).findViewById<TextView>(R.id.tv_value).text.toString() }
        openSettings()
        assertTrue(size(), size().matches(Regex("当前缓存[1-9].*KB")))
        clickText(settings(), "清除缓存")
        // The tap alone deletes nothing; only the confirm does.
        assertTrue(File(app.cacheDir, "page.html").exists())
        confirm()
        // Neither directory may still hold any file, at any depth.
        assertEquals(listOf(false, false), listOf(app.cacheDir, app.externalCacheDir).map { it.walk().any(File::isFile) })
        assertEquals("当前缓存0B", size())
    }

    @Test
    fun checkUpdateSaysNothingIsNewOrOffersTheNewerVersionAndInstallsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The start time lets the test wait out the home screen's own delayed check below.
        val start = System.currentTimeMillis()
        clickText(openSettings(), "检查更新")
        waitUntil("the answer") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // the home screen's own check (2 s after it opens) gets this answer too, before a newer version is served
        waitUntil("the home screen's check") { System.currentTimeMillis() - start > 3500 }

        // From now on the server reports version 2, so the next check offers an update.
        StubServer.setVersionCode(2)
        clickText(settings(), "检查更新")
        waitUntil("the offer") { ShadowDialog.getLatestDialog()?.let { findText(it.window!!.decorView, "检查到有新版本，是否下载？") } != null }
        val dm = app.getSystemService(DownloadManager::class.java)
        dm.enqueue(DownloadManager.Request(Uri.parse("https://browser.service.example/files/a.bin"))) // id 0, which the app reads as none
        confirm()
        // The confirm starts the download and shows this toast.
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast())
        // Request 1 is the app's, since id 0 went to the enqueue above.
        val request = shadowOf(shadowOf(dm).getRequest(1))
        assertEquals(Uri.parse("https://browser.service.example/files/elder-2.apk"), request.uri)
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Installs are allowed only after the download, just before its completion is signalled.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
        idle()
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // The started activity carries the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
    }

    @Test
    fun logoutClearsTheUserAndTheMakeMoneyTabShowsLoggedOut() {
        // A stored user makes the make-money tab show a logged-in mobile number.
        BasicDBHelper.basicDB.dao.save("UserInfo", Gson().toJson(UserInfo(userId = "u1", userMobile = "13812345678")))
        openSettings()
        back()
        // The middle four digits of 13812345678 are masked.
        assertEquals("138****5678", home.findViewById<TextView>(R.id.tv_login).text)
        home.findViewById<View>(R.id.textview_set).performClick()
        idle()
        clickText(settings(), "退出登录")
        // Logging out returns to the main fragment and removes the stored UserInfo.
        assertTrue(screen(home) is MainFragment)
        assertNull(BasicDBHelper.basicDB.dao.loadString("UserInfo"))
        // The tab's label updates asynchronously, so the test waits for it.
        waitUntil("logged out") { home.findViewById<TextView>(R.id.tv_login).text == "未登录" }
    }
}
