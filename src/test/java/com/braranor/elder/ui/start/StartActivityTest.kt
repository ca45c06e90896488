/*
 * Drives the launch screen under Robolectric against the stub server and checks each way a launch
 * can go: the consent prompt on a first launch, the splash ad and what tapping it does, and the
 * hand-off to the home screen. Each test starts the server in setUp and launches through launch(),
 * which writes the consent flag before the activity is built. Most tests end in shownUntilHome,
 * which gathers visible texts while polling until the screen finishes and then asserts that
 * MainActivity was started next. Server settings such as setAdInteraction and setSplashSourceType
 * are changed before launch, so the ad request made during setup sees them.
 */
package com.braranor.elder.ui.start

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.braranor.elder.AppTestSupport
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.SplashDetailsWebActivity
import com.braranor.umewebview.ui.webview.CompatWebViewActivity
import com.braranor.umewebview.ui.x5webview.X5WebView
import com.kwad.sdk.api.KsSplashScreenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    /**
     * A getter, so the preferences are looked up again on every access rather than held from
     * construction; "showUserProtocol" is true while the consent prompt is still due.
     */
    private val prefs get() = app.getSharedPreferences("umeElder", 0)

    @Before
    fun setUp() = AppTestSupport.startServer()

    /** The launcher starts the app; [agreed] = the consent prompt was agreed to at an earlier launch. */
    private fun launch(agreed: Boolean = true): StartActivity {
        // The flag is stored inverted (agreed = true writes false), and commit is synchronous so
        // the value is on disk before the activity reads it during setup.
        prefs.edit().putBoolean("showUserProtocol", !agreed).commit()
        // The launcher intent starts the screen as the home screen would; setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
    }

    /** Everything the splash showed until it finished with the home screen started. */
    private fun shownUntilHome(start: StartActivity): Set<String> {
        val shown = mutableSetOf<String>()
        // Texts are collected on every poll because countdown labels such as "3s" and "2s" show
        // only briefly; the set keeps each distinct text once.
        waitUntil("the home screen") { shown += AppTestSupport.texts(start.window.decorView); start.isFinishing }
        // nextStartedActivity takes the intent off the queue, so calling it again would return the
        // activity started after this one, or null.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return shown
    }

    private fun tapAd(start: StartActivity) {
        // The ad container gaining a click listener is the sign that the ad can be tapped; tapping
        // before that would hit nothing.
        waitUntil("the splash ad") { start.binding.rlAd.hasOnClickListeners() }
        start.binding.rlAd.performClick()
        // Runs pending main-thread work so starts, toasts and reports triggered by the click
        // happen before the assertions.
        idle()
    }

    @Test
    fun firstLaunchAgreesThenTheServersAdCountsDownToHome() {
        val start = launch(agreed = false)
        // The launch screen must be fullscreen; the AND isolates the FLAG_FULLSCREEN bit.
        assertTrue(start.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("隐私政策", prompt.findViewById<TextView>(R.id.title_text).text.toString())
        prompt.findViewById<View>(R.id.agree_and_continue).performClick()
        // Agreeing writes false; the default of true in the read makes a missing key fail the
        // check.
        assertEquals(false, prefs.getBoolean("showUserProtocol", true))
        waitUntil("the splash ad") { start.binding.rlAd.childCount > 0 }
        assertTrue(shownUntilHome(start).containsAll(listOf("3s", "2s")))
    }

    @Test
    fun aTurnWhileThePromptShowsStartsTheScreenOver() {
        prefs.edit().putBoolean("showUserProtocol", true).commit()
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup()
        // recreate stands for a configuration change such as a rotation; the prompt must be shown
        // again by the new instance.
        screen.recreate()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.agree_and_continue).performClick()
        shownUntilHome(screen.get())
    }

    @Test
    fun backStepsThroughThePromptExitAsksForASecondTapAndRejectAndUseCloses() {
        val start = launch(agreed = false)
        val prompt = ShadowDialog.getLatestDialog()
        val root = prompt.window!!.decorView
        fun title() = prompt.findViewById<TextView>(R.id.title_text).text.toString()
        // Only a key-up is sent, and idle lets the dialog finish handling it before the title is
        // read.
        fun back() = prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)).also { idle() }
        // The exit button does not exit at once: it switches the prompt to a second page with its
        // own title.
        AppTestSupport.clickText(root, "不同意并退出")
        assertEquals("温馨提示", title())
        back()
        assertEquals("隐私政策", title())
        // Back on the first page keeps the prompt open and asks for a second press through a
        // toast.
        back()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)

        // Takes the first clickable span in the prompt text; its page must be the user clause,
        // opened in the generic web activity.
        val tips = prompt.findViewById<TextView>(R.id.content_tips)
        (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java)[0].onClick(tips)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(CompatWebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.contains("userclause"))

        AppTestSupport.clickText(root, "不同意并退出")
        // Choosing the second button on the follow-up page closes the screen without starting
        // anything and leaves the flag true, so the prompt returns at the next launch.
        AppTestSupport.clickText(root, "拒绝并继续使用")
        assertTrue(start.isFinishing)
        assertTrue(prefs.getBoolean("showUserProtocol", false))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aLaterLaunchSkipsThePromptAndATapOnTheAdOpensItsPageAndIsTracked() {
        val start = launch()
        tapAd(start)
        assertNull(ShadowDialog.getLatestDialog())
        // The click report is a tracker request with event=2 whose url holds no leftover
        // double-underscore text.
        waitUntil("the click report") { StubServer.trackerHits().any { "event=2" in it && "__" !in it } }
        val page = AppTestSupport.startNext(SplashDetailsWebActivity::class.java)
        // The landing url carries the ad's numeric id, e.g. ".../landing/ad-17.html".
        assertTrue(page.findViewById<X5WebView>(R.id.x5WebView).url!!.matches(Regex("https://browser.service.example/landing/ad-\\d+.html")))
        AppTestSupport.clickText(page.window.decorView, "返回")
        assertTrue(page.isFinishing)
        shownUntilHome(start)
    }

    @Test
    fun anApkAdIsDownloaded() {
        // With the server's interaction setting at 3 the tap is expected to start a download
        // rather than open a page.
        StubServer.setAdInteraction(3)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapAd(launch())
        assertEquals(listOf("开始下载"), AppTestSupport.texts(ShadowToast.getLatestToast().view!!))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The range runs one past the count and mapNotNull drops ids without a request, so every
        // request is collected whether ids start at 0 or 1.
        val urls = (0..downloads.requestCount).mapNotNull { downloads.getRequest(it.toLong()) }.map { shadowOf(it).uri.toString() }
        // once, though no app opens the ad's deep link
        assertTrue(urls.toString(), urls.size == 1 && urls[0].matches(Regex(".*/files/ad-\\d+.apk")))
    }

    @Test
    fun aCustomAdTapOpensItsPageAndReportsTheClick() {
        StubServer.setSplashSourceType(3)
        tapAd(launch())
        val page = shadowOf(app).nextStartedActivity
        assertEquals(SplashDetailsWebActivity::class.java.name, page.component!!.className)
        // Cuts the ad id out of the page url, e.g. ".../custom-42.html" gives "42", to match it in
        // the tracker request.
        val id = page.getStringExtra("url")!!.substringAfter("custom-").substringBefore(".html")
        waitUntil("the click report") { StubServer.trackerHits().any { "aid=$id&type=5&atc=click" in it } }
    }

    @Test
    fun sdkSplashesTakeTurnsAcrossLaunches() {
        StubServer.setSplashSourceType(2)
        // Three launches in a row; each one records the class of the fragment in the ad container,
        // or null when the ad was added as a plain view.
        val fragments = List(3) {
            val start = launch()
            assertTrue("广告" in shownUntilHome(start))
            start.supportFragmentManager.findFragmentById(R.id.rl_ad)?.javaClass
        }
        // CSJ and GDT add their view, Kuaishou its fragment.
        assertEquals(listOf(null, null, KsSplashScreenAd.SplashFragment::class.java), fragments)
    }

    @Test
    fun aDeepLinkAnAppCanOpenIsFollowedAndReportedAsOpened() {
        // A fake installed app gets an activity that takes VIEW intents with the elderad scheme,
        // so the ad's deep link resolves to it.
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.Open")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("elderad"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        tapAd(launch())
        val open = shadowOf(app).nextStartedActivity
        assertEquals("elderad", open.data!!.scheme)
        assertEquals(viewer, open.resolveActivity(app.packageManager))
        // Both reports must arrive, the open (event=3) and the click (event=2), in any order.
        waitUntil("the open and click reports") { listOf("event=3", "event=2").all { e -> StubServer.trackerHits().any { e in it } } }
    }

    @Test
    fun aFailingAdFallsBackToTheSdkAndAnUnknownSourceToTheDefaultScreen() {
        // Interaction 0 makes the server's ad fail, so an SDK splash with its ad label must show
        // instead.
        StubServer.setAdInteraction(0)
        assertTrue("广告" in shownUntilHome(launch()))
        // Source type 0 is not a known source, so the default screen with the app's name is
        // expected.
        StubServer.setSplashSourceType(0)
        assertTrue("长辈浏览器" in shownUntilHome(launch()))
    }
}
