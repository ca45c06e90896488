/*
 * diskIO runs tasks one at a time in submission order, networkIO runs up to three at once, and
 * mainThread posts each task to the main looper.
 */
package com.braranor.umelibrary.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Disk, network and main-thread executors. Callers make a new instance per request, so the pools are shared.
 */
class AppExecutors {
    fun diskIO(): Executor = DISK_IO

    fun networkIO(): Executor = NETWORK_IO

    fun mainThread(): Executor = MAIN_THREAD

    private companion object {
        val DISK_IO: Executor = Executors.newSingleThreadExecutor()
        val NETWORK_IO: Executor = Executors.newFixedThreadPool(3)
        val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
