/*
 * Activity that loads the URL passed in the intent's url extra. Two JsBridge instances are
 * registered, under the names sumead and sumebrowser. Page titles fill the title view. A
 * file-chooser request from the page stores its callback and, once storage permission is granted,
 * starts a gallery pick with request code 0. onActivityResult hands the picked Uri back to the
 * page and clears the callback. Back steps through web history before closing.
 */
package com.braranor.umewebview.ui.webview

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.base.runWithPermissions
import com.braranor.umewebview.R
import com.braranor.umewebview.databinding.FragmentCompatWebviewBinding
import com.braranor.umewebview.ui.manager.JsBridge

class CompatWebViewActivity : BaseActivity() {
    companion object{
        private const val INTERFACE_NAME_SUMEAD = "sumead"
        private const val INTERFACE_NAME_SUMEBROWSER = "sumebrowser"
    }

    private lateinit var binding: FragmentCompatWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_compat_webview) as FragmentCompatWebviewBinding
        initView()
    }

    /**
     * The pending file-chooser callback, which is non-null only between onShowFileChooser and the
     * matching activity result.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var url:String? = null

    private fun initView() {
        val url = intent.getStringExtra("url")
        binding.webview.addJavascriptInterface(JsBridge(this), INTERFACE_NAME_SUMEAD)
        binding.webview.addJavascriptInterface(JsBridge(this), INTERFACE_NAME_SUMEBROWSER)
        val webSettings = binding.webview.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true;
        webSettings.mediaPlaybackRequiresUserGesture = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
        }

        webSettings.setTextZoom(100)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        binding.webview.webChromeClient = object :WebChromeClient(){
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.webviewTitle.text = title
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is stored so onActivityResult can deliver the picked image, and
                // returning true tells the WebView that the app will answer it.
                uploadMessage = filePathCallback
                // The gallery picker starts only after the permission has been granted.
                runWithPermissions(arrayOf(permission.WRITE_EXTERNAL_STORAGE)) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 0)
                }
                return true
            }
        }
        // With no url the activity is finishing, but the back button listener below is still
        // attached.
        if (url == null){
            finish()
        }else{
            binding.webview.loadUrl(url)
        }
        binding.webviewBackBtn.setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the gallery pick started from onShowFileChooser.
        if (requestCode == 0) {
            if (resultCode != Activity.RESULT_OK) {
                // 执行回调前需要进行非空判断，使用之后将其置空。
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                return
            }
            // If no chooser is waiting, the result is ignored.
            val resultUri = uploadMessage ?: return
            val result = data?.data
            if (result != null) {
                resultUri.onReceiveValue(arrayOf(result))
            } else {
                // A successful result without a Uri still answers the callback, with an empty
                // array, so the page's chooser is released.
                resultUri.onReceiveValue(emptyArray())
            }
            // Clearing the callback afterwards means each callback is answered only once, and the
            // next chooser request starts fresh.
            uploadMessage = null
        }
    }


    override fun onBackPressed() {
        // Back navigates the page's history first and closes the activity only when there is no
        // history left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

}
