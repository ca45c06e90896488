/*
 * Walks one download through DownloadHelper with the test acting as the system download service.
 * The helper enqueues a DownloadManager request; the test fetches its url from StubServer, writes
 * the bytes to the request's destination, then sets the request's status and notifies the
 * downloads content uri. Each notified status reaches downloadLiveData, whose values are collected
 * in order and checked at the end.
 */
package com.braranor.umelibrary.download

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DownloadHelperTest {
    @Test
    fun downloadReportsProgressAndTheFinishedFile() {
        StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val reports = mutableListOf<DownloadInfo>()
        // observeForever delivers the current value immediately, which the clear right after
        // removes.
        DownloadHelper.downloadLiveData.observeForever { reports += it }
        reports.clear() // the value an earlier test left
        val manager = app.getSystemService(DownloadManager::class.java)
        // Robolectric numbers downloads from 0, a device from 1 (DownloadHelper takes 0 for "none"): use up 0.
        manager.enqueue(DownloadManager.Request(Uri.parse("https://browser.service.example/files/other.txt")))
        // The helper is initialised after the extra enqueue, so its own request gets id 1.
        DownloadHelper.initDownloadHelper(app)
        // The title "book" becomes the request title, and the file name book.apk comes from the
        // url's last segment with the query dropped.
        DownloadHelper.download("https://browser.service.example/files/book.apk?size=4096", "book")

        // The system download service's part: fetch the file, then tell the download provider's observers.
        val request = shadowOf(shadowOf(manager).getRequest(1))
        assertEquals("book", request.title)
        assertTrue(request.destination.path!!.endsWith("/Download/book.apk"))
        // The bytes are fetched over HTTP from StubServer, and the same array later serves as the
        // expected file length.
        val bytes = URL(request.uri.toString()).readBytes()
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        fun report(status: Int) {
            request.status = status
            // The helper reacts to changes on this uri; idling lets its report reach
            // downloadLiveData before the next status is set.
            app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        report(DownloadManager.STATUS_RUNNING)
        report(DownloadManager.STATUS_SUCCESSFUL)

        // One report per notified status, in order; the successful one carries a content uri and a
        // local path to a file whose length matches the fetched bytes.
        assertEquals(listOf(DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_SUCCESSFUL), reports.map { it.status })
        assertNotNull(reports[1].uri)
        assertEquals(bytes.size.toLong(), File(Uri.parse(reports[1].localPath).path!!).length())
    }
}
