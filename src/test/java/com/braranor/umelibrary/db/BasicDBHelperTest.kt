/*
 * Exercises the database set up by BasicDBHelper.init before each test through its two daos: keyed
 * values are saved, replaced, read and deleted, and download records are stored, updated and
 * removed by their url.
 */
package com.braranor.umelibrary.db

import androidx.test.core.app.ApplicationProvider
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicDBHelperTest {
    @Before
    fun setUp() = BasicDBHelper.init(ApplicationProvider.getApplicationContext(), "basic-db")

    @Test
    fun savedValuesLoadReplaceAndDelete() {
        val dao = BasicDBHelper.basicDB.dao
        dao.save("searchEngine", "baidu")
        // Saving again under the same key replaces the value, so one "searchEngine" row holds
        // "sogou".
        dao.save("searchEngine", "sogou")
        // A null value is stored and later read back as an empty string.
        dao.save("aliName", null)
        assertEquals("sogou", dao.loadString("searchEngine")?.data_value)
        assertEquals("", dao.loadString("aliName")?.data_value)
        dao.delete("searchEngine")
        assertNull(dao.loadString("searchEngine"))
        // After the delete only "aliName" is left, which also shows the double save kept one row.
        assertEquals(listOf("aliName"), dao.loadAll().map { it.data_key })
    }

    @Test
    fun downloadRecordsAreFoundUpdatedAndDeletedByUrl() {
        val files = BasicDBHelper.basicDB.fileDao
        val url = "https://browser.service.example/files/book.apk"
        val record = DownLoadFileData(url, "book.apk", 4096, 1700000000000, 0, 0, "application/vnd.android.package-archive")
        files.inster(record)
        // The copy keeps the url, so the update changes the existing record and the table still
        // holds one row.
        files.upDate(record.copy(progress = 100, isStatus = Status.COMPLETED))
        assertEquals(Status.COMPLETED, files.getFile(url)?.isStatus)
        assertEquals(1, files.loadAll().size)
        files.deleteFile(url)
        assertNull(files.getFile(url))
    }
}
