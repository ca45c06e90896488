/*
 * Lists the privacy settings' four permission rows. Each row opens PrivacyInformationFragment with
 * that permission's rules under ExtraStringName, and the title bar's left button navigates up. The
 * status-bar flag is set in onCreateView, before the layout is inflated.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentSettingPrivacyLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

//隐私设置：每行打开对应的权限使用规则
class SettingPrivacyFragment : BaseFragment() {
    private lateinit var mBinding: FragmentSettingPrivacyLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_privacy_layout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBarLayout.setLeftTitleClickListener { findNavController().navigateUp() }
        // The map pairs each row view with its PrivacyInformationFragment constant, so a new
        // permission row needs only one more entry here.
        mapOf(
            mBinding.layoutLocationSet to PrivacyInformationFragment.LOCATION,
            mBinding.layoutCameraSet to PrivacyInformationFragment.CAMERA,
            mBinding.layoutStorageSet to PrivacyInformationFragment.STORAGE,
            mBinding.layoutMicrophoneSet to PrivacyInformationFragment.MICROPHONE
        ).forEach { (row, rules) ->
            row.setOnClickListener {
                // The target is reached by destination id, and each click builds a fresh arguments
                // bundle holding only the rules.
                findNavController().navigate(
                    R.id.privacyInformationFragment,
                    bundleOf(PrivacyInformationFragment.ExtraStringName to rules)
                )
            }
        }
    }
}
