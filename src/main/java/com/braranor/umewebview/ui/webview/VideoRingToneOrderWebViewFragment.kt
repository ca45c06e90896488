/*
 * Shows the web page named by the "url" argument and binds a progress state to the layout. It
 * passes the activity, this fragment, the binding and that state to a
 * VideoRingToneOrderWebViewManager. In onViewCreated, initData reads the url, binds the state and
 * builds the manager before loadUrl, so the binding it got is set up before loading starts.
 * popUpFragment goes back one page or navigates up when no history is left. onBackPressed only
 * goes back and returns false at the start of the history.
 */
package com.braranor.umewebview.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.utils.SystemUtils
import com.braranor.umewebview.R
import com.braranor.umewebview.databinding.VideoRingToneWebviewFragmentBinding
import com.braranor.umewebview.ui.entity.ProgressState
import com.braranor.umewebview.ui.manager.VideoRingToneOrderWebViewManager

class VideoRingToneOrderWebViewFragment : BaseFragment() {

    private lateinit var binding: VideoRingToneWebviewFragmentBinding
    /**
     * Refers to this same fragment, set in onViewCreated before initData, and is the value the
     * manager receives.
     */
    private lateinit var webViewFragment: VideoRingToneOrderWebViewFragment
    private lateinit var pgState: ProgressState

    private lateinit var url:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.video_ring_tone_webview_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewFragment = this
        initData()
        binding.webview.loadUrl(url)
    }

    private fun initData() {
        url = arguments?.getString("url","") ?: ""
        // One ProgressState object is bound to the layout and also given to the manager, so both
        // share it.
        pgState = ProgressState(0, 100, true)
        binding.progressState = pgState
        webViewSetting()
    }

    private fun webViewSetting() {
        VideoRingToneOrderWebViewManager(
            requireActivity(),
            webViewFragment,
            binding,
            pgState
        )
    }

    /**
     * Public way to leave the page. The work runs on the UI thread because WebView history and
     * navigation calls must happen there.
     */
    fun popUpFragment(){
            runOnUiThread {
                if (binding.webview.canGoBack()){
                    binding.webview.goBack()
                    println("cangoback")
                } else{
                    println("navigateUp")
                    findNavController().navigateUp()
                }
            }
    }

    override fun onBackPressed(): Boolean {
        return when {
            binding.webview.canGoBack() -> {
                binding.webview.goBack()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard using the WebView's window token as the view is torn down.
        SystemUtils.dismissKeyboard(requireActivity(), binding.webview.windowToken)
    }

}
