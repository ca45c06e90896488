/*
 * Mutable holder for one download's byte progress, DownloadManager status, local path and content
 * uri.
 */
package com.braranor.umelibrary.download

import android.net.Uri

class DownloadInfo(
    var currentSize: Int = 0,
    var totalSize: Int = 0,
    var status: Int = 0,
    var localPath: String? = null,
    var uri: Uri? = null
)
