/*
 * Pins URLUtils.guessFileName(url, contentDisposition, mimeType): a file name in the
 * Content-Disposition header wins, otherwise the percent-decoded last path segment is used, with
 * an extension from the MIME type when the segment has none.
 */
package com.braranor.elder.utils

import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class URLUtilsTest {
    private val base = "https://browser.service.example/files"

    @Test
    fun theHeaderNameWinsOverTheUrl() {
        // The filename*=UTF-8'' form is percent-decoded as UTF-8, and the quoted filename form
        // keeps its space.
        assertEquals("报告 1.pdf", URLUtils.guessFileName("$base/x.bin", "attachment; filename*=UTF-8''%E6%8A%A5%E5%91%8A%201.pdf", null))
        assertEquals("a b.zip", URLUtils.guessFileName("$base/x.bin", "attachment; filename=\"a b.zip\"", null))
    }

    @Test
    fun theUrlGivesTheDecodedLastSegmentWithAnExtensionFromTheType() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // Query and fragment are cut before decoding; the segment has no extension, so mp4 comes
        // from the mapping registered above.
        assertEquals("新闻 视频.mp4", URLUtils.guessFileName("$base/%E6%96%B0%E9%97%BB%20%E8%A7%86%E9%A2%91?size=9#top", null, "video/mp4"))
        // An existing extension is kept even though the type is video/mp4, and "inline" names no
        // file, so the url decides.
        assertEquals("book.apk", URLUtils.guessFileName("$base/book.apk?v=2", "inline", "video/mp4"))
        // A url ending in a slash has no last segment and gives null.
        assertNull(URLUtils.guessFileName("$base/", null, null))
    }
}
