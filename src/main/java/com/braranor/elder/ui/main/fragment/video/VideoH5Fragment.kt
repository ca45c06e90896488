/*
 * Shows a fixed mobile web page in a web view inside a fragment. onCreateView inflates the binding
 * and ties the web view to the view lifecycle, onViewCreated loads the page and sets its text
 * size, and onResume and onPause pass the fragment's resume and pause on to the web view.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentVideoH5Binding
import com.braranor.umelibrary.base.BaseFragment

class VideoH5Fragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentVideoH5Binding


    val url = "https://m.sohu.com/v/?_f=m-index_video_hshd&spm=smwp.home.nav-ch.10.16256398670470Hu5Sco&_trans_=000012_wmllq_sy"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_h5,
            container,
            false
        )

        // Registering the web view as a lifecycle observer lets it react to this fragment's
        // view lifecycle events without extra forwarding code.
        viewLifecycleOwner.lifecycle.addObserver(mBinding.x5WebView)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has assigned mBinding, so the web view is ready here.
        mBinding.x5WebView.loadUrl(url)
        // The text size is set after the load has been started, and the value 100 is passed as
        // given.
        mBinding.x5WebView.setVideoWebTextSize(100)
    }

    override fun onResume() {
        super.onResume()
        mBinding.x5WebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.x5WebView.onPause()
    }

    override fun getFragmentName(): String {
        return "H5短视频"
    }

}
