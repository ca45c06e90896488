/*
 * Runs the search screen and its web detail from the news tab's search bar. openSearch opens the
 * search fragment, search types a word and submits it, and web digs the plain WebView out of the
 * detail's X5WebView. Tests cover highlighted suggestions, a spoken phrase, the history list with
 * re-search and clear-all, and the detail's back and forward buttons and its handling of other URL
 * schemes.
 */
package com.braranor.elder.ui.search

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.braranor.elder.ui.main.MainFragment
import com.braranor.elder.ui.newsdetail.SearchDetailFragment
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.repo.SearchRepo
import java.util.concurrent.Executors
import java.io.File
import com.braranor.umewebview.ui.x5webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** W1 search screen and W2 web detail, from the news tab's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    /**
     * Every engine URL checked below is this prefix followed by the word.
     */
    private val page = "https://browser.service.example/search?q="

    private fun openSearch(home: MainActivity): View {
        // The search bar appears only after the news tab's view exists, so the test waits for it
        // before clicking.
        waitUntil("the news tab") { home.findViewById<View>(R.id.constraint_search) != null }
        home.findViewById<View>(R.id.constraint_search).performClick()
        idle()
        return (screen(home) as SearchFragment).requireView()
    }

    /**
     * The word is typed and submitted, and the detail's WebView is returned after idling.
     */
    private fun search(home: MainActivity, word: String): WebView {
        val root = openSearch(home)
        root.findViewById<EditText>(R.id.edit_search).setText(word)
        root.findViewById<View>(R.id.tv_search).performClick()
        idle()
        return web(home)
    }

    /**
     * X5WebView wraps the web view; its view is cast to a plain WebView so Robolectric's shadow
     * can read loaded URLs.
     */
    private fun web(home: MainActivity) = screen(home).requireView().findViewById<X5WebView>(R.id.web).view as WebView

    @Test
    fun typingShowsHighlightedSuggestionsAndSearchOpensTheEnginePage() {
        val home = launchHome()
        val root = openSearch(home)
        root.findViewById<EditText>(R.id.edit_search).setText("养生")
        // Suggestions arrive asynchronously, so the test waits for the expected entry.
        waitUntil("suggestions") { findText(root, "养生食谱") != null }
        val shown = findText(root, "养生食谱")!!.text as Spanned
        val span = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        // The single span covers characters 0 to 2, the two typed characters at the start of 养生食谱.
        assertEquals(0 to 2, shown.getSpanStart(span) to shown.getSpanEnd(span))
        root.findViewById<View>(R.id.tv_search).performClick()
        idle()
        assertEquals(page + "养生", shadowOf(web(home)).lastLoadedUrl)
    }

    @Test
    fun aSpokenPhraseOpensTheEnginePageForIt() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The stub recogniser returns 广场舞 from this file.
        System.setProperty("stub.iflytek.speech.file", File.createTempFile("speech", ".txt").apply { writeText("广场舞") }.path)
        val home = launchHome()
        openSearch(home).findViewById<View>(R.id.speech_search).performClick()
        // The safe cast keeps the wait going while the search fragment is still on screen.
        waitUntil("the engine page") { (screen(home) as? SearchDetailFragment)?.let { shadowOf(web(home)).lastLoadedUrl } == page + "广场舞" }
        System.clearProperty("stub.iflytek.speech.file")
    }

    @Test
    fun historyListsTheNewestWordsATapSearchesAgainAndClearAllAsksFirst() {
        val home = launchHome()
        // Two searches with back between them leave two words in the history.
        search(home, "京剧")
        home.onBackPressed()
        search(home, "太极拳")
        // The detail's 首页 button returns to the main fragment rather than to search.
        clickText(screen(home).requireView(), "首页")
        assertTrue(screen(home) is MainFragment)
        var list = openSearch(home).findViewById<View>(R.id.searchList)
        // Newest first: 太极拳 was searched last, and the header's two texts come before the words.
        waitUntil("history") { texts(list) == listOf("最近搜索", "清空", "太极拳", "京剧") }
        // a word searched again comes first in the list shown
        Executors.newSingleThreadExecutor().submit { SearchRepo().saveWord(SearchRecord("京剧")) }.get()
        waitUntil("京剧 first") { texts(list) == listOf("最近搜索", "清空", "京剧", "太极拳") }
        clickText(list, "京剧")
        assertEquals(page + "京剧", shadowOf(web(home)).lastLoadedUrl)
        home.onBackPressed()
        list = openSearch(home).findViewById(R.id.searchList)
        // Four texts means the header's two plus both words.
        waitUntil("history") { texts(list).size == 4 }
        clickText(list, "清空")
        // Clear-all asks first; only the confirm button empties the list.
        ShadowDialog.getLatestDialog().findViewById<View>(com.braranor.umelibrary.R.id.dialog_confirm_true).performClick()
        // Only the header's two texts remain.
        waitUntil("history cleared") { texts(list) == listOf("最近搜索", "清空") }
    }

    @Test
    fun theDetailGoesBackAndForwardAndHandsOtherSchemesToAnApp() {
        val home = launchHome()
        val web = search(home, "天气")
        val shadow = shadowOf(web)
        // Two history entries give the shadow something to go back from.
        shadow.pushEntryToHistory(page + "天气")
        shadow.pushEntryToHistory("https://browser.service.example/news/n1.html")
        val forward = screen(home).requireView().findViewById<TextView>(R.id.gofoward)
        clickText(screen(home).requireView(), "后退")
        // The page-finished callback is driven by hand; after going back, the forward label must
        // take color_2D2E30.
        shadow.webViewClient.onPageFinished(web, page + "天气")
        idle()
        assertEquals(ContextCompat.getColor(app, R.color.color_2D2E30), forward.currentTextColor)
        forward.performClick()
        // One back press and one forward press each reach the WebView exactly once.
        assertEquals(1 to 1, shadow.goBackInvocations to shadow.goForwardInvocations)
        // A resolver for tel: is registered, so that scheme has an app to go to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086")), ResolveInfo())
        // tel: is taken over and started as an activity, the elderad: scheme without a resolver is
        // not taken, and the engine page loads in the WebView.
        assertEquals(listOf(true, false, false), listOf("tel:10086", "elderad://open/1", page).map { shadow.webViewClient.shouldOverrideUrlLoading(web, it) })
        assertEquals("tel:10086", shadowOf(app).nextStartedActivity.dataString)
        home.onBackPressed()
        // Two back presses, from the detail and then from search, return to the main fragment.
        home.onBackPressed()
        idle()
        assertTrue(screen(home) is MainFragment)
    }
}
