/*
 * Runs DownLoadTask synchronously against StubServer and saves into a temp directory set as
 * DownLoadFragment.DOWNLOAD_SAVE_PATH. Each test builds a DownLoadFileData row, inserts it, wires
 * the task's callbacks to append to events, and calls run(). It then checks the callbacks seen,
 * the saved bytes against what the URL serves, and the row's status. The query parameters in the
 * names (size, norange, chunked) are only for StubServer and are cut off to form the file name.
 */
package com.braranor.elder

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DownLoadTaskTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own temp directory.
     */
    private val dir = Files.createTempDirectory("downloads").toFile()
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        StubServer.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // StatFs for the directory reports 1000 blocks total, free and available, so storage
        // checks find room.
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000)
        DownLoadFragment.DOWNLOAD_SAVE_PATH = dir.path + "/"
    }

    /**
     * name.substringBefore('?') turns "book.pdf?size=40000" into "book.pdf". The given length
     * becomes contentLength, and the unknown-length test passes 0. System.nanoTime() gives each
     * record a distinct value.
     */
    private fun record(name: String, length: Long) = DownLoadFileData(
        "https://browser.service.example/files/$name", name.substringBefore('?'), length, System.nanoTime(), 0, 0, "")

    /**
     * Each task gets its own empty ConcurrentHashMap. The row is inserted before run(), so the
     * task's status updates have a row to change.
     */
    private fun task(data: DownLoadFileData) = DownLoadTask(ConcurrentHashMap(), ApplicationProvider.getApplicationContext(), data).apply {
        ProgressGoing = { events += "going ${it.range}" }
        ProgressPause = { events += "paused" }
        ProgressSuccess = { _, _ -> events += "done" }
        DownFailed = { events += "failed ${it.downLoadErrorMessage}" }
        BasicDBHelper.basicDB.fileDao.inster(data)
    }

    /**
     * Fetches the same URL directly, so comparisons use exactly the bytes served for it.
     */
    private fun served(data: DownLoadFileData) = URL(data.url).readBytes()

    @Test
    fun aWholeFileIsSavedAndTheRowCompleted() {
        val data = record("book.pdf?size=40000", 40000)
        task(data).run()
        assertEquals("done", events.last())
        assertArrayEquals(served(data), File(dir, "book.pdf").readBytes())
        assertEquals(Status.COMPLETED, BasicDBHelper.basicDB.fileDao.loadAll().single().isStatus)
    }

    @Test
    fun aPausedDownloadResumesWithARangeOrFromTheStartWhereTheServerIgnoresItAndEndsWithTheRightBytes() {
        // Both cases run through one loop. The second name adds norange to its query.
        for (name in listOf("film.mp4?size=300000", "clip.mp4?size=300000&norange")) {
            events.clear()
            val data = record(name, 300000)
            val task = task(data)
            // Pausing from the first progress callback stops the task mid-file. This callback
            // replaces the one that records events, so only "paused" is recorded.
            task.ProgressGoing = { task.taskStatus = TaskStatus.PAUSED_LOAD }
            task.run()
            assertEquals(listOf("paused"), events)
            val saved = BasicDBHelper.basicDB.fileDao.loadAll().single { it.url == data.url }
            assertEquals(Status.PAUSED, saved.isStatus)
            // The saved range is the offset already written: above 0 and below the whole 300000.
            assertTrue(saved.range in 1 until 300000)
            // The same task object and row are run again, now from STARTED_LOAD.
            task.taskStatus = TaskStatus.STARTED_LOAD
            task.ProgressGoing = {}
            task.run()
            assertEquals("done", events.last())
            // Written from the saved offset on after a ranged response, from the start after a whole one.
            assertArrayEquals(served(data), File(dir, name.substringBefore('?')).readBytes())
        }
    }

    @Test
    fun aFileOfUnknownLengthIsReadToItsEnd() {
        val data = record("notes.txt?size=50000&chunked", 0)
        val progress = mutableListOf<Int>()
        // With contentLength 0 at the start, every reported progress must still stay within
        // 0..100.
        task(data).apply { ProgressGoing = { progress += it.progress } }.run()
        assertEquals("done", events.last())
        assertTrue(progress.toString(), progress.isNotEmpty() && progress.all { it in 0..100 })
        assertArrayEquals(served(data), File(dir, "notes.txt").readBytes())
        // The length found while reading is written back into the same data object the test holds.
        assertEquals(50000L, data.contentLength)
    }

    @Test
    fun aRangeAlreadyCompleteFinishesWithoutARequest() {
        // range is 10 for a 10-byte file, and localPath points into the download directory.
        val data = record("gone.bin?size=10", 10).apply { range = 10; localPath = File(dir, "gone.bin").path }
        task(data).run()
        assertEquals(listOf("done"), events)
    }

    @Test
    fun failuresMarkTheRowFailed() {
        // The first case asks for range 500 of a 100-byte file whose length is given as 0. The
        // second has a localPath inside a directory that does not exist.
        task(record("short.bin?size=100", 0).apply { range = 500 }).run()
        task(record("lost.bin?size=100", 100).apply { localPath = "$dir/missing/lost.bin" }).run()
        // Both failures report the same message, 下载失败, and leave their rows Failed.
        assertEquals(listOf("failed 下载失败", "failed 下载失败"), events)
        assertEquals(listOf(Status.Failed, Status.Failed), BasicDBHelper.basicDB.fileDao.loadAll().map { it.isStatus })
    }
}
