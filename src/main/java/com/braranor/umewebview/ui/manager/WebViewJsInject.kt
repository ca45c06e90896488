/*
 * Handles calls from page JavaScript: closeWindow asks the owning fragment to pop itself, and the
 * other methods only log.
 */
package com.braranor.umewebview.ui.manager

import android.webkit.JavascriptInterface

import com.braranor.umelibrary.utils.UmeLogger
import com.braranor.umewebview.ui.webview.VideoRingToneOrderWebViewFragment

class WebViewJsInject(private val videoRingToneOrderWebViewFragment: VideoRingToneOrderWebViewFragment) {
    @JavascriptInterface
    fun onFeedBackSubmit() {
        UmeLogger.i("onFeedBackSubmit click")
    }

    @JavascriptInterface
    fun backToClient() {
        println("backToClient")
    }

    @JavascriptInterface
    fun closeWindow() {
        // JavascriptInterface methods run on a WebView background thread, not on the main thread.
        videoRingToneOrderWebViewFragment.popUpFragment()
        println("closeWindow")
    }

}
