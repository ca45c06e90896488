/*
 * Shows a fixed web page in a web view and sets the black status bar flag. The page loads once the
 * view exists, and the web view is paused and resumed with the fragment so that it stops work
 * while hidden.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentVideoLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

class VideoFragment : BaseFragment() {
    private lateinit var mBinding: FragmentVideoLayoutBinding
    val url = "https://m.sohu.com/v/?_f=m-index_video_hshd&spm=smwp.home.nav-ch.10.16256398670470Hu5Sco&_trans_=000012_wmllq_sy"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        statusBarColorFlag = StatusBarColorFlag.BLACK
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_layout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page loads here, after onCreateView has assigned mBinding, because reading the
        // lateinit field before that would throw.
        mBinding.x5WebView.loadUrl(url)
    }


    override fun onResume() {
        super.onResume()
        mBinding.x5WebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.x5WebView.onPause()
    }
}
