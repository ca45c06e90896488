/*
 * Wraps the Logger library. init sets the debug flag and adds an Android adapter, and each log
 * call builds its text with text().
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * Log calls of two forms: printf ("a=%s", a) when the message holds a '%', else the parts joined with spaces
 * (tag, message or throwable). d_test logs only in a debuggable build.
 */
object UmeLogger {
    private var debug = false

    @JvmStatic
    fun init(context: Context) {
        // Until init runs, debug stays false and d_test prints nothing.
        debug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    @JvmStatic
    fun e(msg: String?, vararg args: Any?) = Logger.e(text(msg, args))

    @JvmStatic
    fun i(msg: String?, vararg args: Any?) = Logger.i(text(msg, args))

    @JvmStatic
    fun d_test(msg: String?) {
        if (debug) Logger.d(msg)
    }

    /**
     * e("a=%s", 1) gives "a=1", and e("failed", ex) gives "failed " plus ex.toString(). A null msg
     * prints as "null".
     */
    private fun text(msg: String?, args: Array<out Any?>): String =
        if (args.isNotEmpty() && msg?.contains('%') == true) msg.format(*args)
        else listOf(msg, *args).joinToString(" ")
}
