/*
 * Hosts the generic web activity and two web fragments under Robolectric and drives their WebView
 * through its shadow: reading the last loaded url, calling chrome and client callbacks by hand,
 * and pushing history entries. setUp sets AppConfig and a fixed ANDROID_ID before any page is
 * built. The fragments sit in a plain FragmentActivity and are added with commitNow so their views
 * exist at once.
 */
package com.braranor.umewebview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umewebview.ui.manager.JsBridge
import com.braranor.umewebview.ui.webview.CompatWebViewActivity
import com.braranor.umewebview.ui.webview.CompatWebViewFragment
import com.braranor.umewebview.ui.webview.VideoRingToneOrderWebViewFragment
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W4: the generic web pages load their url, show the page title, walk back through history and bridge getAdParams. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val page = "https://browser.service.example/userclause.html"
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        AppConfig.init(app)
        // A known value for the secure setting, so any code reading it gets a fixed answer.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun activityLoadsTheUrlShowsTheTitleAndGoesBack() {
        val activity = Robolectric.buildActivity(CompatWebViewActivity::class.java, Intent(app, CompatWebViewActivity::class.java).putExtra("url", page)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val web = shadowOf(webView)
        assertEquals(page, web.lastLoadedUrl)

        // No real page loads here, so the title callback is called directly; the activity must
        // copy the title into its title view.
        web.webChromeClient.onReceivedTitle(webView, "用户服务协议")
        assertEquals("用户服务协议", activity.findViewById<TextView>(R.id.webview_title).text)

        // Two entries make back possible: the first back goes back one step and keeps the
        // activity; with no earlier entry left, the second back finishes it.
        web.pushEntryToHistory(page)
        web.pushEntryToHistory("$page#part2")
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertTrue(!activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // The bridge is registered under "sumead"; getAdParams returns JSON holding the app's
        // package name and one entry in "addes".
        val ad = JsonParser.parseString((web.getJavascriptInterface("sumead") as JsBridge).getAdParams()).asJsonObject
        assertEquals(app.packageName, ad["app"].asJsonObject["app_package"].asString)
        assertEquals(1, ad["addes"].asJsonArray.size())
    }

    @Test
    fun fragmentLoadsItsUrlArgumentAndTakesBackWhileThereIsHistory() {
        val fragment = CompatWebViewFragment().apply { arguments = bundleOf("url" to page) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview))
        assertEquals(page, web.lastLoadedUrl)
        // With no history, back is not taken, so the host can handle it.
        assertTrue(!fragment.onBackPressed())
        web.pushEntryToHistory(page)
        web.pushEntryToHistory("$page#part2")
        // With two entries the fragment takes back and steps the WebView back once.
        assertTrue(fragment.onBackPressed())
        assertEquals(1, web.goBackInvocations)
    }

    @Test
    fun theRingTonePagesProgressBarFollowsTheLoad() {
        val fragment = VideoRingToneOrderWebViewFragment().apply { arguments = bundleOf("url" to page) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<WebView>(R.id.webview)
        // The progress bar is looked up as the second child of the WebView's parent.
        val bar = (webView.parent as ViewGroup).getChildAt(1) as ProgressBar
        // Each idle lets work posted by the fragment or a callback run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The bar shows the reported progress, then becomes GONE once the page finishes.
        assertEquals(60, bar.progress)
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, bar.visibility)
    }
}
