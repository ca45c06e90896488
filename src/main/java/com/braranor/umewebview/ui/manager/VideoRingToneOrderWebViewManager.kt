/*
 * Configures a fragment's WebView and ties its page-load events to a loading dialog and a shared
 * ProgressState. The constructor applies the settings, then installs the listeners, then creates
 * the dialog. The dialog field is read only inside callbacks, which fire after a page load begins.
 * onPageStarted shows the dialog and sets visibility, onPageFinished dismisses it and clears
 * visibility, and onReceivedError only clears visibility. Page JavaScript reaches WebViewJsInject
 * under the name KuYinExt.
 */
package com.braranor.umewebview.ui.manager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umewebview.databinding.VideoRingToneWebviewFragmentBinding
import com.braranor.umewebview.ui.entity.ProgressState
import com.braranor.umewebview.ui.webview.VideoRingToneOrderWebViewFragment

class VideoRingToneOrderWebViewManager(
    private val mContext: Context,
    private val webFragment: VideoRingToneOrderWebViewFragment,
    private val binding: VideoRingToneWebviewFragmentBinding,
    private val pgState: ProgressState,
) {
    private var loadingDialog: LoadingDialog

    init {
        webviewSetting()
        webviewListener()
        loadingDialog = LoadingDialog()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun webviewSetting() {
        binding.webview.apply {
            setBackgroundColor(Color.TRANSPARENT);
            alpha = 1f
            val webSettings = this.settings
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true;
            // mediaPlaybackRequiresUserGesture exists from API 17, so older devices keep the
            // default that requires a gesture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webSettings.mediaPlaybackRequiresUserGesture = false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The third-party cookie switch is set per WebView and exists only from API 21.
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
            }
            // A fixed 100 percent text zoom keeps page layout independent of the system font-size
            // setting.
            webSettings.setTextZoom(100)
            // Wide viewport with overview mode lets the page's viewport meta tag set the width,
            // and the page starts zoomed out to fit the screen.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }
    }

    fun webviewListener() {
        binding.webview.addJavascriptInterface(WebViewJsInject(webFragment), "KuYinExt")
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                println("gudd onPageStarted")
                // The dialog is shown only while the fragment is resumed, so it is not committed
                // after state is saved. The isAdded check stops a second show on repeated page
                // starts such as redirects.
                if (webFragment.isResumed && !loadingDialog.isAdded) {
                    loadingDialog.show(webFragment.childFragmentManager,"webview_loading")
                }
                pgState.visibility = true
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                println("gudd onPageFinished")
                if (loadingDialog.isAdded) {
                    // A state-loss-allowing dismiss still works if the page finishes after the
                    // fragment has saved its state.
                    loadingDialog.dismissAllowingStateLoss()
                }
                pgState.visibility = false
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors only hide progress, and dismissing the dialog is left to onPageFinished.
                pgState.visibility = false
                super.onReceivedError(view, request, error)
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                println("new progress : $newProgress")
                // WebChromeClient reports progress from 0 to 100, which matches the default max in
                // ProgressState.
                pgState.progress = newProgress
            }
        }
    }
}
