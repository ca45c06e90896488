/*
 * loadAsBitmap fetches the url synchronously on the network executor and decodes the body. It then
 * always posts exactly one callback to the main executor: onResourceReady with the bitmap, or
 * onLoadFailed. SimpleTarget is the callback type that callers subclass.
 */
package com.braranor.elder.advertisement.splashAd.splashUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.braranor.elder.advertisement.splashAd.splashOkhttp.OkHttpClientManager
import com.braranor.umelibrary.utils.AppExecutors

/**
 * Downloads an image off the main thread and hands the decoded bitmap (owned by the target, which
 * may recycle it) to the target on the main thread.
 */
object BitmapLoaderImpl {
    fun loadAsBitmap(context: Context, url: String?, target: SimpleTarget) {
        val executors = AppExecutors()
        executors.networkIO().execute {
            // Each of these ends as null and so as onLoadFailed: a null url, an exception thrown
            // by the request or the decoding, or a body BitmapFactory can't decode. use closes the
            // response in every case.
            val bitmap = url?.let {
                runCatching {
                    OkHttpClientManager.getInstance().getSync(it).use { r -> BitmapFactory.decodeStream(r.body()?.byteStream()) }
                }.getOrNull()
            }
            executors.mainThread().execute {
                if (bitmap != null) target.onResourceReady(bitmap) else target.onLoadFailed()
            }
        }
    }

    abstract class SimpleTarget {
        abstract fun onResourceReady(resource: Bitmap)

        abstract fun onLoadFailed()
    }
}
