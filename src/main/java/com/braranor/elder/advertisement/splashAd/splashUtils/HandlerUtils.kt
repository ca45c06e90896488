/*
 * Posts and cancels runnables on one shared main-looper Handler; removeCallbacks matches by
 * instance, so callers must keep the Runnable they posted.
 */
package com.braranor.elder.advertisement.splashAd.splashUtils

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postOnMainThreadDelay(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }
}
