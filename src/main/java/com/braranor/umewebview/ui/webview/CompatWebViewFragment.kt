/*
 * Shows the web page named by the "url" argument in a WebView with JavaScript, DOM storage,
 * third-party cookies and autoplay enabled, and registers a JsBridge under two script names. The
 * page title fills a header text view, and a back button navigates up. When the page asks for a
 * file, its callback is kept in uploadMessage and an image picker is started with request code 0.
 * onActivityResult then returns the picked image to the page and clears the callback.
 * onBackPressed steps back through web history first and returns false once there is none.
 */
package com.braranor.umewebview.ui.webview

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umewebview.R
import com.braranor.umewebview.databinding.FragmentCompatWebviewBinding
import com.braranor.umewebview.ui.manager.JsBridge

class CompatWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentCompatWebviewBinding
    private lateinit var url: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compat_webview, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A missing arguments bundle and a missing key both give an empty string, and that string
        // is still passed to loadUrl.
        url = arguments?.getString("url","") ?: ""

        binding.webviewBackBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        // Two separate JsBridge instances are registered, and page scripts reach them as the
        // globals sumead and sumebrowser.
        binding.webview.addJavascriptInterface(JsBridge(requireContext()), INTERFACE_NAME_SUMEAD)
        binding.webview.addJavascriptInterface(JsBridge(requireContext()), INTERFACE_NAME_SUMEBROWSER)
        binding.webview.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            // setAcceptThirdPartyCookies only exists from API 21 on, so the call is guarded by
            // this check.
            if (Build.VERSION.SDK_INT >= 21) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptThirdPartyCookies(binding.webview, true)
            }
            // Text zoom is fixed at 100 percent. Wide viewport plus overview mode lets the page's
            // viewport meta tag set the layout width and zoom out to fit the screen.
            textZoom =100
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.webviewTitle.text = title
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that this code will answer the callback later,
                // and onActivityResult does that.
                uploadMessage = filePathCallback
                runWithPermissions(arrayOf(permission.WRITE_EXTERNAL_STORAGE)) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    // ACTION_PICK on the external images URI lets the user choose one image.
                    // Request code 0 is the value onActivityResult checks for.
                    startActivityForResult(intent, 0)
                }
                return true
            }
        }

        binding.webview.loadUrl(url)
    }

    // Request code 0 is the image picker started from onShowFileChooser
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            // On cancel or failure the callback gets null, so the page's chooser ends with no
            // file, and the callback is dropped.
            if (resultCode != Activity.RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null);
                    uploadMessage = null;
                }
                return
            }

            if (uploadMessage == null) return

            // A successful pick with a uri sends a one-element array. An OK result with no data
            // sends an empty array, not null.
            val i = data?.data
            if (i != null) {
                uploadMessage?.onReceiveValue(arrayOf(i))
            } else {
                uploadMessage?.onReceiveValue(arrayOf())
            }
            // Clearing the field means each callback is answered only once.
            uploadMessage = null
        }
    }

    override fun onBackPressed(): Boolean {
        return when {
            // Returning true consumes the back press. False leaves it to the caller, for example
            // to pop this fragment.
            binding.webview.canGoBack() -> {
                binding.webview.goBack()
                true
            }
            else -> false
        }
    }

    /**
     * Non-null only between onShowFileChooser and the matching onActivityResult.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val INTERFACE_NAME_SUMEAD = "sumead"
        private const val INTERFACE_NAME_SUMEBROWSER = "sumebrowser"
    }

}
