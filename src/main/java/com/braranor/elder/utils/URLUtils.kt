/*
 * Derives a download's file name from its header or its url. The first regex matches the encoded
 * filename* form and keeps the text after its two quote marks. The second takes a plain filename,
 * with or without quotes, up to a quote or semicolon.
 */
package com.braranor.elder.utils

import android.net.Uri
import android.webkit.MimeTypeMap

object URLUtils {
    /**
     * The name a download is saved under: the Content-Disposition file name (filename* first),
     * else the url's last path segment, decoded; a name without an extension gets the mime type's.
     * Null when neither gives a name.
     */
    fun guessFileName(url: String?, contentDisposition: String?, mimeType: String?): String? {
        val fromHeader = contentDisposition?.let {
            Regex("filename\\*\\s*=\\s*[^']*'[^']*'([^;]+)", RegexOption.IGNORE_CASE).find(it)
                ?: Regex("filename\\s*=\\s*\"?([^\";]+)", RegexOption.IGNORE_CASE).find(it)
        }?.groupValues?.get(1)
        // Query and fragment are cut off before the last segment is taken; for example,
        // a/b/report.pdf?x=1#top gives report.pdf.
        val raw = fromHeader ?: url?.substringBefore('#')?.substringBefore('?')?.substringAfterLast('/')
        // Decoding can turn %2F back into a slash, so the name is cut after the last slash again.
        val name = raw?.let { Uri.decode(it).trim().substringAfterLast('/') }
        if (name.isNullOrEmpty()) return null
        // Any dot counts as an extension. For example, report with type application/pdf becomes
        // report.pdf, and an unknown type leaves report as it is.
        if (name.contains('.')) return name
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { "$name.$it" } ?: name
    }
}
