/*
 * Shows a data-bound layout as a fragment: onCreateView inflates the binding and returns its root,
 * and onViewCreated adds nothing beyond the base class.
 */
package com.braranor.elder.ui.watchvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentWatchVideoLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

class WatchVideoFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentWatchVideoLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves the root unattached, because the fragment manager adds it to
        // container itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_watch_video_layout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
