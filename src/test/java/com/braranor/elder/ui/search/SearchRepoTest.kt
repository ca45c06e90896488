/*
 * Tests SearchRepo's history, which keeps the ten newest words and lets a re-saved word move to
 * the front. It tests that getSearchEngine prefers the engine list stored in BasicDBHelper, and
 * that the history header's clear-all opens no dialog before any history has loaded.
 */
package com.braranor.elder.ui.search

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.ui.search.adapter.SearchWordRecordAdapter
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.repo.SearchRepo
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.umelibrary.db.BasicDBHelper
import java.sql.Date
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchRepoTest {
    @Test
    fun historyHoldsTheTenNewestWordsAndASearchAgainComesFirst() {
        val repo = SearchRepo()
        // Saves run on a worker thread: w1 to w12 stamped 1 to 12 seconds, then w2 again at 99
        // seconds.
        Executors.newSingleThreadExecutor().submit {
            (1..12).forEach { repo.saveWord(SearchRecord("w$it", Date(it * 1000L))) }
            repo.saveWord(SearchRecord("w2", Date(99000L)))
        }.get()
        var words = listOf<String>()
        // The observer fills words once the query delivers; the loop below waits for that.
        repo.allWordsLive!!.observeForever { words = it.map { r -> r.word } }
        // Up to 100 rounds of 50 ms on the main looper plus 20 ms of real time give the database
        // thread time to deliver.
        for (i in 0 until 100) {
            if (words.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Twelve distinct words, ten kept: w2 at 99 s leads, then w12 down to w4, so w3 and w1
        // drop out and w2 appears once.
        assertEquals(listOf("w2") + (12 downTo 4).map { "w$it" }, words)
    }

    @Test
    fun theStoredEngineListComesBeforeTheBundledOne() {
        val url = "https://browser.service.example/stored?q={searchTerms}"
        // The stored list uses a {searchTerms} placeholder, and its URL must win over the bundled
        // one.
        BasicDBHelper.basicDB.dao.save("searchEngine", "{\"engines\":[{\"name\":\"百度\",\"url\":\"$url\"}]}")
        // The value is read at once, without observing or idling.
        assertEquals(url, SearchRepo().getSearchEngine(app).value?.url)
    }

    @Test
    fun clearAllBeforeTheHistoryArrivesAsksNothing() {
        // The header is bound with a fresh view model whose history has not arrived yet.
        val header = SearchWordRecordAdapter.HeaderViewHolder.getInstance(FrameLayout(app), SearchViewModel(app, SavedStateHandle()))
        header.bind()
        header.binding.tvClearAll.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
