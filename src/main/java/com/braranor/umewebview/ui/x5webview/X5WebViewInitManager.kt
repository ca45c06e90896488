/*
 * Starts the X5 SDK's environment setup with the app-wide context. The callback ignores the end of
 * core init and only logs, once view init finishes, whether the X5 core is the one in use.
 */
package com.braranor.umewebview.ui.x5webview

import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.UmeLogger
import com.tencent.smtt.sdk.QbSdk

object X5WebViewInitManager {
    /** Starts loading the X5 core; without one the X5 views use the system web view. Needs AppConfig.init first. */
    fun init() {
        QbSdk.initX5Environment(AppConfig.context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            override fun onViewInitFinished(isX5: Boolean) = UmeLogger.i("X5 core in use: %s", isX5)
        })
    }
}
