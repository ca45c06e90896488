/*
 * Checks SearchRepo's history: words are saved on a background executor and read back through
 * allWordsLive, whose observer is driven by running the main looper until a non-empty list
 * arrives.
 */
package com.braranor.elder.ui.search

import android.os.Looper
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.elder.ui.search.repo.SearchRepo
import java.sql.Date
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchRepoTest {
    @Test
    fun historyHoldsTheTenNewestWordsAndASearchAgainComesFirst() {
        val repo = SearchRepo()
        // The saves run on a separate thread and get() waits for all of them; the repeated w2
        // carries the newest date, 99 s.
        Executors.newSingleThreadExecutor().submit {
            (1..12).forEach { repo.saveWord(SearchRecord("w$it", Date(it * 1000L))) }
            repo.saveWord(SearchRecord("w2", Date(99000L)))
        }.get()
        var words = listOf<String>()
        repo.allWordsLive!!.observeForever { words = it.map { r -> r.word } }
        // Polls up to 100 times, idling the main looper and sleeping briefly, until the observer
        // has delivered words.
        for (i in 0 until 100) {
            if (words.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Of w1 to w12 plus w2 again, w2 comes first and appears only once, followed by w12 down
        // to w4: ten words in all, with the oldest dropped.
        assertEquals(listOf("w2") + (12 downTo 4).map { "w$it" }, words)
    }
}
