/*
 * Hosts an embedded WebView that opens either a given URL or a search built from the selected
 * engine's template, and drives back, forward and home controls around it. Page callbacks post a
 * load status into the detail view model, and an observer turns that status into the forward
 * button's enabled state. Non-web links are handed to other apps, and downloads are confirmed in a
 * bottom dialog before a paused record is stored and the downloads screen opens. The binding must
 * be inflated in onCreateView before onViewCreated sets up the client and listeners.
 */
package com.braranor.elder.ui.newsdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentSearchDetailBinding
import com.braranor.elder.dialog.DownLoadBottomDialogFragment
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.newsdetail.vm.SearchDetailViewModel
import com.braranor.elder.ui.newsdetail.vm.WebViewLoadStatus
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.elder.utils.URLUtils
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper

class SearchDetailFragment : BaseFragment() {
    private val detailVM: SearchDetailViewModel by viewModels()
    /**
     * Scoped to this fragment, so its engine value is whatever that view model holds for this
     * instance; if it is null, no search page loads.
     */
    private val searchVM: SearchViewModel by viewModels()
    lateinit var mBinding: FragmentSearchDetailBinding
    /**
     * Looked up from the activity's nav host, not from this fragment, and only on first use, which
     * is after a download is confirmed.
     */
    val mNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_detail, container, false)
        // The layout routes the back, forward and home buttons to onClick through this variable.
        mBinding.myClick = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-blank "url" argument wins; otherwise "text" fills the engine template, e.g. a
        // template ending "?q={searchTerms}" with text "cats" loads one ending "?q=cats".
        arguments?.let { bundle ->
            val url = bundle.getString("url")
            if (!url.isNullOrBlank()) {
                mBinding.web.loadUrl(url)
            } else {
                bundle.getString("text")?.let { one ->
                    val engine = searchVM.engine.value as EnginesData.Engine?
                    engine?.url?.replace("{searchTerms}", one)?.let {
                        mBinding.web.loadUrl(it)
                    }
                }
            }
        }

        mBinding.web.webViewClient = mBinding.web.webViewClient

        mBinding.web.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // Non-http(s) schemes are handed to an external app when one can handle them
                val isInternal: Boolean = (url?.startsWith("http://") == false) and
                        (url?.startsWith("https://") == false)

                // A null url makes both checks false, so it falls through to the default handling.
                if (isInternal) {
                    var intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (mBinding.web.deviceCanHandleIntent(requireContext(), intent)) {
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it as is.
                        when (context) {
                            is Activity -> {
                            }
                            else -> {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }

                        requireContext().startActivity(intent)
                        return true
                    }
                }

                // Reached for http(s) links and for other schemes no installed app can open.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // postValue is used because the value is delivered on the main thread later, not
                // set directly from the callback.
                detailVM.webLoadStatus.postValue(WebViewLoadStatus.LOADING)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                detailVM.webLoadStatus.postValue(WebViewLoadStatus.LOAD_FINISH)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                detailVM.webLoadStatus.postValue(WebViewLoadStatus.LOAD_ERROR)
            }
        })

        // Each download request opens a confirmation dialog showing a guessed file name and a
        // readable size instead of loading the file in the page.
        mBinding.web.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            var fileName: String? = URLUtils.guessFileName(url, contentDisposition, mimetype)
            if (fileName == null || fileName.isEmpty()) {
                // Keeps the dialog and the stored record from getting a null or empty name.
                fileName = "nameUnknown"
            }
            var contentSize: String =
                Formatter.formatFileSize(AppConfig.context, contentLength);

            var check = DownLoadBottomDialogFragment(fileName, contentSize);
            // On confirm, the page steps back when history allows, a record for the file is stored
            // with Status.PAUSED, and the app moves to the downloads screen.
            check.onConfirm = {
                if (mBinding.web.canGoBack()) {
                    mBinding.web.goBack()
                }

                BasicDBHelper.basicDB.fileDao.inster(
                    DownLoadFileData(
                        url,
                        fileName,
                        contentLength,
                        System.currentTimeMillis(),
                        0,
                        0,
                        mimetype,
                        Status.PAUSED,
                        false,
                        false
                    )
                )
                Log.i(
                    "下载=====",
                    "url::" + url + " userAgent" + userAgent + " contentDisposition::" + contentDisposition + " mimetype::" + mimetype + " contentLength:::" + contentLength + " " + fileName
                );
                mNavController.navigate(R.id.action_to_downLoadFragment)
            }
            // Cancelling only steps back in history; nothing is stored.
            check.onCancle = {
                if (mBinding.web.canGoBack()) {
                    mBinding.web.goBack()
                }
            }
            check.show(requireActivity().supportFragmentManager, "DownLoadBottom")
        }


        // Forward is offered only once a page has finished loading; while loading or after an
        // error it stays disabled.
        detailVM.webLoadStatus.observe(viewLifecycleOwner, {
            if (it == WebViewLoadStatus.LOAD_FINISH) {
                detailVM.canGoFoward.postValue(mBinding.web.canGoForward())
            } else {
                detailVM.canGoFoward.postValue(false)
            }
        })

        // Pushes the flag into the layout binding so the forward button reflects it.
        detailVM.canGoFoward.observe(viewLifecycleOwner, {
            mBinding.forwardStatus = it
        })


    }

    /**
     * Back walks the page history and, at its start, returns to mainFragment, like onBackPressed;
     * forward does nothing without forward history.
     */
    fun onClick(v: View) {
        if (v == mBinding.goback) {
            if (mBinding.web.canGoBack()) {
                mBinding.web.goBack();
            } else {
                // Pops to mainFragment while keeping it on the stack, since inclusive is false.
                findNavController().popBackStack(R.id.mainFragment, false)
            }
        } else if (v == mBinding.gofoward) {
            if (mBinding.web.canGoForward()) {
                mBinding.web.goForward();
            }
        } else if (v == mBinding.returnToHome) {
            findNavController().popBackStack(R.id.mainFragment, false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView with the view so it is not kept after the fragment's view is gone.
        mBinding.web.destroy()
    }

    /**
     * Always returns true, so the back press is consumed here whether it moves back in the page or
     * leaves the screen.
     */
    override fun onBackPressed(): Boolean {
        if (mBinding.web.canGoBack()) {
            mBinding.web.goBack();
        } else {
            findNavController().popBackStack(R.id.mainFragment, false)
        }
        return true
    }
}
