/*
 * Shows the static rule screen from fragment_rule_layout with a black status bar flag; its only
 * behavior is the title bar's left button, which goes back through the navigation controller.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentRuleLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

class RuleFragment : BaseFragment() {


    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentRuleLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rule_layout,
            container,
            false
        ) as FragmentRuleLayoutBinding

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding.titleBarLayout.setLeftTitleClickListener{
            findNavController().navigateUp()
        }
    }

    override fun getFragmentName(): String {
        return "RuleFragment"
    }
}
