/*
 * A WebView of the X5 SDK whose constructor turns on scripts, script-opened windows, DOM storage,
 * file access, the wide viewport and overview mode, and lets media play without a gesture. It adds
 * a text zoom setter and a check for whether any activity can handle an intent. As a lifecycle
 * observer it calls destroy() when its owner reaches ON_DESTROY.
 */
package com.braranor.umewebview.ui.x5webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.smtt.sdk.WebView

/**
 * The X5 web view with the app's settings (JavaScript, DOM storage, wide viewport); as a lifecycle
 * observer it is destroyed with its owner.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), LifecycleObserver {

    init {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // With this false, media on the page can start without a tap from the user.
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /** Text zoom of the page in percent. */
    fun setVideoWebTextSize(textZoom: Int) {
        settings.textZoom = textZoom
    }

    /**
     * Returns true when at least one activity resolves the intent. Flags 0 applies no extra filter
     * to the query.
     */
    fun deviceCanHandleIntent(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
    }
}
