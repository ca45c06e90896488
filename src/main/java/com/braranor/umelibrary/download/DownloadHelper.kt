/*
 * Wraps the system DownloadManager to run one tracked download at a time and publish its progress.
 * download enqueues the request, stores the id in mId and registers a ContentObserver on the
 * downloads provider. Each change notice makes the observer query the row for mId and post a
 * DownloadInfo to downloadLiveData. On success or failure it resets mId to 0 and unregisters
 * itself. initDownloadHelper must be called first, because both the DownloadManager lookup and the
 * observer registration read mContext.
 */
package com.braranor.umelibrary.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

@SuppressLint("StaticFieldLeak")
object DownloadHelper {
    /**
     * Id of the download being tracked; 0 means none, and the observer ignores changes while it is
     * 0.
     */
    private var mId = 0L
    /**
     * An application context suits this field best, since the object keeps it for the life of the
     * process.
     */
    lateinit var mContext: Context
    /**
     * Looked up on first use, which fails if mContext has not been set yet.
     */
    private val mDownloadManager: DownloadManager by lazy {
        mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }


    /**
     * Holds only the latest state, so an observer may miss intermediate progress values.
     */
    val downloadLiveData = MutableLiveData<DownloadInfo>()

    fun initDownloadHelper(context: Context) {
        mContext = context
    }

    /**
     * 文件下载
     */
    fun download(url: String?, fileName: String?) {
        // A null or empty url returns without enqueuing anything or registering the observer.
        if (url.isNullOrEmpty()) return
        // With no file name, the current time in milliseconds is used as the name.
        val name = if (fileName.isNullOrEmpty()) "" + System.currentTimeMillis() else fileName
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        val type = MimeTypeMap.getFileExtensionFromUrl(url)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$name.$type"
        )
        request.setTitle(name)

        request.setDescription(name)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The MIME type is set only when the extension maps to a known type.
        val mimeString: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
        if (!mimeString.isNullOrEmpty()) {
            request.setMimeType(mimeString)
        }
        // A second call overwrites mId, after which only the newest download is reported.
        mId = mDownloadManager.enqueue(request)
        // Registered with notifyForDescendants true, so changes to any individual download row
        // under this URI trigger onChange.
        val CONTENT_URI = Uri.parse("content://downloads/my_downloads")
        mContext.contentResolver.registerContentObserver(
            CONTENT_URI, true,
            observer
        )
    }

    /**
     * Reads and resets the enclosing object's mId, so it tracks whichever download was enqueued
     * last.
     */
    class DownloadStatusObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            if (mId == 0L) return
            val query =
                DownloadManager.Query().setFilterById(mId)
            var cursor: Cursor? = null
            try {
                cursor = mDownloadManager.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    // Byte counts are read with getInt and reported as they stand in the row.
                    val currentSize =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalSize =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val status =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    var filePath: String? = null
                    var uri: Uri? = null
                    when (status) {
                        // On success it reports the local path and content uri, then stops
                        // observing, so later changes are not reported.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            filePath =
                                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                            Log.i("qwe", "local : $filePath")
                            uri = mDownloadManager.getUriForDownloadedFile(mId)
                            Log.i("qwe", "getUriForDownloadedFile uri: $uri")
                            mId = 0L
                            mContext.contentResolver.unregisterContentObserver(
                                observer
                            )
                            downloadLiveData.postValue(
                                DownloadInfo(currentSize, totalSize, status, filePath, uri)
                            )
                        }

                        // A failure reports zero sizes and no path, so observers must check
                        // status, not sizes.
                        DownloadManager.STATUS_FAILED -> {
                            mId = 0L
                            mContext.contentResolver.unregisterContentObserver(
                                observer
                            )
                            downloadLiveData.postValue(
                                DownloadInfo(0, 0, status, null, null)
                            )
                        }

                        else -> {
                            // Pending, running and paused states post progress and keep the
                            // observer registered.
                            downloadLiveData.postValue(
                                DownloadInfo(currentSize, totalSize, status, null, null)
                            )
                        }
                    }
                }
            } finally {
                // The cursor is closed on every path, including when a column lookup throws.
                cursor?.close()
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that first touches this object, and onChange
     * runs on that looper.
     */
    var observer: DownloadStatusObserver = DownloadStatusObserver(Handler())
}
