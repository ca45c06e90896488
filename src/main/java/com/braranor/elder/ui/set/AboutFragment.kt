/*
 * Shows the about page: it sets the BLACK status-bar flag before inflating, the title bar's left
 * button navigates up, and the version line joins the 版本 label with AppUtil.appVersionName.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentAboutBinding
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.utils.AppUtil

//关于：应用名称与版本
class AboutFragment : BaseFragment() {
    private lateinit var mBinding: FragmentAboutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false)
        mBinding.titleBarLayout.setLeftTitleClickListener { findNavController().navigateUp() }
        // For example, a version name x.y shows as 版本x.y, with no space.
        mBinding.tvVersion.text = "版本" + AppUtil.appVersionName
        return mBinding.root
    }
}
